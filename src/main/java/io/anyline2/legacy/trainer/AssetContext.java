package io.anyline2.legacy.trainer;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Names the remote assets (project or product, stage, API key) that the engine's trainer and
 * asset service work with; {@link #toJSONObject()} is the context JSON they are given.
 */
public abstract class AssetContext {

    protected final Context context;
    private final String stage;
    private final String apiKey;
    /**
     * Never set in this class; while null, toJSONObject leaves the "assetId" key out.
     */
    protected String assetId;

    protected AssetContext(Context context, String stage, String apiKey) {
        this.context = context;
        this.stage = stage;
        this.apiKey = apiKey;
    }

    public String getStage() {
        return stage;
    }

    public String getAssetId() {
        return assetId;
    }

    /**
     * The context JSON; null members are left out.
     */
    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("stage", stage);
            json.putOpt("assetId", assetId);
            json.putOpt("apiKey", apiKey);
            // A null context drops packageName instead of failing.
            json.putOpt("packageName", context == null ? null : context.getPackageName());
            // Subclass keys go in last, so a key they reuse replaces the common one.
            putMembers(json);
        } catch (JSONException e) {
            // Unchecked, so callers of toJSONObject need not handle JSONException.
            throw new IllegalStateException(e);
        }
        return json;
    }

    /**
     * Adds the subclass's own keys; runs on every toJSONObject call.
     */
    protected abstract void putMembers(JSONObject json) throws JSONException;
}
