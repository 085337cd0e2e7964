// Stand-in for the report server that com.prisalor.report.ReportSender posts to.
package com.prisalor.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ReportServer implements HttpHandler {

    /** Each report taken, its fields as sent. */
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> report = LocalServers.body(exchange);
        if (!LocalServers.isEmail(report.get("email"))) {
            LocalServers.answer(exchange, "{\"error\": \"Invalid e-mail\"}");
            return;
        }
        reports.add(report);
        LocalServers.answer(exchange, "{}");
    }
}
