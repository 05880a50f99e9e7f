/*
 * Carries the odometer scan settings, a confidence threshold and a result regex, as a mutable
 * serializable bean mapped to JSON keys by Moshi @Json names. Both fields start null. toString,
 * equals and hashCode each cover both fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public class OdometerConfig implements Serializable {

    // Fixed stream version for Java serialization; changing it breaks reading previously
    // serialized instances.
    private final static long serialVersionUID = -8030012906056780833L;
    /**
     * Define the confidence the algorithm has to reach to consider a scan
     * attempt successful. Valid range is from 0 to 100.
     */
    @Json(name = "minConfidence")
    @DecimalMin("0")
    @DecimalMax("100")
    @Nullable
    private Integer minConfidence;
    /**
     * Restrict the valid output of the SDK by applying a final regular expression
     * validation.
     */
    @Json(name = "validationRegex")
    @Nullable
    private String validationRegex;

    @Nullable
    public Integer getMinConfidence() {
        return minConfidence;
    }

    // Stores the value unchecked; the 0 to 100 inclusive bounds from @DecimalMin and @DecimalMax
    // apply only when a Bean Validation validator checks this object, and null passes them.
    public void setMinConfidence(@Nullable Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    @Nullable
    public String getValidationRegex() {
        return validationRegex;
    }

    public void setValidationRegex(@Nullable String validationRegex) {
        this.validationRegex = validationRegex;
    }

    // Produces e.g.
    // io.anyline.plugin.config.OdometerConfig@<hex>[minConfidence=80,validationRegex=<null>], with
    // the trailing comma swapped for ']'.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(OdometerConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append("[minConfidence=");
        sb.append(minConfidence == null ? "<null>" : minConfidence);
        sb.append(",validationRegex=");
        sb.append(validationRegex == null ? "<null>" : validationRegex);
        sb.append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // With minConfidence 80 and no regex: (1*31+0)*31+80 = 1041, since Integer hashes to its
        // own value and null counts as 0.
        return (1 * 31 + (validationRegex == null ? 0 : validationRegex.hashCode())) * 31 +
                (minConfidence == null ? 0 : minConfidence.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OdometerConfig)) {
            return false;
        }
        OdometerConfig rhs = (OdometerConfig) other;
        // Null-safe per field: both null or the same reference match; otherwise the left value's
        // equals decides.
        return ((validationRegex == rhs.validationRegex) || (validationRegex != null && validationRegex.equals(rhs.validationRegex)))
                && ((minConfidence == rhs.minConfidence) || (minConfidence != null && minConfidence.equals(rhs.minConfidence)));
    }
}
