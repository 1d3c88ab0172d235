package com.connectsdk.service.upnp;

import android.content.Context;
import android.util.Log;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's copy of Connect SDK's DLNAHttpServer: a small HTTP file server on port
 * 5555 that serves the one file given to start(), whatever the path asked for. It answers GET and
 * HEAD, a single "Range: bytes=" request with 206, and sends the Content-Type of the file's
 * extension. start() listens before it returns and serves on threads of its own; starting again,
 * from any instance, replaces the file served; stop() ends it.
 */
public class DLNAHttpServer {

    public static final int PORT = 5555;

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private static HttpServer server;

    public void start(String path, Context context) {
        synchronized (DLNAHttpServer.class) {
            stop();
            File file = new File(path);
            try {
                server = HttpServer.create(new InetSocketAddress(PORT), 0);
            } catch (IOException e) {
                Log.e("DLNAHttpServer", "Cannot listen on port " + PORT, e);
                return;
            }
            server.createContext("/", exchange -> serve(exchange, file));
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "DLNAHttpServer");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
    }

    public void stop() {
        synchronized (DLNAHttpServer.class) {
            if (server != null) {
                server.stop(0);
                server = null;
            }
        }
    }

    private static void serve(HttpExchange exchange, File file) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Headers headers = exchange.getResponseHeaders();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            headers.set("Content-Type", type != null ? type : "application/octet-stream");
            headers.set("Accept-Ranges", "bytes");
            long length = file.length();
            long start = 0;
            long end = length - 1;
            int status = 200;
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher matcher = RANGE.matcher(range != null ? range.trim() : "");
            if (matcher.matches() && !(matcher.group(1) + matcher.group(2)).isEmpty()) {
                if (matcher.group(1).isEmpty()) {
                    start = Math.max(0, length - Long.parseLong(matcher.group(2)));
                } else {
                    start = Long.parseLong(matcher.group(1));
                    if (!matcher.group(2).isEmpty()) {
                        end = Math.min(end, Long.parseLong(matcher.group(2)));
                    }
                }
                if (start > end) {
                    headers.set("Content-Range", "bytes */" + length);
                    exchange.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                headers.set("Content-Range", "bytes " + start + "-" + end + "/" + length);
            }
            long count = end - start + 1;
            if (method.equals("HEAD") || count == 0) {
                headers.set("Content-Length", Long.toString(count));
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            exchange.sendResponseHeaders(status, count);
            try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
                in.seek(start);
                byte[] buffer = new byte[8192];
                while (count > 0) {
                    int read = in.read(buffer, 0, (int) Math.min(buffer.length, count));
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    count -= read;
                }
            }
        } finally {
            exchange.close();
        }
    }
}
