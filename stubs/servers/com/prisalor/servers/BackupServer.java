// Stand-in for the backup server that com.prisalor.e.BackupClient calls (create, retrieve, recover).
package com.prisalor.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class BackupServer implements HttpHandler {

    /** Each backup's fields as sent, with the "id" it was given. */
    public final List<Map<String, String>> backups = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/create")) {
            Map<String, String> backup = LocalServers.body(exchange);
            if (!LocalServers.isEmail(backup.get("email"))) {
                LocalServers.answer(exchange, "ERROR: invalid e-mail");
                return;
            }
            backup.put("id", String.valueOf(backups.size() + 1));
            backups.add(backup);
            LocalServers.answer(exchange, backup.get("id"));
            return;
        }
        Map<String, String> query = LocalServers.query(exchange);
        String found = "";
        boolean any = false;
        synchronized (backups) {
            for (Map<String, String> backup : backups) {
                if (backup.get("email").equals(query.get("email"))) {
                    any = true;
                    if (backup.get("id").equals(query.get("id"))) {
                        found = backup.get("data");
                    }
                }
            }
        }
        LocalServers.answer(exchange, path.endsWith("/recover") ? "{\"success\": " + any + "}" : found);
    }
}
