package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * WrapperSessionScanResultCallbackConfig
 * <p>
 * Defines the event names used for scan callbacks
 */
public class WrapperSessionScanResultCallbackConfig implements Serializable {
    /**
     * Keep this value fixed while the serialized form stays compatible, or older serialized data
     * stops loading.
     */
    private static final long serialVersionUID = -4631571829629589766L;

    /**
     * The callback event name used to forward scan results
     */
    @Nullable
    @Json(name = "onResultEventName")
    private String onResultEventName;

    /**
     * The callback event name used to forward UI element click events
     */
    @Nullable
    @Json(name = "onUIElementClickedEventName")
    private String onUIElementClickedEventName;

    /**
     * @return The callback event name used to forward scan results
     */
    public String getOnResultEventName() {
        return onResultEventName;
    }

    /**
     * @param onResultEventName The callback event name used to forward scan results
     */
    public void setOnResultEventName(String onResultEventName) {
        this.onResultEventName = onResultEventName;
    }

    /**
     * @return The callback event name used to forward UI element click events
     */
    public String getOnUIElementClickedEventName() {
        return onUIElementClickedEventName;
    }

    /**
     * @param onUIElementClickedEventName The callback event name used to forward UI element click events
     */
    public void setOnUIElementClickedEventName(String onUIElementClickedEventName) {
        this.onUIElementClickedEventName = onUIElementClickedEventName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints ClassName@identityHash[onResultEventName=...,onUIElementClickedEventName=...],
        // with "<null>" for unset names.
        ClassHeaderWriter.appendClassName(WrapperSessionScanResultCallbackConfig.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[onResultEventName=");
        Object onResultEventNameVal;
        if (((onResultEventNameVal = this.onResultEventName) == null)) {
            onResultEventNameVal = "<null>";
        }
        // The first field is appended directly with its separator; only the last field goes
        // through the trailing-comma check.
        sb.append(onResultEventNameVal);
        sb.append(',');
        sb.append("onUIElementClickedEventName=");
        Object onUIElementClickedEventNameVal;
        if (((onUIElementClickedEventNameVal = this.onUIElementClickedEventName) == null)) {
            onUIElementClickedEventNameVal = "<null>";
        }
        // If the last event name ends in a comma, that comma becomes the closing bracket;
        // otherwise the bracket is appended.
        if (StringAppender.appendAndCharAt(sb, (String) onUIElementClickedEventNameVal, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        String fieldValue = this.onResultEventName;
        // Fields are mixed in the same order equals compares them; with both names null the result
        // is 961, from (1 * 31 + 0) * 31 + 0.
        result = result * 31 + (fieldValue == null ? 0 : fieldValue.hashCode());
        fieldValue = this.onUIElementClickedEventName;
        result = result * 31 + (fieldValue == null ? 0 : fieldValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WrapperSessionScanResultCallbackConfig)) {
            return false;
        }
        WrapperSessionScanResultCallbackConfig rhs = (WrapperSessionScanResultCallbackConfig) other;
        Object ownValue = this.onResultEventName;
        Object otherValue = rhs.onResultEventName;
        if (!(ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue)))) {
            return false;
        }
        ownValue = this.onUIElementClickedEventName;
        otherValue = rhs.onUIElementClickedEventName;
        // Both event names must match, with null matching only null.
        return ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue));
    }
}
