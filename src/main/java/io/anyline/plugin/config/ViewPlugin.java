/*
 * Wraps one optional view plugin configuration under the JSON key "viewPluginConfig", mapped with
 * Moshi and Java-serializable. @Valid makes a bean validator cascade into the nested config when
 * one runs. toString, hashCode and equals depend only on that field.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class ViewPlugin implements Serializable {
    @Json(name = "viewPluginConfig")
    @Nullable
    @Valid
    private ViewPluginConfig viewPluginConfig;
    private static final long serialVersionUID = -833068536898251617L;

    public ViewPlugin() {
    }

    public ViewPluginConfig getViewPluginConfig() {
        return this.viewPluginConfig;
    }

    public void setViewPluginConfig(ViewPluginConfig viewPluginConfig) {
        this.viewPluginConfig = viewPluginConfig;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Always ends as "...[viewPluginConfig=...]" once the single trailing comma becomes ']'.
        sb.append(ViewPlugin.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("viewPluginConfig");
        sb.append('=');
        sb.append(this.viewPluginConfig == null ? "<null>" : this.viewPluginConfig);
        sb.append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    public int hashCode() {
        int result = 1;
        // A null config hashes to 1*31+0 = 31.
        result = result * 31 + (this.viewPluginConfig == null ? 0 : this.viewPluginConfig.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ViewPlugin)) {
            return false;
        } else {
            ViewPlugin rhs = (ViewPlugin)other;
            // Equal when both configs are the same reference, both null, or equal by their equals.
            return this.viewPluginConfig == rhs.viewPluginConfig || this.viewPluginConfig != null && this.viewPluginConfig.equals(rhs.viewPluginConfig);
        }
    }
}
