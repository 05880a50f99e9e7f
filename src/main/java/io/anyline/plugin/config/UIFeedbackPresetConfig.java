/*
 * Names a feedback preset and lists its attribute pairs, bound to the JSON keys "presetName" and
 * "presetAttributes". The list is stored and returned as the same reference, and equals, hashCode
 * and toString all delegate to the list's own methods. Both fields start null because no
 * constructor sets them.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class UIFeedbackPresetConfig implements Serializable {
    private static final long serialVersionUID = 2919018153629544032L;
    @Json(name = "presetName")
    private @Nullable String presetName;
    @Json(name = "presetAttributes")
    private @Nullable @Valid List<UIFeedbackPresetAttributeConfig> presetAttributes;

    public String getPresetName() {
        return presetName;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes through it alter this object's
     * state and its hash.
     */
    public List<UIFeedbackPresetAttributeConfig> getPresetAttributes() {
        return presetAttributes;
    }

    /**
     * Keeps the caller's list without copying, so later changes to that list show here and can
     * change the hash while this object sits in a hash-based collection.
     */
    public void setPresetAttributes(List<UIFeedbackPresetAttributeConfig> presetAttributes) {
        this.presetAttributes = presetAttributes;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The list prints through its own toString, and each element adds its own identity-hash
        // header.
        ClassHeaderWriter.appendClassName(UIFeedbackPresetConfig.class, builder, '@')
            .append(Integer.toHexString(System.identityHashCode(this))).append("[")
                    .append("presetName")
                    .append("=")
                    .append(presetName == null ? "<null>" : presetName)
                    .append(",")
                    .append("presetAttributes")
                    .append("=");
        // the trailing separator is turned into the closing bracket
        if (ObjectAppender.appendAndCharAt(builder, presetAttributes == null ? "<null>" : presetAttributes, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }


    @Override
    public int hashCode() {
        int result = 1;
        // The name is folded before the list; List's hash depends on element order, so the same
        // pairs in another order usually give a different result.
        result = result * 31 + ((this.presetName== null)? 0 :this.presetName.hashCode());
        result = result * 31 +((this.presetAttributes == null)? 0 :this.presetAttributes.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UIFeedbackPresetConfig)) return false;
        UIFeedbackPresetConfig rhs = ((UIFeedbackPresetConfig) other);
        // List equality is element-by-element in order, so two presets holding the same pairs in a
        // different order are not equal.
        return ((this.presetName== rhs.presetName)||((this.presetName!= null)&&this.presetName.equals(rhs.presetName)))
                && ((this.presetAttributes == rhs.presetAttributes)||((this.presetAttributes!= null)&&this.presetAttributes.equals(rhs.presetAttributes)));
    }
}
