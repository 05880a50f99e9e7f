/*
 * Holds a label's text, color, size and x/y offset, read by Moshi from the keys "text", "color",
 * "size", "offset.x" and "offset.y". Every field is nullable and starts null. toString lists the
 * fields in declaration order, while hashCode and equals both walk offsetX, text, offsetY, color
 * and size. A new field has to be added to all three methods, or equal objects could hash
 * differently.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class WrapperSessionScanViewConfigOptionLabel implements Serializable {
    private static final long serialVersionUID = 4586472194565612120L;
    @Json(name = "text")
    @Nullable
    private String text;
    @Json(name = "color")
    @Nullable
    private String color;
    @Json(name = "size")
    @Nullable
    private Integer size;
    /**
     * The dot is part of the JSON key name, so "offset.x" is one key as written; the offsets are
     * Double, unlike the Integer size.
     */
    @Json(name = "offset.x")
    @Nullable
    private Double offsetX;
    @Json(name = "offset.y")
    @Nullable
    private Double offsetY;
    
    public String getText() {
        return text;
    }
    
    public void setText(String text) {
        this.text = text;
    }
    
    public String getColor() {
        return color;
    }
    
    public void setColor(String color) {
        this.color = color;
    }
    
    public Integer getSize() {
        return size;
    }
    
    public void setSize(Integer size) {
        this.size = size;
    }
    
    public Double getOffsetX() {
        return offsetX;
    }
    
    public void setOffsetX(Double offsetX) {
        this.offsetX = offsetX;
    }
    
    public Double getOffsetY() {
        return offsetY;
    }
    
    public void setOffsetY(Double offsetY) {
        this.offsetY = offsetY;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder = ClassHeaderWriter.appendClassName(WrapperSessionScanViewConfigOptionLabel.class, builder, '@');
        // The identity hash in hex separates instances whose values are equal.
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this))).append("[text=");
        Object value;
        if ((value = this.text) == null) {
            value = "<null>";
        }
        
        builder.append(value);
        builder.append(",color=");
        if ((value = this.color) == null) {
            value = "<null>";
        }
        
        builder.append(value);
        builder.append(",size=");
        if ((value = this.size) == null) {
            value = "<null>";
        }
        
        builder.append(value);
        builder.append(",offsetX=");
        if ((value = this.offsetX) == null) {
            value = "<null>";
        }
        
        builder.append(value);
        builder.append(",offsetY=");
        if ((value = this.offsetY) == null) {
            value = "<null>";
        }
        
        // The final field decides the closing: a ',' reported by the helper is overwritten with
        // ']', and otherwise ']' is appended.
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
        int offsetXHash;
        Double offsetXValue;
        if ((offsetXValue = this.offsetX) == null) {
            offsetXHash = 0;
        } else {
            offsetXHash = offsetXValue.hashCode();
        }
        
        // Each step adds a field's hash and multiplies by 31, in the order offsetX, text, offsetY,
        // color, size. With all five fields null the result is 31^5 = 28629151, and size=1 alone
        // gives 28629152. Int overflow wraps silently, which is harmless for a hash.
        int hash = (start + offsetXHash) * 31;
        int textHash;
        String textValue;
        if ((textValue = this.text) == null) {
            textHash = 0;
        } else {
            textHash = textValue.hashCode();
        }
        
        hash += textHash;
        hash *= 31;
        int offsetYHash;
        Double offsetYValue;
        if ((offsetYValue = this.offsetY) == null) {
            offsetYHash = 0;
        } else {
            offsetYHash = offsetYValue.hashCode();
        }
        
        int total = (hash + offsetYHash) * 31;
        int colorHash;
        String colorValue;
        if ((colorValue = this.color) == null) {
            colorHash = 0;
        } else {
            colorHash = colorValue.hashCode();
        }
        
        total += colorHash;
        total *= 31;
        int sizeHash;
        Integer sizeValue;
        if ((sizeValue = this.size) == null) {
            sizeHash = 0;
        } else {
            sizeHash = sizeValue.hashCode();
        }
        
        total += sizeHash;
        return total;
    }
    
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (obj instanceof WrapperSessionScanViewConfigOptionLabel) {
            WrapperSessionScanViewConfigOptionLabel other = (WrapperSessionScanViewConfigOptionLabel) obj;
            Double ownDouble = this.offsetX;
            Double otherDouble = other.offsetX;
            // The fields are compared in the same order as hashCode, and a null-safe test is used
            // at each step; the first mismatch falls through to result=false below.
            if ((ownDouble == otherDouble) || (ownDouble != null && ownDouble.equals(otherDouble))) {
                String ownString = this.text;
                String otherString = other.text;
                if ((ownString == otherString) || (ownString != null && ownString.equals(otherString))) {
                    ownDouble = this.offsetY;
                    otherDouble = other.offsetY;
                    if ((ownDouble == otherDouble) || (ownDouble != null && ownDouble.equals(otherDouble))) {
                        ownString = this.color;
                        otherString = other.color;
                        if (((ownString == otherString) || (ownString != null && ownString.equals(otherString)))) {
                            Integer ownSize = this.size;
                            Integer otherSize = other.size;
                            if ((ownSize == otherSize) || (ownSize != null && ownSize.equals(otherSize))) {
                                result = true;
                                // Only reached when all five fields match, so control skips the
                                // shared false assignment.
                                return result;
                            }
                        }
                    }
                }
            }
            
            result = false;
        } else {
            result = false;
        }
        
        return result;
    }
}
