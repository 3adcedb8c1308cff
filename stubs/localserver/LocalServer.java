// Stands in for the remote hosts the code names (`https://<host>.example/...`), which can't be reached: a small HTTP
// server on this machine that serves catalog JSON and files, and the one setting that points those hosts at it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves {@code GET /<host>/<path>}: first what {@link #put} registered under that path, else the file
 * {@code <root>/<host>/<path>} (root: system property {@value #PROPERTY_ROOT}, default {@code server/} under the
 * working directory); 404 otherwise.
 * <p>
 * The setting: system property {@value #PROPERTY_BASE_URL} (set by {@link #start()}). While it is set,
 * {@link #resolve(String)} turns {@code http(s)://<host>.example/<path>} into {@code <base>/<host>.example/<path>}.
 */
public final class LocalServer {

    public static final String PROPERTY_BASE_URL = "example.hosts.url";
    public static final String PROPERTY_ROOT = "local.server.root";

    private static LocalServer running;

    private final HttpServer server;
    private final File root;
    private final Map<String, byte[]> entries = new ConcurrentHashMap<>();

    private LocalServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per process (later calls return the running one) and sets the setting. */
    public static synchronized LocalServer start() {
        if (running == null) {
            try {
                running = new LocalServer(new File(System.getProperty(PROPERTY_ROOT, "server")));
            } catch (IOException e) {
                throw new IllegalStateException("local server could not start", e);
            }
        }
        System.setProperty(PROPERTY_BASE_URL, running.baseUrl());
        return running;
    }

    /** Stops the server and clears the setting. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
        System.clearProperty(PROPERTY_BASE_URL);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Serves {@code body} at {@code url} (a full `https://x.example/...` address, or a path `/x.example/...`). */
    public LocalServer put(String url, byte[] body) {
        entries.put(pathOf(url), body);
        return this;
    }

    public LocalServer put(String url, String body) {
        return put(url, body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Drops everything registered with {@link #put}. */
    public LocalServer clear() {
        entries.clear();
        return this;
    }

    /** The address that the code's `*.example` url is served at while the setting is on; any other url unchanged. */
    public static String resolve(String url) {
        String base = System.getProperty(PROPERTY_BASE_URL);
        if (base == null || url == null) {
            return url;
        }
        try {
            URI uri = URI.create(url);
            String host = uri.getHost();
            if (host == null || !host.endsWith(".example")) {
                return url;
            }
            return base + pathOf(url) + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        } catch (IllegalArgumentException e) {
            return url;
        }
    }

    private static String pathOf(String url) {
        if (url.startsWith("/")) {
            return url;
        }
        URI uri = URI.create(url);
        return "/" + uri.getHost() + (uri.getRawPath() == null ? "" : uri.getRawPath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        byte[] body = entries.get(path);
        if (body == null) {
            File file = new File(root, path.substring(1));
            if (!path.contains("..") && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
            }
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, head ? -1 : body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        }
        exchange.close();
    }
}
