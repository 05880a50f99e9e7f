/*
 * Scopes the legacy asset context to one project. AssetContext writes the shared keys first, then
 * putMembers adds the project id under "projectId".
 */
package io.anyline2.legacy.trainer;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The assets of a project, by its id.
 */
public class ProjectContext extends AssetContext {

    private final String projectId;

    public ProjectContext(Context context, String projectId, String stage, String apiKey) {
        super(context, stage, apiKey);
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }

    @Override
    protected void putMembers(JSONObject json) throws JSONException {
        json.put("projectId", projectId);
    }
}
