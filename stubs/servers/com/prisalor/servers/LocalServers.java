// Starts the local stand-ins for the app's servers on 127.0.0.1 and points the app's address
// properties at them.
package com.prisalor.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalServers {

    public final BackupServer backup = new BackupServer();
    public final ReportServer report = new ReportServer();
    public final ConfigServer config = new ConfigServer();
    public final ResetServer reset = new ResetServer();

    private final List<HttpServer> servers = new ArrayList<>();

    private LocalServers() {
    }

    public static LocalServers start() throws IOException {
        LocalServers s = new LocalServers();
        String backup = s.serve(s.backup);
        System.setProperty("backup.create.url", backup + "/backup/create");
        System.setProperty("backup.retrieve.url", backup + "/backup/retrieve?");
        System.setProperty("backup.recover.url", backup + "/backup/recover?");
        System.setProperty("report.url", s.serve(s.report) + "/report/send");
        System.setProperty("config.url", s.serve(s.config) + "/config/get");
        System.setProperty("reset.url", s.serve(s.reset) + "/password/reset");
        return s;
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    private String serve(HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", handler);
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The pairs of a form body or query, decoded, in the order sent. */
    static Map<String, String> form(String s) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : s == null ? new String[0] : s.split("&")) {
            if (!pair.isEmpty()) {
                int i = pair.indexOf('=');
                fields.put(i < 0 ? pair : pair.substring(0, i),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    static Map<String, String> body(HttpExchange exchange) throws IOException {
        return form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    static Map<String, String> query(HttpExchange exchange) {
        return form(exchange.getRequestURI().getRawQuery());
    }

    static boolean isEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+");
    }

    static void answer(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
