/*
 * Holds an x/y integer offset pair that Moshi reads from the JSON keys "x" and "y", with
 * value-based equals and hashCode and a debug string. Both fields start at 0, so an instance made
 * with the constructor reports zero offsets until a setter changes them. Setters accept null, and
 * toString, hashCode and equals each treat null as a value of its own.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class WrapperSessionScanViewConfigOptionElementOffset implements Serializable {
    /**
     * Fixed serialVersionUID, so Java-serialized instances stay readable while the field layout
     * stays compatible; changing it makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = 5227664633172343141L;
   
    
    @Json(name = "x")
    @Nullable
    private Integer offsetX  = 0;
    @Json(name = "y")
    @Nullable
    private Integer offsetY  = 0;
    
    public Integer getX(){
        return offsetX;
    }
    
    public void setX(Integer x) {
        this.offsetX = x;
    }
    
    public Integer getY() {
        return this.offsetY;
    }

    public void setY(Integer y) {
        this.offsetY = y;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder = ClassHeaderWriter.appendClassName(WrapperSessionScanViewConfigOptionElementOffset.class, builder, '@');
        // The identity hash in hex tells apart two instances whose values are equal.
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this))).append("[x=");
        Object value;
        // A null field prints as "<null>", so a missing offset can be told apart from a real
        // value.
        if ((value = this.offsetX) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",y=");
        if ((value = this.offsetY) == null) {
            value = "<null>";
        }

        // The helper's returned character decides how the string is closed: when it reports ',',
        // that character is overwritten with ']', and otherwise ']' is appended.
        if (ObjectAppender.appendAndCharAt(builder, value, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        int start = 31;
        int xHash;
        Integer x;
        if ((x = this.offsetX) == null) {
            xHash = 0;
        } else {
            xHash = x.hashCode();
        }

        // Worked example: x=2 and y=3 give (31+2)*31+3 = 1026, and both null give 31*31 = 961;
        // equal objects therefore hash alike.
        int hash = (start + xHash) * 31;
        int yHash;
        Integer y;
        if ((y = this.offsetY) == null) {
            yHash = 0;
        } else {
            yHash = y.hashCode();
        }

        hash += yHash;
        return hash;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof WrapperSessionScanViewConfigOptionElementOffset) {
            WrapperSessionScanViewConfigOptionElementOffset other = (WrapperSessionScanViewConfigOptionElementOffset)obj;
            Integer own = this.offsetX;
            Integer others = other.offsetX;
            // Null-safe match: the same reference (including both null) or equals() must hold
            // before y is compared.
            if (((own == others) || (own != null && own.equals(others)))) {
                own = this.offsetY;
                others = other.offsetY;
                result = (own == others) || (own != null && own.equals(others)) ;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }
}
