// Stands in for the magic style server (sketch.service.example), which can't be reached: a small HTTP server on
// this machine. POST /<host>/<random>/<styleId>/<package>/<token> with a JPEG body answers a PNG computed from the
// uploaded photo: the photo posterized and toned by a palette that the style id picks, so two styles give two
// different pictures. start() turns on the setting "magic.server.url" that SecurityLib.setupClient reads.
package magicserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

public final class MagicServer {

    public static final String PROPERTY_URL = "magic.server.url";

    private static MagicServer running;

    private final HttpServer server;

    private MagicServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per process and sets the setting. */
    public static synchronized MagicServer start() {
        if (running == null) {
            try {
                running = new MagicServer();
            } catch (IOException e) {
                throw new IllegalStateException("magic server could not start", e);
            }
        }
        System.setProperty(PROPERTY_URL, "http://127.0.0.1:" + running.server.getAddress().getPort());
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
        System.clearProperty(PROPERTY_URL);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getPath().split("/");
        // "", host, random, styleId, package, token
        BufferedImage photo = null;
        if ("POST".equals(exchange.getRequestMethod()) && segments.length >= 6) {
            try (InputStream in = exchange.getRequestBody()) {
                photo = ImageIO.read(in);
            }
        }
        if (photo == null) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        BufferedImage styled = stylise(photo, segments[3]);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(styled, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(png.toByteArray());
        }
        exchange.close();
    }

    /** Posterizes the photo's brightness to four levels and maps them onto a palette chosen by the style id. */
    static BufferedImage stylise(BufferedImage photo, String styleId) {
        int seed = styleId.hashCode();
        int dark = 0xFF000000 | (seed & 0x3F3F3F);
        int light = 0xFF000000 | ((seed >>> 8) & 0xFFFFFF) | 0x808080;
        BufferedImage out = new BufferedImage(photo.getWidth(), photo.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < photo.getHeight(); y++) {
            for (int x = 0; x < photo.getWidth(); x++) {
                int rgb = photo.getRGB(x, y);
                int luma = (((rgb >> 16) & 0xFF) * 299 + ((rgb >> 8) & 0xFF) * 587 + (rgb & 0xFF) * 114) / 1000;
                float level = Math.min(3, luma / 64) / 3f;
                out.setRGB(x, y, mix(dark, light, level));
            }
        }
        return out;
    }

    private static int mix(int from, int to, float t) {
        int r = (int) (((from >> 16) & 0xFF) * (1 - t) + ((to >> 16) & 0xFF) * t);
        int g = (int) (((from >> 8) & 0xFF) * (1 - t) + ((to >> 8) & 0xFF) * t);
        int b = (int) ((from & 0xFF) * (1 - t) + (to & 0xFF) * t);
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
