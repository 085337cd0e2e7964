// Stand-in for the config server whose address com.prisalor.popup.PopupManager builds and
// com.prisalor.f.LogSender reads.
package com.prisalor.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConfigServer implements HttpHandler {

    /** The query of each request, decoded. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<>());

    private volatile String config = "";

    /** The JSON served from now on; empty until set. */
    public void setConfig(String json) {
        config = json;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        requests.add(LocalServers.query(exchange));
        LocalServers.answer(exchange, config);
    }
}
