/*
 * Holds three nullable options as a serializable JSON-mapped bean: an upside-down mode enum, a
 * minimum confidence and a validation regex. The nested enum builds a map from JSON string to
 * constant once, in its static initializer. fromValue reads that map, both for this class's field
 * default and for callers converting strings. toString, hashCode and equals cover all three
 * fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class CommercialTireIdConfig
        implements Serializable
{
    private final static long serialVersionUID = -1271795178309597302L;

    @Nullable
    @Json(name = "upsideDownMode")
    private UpsideDownMode upsideDownMode = UpsideDownMode.fromValue("AUTO");

    @Nullable
    @Json(name = "minConfidence")
    private Integer minConfidence;

    @Nullable
    @Json(name = "validationRegex")
    private String validationRegex;

    public UpsideDownMode getUpsideDownMode() { return upsideDownMode; }

    public void setUpsideDownMode(UpsideDownMode upsideDownMode) { this.upsideDownMode = upsideDownMode; }

    public Integer getMinConfidence() {
        return minConfidence;
    }

    public void setMinConfidence(Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    public String getValidationRegex() {
        return validationRegex;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CommercialTireIdConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("upsideDownMode");
        builder.append('=');
        builder.append(((this.upsideDownMode == null)?"<null>":this.upsideDownMode));
        builder.append(',');
        builder.append("minConfidence");
        builder.append('=');
        builder.append(((this.minConfidence == null)?"<null>":this.minConfidence));
        builder.append(',');
        builder.append("validationRegex");
        builder.append('=');
        builder.append(((this.validationRegex == null)?"<null>":this.validationRegex));
        builder.append(',');
        if (builder.charAt((builder.length()- 1)) == ',') {
            builder.setCharAt((builder.length()- 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // With all three fields null the fold gives ((1*31+0)*31+0)*31+0 = 29791. Enum hashCode is
        // identity-based, so the result varies between JVM runs whenever upsideDownMode is set.
        int result = 1;
        result = ((result * 31)+((this.validationRegex == null)? 0 :this.validationRegex.hashCode()));
        result = ((result * 31)+((this.upsideDownMode == null)? 0 :this.upsideDownMode.hashCode()));
        result = ((result * 31)+((this.minConfidence == null)? 0 :this.minConfidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof CommercialTireIdConfig) == false) {
            return false;
        }
        CommercialTireIdConfig rhs = ((CommercialTireIdConfig) other);
        return (((((this.validationRegex == rhs.validationRegex)||((this.validationRegex!= null)&&this.validationRegex.equals(rhs.validationRegex)))&&((this.upsideDownMode == rhs.upsideDownMode)||((this.upsideDownMode!= null)&&this.upsideDownMode.equals(rhs.upsideDownMode))))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence)))));
    }

    public enum UpsideDownMode {

        @Json(name = "DISABLED")
        DISABLED("DISABLED"),
        @Json(name = "ENABLED")
        ENABLED("ENABLED"),
        @Json(name = "AUTO")
        AUTO("AUTO");
        private final String jsonValue;
        /**
         * Raw map keyed by JSON string. The enum constants are already constructed when static
         * fields initialize, and this declaration must precede the static block so the map exists
         * when it is filled.
         */
        private final static HashMap valueMap = new HashMap();

        static {
            UpsideDownMode[] modes = values();
            for (UpsideDownMode value : modes) {
                valueMap.put(value.jsonValue, value);
            }

        }

        private UpsideDownMode(String value) {
            this.jsonValue = value;
        }

        public String toString() {
            return this.jsonValue;
        }

        public String value() {
            return this.jsonValue;
        }

        /**
         * Exact, case-sensitive lookup: "AUTO" returns AUTO. "auto", any unknown string and null
         * all throw IllegalArgumentException carrying the input as its message.
         */
        public static UpsideDownMode fromValue(String value) {
            UpsideDownMode constant = ((UpsideDownMode) valueMap.get(value));
            if (constant!= null) {
                return constant;
            } else {
                throw new IllegalArgumentException(value);
            }
        }
    }
}
