/*
 * Holds the settings for a cutout as a Java-serializable bean whose fields carry Moshi @Json names
 * and Bean Validation annotations, so it can be filled from JSON or through its setters. Most
 * fields start with defaults from field initializers, and two of those defaults are resolved
 * through the nested enums' fromValue lookups each time an instance is built. The setters store
 * whatever they receive, including null, without checks. toString, hashCode and equals then read
 * all fifteen fields, and each of them handles null. The nested Alignment and Animation enums map
 * their JSON strings to constants through a static lookup table.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;

import javax.annotation.Nullable;
import javax.validation.Valid;

@SuppressWarnings("all")
public class CutoutConfig
    implements Serializable
{

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException. Serializing an instance also
     * requires every non-null field value, including Offset and RatioFromSize objects, to be
     * serializable.
     */
    private final static long serialVersionUID = -788222007974737461L;
    /**
     * Defaults to CENTER through a lookup rather than the constant itself. fromValue throws
     * IllegalArgumentException for an unknown string, so this literal must match a value in
     * Alignment or every construction of CutoutConfig fails.
     */
    @Json(name = "alignment")
    @Nullable
    private CutoutConfig.Alignment alignment = Alignment.fromValue("center");
    /**
     * Width, strokeWidth and cornerRadius are boxed Integers that default to 0. A setter can still
     * store null, which toString prints as <null> and hashCode counts as 0.
     */
    @Json(name = "width")
    @Nullable
    private Integer width = 0;
    /**
     * Both max-percent fields are kept as Strings, not numbers, and have no default, so they stay
     * null until set; nothing here parses them or checks a range.
     */
    @Json(name = "maxWidthPercent")
    @Nullable
    private String maxWidthPercent;
    @Json(name = "maxHeightPercent")
    @Nullable
    private String maxHeightPercent;
    @Json(name = "ratioFromSize")
    @Valid
    @Nullable
    private RatioFromSize ratioFromSize;
    @Json(name = "strokeWidth")
    @Nullable
    private Integer strokeWidth = 0;
    /**
     * Both stroke colors default to the same string, and neither setter checks its format.
     */
    @Json(name = "strokeColor")
    @Nullable
    private String strokeColor = "0099FF";
    @Json(name = "feedbackStrokeColor")
    @Nullable
    private String feedbackStrokeColor = "0099FF";
    @Json(name = "cornerRadius")
    @Nullable
    private Integer cornerRadius = 0;
    /**
     * outerColor has a default while outerAlpha starts as null; the two are stored independently
     * and nothing in this class combines them.
     */
    @Json(name = "outerColor")
    @Nullable
    private String outerColor = "4D000000";
    /**
     * Because this is a Double, equals compares it with Double.equals, so 0.0 and -0.0 count as
     * different while two NaN values count as equal.
     */
    @Json(name = "outerAlpha")
    @Nullable
    private Double outerAlpha;
    @Json(name = "offset")
    @Valid
    @Nullable
    private Offset offset;
    /**
     * Defaults to NONE through Animation.fromValue; as with alignment, an unknown literal here
     * would throw on every construction.
     */
    @Json(name = "animation")
    @Nullable
    private CutoutConfig.Animation animation = Animation.fromValue("none");
    @Json(name = "cropPadding")
    @Valid
    @Nullable
    private Offset cropPadding;
    @Json(name = "cropOffset")
    @Valid
    @Nullable
    private Offset cropOffset;

    /**
     * Get the cutout alignment.
     */
    public CutoutConfig.Alignment getAlignment() {
        return alignment;
    }

    /**
     * Set the cutout alignment.
     */
    public void setAlignment(CutoutConfig.Alignment alignment) {
        // Accepts null, and the CENTER default is not restored afterwards.
        this.alignment = alignment;
    }

    /**
     * Get the cutout width.
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * Set the cutout width.
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * Get the max cutout width in %.
     */
    public String getMaxWidthPercent() {
        return maxWidthPercent;
    }

    /**
     * Set Max cutout width in %.
     */
    public void setMaxWidthPercent(String maxWidthPercent) {
        this.maxWidthPercent = maxWidthPercent;
    }

    /**
     * Get the max cutout height in %.
     */
    public String getMaxHeightPercent() {
        return maxHeightPercent;
    }

    /**
     * Set Max cutout height in %.
     */
    public void setMaxHeightPercent(String maxHeightPercent) {
        this.maxHeightPercent = maxHeightPercent;
    }

    /**
     * Get the cutout ratio from size.
     */
    public RatioFromSize getRatioFromSize() {
        // Returns the held reference itself, not a copy.
        return ratioFromSize;
    }

    /**
     * Set the cutout ratio from size.
     */
    public void setRatioFromSize(RatioFromSize ratioFromSize) {
        this.ratioFromSize = ratioFromSize;
    }

    /**
     * Get the outer stroke width for the cutout.
     */
    public Integer getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Set the outer stroke width for the cutout.
     */
    public void setStrokeWidth(Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Get the outer stroke color.
     */
    public String getStrokeColor() {
        return strokeColor;
    }

    /**
     * Set the outer stroke color.
     */
    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    /**
     * Get the feedback stroke color.
     */
    public String getFeedbackStrokeColor() {
        return feedbackStrokeColor;
    }

    /**
     * Set the feedback stroke color.
     */
    public void setFeedbackStrokeColor(String feedbackStrokeColor) {
        this.feedbackStrokeColor = feedbackStrokeColor;
    }

    /**
     * Get the cutout's corner radius.
     */
    public Integer getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Set the cutout's corner radius.
     */
    public void setCornerRadius(Integer cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * Get the cutout outer color.
     */
    public String getOuterColor() {
        return outerColor;
    }

    /**
     * Set the cutout outer color.
     */
    public void setOuterColor(String outerColor) {
        this.outerColor = outerColor;
    }

    /**
     * Get the cutout outer alpha value.
     */
    public Double getOuterAlpha() {
        return outerAlpha;
    }

    /**
     * Set the cutout outer alpha value.
     */
    public void setOuterAlpha(Double outerAlpha) {
        this.outerAlpha = outerAlpha;
    }

    /**
     * Get the cutout offset.
     */
    public Offset getOffset() {
        return offset;
    }

    /**
     * Set the cutout offset.
     */
    public void setOffset(Offset offset) {
        this.offset = offset;
    }

    /**
     * Get cutout animation,  none, fade, zoom.
     */
    public CutoutConfig.Animation getAnimation() {
        return animation;
    }

    /**
     * Set cutout animation,  none, fade, zoom.
     */
    public void setAnimation(CutoutConfig.Animation animation) {
        this.animation = animation;
    }

    /**
     * Get the cutout crop padding.
     */
    public Offset getCropPadding() {
        return cropPadding;
    }

    /**
     * Set the cutout crop padding.
     */
    public void setCropPadding(Offset cropPadding) {
        this.cropPadding = cropPadding;
    }

    /**
     * Get the crop offset.
     */
    public Offset getCropOffset() {
        return cropOffset;
    }

    /**
     * Set the crop offset.
     */
    public void setCropOffset(Offset cropOffset) {
        this.cropOffset = cropOffset;
    }

    /**
     * Builds a debug string that starts with what ClassHeaderWriter.appendClassName writes for
     * this class with '@', which returns the builder for chaining. The identity hash in hex
     * follows, then name=value pairs in declaration order. Because of the identity hash, two equal
     * configs still print differently.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        io.anyline.plugin.config.ClassHeaderWriter.appendClassName(CutoutConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[alignment=");
        final Object alignment_;
        // A null field prints as the literal <null>, and every field below follows the same
        // pattern. Enum fields print their lowercase JSON value, because the enums override
        // toString.
        if ((this.alignment == null)) {
            alignment_ = "<null>";
        } else {
            alignment_ = this.alignment;
        }
        sb.append(alignment_);
        // Each field is followed by a ',' separator; only the last field is closed with a bracket
        // below.
        sb.append(',');
        sb.append("width");
        sb.append('=');
        final Object width_;
        if ((this.width == null)) {
            width_ = "<null>";
        } else {
            width_ = this.width;
        }
        sb.append(width_);
        sb.append(',');
        sb.append("maxWidthPercent");
        sb.append('=');
        final Object maxWidthPercent_;
        if ((this.maxWidthPercent == null)) {
            maxWidthPercent_ = "<null>";
        } else {
            maxWidthPercent_ = this.maxWidthPercent;
        }
        sb.append(maxWidthPercent_);
        sb.append(',');
        sb.append("maxHeightPercent");
        sb.append('=');
        final Object maxHeightPercent_;
        if ((this.maxHeightPercent == null)) {
            maxHeightPercent_ = "<null>";
        } else {
            maxHeightPercent_ = this.maxHeightPercent;
        }
        sb.append(maxHeightPercent_);
        sb.append(',');
        sb.append("ratioFromSize");
        sb.append('=');
        final Object ratioFromSize_;
        if ((this.ratioFromSize == null)) {
            ratioFromSize_ = "<null>";
        } else {
            ratioFromSize_ = this.ratioFromSize;
        }
        sb.append(ratioFromSize_);
        sb.append(',');
        sb.append("strokeWidth");
        sb.append('=');
        final Object strokeWidth_;
        if ((this.strokeWidth == null)) {
            strokeWidth_ = "<null>";
        } else {
            strokeWidth_ = this.strokeWidth;
        }
        sb.append(strokeWidth_);
        sb.append(',');
        sb.append("strokeColor");
        sb.append('=');
        final Object strokeColor_;
        if ((this.strokeColor == null)) {
            strokeColor_ = "<null>";
        } else {
            strokeColor_ = this.strokeColor;
        }
        sb.append(strokeColor_);
        sb.append(',');
        sb.append("feedbackStrokeColor");
        sb.append('=');
        final Object feedbackStrokeColor_;
        if ((this.feedbackStrokeColor == null)) {
            feedbackStrokeColor_ = "<null>";
        } else {
            feedbackStrokeColor_ = this.feedbackStrokeColor;
        }
        sb.append(feedbackStrokeColor_);
        sb.append(',');
        sb.append("cornerRadius");
        sb.append('=');
        final Object cornerRadius_;
        if ((this.cornerRadius == null)) {
            cornerRadius_ = "<null>";
        } else {
            cornerRadius_ = this.cornerRadius;
        }
        sb.append(cornerRadius_);
        sb.append(',');
        sb.append("outerColor");
        sb.append('=');
        final Object outerColor_;
        if ((this.outerColor == null)) {
            outerColor_ = "<null>";
        } else {
            outerColor_ = this.outerColor;
        }
        sb.append(outerColor_);
        sb.append(',');
        sb.append("outerAlpha");
        sb.append('=');
        final Object outerAlpha_;
        if ((this.outerAlpha == null)) {
            outerAlpha_ = "<null>";
        } else {
            outerAlpha_ = this.outerAlpha;
        }
        sb.append(outerAlpha_);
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
        sb.append("animation");
        sb.append('=');
        final Object animation_;
        if ((this.animation == null)) {
            animation_ = "<null>";
        } else {
            animation_ = this.animation;
        }
        sb.append(animation_);
        sb.append(',');
        sb.append("cropPadding");
        sb.append('=');
        final Object cropPadding_;
        if ((this.cropPadding == null)) {
            cropPadding_ = "<null>";
        } else {
            cropPadding_ = this.cropPadding;
        }
        sb.append(cropPadding_);
        sb.append(',');
        sb.append("cropOffset");
        sb.append('=');
        // Declared as Serializable rather than Object because it is passed to
        // SerializableAppender. Both the "<null>" string and an Offset are assigned here.
        final Serializable cropOffset_;
        if ((this.cropOffset == null)) {
            cropOffset_ = "<null>";
        } else {
            cropOffset_ = this.cropOffset;
        }
        // replace a trailing separator with the closing bracket, or append one
        if (io.anyline.plugin.config.SerializableAppender.appendAndCharAt(sb, cropOffset_, ',', 1) == ',') {
            io.anyline.plugin.config.LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Folds the same fifteen fields that equals compares, in a fixed order unlike their
     * declaration order, as result*31 plus the field's hash, with null counted as 0 and int
     * overflow simply wrapping. Adding a field to equals without adding it here, or the reverse,
     * breaks the contract that HashMap and HashSet keys depend on. The enum fields use
     * identity-based hashes, so results can differ between JVM runs.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.strokeWidth == null)? 0 :this.strokeWidth.hashCode()));
        result = ((result* 31)+((this.outerColor == null)? 0 :this.outerColor.hashCode()));
        result = ((result* 31)+((this.feedbackStrokeColor == null)? 0 :this.feedbackStrokeColor.hashCode()));
        result = ((result* 31)+((this.offset == null)? 0 :this.offset.hashCode()));
        result = ((result* 31)+((this.ratioFromSize == null)? 0 :this.ratioFromSize.hashCode()));
        result = ((result* 31)+((this.outerAlpha == null)? 0 :this.outerAlpha.hashCode()));
        result = ((result* 31)+((this.maxHeightPercent == null)? 0 :this.maxHeightPercent.hashCode()));
        result = ((result* 31)+((this.cornerRadius == null)? 0 :this.cornerRadius.hashCode()));
        result = ((result* 31)+((this.animation == null)? 0 :this.animation.hashCode()));
        result = ((result* 31)+((this.width == null)? 0 :this.width.hashCode()));
        result = ((result* 31)+((this.maxWidthPercent == null)? 0 :this.maxWidthPercent.hashCode()));
        result = ((result* 31)+((this.cropOffset == null)? 0 :this.cropOffset.hashCode()));
        result = ((result* 31)+((this.alignment == null)? 0 :this.alignment.hashCode()));
        result = ((result* 31)+((this.strokeColor == null)? 0 :this.strokeColor.hashCode()));
        result = ((result* 31)+((this.cropPadding == null)? 0 :this.cropPadding.hashCode()));
        return result;
    }

    /**
     * Each term holds when both references are identical, which includes both being null, or when
     * this side is non-null and equals the other. Using instanceof rather than getClass lets a
     * subclass instance compare equal. The order of the terms only affects short-circuiting.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CutoutConfig)) {
            return false;
        }
        CutoutConfig rhs = ((CutoutConfig) other);
        return ((((((((((((((((this.strokeWidth == rhs.strokeWidth)||((this.strokeWidth!= null)&&this.strokeWidth.equals(rhs.strokeWidth)))&&((this.outerColor == rhs.outerColor)||((this.outerColor!= null)&&this.outerColor.equals(rhs.outerColor))))&&((this.feedbackStrokeColor == rhs.feedbackStrokeColor)||((this.feedbackStrokeColor!= null)&&this.feedbackStrokeColor.equals(rhs.feedbackStrokeColor))))&&((this.offset == rhs.offset)||((this.offset!= null)&&this.offset.equals(rhs.offset))))&&((this.ratioFromSize == rhs.ratioFromSize)||((this.ratioFromSize!= null)&&this.ratioFromSize.equals(rhs.ratioFromSize))))&&((this.outerAlpha == rhs.outerAlpha)||((this.outerAlpha!= null)&&this.outerAlpha.equals(rhs.outerAlpha))))&&((this.maxHeightPercent == rhs.maxHeightPercent)||((this.maxHeightPercent!= null)&&this.maxHeightPercent.equals(rhs.maxHeightPercent))))&&((this.cornerRadius == rhs.cornerRadius)||((this.cornerRadius!= null)&&this.cornerRadius.equals(rhs.cornerRadius))))&&((this.animation == rhs.animation)||((this.animation!= null)&&this.animation.equals(rhs.animation))))&&((this.width == rhs.width)||((this.width!= null)&&this.width.equals(rhs.width))))&&((this.maxWidthPercent == rhs.maxWidthPercent)||((this.maxWidthPercent!= null)&&this.maxWidthPercent.equals(rhs.maxWidthPercent))))&&((this.cropOffset == rhs.cropOffset)||((this.cropOffset!= null)&&this.cropOffset.equals(rhs.cropOffset))))&&((this.alignment == rhs.alignment)||((this.alignment!= null)&&this.alignment.equals(rhs.alignment))))&&((this.strokeColor == rhs.strokeColor)||((this.strokeColor!= null)&&this.strokeColor.equals(rhs.strokeColor))))&&((this.cropPadding == rhs.cropPadding)||((this.cropPadding!= null)&&this.cropPadding.equals(rhs.cropPadding))));
    }

    public enum Alignment {

        @Json(name = "top")
        TOP("top"),
        @Json(name = "top_half")
        TOP_HALF("top_half"),
        @Json(name = "center")
        CENTER("center"),
        @Json(name = "bottom_half")
        BOTTOM_HALF("bottom_half"),
        @Json(name = "bottom")
        BOTTOM("bottom");
        /**
         * Enum constants are created first, then this map, and the static block below fills it.
         * The map must therefore be declared before that block runs.
         */
        private final static HashMap<String, CutoutConfig.Alignment> lookup = new HashMap<String, CutoutConfig.Alignment>();

        static {
            // Keys are each constant's value(), so "top_half" maps to TOP_HALF. If two constants
            // shared a value, the later one would overwrite the earlier.
            for (CutoutConfig.Alignment s : EnumSet.allOf(CutoutConfig.Alignment.class)) {
                lookup.put(s.value(), s);
            }
        }

        private final String stringValue;

        private Alignment(String s) {
            stringValue = s;
        }

        /**
         * Lookup is exact and case-sensitive: "center" returns CENTER, while "CENTER" or "middle"
         * throws IllegalArgumentException with the input as its message. A null argument also
         * throws, because HashMap.get(null) finds no entry here.
         */
        public static CutoutConfig.Alignment fromValue(String stringValue) {
            CutoutConfig.Alignment constant = lookup.get(stringValue);
            if (constant == null) {
                throw new IllegalArgumentException(stringValue);
            } else {
                return constant;
            }
        }

        /**
         * Returns the JSON string rather than the constant name, so CutoutConfig.toString prints
         * top_half rather than TOP_HALF; name() still gives the constant name.
         */
        @Override
        public String toString() {
            return stringValue;
        }

        public String value() {
            return stringValue;
        }

    }

    /**
     * Follows the same pattern as Alignment with three values, and value() and fromValue
     * round-trip, so fromValue(FADE.value()) returns FADE.
     */
    public enum Animation {

        @Json(name = "none")
        NONE("none"),
        @Json(name = "fade")
        FADE("fade"),
        @Json(name = "zoom")
        ZOOM("zoom");
        private final static HashMap<String, CutoutConfig.Animation> lookup = new HashMap<String, CutoutConfig.Animation>();

        static {
            for (CutoutConfig.Animation s : EnumSet.allOf(CutoutConfig.Animation.class)) {
                lookup.put(s.value(), s);
            }
        }

        private final String stringValue;

        private Animation(String s) {
            stringValue = s;
        }

        /**
         * Throws IllegalArgumentException for anything other than none, fade or zoom spelled
         * exactly that way, null included.
         */
        public static CutoutConfig.Animation fromValue(String stringValue) {
            CutoutConfig.Animation constant = lookup.get(stringValue);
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
