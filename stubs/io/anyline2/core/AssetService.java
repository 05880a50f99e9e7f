// Stand-in for the anylineCore library's asset (model) update service (the native library and its
// cloud service cannot be had).
package io.anyline2.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads an asset's files from the server at the base URL in the system property
 * anyline.stub.baseUrl (see ReplacementServer) through the NetworkInterface it is handed, into its
 * folder, whose name is the asset id.
 */
public class AssetService {

    /** The local values (asset id, version and file list) kept beside the downloaded files. */
    private static final String INFO_FILE = "asset.info";

    private final File dir;
    private final AssetDelegate delegate;
    private final NetworkInterface network;
    private volatile boolean cancelled = false;

    public AssetService(String configJson, String path, AssetDelegate delegate, NetworkInterface network)
            throws io.anyline2.legacy.ArgumentException {
        this.dir = new File(path);
        this.delegate = delegate;
        this.network = network;
    }

    private JSONObject localInfo() {
        try {
            return new JSONObject(new String(Files.readAllBytes(new File(dir, INFO_FILE).toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return new JSONObject();
        }
    }

    /** The names of the local asset files as a JSON array. */
    public String getFilesJsonString() {
        JSONArray files = localInfo().optJSONArray("files");
        return files == null ? "[]" : files.toString();
    }

    /** A local value such as {@link TrainerUtil#k_assetVersion}; empty when there is none. */
    public String getLocalValue(String key) {
        return localInfo().optString(key);
    }

    private String assetUrl() {
        return TrainerUtil.baseUrl() + "/assets/" + dir.getName();
    }

    /** The server's asset info, or null after reporting the failure to the delegate. */
    private JSONObject remoteInfo() {
        NetworkResult result = network.get(assetUrl());
        String body = new String(result.getData(), StandardCharsets.UTF_8);
        if (result.getStatus() != NetworkStatus.Success) {
            delegate.onAssetUpdateError("Asset info request failed (" + result.getStatusCode() + "): " + body);
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            delegate.onAssetUpdateError("Asset info is not JSON: " + e.getMessage());
            return null;
        }
    }

    public void checkForUpdates() {
        JSONObject remote = remoteInfo();
        if (remote != null) {
            delegate.onAssetUpdateAvailable(!remote.optString(TrainerUtil.k_assetVersion).equals(getLocalValue(TrainerUtil.k_assetVersion)));
        }
    }

    /** Downloads every file of the server's asset info, reporting progress per file. */
    public void update() {
        cancelled = false;
        JSONObject remote = remoteInfo();
        if (remote == null) {
            return;
        }
        JSONArray files = remote.optJSONArray("files");
        int count = files == null ? 0 : files.length();
        try {
            dir.mkdirs();
            for (int i = 0; i < count; i++) {
                if (cancelled) {
                    delegate.onAssetUpdateError("Asset update cancelled.");
                    return;
                }
                String name = files.getString(i);
                NetworkResult result = network.get(assetUrl() + "/files/" + name);
                if (result.getStatus() != NetworkStatus.Success) {
                    delegate.onAssetUpdateError("Download of " + name + " failed (" + result.getStatusCode() + ")");
                    return;
                }
                File file = new File(dir, name);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(result.getData());
                }
                delegate.onAssetDownloadProgress(name, (i + 1) / (float) count);
            }
            JSONObject info = new JSONObject()
                    .put(TrainerUtil.k_assetID, dir.getName())
                    .put(TrainerUtil.k_assetVersion, remote.optString(TrainerUtil.k_assetVersion))
                    .put("files", files == null ? new JSONArray() : files);
            Files.write(new File(dir, INFO_FILE).toPath(), info.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            delegate.onAssetUpdateError(e.getMessage());
            return;
        }
        delegate.onAssetUpdateFinished();
    }

    /** The local asset id and version as a JSON object of strings. */
    public String getReportingValues() {
        JSONObject info = localInfo();
        JSONObject values = new JSONObject();
        try {
            for (String key : new String[]{TrainerUtil.k_assetID, TrainerUtil.k_assetVersion}) {
                if (info.has(key)) {
                    values.put(key, info.optString(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return values.toString();
    }

    public void cancel() {
        cancelled = true;
    }
}
