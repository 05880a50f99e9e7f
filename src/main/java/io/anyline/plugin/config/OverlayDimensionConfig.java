/*
 * Groups two OverlayScaleConfig objects, one per axis, as a mutable serializable bean with
 * Moshi-mapped JSON keys scaleX and scaleY. @Valid makes Bean Validation descend into each nested
 * config when a validator runs. toString, equals and hashCode delegate to the nested configs, so
 * two instances are equal when both axes hold equal scale settings.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public class OverlayDimensionConfig implements Serializable {

    private final static long serialVersionUID = -4911759966132000192L;
    @Json(name = "scaleX")
    @Valid
    @Nullable
    private OverlayScaleConfig scaleX;
    @Json(name = "scaleY")
    @Valid
    @Nullable
    private OverlayScaleConfig scaleY;

    @Nullable
    public OverlayScaleConfig getScaleX() {
        return scaleX;
    }

    // Stores the caller's object without copying, so later changes to that OverlayScaleConfig
    // alter this object's output, equality and hash.
    public void setScaleX(@Nullable OverlayScaleConfig scaleX) {
        this.scaleX = scaleX;
    }

    @Nullable
    public OverlayScaleConfig getScaleY() {
        return scaleY;
    }

    public void setScaleY(@Nullable OverlayScaleConfig scaleY) {
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(OverlayDimensionConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append("[scaleX=");
        sb.append(scaleX == null ? "<null>" : scaleX);
        sb.append(",scaleY=");
        sb.append(scaleY == null ? "<null>" : scaleY);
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
        // Nested hashes feed in, so this value changes whenever a stored scale config is mutated;
        // a mutated instance kept in a hash-based collection can no longer be found there.
        return (1 * 31 + (scaleX == null ? 0 : scaleX.hashCode())) * 31 +
                (scaleY == null ? 0 : scaleY.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OverlayDimensionConfig)) {
            return false;
        }
        OverlayDimensionConfig rhs = (OverlayDimensionConfig) other;
        // Each axis matches when both are null or the same object, or when the left config's
        // equals accepts the right one.
        return ((scaleX == rhs.scaleX) || (scaleX != null && scaleX.equals(rhs.scaleX)))
                && ((scaleY == rhs.scaleY) || (scaleY != null && scaleY.equals(rhs.scaleY)));
    }
}
