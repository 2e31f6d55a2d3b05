// Stand-in for the AI doctor's chat server (a remote service that can't be had here): a small HTTP server on this
// machine that answers POST api/chat in the envelope the app reads ({"code", "message", "data"}). It does not
// rebuild the AI: its answer is a plain reply built from the last message of the request.
package chatserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class LocalChatServer {

    private final HttpServer server;

    private LocalChatServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on the loopback address (port 0: any free port). */
    public static LocalChatServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/chat", LocalChatServer::handleChat);
        server.start();
        return new LocalChatServer(server);
    }

    /** The address the app's network layer takes as its base (see config.AppConfig). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void handleChat(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, envelope(405, "method not allowed", null));
            return;
        }
        String question = null;
        try (InputStream in = exchange.getRequestBody()) {
            question = lastText(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            send(exchange, 400, envelope(400, "malformed request", null));
            return;
        }
        if (question == null || question.trim().isEmpty()) {
            send(exchange, 200, envelope(400, "empty question", null));
            return;
        }
        send(exchange, 200, envelope(200, "ok", reply(question.trim())));
    }

    /** The last text of the request in document order: the newest message of the conversation. */
    private static String lastText(JsonElement element) {
        String last = null;
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            last = element.getAsString();
        } else if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                String text = lastText(child);
                last = text != null ? text : last;
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                String text = lastText(entry.getValue());
                last = text != null ? text : last;
            }
        }
        return last;
    }

    private static String reply(String question) {
        int words = question.split("\\s+").length;
        return "You asked (" + words + (words == 1 ? " word" : " words") + "): \"" + question + "\". "
                + "This local server is not a doctor; please ask a health professional about your symptoms.";
    }

    private static String envelope(int code, String message, String data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.addProperty("data", data);
        return body.toString();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        LocalChatServer server = start(port);
        System.out.println("chat server at " + server.getBaseUrl());
        Thread.currentThread().join();
    }
}
