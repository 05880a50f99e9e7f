/*
 * Bundles the parts of one view plugin setup: a required plugin config plus optional cutout, scan
 * feedback and UI feedback configs, each bound to a JSON key by Moshi and Java-serializable.
 * @Valid on every field lets a bean validator descend into the nested configs, and @NotNull marks
 * pluginConfig as required there; the class itself enforces neither, so a fresh instance has all
 * four fields null. toString lists the fields in declaration order, while hashCode and equals
 * process them in a different order: UI feedback, cutout, scan feedback, then plugin config.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class ViewPluginConfig implements Serializable {
    /**
     * Required under validation; the setter still accepts null.
     */
    @Json(name = "pluginConfig")
    @Valid
    @NotNull
    @Nonnull
    private PluginConfig pluginConfig;
    /**
     * Null means no cutout config was given.
     */
    @Json(name = "cutoutConfig")
    @Valid
    @Nullable
    private CutoutConfig cutoutConfig;
    @Json(name = "scanFeedbackConfig")
    @Valid
    @Nullable
    private ScanFeedbackConfig scanFeedbackConfig;
    @Json(name = "uiFeedbackConfig")
    @Valid
    @Nullable
    private UIFeedbackConfig uiFeedbackConfig;
    private static final long serialVersionUID = 1334772964997010765L;

    public ViewPluginConfig() {
    }

    public PluginConfig getPluginConfig() {
        return this.pluginConfig;
    }

    public void setPluginConfig(PluginConfig pluginConfig) {
        this.pluginConfig = pluginConfig;
    }

    public CutoutConfig getCutoutConfig() {
        return this.cutoutConfig;
    }

    public void setCutoutConfig(CutoutConfig cutoutConfig) {
        this.cutoutConfig = cutoutConfig;
    }

    public ScanFeedbackConfig getScanFeedbackConfig() {
        return this.scanFeedbackConfig;
    }

    public void setScanFeedbackConfig(ScanFeedbackConfig scanFeedbackConfig) {
        this.scanFeedbackConfig = scanFeedbackConfig;
    }

    public UIFeedbackConfig getUiFeedbackConfig() {
        return this.uiFeedbackConfig;
    }

    public void setUiFeedbackConfig(UIFeedbackConfig uiFeedbackConfig) {
        this.uiFeedbackConfig = uiFeedbackConfig;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each of the four appends ends with ',', and the branch below turns the last one into
        // ']', e.g.
        // "...[pluginConfig=...,cutoutConfig=<null>,scanFeedbackConfig=<null>,uiFeedbackConfig=<null>]".
        sb.append(ViewPluginConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("pluginConfig");
        sb.append('=');
        sb.append(this.pluginConfig == null ? "<null>" : this.pluginConfig);
        sb.append(',');
        sb.append("cutoutConfig");
        sb.append('=');
        sb.append(this.cutoutConfig == null ? "<null>" : this.cutoutConfig);
        sb.append(',');
        sb.append("scanFeedbackConfig");
        sb.append('=');
        sb.append(this.scanFeedbackConfig == null ? "<null>" : this.scanFeedbackConfig);
        sb.append(',');
        sb.append("uiFeedbackConfig");
        sb.append('=');
        sb.append(this.uiFeedbackConfig == null ? "<null>" : this.uiFeedbackConfig);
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
        // The order here sets the hash value, so reordering these lines changes every hash; with
        // all four fields null the result is 31^4 = 923521.
        result = result * 31 + (this.uiFeedbackConfig == null ? 0 : this.uiFeedbackConfig.hashCode());
        result = result * 31 + (this.cutoutConfig == null ? 0 : this.cutoutConfig.hashCode());
        result = result * 31 + (this.scanFeedbackConfig == null ? 0 : this.scanFeedbackConfig.hashCode());
        result = result * 31 + (this.pluginConfig == null ? 0 : this.pluginConfig.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ViewPluginConfig)) {
            return false;
        } else {
            ViewPluginConfig rhs = (ViewPluginConfig)other;
            // All four fields must match, each by identical reference, both null, or the left
            // non-null and equal to the right.
            return ((this.uiFeedbackConfig == rhs.uiFeedbackConfig || this.uiFeedbackConfig != null && this.uiFeedbackConfig.equals(rhs.uiFeedbackConfig)) && (this.cutoutConfig == rhs.cutoutConfig || this.cutoutConfig != null && this.cutoutConfig.equals(rhs.cutoutConfig)) && (this.scanFeedbackConfig == rhs.scanFeedbackConfig || this.scanFeedbackConfig != null && this.scanFeedbackConfig.equals(rhs.scanFeedbackConfig)) && (this.pluginConfig == rhs.pluginConfig || this.pluginConfig != null && this.pluginConfig.equals(rhs.pluginConfig)));
        }
    }
}
