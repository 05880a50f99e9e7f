/*
 * Carries a width and height pair bound to the JSON keys of the same names, with value-based
 * equality and a readable toString written out by hand, so Lombok's @Data only adds accessors.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

import lombok.Data;

@Data
public class RatioFromSize implements Serializable {

    private static final long serialVersionUID = -1710238340017336332L;

    /**
     * Boxed and nullable; both dimensions start at 0.0 on a new instance.
     */
    @Nullable
    @Json(name = "width")
    private Double width = 0D;

    @Nullable
    @Json(name = "height")
    private Double height = 0D;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(RatioFromSize.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[width=");
        sb.append(((this.width == null) ? "<null>" : this.width));
        sb.append(",height=");
        sb.append(((this.height == null) ? "<null>" : this.height));
        sb.append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Example: the default 0.0 width and height each hash to 0, giving 31*1+0 = 31, then 31*31+0 =
     * 961.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result * 31) + ((this.width == null) ? 0 : this.width.hashCode()));
        result = ((result * 31) + ((this.height == null) ? 0 : this.height.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RatioFromSize)) {
            return false;
        }
        RatioFromSize rhs = ((RatioFromSize) other);
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ while NaN equals NaN.
        return ((this.width == rhs.width) || ((this.width != null) && this.width.equals(rhs.width)))
                && ((this.height == rhs.height) || ((this.height != null) && this.height.equals(rhs.height)));
    }

}
