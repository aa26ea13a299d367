/*
 * Stand-in for the app's REST server, which can't be had. It listens on 127.0.0.1, records each request it gets
 * (API path and body: JSON, or an uploaded file's bytes), and answers each API path with the response that was put
 * for it (through put() or a folder of files), or else with an empty successful response. It computes nothing of the
 * real server's business.
 */
package com.taltevo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StubServer {
    /** The answer to a path that has no response put for it. */
    public static final String EMPTY_SUCCESS = "{\"errorCode\":200}";

    /** One request the server got: its body as sent (bytes, such as an uploaded file) and as text. */
    public static class Recorded {
        public final String path;
        public final String body;
        public final byte[] bytes;

        Recorded(String path, byte[] bytes) {
            this.path = path;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.bytes = bytes;
        }

        @Override
        public String toString() {
            return path + " " + body;
        }
    }

    private final HttpServer server;
    private final Map<String, String> responses = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on the given port of 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stub = new StubServer(http);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Answers the API path (e.g. /customsp/rentalv2/submitEvaluation) with this JSON from now on. */
    public void put(String apiPath, String json) {
        responses.put(apiPath, json);
    }

    /** Puts each file of the folder: the file a/b/c.json answers the API path /a/b/c. */
    public void putFolder(Path folder) throws IOException {
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).collect(Collectors.toList())) {
                String relative = folder.relativize(file).toString().replace('\\', '/');
                put("/" + relative.substring(0, relative.length() - ".json".length()), Files.readString(file));
            }
        }
    }

    public List<Recorded> getRequests() {
        return requests;
    }

    /** The requests got on one API path, in order. */
    public List<Recorded> getRequests(String apiPath) {
        return requests.stream().filter(r -> r.path.equals(apiPath)).collect(Collectors.toList());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(new Recorded(path, exchange.getRequestBody().readAllBytes()));
        byte[] answer = responses.getOrDefault(path, EMPTY_SUCCESS).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
