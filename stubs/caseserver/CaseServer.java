/*
 * Stand-in for the court's case server, which can't be had here. On the JDK's HTTP server it
 * answers the app's case look-ups from cases.json (POST /api/cases-details with a JSON body,
 * POST /cases-details.php with form fields) and serves the hearing PDFs that the answers link to.
 * Alone: mvn compile exec:java -Dexec.mainClass=caseserver.CaseServer -Dexec.args=8080
 */
package caseserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class CaseServer {
    private static final String NO_FILE = "---";

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/cases-details", CaseServer::casesDetails);
        server.createContext("/cases-details.php", CaseServer::casesDetailsForm);
        server.createContext("/pdf/", CaseServer::pdf);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Case server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** The JSON body names the case; the answer is the case with each file_path made a full URL. */
    private static void casesDetails(HttpExchange exchange) throws IOException {
        JsonObject query = JsonParser.parseString(body(exchange)).getAsJsonObject();
        JsonObject found = find(value(query, "case_number"), value(query, "case_div"),
                value(query, "case_type"), value(query, "case_year"));
        if (found == null) {
            send(exchange, 404, "{}");
            return;
        }
        JsonObject answer = found.deepCopy();
        String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/pdf/";
        for (Map.Entry<String, JsonElement> hearing : answer.getAsJsonObject("cs_hearing_dat").entrySet()) {
            JsonObject details = hearing.getValue().getAsJsonObject();
            String path = details.get("file_path").getAsString();
            if (!path.equals(NO_FILE)) {
                details.addProperty("file_path", files + path);
            }
        }
        send(exchange, 200, answer.toString());
    }

    /** The form fields name the case; the answer holds its five search values. */
    private static void casesDetailsForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body(exchange).split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        JsonObject found = find(form.get("casenumber"), form.get("courtcomplex"), form.get("casetype"), form.get("year"));
        if (found == null) {
            send(exchange, 404, "{}");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("courtcomplex", found.get("case_div"));
        answer.add("casetype", found.get("case_type"));
        answer.add("year", found.get("case_year"));
        answer.add("casenumber", found.get("case_number"));
        answer.add("partyname", found.get("applicant_name"));
        send(exchange, 200, answer.toString());
    }

    private static void pdf(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/pdf/".length());
        try (InputStream file = name.endsWith(".pdf") && !name.contains("/")
                ? CaseServer.class.getResourceAsStream("/" + name) : null) {
            if (file == null) {
                send(exchange, 404, "");
                return;
            }
            byte[] bytes = file.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static JsonObject find(String caseNumber, String caseDiv, String caseType, String caseYear) throws IOException {
        for (JsonElement element : cases()) {
            JsonObject entry = element.getAsJsonObject();
            if (value(entry, "case_number").equals(caseNumber) && value(entry, "case_div").equals(caseDiv)
                    && value(entry, "case_type").equals(caseType) && value(entry, "case_year").equals(caseYear)) {
                return entry;
            }
        }
        return null;
    }

    private static Iterable<JsonElement> cases() throws IOException {
        try (InputStream data = CaseServer.class.getResourceAsStream("/cases.json")) {
            return JsonParser.parseReader(new InputStreamReader(data, StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    private static String value(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Answers with this JSON text, or with no body when it is empty. */
    public static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
