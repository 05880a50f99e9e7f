/*
 * Holds the scan settings for one vehicle registration certificate field: a scan option and an
 * optional minimum confidence, bound to JSON through Moshi's @Json names and kept
 * Java-serializable. Each new instance gets scanOption DEFAULT by looking up "default" in the
 * nested enum's map, which is filled by the enum's static block before any lookup can run.
 * toString, hashCode and equals cover both fields in the same order and treat a null field as a
 * value of its own, so two freshly built instances are equal.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

public class VehicleRegistrationCertificateField implements Serializable {
    /**
     * Set at construction through fromValue; renaming the "default" value string would make every
     * constructor call throw IllegalArgumentException.
     */
    @Json(name = "scanOption")
    @Nullable
    private VehicleRegistrationCertificateField.ScanOption scanOption = VehicleRegistrationCertificateField.ScanOption.fromValue("default");
    /**
     * Null when unset. The 0 to 100 inclusive range is only declared for bean validation; the
     * setter accepts any Integer, including values above 100.
     */
    @Json(name = "minConfidence")
    @DecimalMin("0")
    @DecimalMax("100")
    @Nullable
    private Integer minConfidence;
    /**
     * A fixed serialVersionUID keeps serialized forms loadable while the fields stay compatible;
     * changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = -4819295392300709925L;

    public VehicleRegistrationCertificateField() {
    }

    public VehicleRegistrationCertificateField.ScanOption getScanOption() {
        return this.scanOption;
    }

    public void setScanOption(VehicleRegistrationCertificateField.ScanOption scanOption) {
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
        // Each field append ends in ',', so the branch below always replaces that last comma with
        // ']', e.g. "...[scanOption=mandatory,minConfidence=<null>]".
        sb.append(VehicleRegistrationCertificateField.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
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
        // Combines the fields as (1*31 + scanOptionHash)*31 + confidenceHash, null giving 0; two
        // null fields yield 961. The enum part is identity-based and so not stable across runs.
        result = result * 31 + (this.scanOption == null ? 0 : this.scanOption.hashCode());
        result = result * 31 + (this.minConfidence == null ? 0 : this.minConfidence.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VehicleRegistrationCertificateField)) {
            return false;
        } else {
            VehicleRegistrationCertificateField rhs = (VehicleRegistrationCertificateField)other;
            // Both fields must match; each matches when the references are identical, both null
            // included, or the left is non-null and equals the right.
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
        /**
         * Maps each JSON value string to its constant; filled in the static block.
         */
        private static final Map<String, VehicleRegistrationCertificateField.ScanOption> lookup = new HashMap();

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
         * Exact, case-sensitive lookup: "disabled" returns DISABLED, while "DISABLED", null or an
         * unlisted string throws IllegalArgumentException with that string as message.
         */
        public static VehicleRegistrationCertificateField.ScanOption fromValue(String value) {
            VehicleRegistrationCertificateField.ScanOption scanOption = lookup.get(value);
            if (scanOption != null) {
                return scanOption;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        static {
            // Walks all constants once and registers each under its value string.
            VehicleRegistrationCertificateField.ScanOption[] values = values();
            int length = values.length;

            for(int i = 0; i < length; ++i) {
                VehicleRegistrationCertificateField.ScanOption temp = values[i];
                lookup.put(temp.value, temp);
            }

        }
    }
}
