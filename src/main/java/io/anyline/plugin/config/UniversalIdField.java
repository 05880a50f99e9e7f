/*
 * Carries the scan settings for one field: a scan option and an optional minimum confidence, read
 * and written as JSON through Moshi's @Json names and also Java-serializable. A new instance
 * starts with scanOption set to DEFAULT, found by resolving the string "default" through the
 * nested enum's lookup map, which the enum's static block fills when the enum class first
 * initializes. toString, hashCode and equals all walk the same two fields and treat null as a
 * value of its own, so two fresh instances are equal.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

public class UniversalIdField implements Serializable {
    /**
     * Resolved once per new instance; if "default" ever stops being one of the enum's value
     * strings, fromValue throws and construction fails.
     */
    @Json(name = "scanOption")
    @Nullable
    private UniversalIdField.ScanOption scanOption = UniversalIdField.ScanOption.fromValue("default");
    /**
     * Null means unset. The 0 to 100 bounds are bean-validation metadata and apply only when a
     * validator runs; setMinConfidence stores any value, negatives included.
     */
    @Json(name = "minConfidence")
    @DecimalMin("0")
    @DecimalMax("100")
    @Nullable
    private Integer minConfidence;
    private static final long serialVersionUID = 4047383459729053241L;

    public UniversalIdField() {
    }

    public UniversalIdField.ScanOption getScanOption() {
        return this.scanOption;
    }

    public void setScanOption(UniversalIdField.ScanOption scanOption) {
        this.scanOption = scanOption;
    }

    public Integer getMinConfidence() {
        return this.minConfidence;
    }

    public void setMinConfidence(Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every field append ends in a comma, so the check below turns the final comma into the
        // closing bracket, giving e.g. "...[scanOption=default,minConfidence=80]".
        sb.append(UniversalIdField.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("scanOption");
        sb.append('=');
        sb.append(this.scanOption == null ? "<null>" : this.scanOption);
        sb.append(',');
        sb.append("minConfidence");
        sb.append('=');
        sb.append(this.minConfidence == null ? "<null>" : this.minConfidence);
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
        // Starts at 1 and folds in each field with a factor of 31, null counting as 0; with both
        // null the result is (1*31+0)*31+0 = 961. Enum hashes are identity-based, so results
        // differ between JVM runs.
        result = result * 31 + (this.scanOption == null ? 0 : this.scanOption.hashCode());
        result = result * 31 + (this.minConfidence == null ? 0 : this.minConfidence.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof UniversalIdField)) {
            return false;
        } else {
            UniversalIdField rhs = (UniversalIdField)other;
            // A field matches if both references are identical, which covers both null, or the
            // left one is non-null and equals the right; Integers are thus compared by value.
            return ((this.scanOption == rhs.scanOption || this.scanOption != null && this.scanOption.equals(rhs.scanOption)) && (this.minConfidence == rhs.minConfidence || this.minConfidence != null && this.minConfidence.equals(rhs.minConfidence)));
        }
    }

    public static enum ScanOption {
        @Json(
            name = "mandatory"
        )
        MANDATORY("mandatory"),
        @Json(
            name = "optional"
        )
        OPTIONAL("optional"),
        @Json(
            name = "disabled"
        )
        DISABLED("disabled"),
        @Json(
            name = "default"
        )
        DEFAULT("default");

        private final String value;
        private static final Map<String, UniversalIdField.ScanOption> lookup = new HashMap();

        private ScanOption(String value) {
            this.value = value;
        }

        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Matching is exact and case-sensitive: "optional" gives OPTIONAL, while "Optional", null
         * or any unknown string throws IllegalArgumentException carrying that string.
         */
        public static UniversalIdField.ScanOption fromValue(String value) {
            UniversalIdField.ScanOption scanOption = lookup.get(value);
            if (scanOption != null) {
                return scanOption;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        static {
            // Registers every constant under its value string; runs after the constants and the
            // empty map exist.
            UniversalIdField.ScanOption[] values = values();
            int length = values.length;

            for(int i = 0; i < length; ++i) {
                UniversalIdField.ScanOption temp = values[i];
                lookup.put(temp.value, temp);
            }

        }
    }
}
