/*
 * Pairs a numeric scale value with a scale type from a fixed enum, as a mutable serializable bean
 * with Moshi-mapped JSON keys scaleValue and scaleType. The nested enum maps each constant to its
 * lowercase JSON string both ways: Moshi uses the @Json names, and fromValue uses a static lookup
 * filled from the same strings. toString, equals and hashCode cover both fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public class OverlayScaleConfig implements Serializable {

    private final static long serialVersionUID = -5074056519940008878L;
    /**
     * The scale value of the scan area; its meaning depends on the scale type.
     */
    @Json(name = "scaleValue")
    @Nullable
    private Double scaleValue;
    /**
     * The scale type of the scan area: NONE, FIXED_PX, KEEP_RATIO or OVERLAY.
     */
    @Json(name = "scaleType")
    @Nullable
    private OverlayScaleConfig.OverlayScaleTypeConfig scaleType;

    @Nullable
    public Double getScaleValue() {
        return scaleValue;
    }

    public void setScaleValue(@Nullable Double scaleValue) {
        this.scaleValue = scaleValue;
    }

    @Nullable
    public OverlayScaleConfig.OverlayScaleTypeConfig getScaleType() {
        return scaleType;
    }

    public void setScaleType(@Nullable OverlayScaleConfig.OverlayScaleTypeConfig scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(OverlayScaleConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append("[scaleValue=");
        sb.append(scaleValue == null ? "<null>" : scaleValue);
        sb.append(",scaleType=");
        sb.append(scaleType == null ? "<null>" : scaleType);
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
        // The Double hash mixes its bit pattern; scaleType adds the enum's identity hash, which
        // differs between JVM runs, so the result is only meaningful within one process.
        return (1 * 31 + (scaleValue == null ? 0 : scaleValue.hashCode())) * 31 +
                (scaleType == null ? 0 : scaleType.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OverlayScaleConfig)) {
            return false;
        }
        OverlayScaleConfig rhs = (OverlayScaleConfig) other;
        // scaleValue uses Double.equals, so NaN matches NaN and 0.0 differs from -0.0; the enum
        // part is decided by reference.
        return ((scaleValue == rhs.scaleValue) || (scaleValue != null && scaleValue.equals(rhs.scaleValue)))
                && ((scaleType == rhs.scaleType) || (scaleType != null && scaleType.equals(rhs.scaleType)));
    }

    public static enum OverlayScaleTypeConfig {

        /**
         * Each JSON name matches the value string passed to the constant, so Moshi and fromValue
         * agree on one spelling per type.
         */
        @Json(name = "none")
        NONE("none"),
        @Json(name = "fixed_px")
        FIXED_PX("fixed_px"),
        @Json(name = "keep_ratio")
        KEEP_RATIO("keep_ratio"),
        @Json(name = "overlay")
        OVERLAY("overlay");
        /**
         * Filled once by the static block below after all four constants are constructed; keys are
         * the lowercase value strings.
         */
        private final static HashMap<String, OverlayScaleConfig.OverlayScaleTypeConfig> lookup = new HashMap<>() ;

        static {
            for (OverlayScaleConfig.OverlayScaleTypeConfig e: OverlayScaleConfig.OverlayScaleTypeConfig.values()) {
                lookup.put(e.value, e);
            }
        }

        private final String value;

        private OverlayScaleTypeConfig(String value) {
            this.value = value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Exact, case-sensitive lookup: "keep_ratio" gives KEEP_RATIO, while "KEEP_RATIO",
         * "keepRatio" or null throws IllegalArgumentException with that string as its message.
         */
        public static OverlayScaleConfig.OverlayScaleTypeConfig fromValue(String value) {
            OverlayScaleConfig.OverlayScaleTypeConfig config = lookup.get(value);
            if (config != null) {
                return config;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        /**
         * Returns the lowercase value, so OverlayScaleConfig.toString prints e.g.
         * scaleType=fixed_px rather than the constant name.
         */
        @Override
        public String toString() {
            return this.value;
        }

    }
}
