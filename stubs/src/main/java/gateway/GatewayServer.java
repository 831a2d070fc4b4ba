// Stand-in for the app's gateway server, not the real one: a small HTTP server that answers the
// functionIds the rank screens send, computed by Answers from gateway/data.json on the class path.
// Protocol: POST /client.action?functionId=<id>, body = the request params as a JSON object
// (UTF-8); answer 200 with a JSON object. Unknown functionId or a body that is not a JSON object:
// HTTP 400 with {"code":"1","message":...}.
package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class GatewayServer {
    private final HttpServer http;
    /** Per instance, so follow state lives as long as this server. */
    private final Answers answers = new Answers();

    private GatewayServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on 127.0.0.1:port; port 0 takes a free port (see {@link #port()}). */
    public static GatewayServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            GatewayServer server = new GatewayServer(http);
            http.createContext("/client.action", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Answers.BadRequest("POST expected");
            }
            Object params = parse(read(exchange.getRequestBody()));
            if (!(params instanceof JSONObject)) {
                throw new Answers.BadRequest("body is not a JSON object");
            }
            body = answers.answer(functionId(exchange.getRequestURI().getRawQuery()), (JSONObject) params);
        } catch (Answers.BadRequest e) {
            status = 400;
            body = error(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = error("server error: " + e);
        }
        // Without DisableCircularReferenceDetect a repeated object would go out as {"$ref":...}.
        byte[] out = JSON.toJSONString(body, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JSONObject error(String message) {
        JSONObject error = new JSONObject(true);
        error.put("code", "1");
        error.put("message", message);
        return error;
    }

    private static Object parse(String text) {
        try {
            return JSON.parse(text);
        } catch (RuntimeException e) {
            throw new Answers.BadRequest("body is not JSON: " + e.getMessage());
        }
    }

    private static String functionId(String query) throws UnsupportedEncodingException {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("functionId=")) {
                    return URLDecoder.decode(pair.substring("functionId=".length()), "UTF-8");
                }
            }
        }
        return null;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs standalone: {@code java gateway.GatewayServer [port]} (default 0 = a free port). */
    public static void main(String[] args) {
        GatewayServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("gateway stand-in: http://127.0.0.1:" + server.port() + "/client.action?functionId=...");
    }
}
