/*
 * The accounts file is read once, at construction, and the server answers only on the loopback
 * address. A request that is not a POST gets 405 with no body. If account_name appears more than
 * once in the form, the last value is used.
 */
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Replacement of the app-list server, for runs and tests on this machine: POST
 * console/api/api.php with the form field account_name answers {"DATA":[...]} with that account's
 * apps from applist.json; an unknown account gets an empty list.
 */
public class AppListServer {
    private final HttpServer server;
    private final JsonObject accounts;

    private AppListServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(AppListServer.class.getResourceAsStream("/applist.json"), StandardCharsets.UTF_8)) {
            accounts = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/console/api/api.php", this::handle);
        server.start();
    }

    /** Starts the server on the port (0: any free one). */
    public static AppListServer start(int port) throws IOException {
        return new AppListServer(port);
    }

    /** The base URL that the app's setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        String account = null;
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("account_name")) {
                account = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
            }
        }
        JsonElement apps = account != null ? accounts.get(account) : null;
        JsonObject answer = new JsonObject();
        answer.add("DATA", apps != null ? apps : new JsonArray());
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        AppListServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("App-list server at " + server.url());
    }
}
