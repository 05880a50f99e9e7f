/*
 * Groups the conditions that trigger a feedback element: a list of scan-info conditions, a list of
 * run-skipped conditions and a list of presets. Moshi fills each list from its JSON key, and
 * @Valid lets a validator check every element. equals, hashCode and toString cover all three
 * lists.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class UIFeedbackElementTriggerConfig
    implements Serializable
{

    private final static long serialVersionUID = -6158600012180555014L;
    /**
     * Null when the JSON key is absent; the getter returns the stored list itself.
     */
    @Nullable
    @Json(name = "scanInfo")
    @Valid
    private List<UIFeedbackElementTriggerWhenScanInfoConfig> scanInfo;
    /**
     * Compared and hashed like the other lists, so element order matters.
     */
    @Nullable
    @Json(name = "runSkipped")
    @Valid
    private List<UIFeedbackElementTriggerWhenRunSkippedConfig> runSkipped;
    /**
     * Same element type as the presets list of the element config, kept as a separate list.
     */
    @Nullable
    @Json(name = "presets")
    @Valid
    private List<UIFeedbackPresetConfig> presets;

    public List<UIFeedbackElementTriggerWhenScanInfoConfig> getScanInfo() {
        return scanInfo;
    }

    public void setScanInfo(List<UIFeedbackElementTriggerWhenScanInfoConfig> scanInfo) {
        this.scanInfo = scanInfo;
    }

    public List<UIFeedbackElementTriggerWhenRunSkippedConfig> getRunSkipped() {
        return runSkipped;
    }

    public void setRunSkipped(List<UIFeedbackElementTriggerWhenRunSkippedConfig> runSkipped) {
        this.runSkipped = runSkipped;
    }

    public List<UIFeedbackPresetConfig> getPresets() {
        return presets;
    }

    public void setPresets(List<UIFeedbackPresetConfig> presets) {
        this.presets = presets;
    }

    /**
     * Lists print through List.toString, for example "scanInfo=[...],runSkipped=<null>".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(UIFeedbackElementTriggerConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("scanInfo");
        sb.append('=');
        Object scanInfo = this.scanInfo;
        if (scanInfo == null) {
            scanInfo = "<null>";
        }
        sb.append(scanInfo);
        sb.append(',');
        sb.append("runSkipped");
        sb.append('=');
        Object runSkipped = this.runSkipped;
        if (runSkipped == null) {
            runSkipped = "<null>";
        }
        sb.append(runSkipped);
        sb.append(',');
        sb.append("presets");
        sb.append('=');
        Object presets = this.presets;
        if (presets == null) {
            presets = "<null>";
        }
        sb.append(presets);
        sb.append(',');
        // The comma after the last field becomes the closing bracket.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Folds runSkipped, presets and scanInfo as result*31+hash with null counted as 0; all three
     * null gives 29791.
     */
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.runSkipped == null)? 0 :this.runSkipped.hashCode()));
        result = ((result* 31)+((this.presets == null)? 0 :this.presets.hashCode()));
        result = ((result* 31)+((this.scanInfo == null)? 0 :this.scanInfo.hashCode()));
        return result;
    }

    /**
     * A null list and an empty list are not equal: the reference test fails, and then either the
     * null side short-circuits to false or the empty list's equals returns false against null.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackElementTriggerConfig) == false) {
            return false;
        }
        UIFeedbackElementTriggerConfig rhs = ((UIFeedbackElementTriggerConfig) other);
        return ((((this.runSkipped == rhs.runSkipped)||((this.runSkipped!= null)&&this.runSkipped.equals(rhs.runSkipped)))&&((this.presets == rhs.presets)||((this.presets!= null)&&this.presets.equals(rhs.presets))))&&((this.scanInfo == rhs.scanInfo)||((this.scanInfo!= null)&&this.scanInfo.equals(rhs.scanInfo))));
    }

}
