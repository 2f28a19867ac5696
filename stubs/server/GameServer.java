// Stand-in for the betting game's backend: on 127.0.0.1 and a free port, answers each request
// path P with the file P, else P.json (P/T.json first for a query type=T), of its data folder (-Dserver.data, by default
// stubs/server/data); "{server}" in a JSON file stands for the server's own address; it keeps the last body POSTed to each path.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GameServer {
    /** The body of the last POST to each path. */
    public static final Map<String, String> posted = new ConcurrentHashMap<>();

    /** Starts the server and points ApiClient at it (-Dapi.base.url). */
    public static HttpServer start() throws IOException {
        Path data = Paths.get(System.getProperty("server.data", "stubs/server/data"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            if ("POST".equals(exchange.getRequestMethod())) posted.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String query = exchange.getRequestURI().getQuery();
            String type = query == null || !query.contains("type=") ? null : query.replaceAll(".*type=([^&]*).*", "$1");
            if (type != null && Files.isRegularFile(data.resolve(path + "/" + type + ".json"))) path += "/" + type;
            Path file = data.resolve(path);
            boolean json = !Files.isRegularFile(file);
            if (json) file = data.resolve(path + ".json");
            boolean found = Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : "{\"status\":404}".getBytes(StandardCharsets.UTF_8);
            if (json) body = new String(body, StandardCharsets.UTF_8).replace("{server}", base).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", json ? "application/json" : "application/octet-stream");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("api.base.url", base);
        return server;
    }
}
