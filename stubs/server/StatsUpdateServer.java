/*
 * Replacement of the stats and update servers that the app names (they can't be had here), on
 * 127.0.0.1:8080; stubs/hosts points stats.example and update.example at it. Run: java StatsUpdateServer.java
 *   POST /Browser/AppApi/RunLog_Code      prints the packageandcode header and the decrypted report.
 *   GET  /Browser/AppData/GetAppUpdate    answers the newest version code that versions.txt (beside
 *                                         this file) lists for the appname.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StatsUpdateServer {
    // The key that FHNetWork encrypts the report with.
    private static final String KEY = "YOUR_AES_KEY_16B";
    private static final Path VERSIONS = Path.of(System.getProperty("versions", "stubs/server/versions.txt"));

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/Browser/AppApi/RunLog_Code", StatsUpdateServer::report);
        server.createContext("/Browser/AppData/GetAppUpdate", StatsUpdateServer::update);
        server.start();
        System.out.println("stats and update server on http://127.0.0.1:8080");
    }

    private static void report(HttpExchange exchange) throws IOException {
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String report;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            report = new String(cipher.doFinal(Base64.getDecoder().decode(form.get("stringEntity"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            report = "undecryptable: " + e;
        }
        System.out.println("report packageandcode=" + exchange.getRequestHeaders().getFirst("packageandcode")
                + " code=" + form.get("code") + " " + report);
        answer(exchange, "{\"success\":true}");
    }

    private static void update(HttpExchange exchange) throws IOException {
        String appname = parse(exchange.getRequestURI().getRawQuery()).get("appname");
        int newest = -1;
        for (String line : Files.readAllLines(VERSIONS)) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length == 2 && fields[0].equals(appname)) {
                newest = Math.max(newest, Integer.parseInt(fields[1]));
            }
        }
        answer(exchange, newest < 0 ? "{\"success\":false}" : "{\"success\":true,\"data\":{\"versionCode\":" + newest + "}}");
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
