/*
 * Holds flash settings as a serializable bean with Moshi field names: a mode, an alignment, an
 * optional offset and three image strings. Mode and alignment get defaults at construction through
 * their enums' fromValue lookups, and the other fields stay null until set. The setters store
 * values unchecked, and toString, hashCode and equals read all six fields with null handled in
 * each. The nested Alignment and Mode enums translate between JSON strings and constants through
 * static lookup tables built when each enum is initialized.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;

import javax.annotation.Nullable;
import javax.validation.Valid;

@SuppressWarnings("all")
public class FlashConfig
    implements Serializable
{

    private final static long serialVersionUID = -590391659442118504L;
    /**
     * Defaults to NONE. The literal must exist in Mode, or fromValue throws
     * IllegalArgumentException during every construction.
     */
    @Json(name = "mode")
    @Nullable
    private FlashConfig.Mode mode = Mode.fromValue("none");
    /**
     * Defaults to TOP_LEFT. This is FlashConfig's own Alignment, separate from
     * CutoutConfig.Alignment: it has corner values and no center, so "top_left" would be rejected
     * by CutoutConfig.Alignment.fromValue.
     */
    @Json(name = "alignment")
    @Nullable
    private FlashConfig.Alignment alignment = Alignment.fromValue("top_left");
    @Json(name = "offset")
    @Valid
    @Nullable
    private Offset offset;
    /**
     * The image fields are plain strings with no default and no format check.
     */
    @Json(name = "imageOn")
    @Nullable
    private String imageOn;
    @Json(name = "imageOff")
    @Nullable
    private String imageOff;
    @Json(name = "imageAuto")
    @Nullable
    private String imageAuto;

    /**
     * Get the flash mode: none, auto, manual, manual_off or manual_on.
     */
    public FlashConfig.Mode getMode() {
        return mode;
    }

    /**
     * Set the flash mode: none, auto, manual, manual_off or manual_on.
     */
    public void setMode(FlashConfig.Mode mode) {
        // Accepts null, and the NONE default is not restored afterwards.
        this.mode = mode;
    }

    /**
     * Get the flashlight alignment.
     */
    public FlashConfig.Alignment getAlignment() {
        return alignment;
    }

    /**
     * Set the flashlight alignment.
     */
    public void setAlignment(FlashConfig.Alignment alignment) {
        this.alignment = alignment;
    }

    /**
     * Get the flash offset.
     */
    public Offset getOffset() {
        return offset;
    }

    /**
     * Set the flash offset.
     */
    public void setOffset(Offset offset) {
        this.offset = offset;
    }

    /**
     * Get the flash on image.
     */
    public String getImageOn() {
        return imageOn;
    }

    /**
     * Set the flash on image.
     */
    public void setImageOn(String imageOn) {
        this.imageOn = imageOn;
    }

    /**
     * Get the flash off image.
     */
    public String getImageOff() {
        return imageOff;
    }

    /**
     * Set the flash off image.
     */
    public void setImageOff(String imageOff) {
        this.imageOff = imageOff;
    }

    /**
     * Get the flash auto image.
     */
    public String getImageAuto() {
        return imageAuto;
    }

    /**
     * Set the flash auto image.
     */
    public void setImageAuto(String imageAuto) {
        this.imageAuto = imageAuto;
    }

    /**
     * Enum fields print as their lowercase value, because both enums override toString.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        io.anyline.plugin.config.ClassHeaderWriter.appendClassName(FlashConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[mode=");
        final Object mode_;
        if ((this.mode == null)) {
            mode_ = "<null>";
        } else {
            mode_ = this.mode;
        }
        sb.append(mode_);
        sb.append(',');
        sb.append("alignment");
        sb.append('=');
        final Object alignment_;
        if ((this.alignment == null)) {
            alignment_ = "<null>";
        } else {
            alignment_ = this.alignment;
        }
        sb.append(alignment_);
        sb.append(',');
        sb.append("offset");
        sb.append('=');
        final Object offset_;
        if ((this.offset == null)) {
            offset_ = "<null>";
        } else {
            offset_ = this.offset;
        }
        sb.append(offset_);
        sb.append(',');
        sb.append("imageOn");
        sb.append('=');
        final Object imageOn_;
        if ((this.imageOn == null)) {
            imageOn_ = "<null>";
        } else {
            imageOn_ = this.imageOn;
        }
        sb.append(imageOn_);
        sb.append(',');
        sb.append("imageOff");
        sb.append('=');
        final Object imageOff_;
        if ((this.imageOff == null)) {
            imageOff_ = "<null>";
        } else {
            imageOff_ = this.imageOff;
        }
        sb.append(imageOff_);
        sb.append(',');
        sb.append("imageAuto");
        sb.append('=');
        // Typed String to match StringAppender; the "<null>" placeholder is also a String.
        final String imageAuto_;
        if ((this.imageAuto == null)) {
            imageAuto_ = "<null>";
        } else {
            imageAuto_ = this.imageAuto;
        }
        // replace a trailing separator with the closing bracket, or append one
        if (io.anyline.plugin.config.StringAppender.appendAndCharAt(sb, imageAuto_, ',', 1) == ',') {
            io.anyline.plugin.config.LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Folds all six fields as result*31 plus the field's hash, or 0 for null, and this field set
     * must stay the same as the one in equals. Enum hashes are identity-based, so results can vary
     * between JVM runs, unlike the String hashes.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.mode == null)? 0 :this.mode.hashCode()));
        result = ((result* 31)+((this.offset == null)? 0 :this.offset.hashCode()));
        result = ((result* 31)+((this.imageAuto == null)? 0 :this.imageAuto.hashCode()));
        result = ((result* 31)+((this.imageOff == null)? 0 :this.imageOff.hashCode()));
        result = ((result* 31)+((this.alignment == null)? 0 :this.alignment.hashCode()));
        result = ((result* 31)+((this.imageOn == null)? 0 :this.imageOn.hashCode()));
        return result;
    }

    /**
     * A term passes when both references are identical, including both null, or when this side is
     * non-null and equals the other. instanceof lets subclass instances match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FlashConfig)) {
            return false;
        }
        FlashConfig rhs = ((FlashConfig) other);
        return (((((((this.mode == rhs.mode)||((this.mode!= null)&&this.mode.equals(rhs.mode)))&&((this.offset == rhs.offset)||((this.offset!= null)&&this.offset.equals(rhs.offset))))&&((this.imageAuto == rhs.imageAuto)||((this.imageAuto!= null)&&this.imageAuto.equals(rhs.imageAuto))))&&((this.imageOff == rhs.imageOff)||((this.imageOff!= null)&&this.imageOff.equals(rhs.imageOff))))&&((this.alignment == rhs.alignment)||((this.alignment!= null)&&this.alignment.equals(rhs.alignment))))&&((this.imageOn == rhs.imageOn)||((this.imageOn!= null)&&this.imageOn.equals(rhs.imageOn))));
    }

    /**
     * fromValue needs the exact lowercase string: "bottom_right" gives BOTTOM_RIGHT, while
     * "bottom-right" throws.
     */
    public enum Alignment {

        @Json(name = "top")
        TOP("top"),
        @Json(name = "top_left")
        TOP_LEFT("top_left"),
        @Json(name = "top_right")
        TOP_RIGHT("top_right"),
        @Json(name = "bottom")
        BOTTOM("bottom"),
        @Json(name = "bottom_left")
        BOTTOM_LEFT("bottom_left"),
        @Json(name = "bottom_right")
        BOTTOM_RIGHT("bottom_right");
        /**
         * Filled by the static block that follows, which is why it must be declared first; keys
         * are each constant's value().
         */
        private final static HashMap<String, FlashConfig.Alignment> lookup = new HashMap<String, FlashConfig.Alignment>();

        static {
            for (FlashConfig.Alignment s : EnumSet.allOf(FlashConfig.Alignment.class)) {
                lookup.put(s.value(), s);
            }
        }

        private final String stringValue;

        private Alignment(String s) {
            stringValue = s;
        }

        public static FlashConfig.Alignment fromValue(String stringValue) {
            FlashConfig.Alignment constant = lookup.get(stringValue);
            if (constant == null) {
                throw new IllegalArgumentException(stringValue);
            } else {
                return constant;
            }
        }

        @Override
        public String toString() {
            return stringValue;
        }

        public String value() {
            return stringValue;
        }

    }

    /**
     * Five modes keyed by their JSON strings. The annotation name and the constructor string must
     * stay equal so that JSON binding and fromValue agree.
     */
    public enum Mode {

        @Json(name = "none")
        NONE("none"),
        @Json(name = "auto")
        AUTO("auto"),
        @Json(name = "manual")
        MANUAL("manual"),
        @Json(name = "manual_off")
        MANUAL_OFF("manual_off"),
        @Json(name = "manual_on")
        MANUAL_ON("manual_on");
        private final static HashMap<String, FlashConfig.Mode> lookup = new HashMap<String, FlashConfig.Mode>();

        static {
            for (FlashConfig.Mode s : EnumSet.allOf(FlashConfig.Mode.class)) {
                lookup.put(s.value(), s);
            }
        }

        private final String stringValue;

        private Mode(String s) {
            stringValue = s;
        }

        /**
         * Null, unknown or differently cased input throws IllegalArgumentException, and there is
         * no fallback to NONE.
         */
        public static FlashConfig.Mode fromValue(String stringValue) {
            FlashConfig.Mode constant = lookup.get(stringValue);
            if (constant == null) {
                throw new IllegalArgumentException(stringValue);
            } else {
                return constant;
            }
        }

        @Override
        public String toString() {
            return stringValue;
        }

        public String value() {
            return stringValue;
        }

    }

}
