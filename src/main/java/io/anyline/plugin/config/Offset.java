/*
 * Holds an integer x/y offset pair, both starting at 0, as a mutable serializable bean mapped to
 * JSON keys x and y by Moshi. toString, equals and hashCode each use both coordinates.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public class Offset implements Serializable {

    private final static long serialVersionUID = 3990427473216309723L;
    @Json(name = "x")
    @Nullable
    private Integer x = 0;
    @Json(name = "y")
    @Nullable
    private Integer y = 0;

    @Nullable
    public Integer getX() {
        return x;
    }

    // Accepts null, which is distinct from 0: equals treats null and 0 as different even though
    // hashCode counts both as 0.
    public void setX(@Nullable Integer x) {
        this.x = x;
    }

    @Nullable
    public Integer getY() {
        return y;
    }

    public void setY(@Nullable Integer y) {
        this.y = y;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Offset.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append("[x=");
        sb.append(x == null ? "<null>" : x);
        sb.append(",y=");
        sb.append(y == null ? "<null>" : y);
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
        // Example: x=1, y=2 gives (31+1)*31+2 = 994; the default 0,0 gives 961.
        return (1 * 31 + (x == null ? 0 : x.hashCode())) * 31 +
                (y == null ? 0 : y.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Offset)) {
            return false;
        }
        Offset rhs = (Offset) other;
        // Boxed Integers are compared by reference first and then by equals, so equal values held
        // in different objects still match.
        return ((x == rhs.x) || (x != null && x.equals(rhs.x)))
                && ((y == rhs.y) || (y != null && y.equals(rhs.y)));
    }
}
