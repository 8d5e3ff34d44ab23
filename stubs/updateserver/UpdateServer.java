// Stand-in for the app's update server (https://updates.example, which can't be had here): serves the
// files of one folder over HTTP on this machine. In update.json, {base} becomes the server's own
// address, so apkUrl points back at it.
// Run: java stubs/updateserver/UpdateServer.java stubs/updateserver/files 8089
package updateserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class UpdateServer {
    private final HttpServer server;

    private UpdateServer(HttpServer server) {
        this.server = server;
    }

    /** Serves the folder on 127.0.0.1 at the port (0: any free one). */
    public static UpdateServer start(Path folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        UpdateServer updateServer = new UpdateServer(server);
        server.createContext("/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            byte[] body;
            int status = 200;
            if (file.startsWith(folder) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                if (file.getFileName().toString().endsWith(".json")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("{base}", updateServer.baseUrl()).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                status = 404;
                body = "not found".getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return updateServer;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        UpdateServer server = start(Path.of(args[0]).toAbsolutePath(), Integer.parseInt(args[1]));
        System.out.println("Update server at " + server.baseUrl() + "/update.json");
    }
}
