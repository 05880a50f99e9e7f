/*
 * Holds five optional settings, a scan mode, an upside-down mode, a minimum confidence, a
 * production-date flag and a validation pattern, each mapped to a JSON key through Moshi's @Json.
 * The two nested enums convert between constants and string codes, and the field initializers use
 * that lookup to set defaults when an instance is constructed. Getters and setters only store and
 * return values; nothing here checks ranges or compiles the pattern, and toString, hashCode and
 * equals all cover the same five fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class TinConfig
    implements Serializable
{

    private final static long serialVersionUID = 2689858897027773005L;
    @Nullable
    @Json(name = "scanMode")
    private ScanMode scanMode = ScanMode.fromValue("UNIVERSAL");
    @Nullable
    @Json(name = "upsideDownMode")
    private UpsideDownMode upsideDownMode = UpsideDownMode.fromValue("AUTO");
    @Nullable
    @Json(name = "minConfidence")
    private Integer minConfidence;
    @Nullable
    @Json(name = "validateProductionDate")
    private Boolean validateProductionDate = false;
    @Nullable
    @Json(name = "validationRegex")
    private String validationRegex;

    /**
     * Get scanMode
     *
     * @return The scanMode
     */
    public ScanMode getScanMode() {
        return scanMode;
    }

    /**
     * Set scanMode
     *
     * @param scanMode The scanMode
     */
    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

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
     * Get validateProductionDate
     *
     * @return The validateProductionDate
     */
    public Boolean getValidateProductionDate() {
        return validateProductionDate;
    }

    /**
     * Set validateProductionDate
     *
     * @param validateProductionDate The validateProductionDate
     */
    public void setValidateProductionDate(Boolean validateProductionDate) {
        this.validateProductionDate = validateProductionDate;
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
        sb.append(TinConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("scanMode");
        sb.append('=');
        // The enums print their code, for example scanMode=DOT.
        sb.append(((this.scanMode == null)?"<null>":this.scanMode));
        sb.append(',');
        sb.append("upsideDownMode");
        sb.append('=');
        sb.append(((this.upsideDownMode == null)?"<null>":this.upsideDownMode));
        sb.append(',');
        sb.append("minConfidence");
        sb.append('=');
        sb.append(((this.minConfidence == null)?"<null>":this.minConfidence));
        sb.append(',');
        sb.append("validateProductionDate");
        sb.append('=');
        sb.append(((this.validateProductionDate == null)?"<null>":this.validateProductionDate));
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
        // Fields are folded in a different order than declared, with multiplier 31 and 0 for null;
        // the enum parts use identity-based hash codes, so the result is stable within one run but
        // can change between runs.
        result = ((result* 31)+((this.scanMode == null)? 0 :this.scanMode.hashCode()));
        result = ((result* 31)+((this.validateProductionDate == null)? 0 :this.validateProductionDate.hashCode()));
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
        if ((other instanceof TinConfig) == false) {
            return false;
        }
        TinConfig rhs = ((TinConfig) other);
        // validateProductionDate compares Boolean values, so a null flag does not match false.
        return ((((((this.scanMode == rhs.scanMode)||((this.scanMode!= null)&&this.scanMode.equals(rhs.scanMode)))&&((this.validateProductionDate == rhs.validateProductionDate)||((this.validateProductionDate!= null)&&this.validateProductionDate.equals(rhs.validateProductionDate))))&&((this.validationRegex == rhs.validationRegex)||((this.validationRegex!= null)&&this.validationRegex.equals(rhs.validationRegex))))&&((this.upsideDownMode == rhs.upsideDownMode)||((this.upsideDownMode!= null)&&this.upsideDownMode.equals(rhs.upsideDownMode))))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))));
    }

    public enum ScanMode {

        @Json(name = "UNIVERSAL")
        UNIVERSAL("UNIVERSAL"),
        @Json(name = "DOT")
        DOT("DOT");
        /**
         * Filled in the static block, not the constructor: the constants are created before this
         * map is assigned, so a constructor would still see it as null.
         */
        private final static HashMap<String, ScanMode> byCode = new HashMap<String, ScanMode>();
        private final String code;

        static {
            for (ScanMode v: ScanMode.values()) {
                byCode.put(v.code, v);
            }
        }

        private ScanMode(String code) {
            this.code = code;
        }

        /**
         * Exact, case-sensitive lookup: fromValue("DOT") returns DOT, while "dot" or null finds
         * nothing and throws IllegalArgumentException with the given code as its message.
         */
        public static ScanMode fromValue(String code) {
            ScanMode result = byCode.get(code);
            if (result!= null) {
                return result;
            } else {
                throw new IllegalArgumentException(code);
            }
        }

        @Override
        public String toString() {
            // Returns the code rather than the constant name, so string building shows the code;
            // value() returns the same string.
            return code;
        }

        public String value() {
            return code;
        }

    }

    /**
     * Carries the same three codes as the enums in TireMakeConfig and TireSizeConfig but is a
     * separate type, so constants cannot be passed between these classes.
     */
    public enum UpsideDownMode {

        @Json(name = "DISABLED")
        DISABLED("DISABLED"),
        @Json(name = "ENABLED")
        ENABLED("ENABLED"),
        @Json(name = "AUTO")
        AUTO("AUTO");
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
         * Same lookup as ScanMode.fromValue: "AUTO" gives AUTO, while an unknown code or null
         * throws IllegalArgumentException.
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
