// Stand-in for the app's API server, for the start and the tests (not used by the app): a small
// HTTP server on 127.0.0.1 that serves movie pages from movies.json (AES-encrypted with
// AppConfig.AES_KEY when started encoded), the promo list in promo.json, and takes movie
// requests. It records each request it gets.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.AesCrypto;
import app.config.AppConfig;

public class ApiServer {
    public static final int PAGE_SIZE = 3;
    public static final Path DATA = Path.of("stubs", "standin");
    /** Where the promo list is served, under the address start() gives. */
    public static final String PROMO_PATH = "api/promo";

    public record Request(String method, String path, Map<String, String> fields) { }

    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public final boolean encoded;
    public HttpServer server;

    public ApiServer(boolean encoded) {
        this.encoded = encoded;
    }

    /** Starts on a free port and gives the address that AppConfig's paths go under. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> fields = new HashMap<>();
        read(exchange.getRequestURI().getRawQuery(), fields);
        read(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
        requests.add(new Request(exchange.getRequestMethod(), path, fields));
        String body;
        int status = 200;
        try {
            if (path.startsWith("/" + AppConfig.moviesPath)) {
                body = page(Integer.parseInt(path.substring(AppConfig.moviesPath.length() + 1)));
            } else if (path.equals("/" + PROMO_PATH)) {
                body = Files.readString(DATA.resolve("promo.json"));
            } else if (path.equals("/" + AppConfig.requestPath.replace("?", ""))) {
                body = new JSONObject().put("status", "received").toString();
            } else {
                status = 404;
                body = "not found";
            }
        } catch (Exception e) {
            status = 400;
            body = String.valueOf(e.getMessage());
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** {"count": movies on this page, "pages": all pages, "data": [movies]}. */
    String page(int number) throws Exception {
        JSONArray movies = new JSONArray(Files.readString(DATA.resolve("movies.json")));
        JSONArray data = new JSONArray();
        for (int i = (number - 1) * PAGE_SIZE; i >= 0 && i < Math.min(movies.length(), number * PAGE_SIZE); i++) {
            data.put(movies.get(i));
        }
        int pages = (movies.length() + PAGE_SIZE - 1) / PAGE_SIZE;
        String json = new JSONObject().put("count", data.length()).put("pages", pages).put("data", data).toString();
        return encoded ? AesCrypto.encrypt(AppConfig.AES_KEY, json).data : json;
    }

    static void read(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }
}
