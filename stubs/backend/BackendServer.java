// Stand-in for the app's backend: serves the calls of its HTTP protocol from an in-memory copy of a
// small data file (stubs/backend/data.txt unless another is given), on loopback only.
// Run from the project's folder: java -cp target/classes backend.BackendServer [port] [data file]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer implements HttpHandler {
    private static final String JSON = "application/json; charset=utf-8", TEXT = "text/plain; charset=utf-8";

    /** By username: account|username|password|email|state|points. */
    private final Map<String, String[]> accounts = new LinkedHashMap<>();
    /** history|username|type|date|points. */
    private final List<String[]> history = new ArrayList<>();
    public final List<String> orders = new ArrayList<>();
    private final HttpServer server;

    public BackendServer(int port, String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), UTF_8)) {
            String[] fields = line.split("\\|");
            if (fields[0].equals("account"))
                accounts.put(fields[1], fields);
            else if (fields[0].equals("history"))
                history.add(fields);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : "stubs/backend/data.txt");
        System.out.println("backend stand-in at http://localhost:" + backend.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
        String[] account = accounts.get(params.get("username"));
        switch (exchange.getRequestURI().getPath()) {
            case "/login":
                if (account != null && account[2].equals(params.get("password")))
                    reply(exchange, 200, JSON, "{\"error\":false,\"username\":" + quote(account[1]) + ",\"state\":" + account[4] + "}");
                else
                    reply(exchange, 200, JSON, "{\"error\":true}");
                break;
            case "/recovery":
                boolean known = false;
                for (String[] each : accounts.values())
                    known |= each[3].equals(params.get("email"));
                reply(exchange, 200, JSON, "{\"error\":" + !known + "}");
                break;
            case "/points":
                if (account == null)
                    reply(exchange, 404, TEXT, "no such user");
                else
                    reply(exchange, 200, TEXT, account[5]);
                break;
            case "/history":
                StringJoiner rows = new StringJoiner(",", "[", "]");
                for (String[] entry : history) {
                    if (!entry[1].equals(params.get("username")))
                        continue;
                    rows.add("{\"type\":" + quote(entry[2]) + ",\"date\":" + quote(entry[3]) + ",\"points\":" + quote(entry[4]) + "}");
                }
                reply(exchange, 200, JSON, rows.toString());
                break;
            case "/redeem":
                redeem(exchange, account, params);
                break;
            case "/images/reward.png":
                reply(exchange, 200, "image/png", Files.readAllBytes(Paths.get("stubs/backend/reward.png")));
                break;
            default:
                reply(exchange, 404, TEXT, "not found");
        }
    }

    /**
     * Takes the points of the order and records it when the account has enough, answering "1";
     * else answers the reason.
     */
    private void redeem(HttpExchange exchange, String[] account, Map<String, String> params) throws IOException {
        int cost = Integer.parseInt(params.get("points"));
        int points = Integer.parseInt(account[5]);
        if (points < cost) {
            reply(exchange, 200, TEXT, "رصيدك غير كاف");
            return;
        }
        account[5] = String.valueOf(points - cost);
        orders.add(params.toString());
        System.out.println("order: " + params);
        reply(exchange, 200, TEXT, "1");
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty())
            return params;
        for (String pair : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], UTF_8) : "");
        }
        return params;
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        reply(exchange, status, type, body.getBytes(UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
