/*
 * Describes how one scanned field is treated: a ScanOption mode and an optional minimum
 * confidence, both mapped from JSON through Moshi's @Json names. The nested ScanOption enum keeps
 * a static map from each lowercase wire string to its constant, filled once when the enum class
 * initializes. fromValue reads that map, which is how the scanOption field gets its DEFAULT
 * starting value. equals and hashCode cover both fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class JapaneseLandingPermissionConfigFieldOption implements Serializable
{

    /**
     * Fixed stream version for Java serialization; a different value makes previously serialized
     * instances fail to load with InvalidClassException.
     */
    private final static long serialVersionUID = -8422125611607745266L;
    @Json(name = "scanOption")
    @Nullable
    private JapaneseLandingPermissionConfigFieldOption.ScanOption scanOption = ScanOption.fromValue("default");
    @Json(name = "minConfidence")
    @Nullable
    private Integer minConfidence;

    public JapaneseLandingPermissionConfigFieldOption.ScanOption getScanOption() {
        return scanOption;
    }

    public void setScanOption(JapaneseLandingPermissionConfigFieldOption.ScanOption scanOption) {
        this.scanOption = scanOption;
    }

    public Integer getMinConfidence() {
        return minConfidence;
    }

    public void setMinConfidence(Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // ScanOption.toString returns its wire string, so a fresh instance prints as
        // ...[scanOption=default,minConfidence=<null>].
        sb.append(JapaneseLandingPermissionConfigFieldOption.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("scanOption");
        sb.append('=');
        Object scanOptionValue = (this.scanOption == null)? "<null>": this.scanOption;
        sb.append(scanOptionValue);
        sb.append(',');
        sb.append("minConfidence");
        sb.append('=');
        Object minConfidenceValue = (this.minConfidence == null)? "<null>": this.minConfidence;
        sb.append(minConfidenceValue);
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
        // Enum hashCode is identity-based, so this value can differ between JVM runs even for
        // equal contents, while Integer contributes its int value. With scanOption null and
        // minConfidence 60, the result is 31*31 + 60 = 1021.
        result = ((result* 31)+((this.scanOption == null)? 0 : this.scanOption.hashCode()));
        result = ((result* 31)+((this.minConfidence == null)? 0 : this.minConfidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof JapaneseLandingPermissionConfigFieldOption) == false) {
            return false;
        }
        JapaneseLandingPermissionConfigFieldOption rhs = ((JapaneseLandingPermissionConfigFieldOption) other);
        // Enum constants are singletons, so the reference test settles scanOption; minConfidence
        // falls back to Integer.equals, so two separately boxed 300s still match.
        return (((this.scanOption == rhs.scanOption)||((this.scanOption!= null)&&this.scanOption.equals(rhs.scanOption)))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))));
    }

    public static enum ScanOption {

        @Json(name = "mandatory")
        MANDATORY("mandatory"),
        @Json(name = "optional")
        OPTIONAL("optional"),
        @Json(name = "disabled")
        DISABLED("disabled"),
        @Json(name = "default")
        DEFAULT("default");
        /**
         * Filled by the static block below and only read afterwards through fromValue.
         */
        private final static HashMap<String, JapaneseLandingPermissionConfigFieldOption.ScanOption> optionsByValue = new HashMap<String, JapaneseLandingPermissionConfigFieldOption.ScanOption>();
        private final String value;

        private ScanOption(String value) {
            this.value = value;
        }

        /**
         * Exact, case-sensitive lookup: "optional" returns OPTIONAL, while "Optional", an unknown
         * string or null throws IllegalArgumentException carrying the input as its message.
         */
        public static JapaneseLandingPermissionConfigFieldOption.ScanOption fromValue(String value) {
            JapaneseLandingPermissionConfigFieldOption.ScanOption option = optionsByValue.get(value);
            if (option!= null) {
                return option;
            }
            throw new IllegalArgumentException(value);
        }

        @Override
        public String toString() {
            // Returns the lowercase wire value rather than the constant name, so string
            // concatenation shows mandatory, not MANDATORY.
            return this.value;
        }

        public String value() {
            return this.value;
        }

        static {
            // Static initializers run in textual order, so this runs after every constant and the
            // map exist; two constants sharing a value would leave only the later one in the map.
            JapaneseLandingPermissionConfigFieldOption.ScanOption[] options = values();
            int length = options.length;
            for (int i = 0; i < length; i ++) {
                JapaneseLandingPermissionConfigFieldOption.ScanOption option = options[i];
                optionsByValue.put(option.value, option);
            }
        }

    }

}
