/*
 * Records which kind of view plugin produced a scan result, as a one-field JSON value object under
 * the key "viewPluginType". That field is set to VIEW_PLUGIN when an instance is constructed. The
 * nested enum converts between "viewPlugin" or "viewPluginComposite" and its two constants.
 * equals, hashCode and toString all depend only on that single field.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class WrapperSessionScanResultExtraInfo implements Serializable {
    /**
     * Java serialization checks this value on read; changing it makes earlier serialized instances
     * fail to load.
     */
    private static final long serialVersionUID = -3605626686394552114L;

    /**
     * The type of view plugin: 'viewPlugin' or 'viewPluginComposite'
     */
    @Nullable
    @Json(name = "viewPluginType")
    private ViewPluginType viewPluginType = ViewPluginType.fromValue("viewPlugin");

    /**
     * @return The type of view plugin: 'viewPlugin' or 'viewPluginComposite'
     */
    public ViewPluginType getViewPluginType() {
        // A new instance returns VIEW_PLUGIN, resolved by the field initializer through
        // fromValue("viewPlugin"); after setViewPluginType(null) this returns null.
        return viewPluginType;
    }

    /**
     * @param viewPluginType The type of view plugin: 'viewPlugin' or 'viewPluginComposite'
     */
    public void setViewPluginType(ViewPluginType viewPluginType) {
        this.viewPluginType = viewPluginType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassHeaderWriter.appendClassName(WrapperSessionScanResultExtraInfo.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[viewPluginType=");

        Object viewPluginTypeVal;
        if (((viewPluginTypeVal = this.viewPluginType) == null)) {
            viewPluginTypeVal = "<null>";
        }
        // A default instance prints viewPluginType=viewPlugin, since the enum's toString gives its
        // JSON string; the ObjectAppender result then picks how ']' closes the text.
        if (ObjectAppender.appendAndCharAt(sb, viewPluginTypeVal, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        WrapperSessionScanResultExtraInfo.ViewPluginType viewPluginTypeValue = this.viewPluginType;
        // The result is 31 plus the enum's identity hash, which changes between JVM runs; a null
        // type gives exactly 31.
        result = result * 31 + (viewPluginTypeValue == null ? 0 : viewPluginTypeValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WrapperSessionScanResultExtraInfo)) {
            return false;
        }
        WrapperSessionScanResultExtraInfo rhs = (WrapperSessionScanResultExtraInfo) other;
        Object ownValue = this.viewPluginType;
        Object otherValue = rhs.viewPluginType;
        // Enum equality is identity, so two instances match only when both hold the same constant
        // or both are null.
        return ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue));
    }

    /**
     * ViewPluginType
     * <p>
     * The type of view plugin: 'viewPlugin' or 'viewPluginComposite'
     */
    public enum ViewPluginType {
        @Json(name = "viewPlugin")VIEW_PLUGIN("viewPlugin"),
        @Json(name = "viewPluginComposite")VIEW_PLUGIN_COMPOSITE("viewPluginComposite");
        private static final HashMap valuesByValue;

        static {
            // Enum constants are created before this block runs, so values() already holds both
            // constants. Each JSON string is mapped to its constant once.
            valuesByValue = new HashMap();
            ViewPluginType[] allValues;
            int length = (allValues = values()).length;

            for (int i = 0; i < length; ++i) {
                ViewPluginType value = allValues[i];
                valuesByValue.put(value.jsonValue, value);
            }

        }

        private final String jsonValue;

        ViewPluginType(String value) {
            this.jsonValue = value;
        }

        /**
         * fromValue("viewPluginComposite") returns VIEW_PLUGIN_COMPOSITE. Any other string,
         * including a differently cased one or null, finds no entry and throws
         * IllegalArgumentException carrying the input.
         */
        public static ViewPluginType fromValue(String value) {
            ViewPluginType type;
            if ((type = (ViewPluginType) valuesByValue.get(value)) == null) {
                throw new IllegalArgumentException(value);
            } else {
                return type;
            }
        }

        @Override
        public String toString() {
            // Returns the JSON string, so logs show viewPluginComposite rather than
            // VIEW_PLUGIN_COMPOSITE; value() returns the same string, and name() still returns the
            // constant name.
            return this.jsonValue;
        }

        public String value() {
            return this.jsonValue;
        }
    }
}
