/*
 * Wraps one optional scan-info trigger under the JSON key "when", giving the trigger a
 * nested-object form in JSON. Validation, equality, hashing and the text form all pass through
 * that single field.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class UIFeedbackElementTriggerWhenScanInfoConfig implements Serializable {
    private static final long serialVersionUID = -4904995330070822138L;
    @Json(name = "when")
    @Valid @Nullable
    private UIFeedbackElementTriggerScanInfoConfig when;

    public UIFeedbackElementTriggerScanInfoConfig getWhen() {
        return when;
    }

    public void setWhen(UIFeedbackElementTriggerScanInfoConfig when) {
        this.when = when;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed label is "whenElement" while the JSON key is "when", so text output and JSON
        // use different names.
        ClassHeaderWriter.appendClassName(UIFeedbackElementTriggerWhenScanInfoConfig.class, builder, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[")
                .append("whenElement")
                .append("=");
        // the trailing separator is turned into the closing bracket
        if (SerializableAppender.appendAndCharAt(builder, when == null ? "<null>" : when, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }


    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 when when is null, and otherwise 31 plus the nested hash, so it tracks
        // every change to the nested trigger's six fields.
        result = result * 31 + ((this.when== null)? 0 :this.when.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UIFeedbackElementTriggerWhenScanInfoConfig)) return false;
        UIFeedbackElementTriggerWhenScanInfoConfig rhs = ((UIFeedbackElementTriggerWhenScanInfoConfig) other);
        // Equal when both are null, or when the nested triggers match on all six of their fields.
        return (((this.when== rhs.when)||((this.when!= null)&&this.when.equals(rhs.when))));
    }
}
