/*
 * Holds three nullable options as a serializable JSON-mapped bean: a scan mode enum that starts as
 * HORIZONTAL, a minimum confidence and a validation regex. The nested enum maps each JSON string
 * to its constant in a static table that fromValue reads, both for the field default and for
 * callers. toString, hashCode and equals each cover all three fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class ContainerConfig
        implements Serializable {

    private static final long serialVersionUID = -1761567083439912574L;

    @Nullable
    @Json(name = "scanMode")
    private ScanMode scanMode = ScanMode.fromValue("HORIZONTAL");

    @Nullable
    @Json(name = "minConfidence")
    private Integer minConfidence;

    @Nullable
    @Json(name = "validationRegex")
    private String validationRegex;

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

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
        builder.append(ContainerConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("scanMode")
                .append('=');
        builder.append(((this.scanMode == null) ? "<null>" : this.scanMode))
                .append(',');
        builder.append("minConfidence")
                .append('=');
        builder.append(((this.minConfidence == null) ? "<null>" : this.minConfidence))
                .append(',');
        builder.append("validationRegex")
                .append('=');
        builder.append(((this.validationRegex == null) ? "<null>" : this.validationRegex))
                .append(',');
        // The trailing ',' from the last field becomes ']', as in
        // ...[scanMode=HORIZONTAL,minConfidence=<null>,validationRegex=<null>]. scanMode prints
        // through the enum's toString, which gives its JSON value.
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Starting from 1, a default instance gives ((31+h)*31+0)*31+0 = (31+h)*961, where h is
        // the enum's identity-based hash. The result therefore differs between JVM runs.
        int result = 1;
        result = ((result * 31) + ((this.scanMode == null) ? 0 : this.scanMode.hashCode()));
        result = ((result * 31) + ((this.validationRegex == null) ? 0 : this.validationRegex.hashCode()));
        result = ((result * 31) + ((this.minConfidence == null) ? 0 : this.minConfidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ContainerConfig) == false) {
            return false;
        }
        ContainerConfig rhs = ((ContainerConfig) other);
        return (((((this.scanMode == rhs.scanMode) || ((this.scanMode != null) && this.scanMode.equals(rhs.scanMode))) && ((this.validationRegex == rhs.validationRegex) || ((this.validationRegex != null) && this.validationRegex.equals(rhs.validationRegex)))) && ((this.minConfidence == rhs.minConfidence) || ((this.minConfidence != null) && this.minConfidence.equals(rhs.minConfidence)))));
    }

    public enum ScanMode {

        @Json(name = "HORIZONTAL")
        HORIZONTAL("HORIZONTAL"),
        @Json(name = "VERTICAL")
        VERTICAL("VERTICAL");
        /**
         * Declared before the static block that fills it, so the map exists when the block runs;
         * the constants are already built by then.
         */
        private static final HashMap valueMap = new HashMap();

        static {
            ScanMode[] modes = values();
            for (ScanMode value : modes) {
                valueMap.put(value.jsonValue, value);
            }

        }

        private final String jsonValue;

        private ScanMode(String value) {
            this.jsonValue = value;
        }

        public String toString() {
            return this.jsonValue;
        }

        public String value() {
            return this.jsonValue;
        }

        /**
         * Case-sensitive: "VERTICAL" returns VERTICAL, while "vertical", unknown strings and null
         * throw IllegalArgumentException.
         */
        public static ScanMode fromValue(String value) {
            ScanMode constant = ((ScanMode) valueMap.get(value));
            if (constant != null) {
                return constant;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

    }

}
