package tv;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the TV (a device): a plain server for the TV's local REST API on the loopback address
 * (127.0.0.1), HTTP on port 8009 and HTTPS on port 8080 with a self-signed certificate made at start.
 * POST /apps/FireTVRemote answers 201 Created; POST /v1/FireTV/pin/display 200 OK, showing a fresh
 * PIN (printed, and kept in pin); POST /v1/FireTV/pin/verify 200 with {"description": a new client
 * token} (kept in token) when the body's "pin" is the PIN shown, else 403 Forbidden. Every other call
 * answers 403 Forbidden without the current token in "x-client-token", else 200 OK, and
 * GET /v1/FireTV/apps then sends the app list of stubs/tv/apps.json (read from the project
 * directory). Every call received is kept in commands; while forbidden is set, every call answers
 * 403 Forbidden.
 */
public final class TvServer {

    public static final int HTTP_PORT = 8009;
    public static final int HTTPS_PORT = 8080;
    public static final String APPS_FILE = "stubs/tv/apps.json";

    /** One call the TV received. */
    public static final class Command {
        public final String method;
        public final String path;
        public final Headers headers;
        public final String body;

        Command(String method, String path, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + headers.entrySet() + " " + body;
        }
    }

    public final List<Command> commands = new CopyOnWriteArrayList<>();
    public volatile String pin;
    public volatile String token;
    public volatile boolean forbidden;

    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private HttpsServer https;

    public void start() throws IOException {
        InetAddress address = InetAddress.getLoopbackAddress();
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName(address.getHostAddress())
                .build();
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        http = HttpServer.create(new InetSocketAddress(address, HTTP_PORT), 0);
        https = HttpsServer.create(new InetSocketAddress(address, HTTPS_PORT), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(certificates.sslContext()));
        http.createContext("/", this::answer);
        https.createContext("/", this::answer);
        http.start();
        https.start();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Headers headers = new Headers();
            headers.putAll(exchange.getRequestHeaders());
            commands.add(new Command(method, exchange.getRequestURI().toString(), headers, body));

            String call = method + " " + exchange.getRequestURI().getPath();
            String clientToken = headers.getFirst("x-client-token");
            int status = 200;
            byte[] reply = new byte[0];
            if (forbidden) {
                status = 403;
            } else if (call.equals("POST /apps/FireTVRemote")) {
                status = 201;
            } else if (call.equals("POST /v1/FireTV/pin/display")) {
                pin = String.format("%04d", random.nextInt(10000));
                System.out.println("TV shows PIN " + pin);
            } else if (call.equals("POST /v1/FireTV/pin/verify")) {
                if (pin != null && pin.equals(sentPin(body))) {
                    pin = null;
                    token = UUID.randomUUID().toString();
                    reply = new Gson().toJson(Collections.singletonMap("description", token)).getBytes(StandardCharsets.UTF_8);
                } else {
                    status = 403;
                }
            } else if (token == null || !token.equals(clientToken)) {
                status = 403;
            } else if (call.equals("GET /v1/FireTV/apps")) {
                reply = Files.readAllBytes(Paths.get(APPS_FILE));
            }
            if (reply.length > 0) {
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(status, reply.length > 0 ? reply.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } finally {
            exchange.close();
        }
    }

    private static String sentPin(String body) {
        try {
            JsonObject json = new Gson().fromJson(body, JsonObject.class);
            return json != null && json.has("pin") ? json.get("pin").getAsString() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
