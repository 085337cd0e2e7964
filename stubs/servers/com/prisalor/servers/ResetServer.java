// Stand-in for the password-reset server that com.prisalor.password.ResetService posts to.
package com.prisalor.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ResetServer implements HttpHandler {

    /** E-mail of each registered account to the last password made for it (empty before). */
    public final Map<String, String> passwords = new ConcurrentHashMap<>();

    public void addAccount(String email) {
        passwords.put(email, "");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String email = LocalServers.body(exchange).get("email");
        if (email == null || !passwords.containsKey(email)) {
            LocalServers.answer(exchange, "{\"error\": \"No account for this e-mail\"}");
            return;
        }
        String password = UUID.randomUUID().toString().substring(0, 8);
        passwords.put(email, password);
        LocalServers.answer(exchange, "{\"password\": \"" + password + "\"}");
    }
}
