/*
 * Holds three optional settings, an upside-down mode, a minimum confidence and a validation
 * pattern, bound to JSON keys through Moshi's @Json. Its nested enum maps string codes to
 * constants, and the mode field uses that map to default to AUTO whenever an instance is
 * constructed. The accessors only store and return values, while toString, hashCode and equals
 * compare and print all three fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class TireSizeConfig
    implements Serializable
{

    private final static long serialVersionUID = -7117928460010743695L;
    @Nullable
    @Json(name = "upsideDownMode")
    private UpsideDownMode upsideDownMode = UpsideDownMode.fromValue("AUTO");
    @Nullable
    @Json(name = "minConfidence")
    private Integer minConfidence;
    @Nullable
    @Json(name = "validationRegex")
    private String validationRegex;

    /**
     * Get upsideDownMode
     *
     * @return The upsideDownMode
     */
    public UpsideDownMode getUpsideDownMode() {
        return upsideDownMode;
    }

    /**
     * Set upsideDownMode
     *
     * @param upsideDownMode The upsideDownMode
     */
    public void setUpsideDownMode(UpsideDownMode upsideDownMode) {
        this.upsideDownMode = upsideDownMode;
    }

    /**
     * Get minConfidence
     *
     * @return The minConfidence
     */
    public Integer getMinConfidence() {
        return minConfidence;
    }

    /**
     * Set minConfidence
     *
     * @param minConfidence The minConfidence
     */
    public void setMinConfidence(Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    /**
     * Get validationRegex
     *
     * @return The validationRegex
     */
    public String getValidationRegex() {
        return validationRegex;
    }

    /**
     * Set validationRegex
     *
     * @param validationRegex The validationRegex
     */
    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces e.g.
        // io.anyline.plugin.config.TireSizeConfig@1f2e3d[upsideDownMode=ENABLED,minConfidence=80,validationRegex=<null>];
        // the final comma is turned into the closing bracket below.
        sb.append(TireSizeConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("upsideDownMode");
        sb.append('=');
        sb.append(((this.upsideDownMode == null)?"<null>":this.upsideDownMode));
        sb.append(',');
        sb.append("minConfidence");
        sb.append('=');
        sb.append(((this.minConfidence == null)?"<null>":this.minConfidence));
        sb.append(',');
        sb.append("validationRegex");
        sb.append('=');
        sb.append(((this.validationRegex == null)?"<null>":this.validationRegex));
        sb.append(',');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Order is validationRegex, upsideDownMode, minConfidence with multiplier 31 and 0 for
        // null; with all three null the result is 29791, while a set mode adds an identity-based
        // enum hash that can vary between runs.
        result = ((result* 31)+((this.validationRegex == null)? 0 :this.validationRegex.hashCode()));
        result = ((result* 31)+((this.upsideDownMode == null)? 0 :this.upsideDownMode.hashCode()));
        result = ((result* 31)+((this.minConfidence == null)? 0 :this.minConfidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TireSizeConfig) == false) {
            return false;
        }
        TireSizeConfig rhs = ((TireSizeConfig) other);
        // Compares the same three fields as hashCode, each null-safe, so equal instances always
        // hash alike.
        return ((((this.validationRegex == rhs.validationRegex)||((this.validationRegex!= null)&&this.validationRegex.equals(rhs.validationRegex)))&&((this.upsideDownMode == rhs.upsideDownMode)||((this.upsideDownMode!= null)&&this.upsideDownMode.equals(rhs.upsideDownMode))))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))));
    }

    public enum UpsideDownMode {

        @Json(name = "DISABLED")
        DISABLED("DISABLED"),
        @Json(name = "ENABLED")
        ENABLED("ENABLED"),
        @Json(name = "AUTO")
        AUTO("AUTO");
        /**
         * Built in the static block because the constants exist before this map is assigned;
         * filling it from the constructor would hit a null map.
         */
        private final static HashMap<String, UpsideDownMode> byCode = new HashMap<String, UpsideDownMode>();
        private final String code;

        static {
            for (UpsideDownMode v: UpsideDownMode.values()) {
                byCode.put(v.code, v);
            }
        }

        private UpsideDownMode(String code) {
            this.code = code;
        }

        /**
         * Exact match only: "DISABLED" returns DISABLED, while "Disabled", an empty string or null
         * throws IllegalArgumentException naming the code.
         */
        public static UpsideDownMode fromValue(String code) {
            UpsideDownMode result = byCode.get(code);
            if (result!= null) {
                return result;
            } else {
                throw new IllegalArgumentException(code);
            }
        }

        @Override
        public String toString() {
            return code;
        }

        public String value() {
            return code;
        }

    }

}
