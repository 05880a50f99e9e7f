/*
 * Places a rotate button by a corner alignment plus an optional offset object, read by Moshi from
 * the keys "alignment" and "offset". The nested enum maps between the four corner constants and
 * their lowercase string values through a table that is filled once when the class initializes.
 * equals and hashCode use the enum's identity and the offset object's value-based equals and
 * hashCode. Two buttons holding separate but equal offsets therefore compare equal.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class WrapperSessionScanViewConfigOptionRotateButton implements Serializable {
    
    private static final long serialVersionUID = 5543454750430751667L;
    @Json(name = "alignment")
    @Nonnull
    @NotNull
    private WrapperSessionScanViewConfigOptionElementAlignment alignment;
    @Json(name = "offset")
    @Nullable
    @Valid
    private WrapperSessionScanViewConfigOptionElementOffset offset;
    
    public WrapperSessionScanViewConfigOptionElementAlignment getAlignment(){
        return alignment;
    }
    
    public void setAlignment(WrapperSessionScanViewConfigOptionElementAlignment alignment) {
        this.alignment = alignment;
    }
    
    public WrapperSessionScanViewConfigOptionElementOffset getOffset() {
        return this.offset;
    }
    
    public void setOffset(WrapperSessionScanViewConfigOptionElementOffset offset) {
        this.offset = offset;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder = ClassHeaderWriter.appendClassName(WrapperSessionScanViewConfigOptionRotateButton.class, builder, '@');
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this))).append("[alignment=");
        Object alignmentValue;
        if ((alignmentValue = this.alignment) == null) {
            alignmentValue = "<null>";
        }
        
        builder.append(alignmentValue);
        builder.append(",offset=");
        Serializable offsetValue;
        if ((offsetValue = this.offset) == null) {
            offsetValue = "<null>";
        }
        
        // The offset is typed Serializable, so the Serializable variant of the helper is used; the
        // closing rule is the same: a reported ',' becomes ']', and otherwise ']' is appended.
        if (SerializableAppender.appendAndCharAt(builder, offsetValue, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        
        return builder.toString();
    }
    
    @Override
    public int hashCode() {
        int start = 31;
        int alignmentHash;
        WrapperSessionScanViewConfigOptionElementAlignment alignmentValue;
        if ((alignmentValue = this.alignment) == null) {
            alignmentHash = 0;
        } else {
            alignmentHash = alignmentValue.hashCode();
        }
        
        // Enum hashCode is identity-based, so a button's hash can differ between runs even when
        // its values are the same. With both fields null the hash is 31*31 = 961.
        int hash = (start + alignmentHash) * 31;
        int offsetHash;
        WrapperSessionScanViewConfigOptionElementOffset offsetValue;
        if ((offsetValue = this.offset) == null) {
            offsetHash = 0;
        } else {
            offsetHash = offsetValue.hashCode();
        }
        
        hash += offsetHash;
        return hash;
    }
    
    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns true straight away. Inside the labeled block, break compare
        // skips the false assignment, so reaching the end of the block means a type, alignment or
        // offset mismatch.
        if (obj != this) {
            boolean equal;
            compare:
            {
                if (obj instanceof WrapperSessionScanViewConfigOptionRotateButton) {
                    WrapperSessionScanViewConfigOptionRotateButton other = (WrapperSessionScanViewConfigOptionRotateButton) obj;
                    WrapperSessionScanViewConfigOptionElementAlignment ownAlignment = this.alignment;
                    Object otherValue = other.alignment;
                    if (((ownAlignment == otherValue) || (ownAlignment != null && ownAlignment.equals(otherValue)))) {
                        WrapperSessionScanViewConfigOptionElementOffset ownOffset = this.offset;
                        otherValue = other.offset;
                        if ((ownOffset == otherValue) || (ownOffset != null && ownOffset.equals(otherValue))) {
                            equal = true;
                            break compare;
                        }
                    }
                }
                
                equal = false;
            }
            
            if (!equal) {
                return false;
            }
        }
        
        return true;
    }
    
    public static enum WrapperSessionScanViewConfigOptionElementAlignment {
        @Json(name = "top_left")
        TOP_LEFT("top_left"),
        @Json(name = "top_right")
        TOP_RIGHT("top_right"),
        @Json(name = "bottom_left")
        BOTTOM_LEFT("bottom_left"),
        @Json(name = "bottom_right")
        BOTTOM_RIGHT("bottom_right");
    
        /**
         * Raw map from each string value to its constant, read by fromValue with a cast.
         */
        private static final HashMap byValue = new HashMap ();
        private final String value;
    
        private WrapperSessionScanViewConfigOptionElementAlignment(String value) {
            this.value = value;
        }
    
        /**
         * The lookup is exact and case-sensitive: "top_left" yields TOP_LEFT, while "TOP_LEFT",
         * any unknown string or null throws IllegalArgumentException.
         */
        public static WrapperSessionScanViewConfigOptionElementAlignment fromValue(String value) {
            WrapperSessionScanViewConfigOptionElementAlignment v = (WrapperSessionScanViewConfigOptionElementAlignment)byValue.get(value);
            if (v == null) {
                throw new IllegalArgumentException(value);
            } else {
                return v;
            }
        }
    
        @Override
        public String toString() {
            // Returns the lowercase value, so toString output shows "top_left" rather than the
            // constant name, while name() still gives TOP_LEFT.
            return this.value;
        }
    
        public String value() {
            return this.value;
        }
    
        static {
            // Enum constants are built before static members, and byValue's initializer comes
            // before this block, so the map exists and values() is complete when it is filled;
            // placing byValue below this block would leave it null here.
            WrapperSessionScanViewConfigOptionElementAlignment[] alignments = values();
            int length = alignments.length;
    
            for(int i = 0; i < length; ++i) {
                WrapperSessionScanViewConfigOptionElementAlignment type = alignments[i];
                byValue.put(type.value, type);
            }
        }
    }
}
