// Replacement for the cloud service behind TrainerUtil and AssetService (it cannot be had): a small
// HTTP server on 127.0.0.1 that answers from what it was given; tests and the example start it.
package io.anyline2.core;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * start() binds a free port of 127.0.0.1 and points the system property anyline.stub.baseUrl at it.
 * <pre>
 * GET  /projects/{projectId}/config   -> {"projectId":...,"viewConfig":"view config JSON"}, 404 if unknown
 * POST /results/corrected              {"projectId":...,"apiKey":...,"blobKey":...,"correctedResult":"JSON object"}
 *                                      -> 200 {"message":...} and stored; 400 {"message":...} if blobKey or
 *                                      correctedResult is missing, empty or bad
 * GET  /assets/{assetId}               -> {"assetID":...,"assetVersion":...,"files":[names]}, 404 if unknown
 * GET  /assets/{assetId}/files/{name}  -> the file's bytes, 404 if unknown
 * </pre>
 */
public class ReplacementServer {

    private final HttpServer server;
    private final Map<String, String> viewConfigs = new ConcurrentHashMap<>();
    private final Map<String, String> correctedResults = new ConcurrentHashMap<>();
    private final Map<String, String> assetVersions = new ConcurrentHashMap<>();
    private final Map<String, Map<String, byte[]>> assetFiles = new ConcurrentHashMap<>();

    private ReplacementServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1 and sets anyline.stub.baseUrl to it. */
    public static ReplacementServer start() throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ReplacementServer replacementServer = new ReplacementServer(httpServer);
        httpServer.createContext("/", replacementServer::handle);
        httpServer.start();
        System.setProperty(TrainerUtil.BASE_URL_PROPERTY, replacementServer.getBaseUrl());
        return replacementServer;
    }

    /** Stops the server and clears anyline.stub.baseUrl. */
    public void stop() {
        server.stop(0);
        System.clearProperty(TrainerUtil.BASE_URL_PROPERTY);
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The project config answered for this project id holds this view config JSON. */
    public void putProjectConfig(String projectId, String viewConfigJson) {
        viewConfigs.put(projectId, viewConfigJson);
    }

    /** Serves this file as part of the asset (assetId is the asset folder's name) at this version. */
    public void putAssetFile(String assetId, String assetVersion, String fileName, byte[] content) {
        assetVersions.put(assetId, assetVersion);
        assetFiles.computeIfAbsent(assetId, id -> new ConcurrentHashMap<>()).put(fileName, content);
    }

    /** The corrected-result reports received so far: blob key to the report JSON as it came. */
    public Map<String, String> getCorrectedResults() {
        return correctedResults;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(1).split("/", 4);
        try {
            if (parts.length == 3 && parts[0].equals("projects") && parts[2].equals("config") && viewConfigs.containsKey(parts[1])) {
                respond(exchange, 200, new JSONObject().put("projectId", parts[1]).put("viewConfig", viewConfigs.get(parts[1])).toString());
            } else if (parts.length == 2 && parts[0].equals("results") && parts[1].equals("corrected")) {
                storeCorrectedResult(exchange);
            } else if (parts.length == 2 && parts[0].equals("assets") && assetFiles.containsKey(parts[1])) {
                respond(exchange, 200, new JSONObject()
                        .put(TrainerUtil.k_assetID, parts[1])
                        .put(TrainerUtil.k_assetVersion, assetVersions.get(parts[1]))
                        .put("files", new JSONArray(assetFiles.get(parts[1]).keySet()))
                        .toString());
            } else if (parts.length == 4 && parts[0].equals("assets") && parts[2].equals("files")
                    && assetFiles.containsKey(parts[1]) && assetFiles.get(parts[1]).containsKey(parts[3])) {
                respond(exchange, 200, assetFiles.get(parts[1]).get(parts[3]));
            } else {
                respond(exchange, 404, "{\"message\":\"Not found.\"}");
            }
        } catch (JSONException e) {
            respond(exchange, 500, "{\"message\":\"Server error.\"}");
        }
    }

    private void storeCorrectedResult(HttpExchange exchange) throws IOException, JSONException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String blobKey;
        try {
            JSONObject request = new JSONObject(body);
            blobKey = request.getString("blobKey");
            new JSONObject(request.getString("correctedResult"));
        } catch (JSONException e) {
            respond(exchange, 400, new JSONObject().put("message", "Bad request: " + e.getMessage()).toString());
            return;
        }
        if (blobKey.isEmpty()) {
            respond(exchange, 400, "{\"message\":\"Bad request: empty blobKey.\"}");
            return;
        }
        correctedResults.put(blobKey, body);
        respond(exchange, 200, "{\"message\":\"Corrected result stored.\"}");
    }

    private static void respond(HttpExchange exchange, int code, String body) throws IOException {
        respond(exchange, code, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
