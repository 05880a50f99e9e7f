/*
 * Holds the scan feedback settings that Moshi maps from JSON keys of the same names: a drawing
 * style, an animation, numeric timing and geometry values, two color strings and three on-result
 * switches. Style and Animation are string-backed enums whose Json names match their stored
 * values, and each resolves text through a static lookup map filled once when the enum class
 * initializes. Every field other than style and animation starts out null, so callers must treat a
 * missing value as unset. equals and hashCode read the same eleven fields, and toString prints
 * each field by name with <null> for absent values.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class ScanFeedbackConfig
    implements Serializable
{

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private final static long serialVersionUID = 2868078925390896867L;
    @Nullable
    @Json(name = "style")
    private Style style = Style.fromValue("rect");
    @Nullable
    @Json(name = "animation")
    private Animation animation = Animation.fromValue("none");
    @Nullable
    @Json(name = "redrawTimeout")
    private Integer redrawTimeout;
    @Nullable
    @Json(name = "cornerRadius")
    private Integer cornerRadius;
    @Nullable
    @Json(name = "animationDuration")
    private Integer animationDuration;
    @Nullable
    @Json(name = "strokeWidth")
    private Integer strokeWidth;
    @Nullable
    @Json(name = "strokeColor")
    private String strokeColor;
    @Nullable
    @Json(name = "fillColor")
    private String fillColor;
    @Nullable
    @Json(name = "beepOnResult")
    private Boolean beepOnResult;
    @Nullable
    @Json(name = "blinkAnimationOnResult")
    private Boolean blinkAnimationOnResult;
    @Nullable
    @Json(name = "vibrateOnResult")
    private Boolean vibrateOnResult;

    public Style getStyle() {
        return style;
    }

    /**
     * Accepts null, which replaces the RECT default; equals, hashCode and toString all tolerate a
     * null style.
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    public Animation getAnimation() {
        return animation;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public Integer getRedrawTimeout() {
        return redrawTimeout;
    }

    public void setRedrawTimeout(Integer redrawTimeout) {
        this.redrawTimeout = redrawTimeout;
    }

    public Integer getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(Integer cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public Integer getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(Integer animationDuration) {
        this.animationDuration = animationDuration;
    }

    public Integer getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getFillColor() {
        return fillColor;
    }

    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public Boolean getBeepOnResult() {
        return beepOnResult;
    }

    public void setBeepOnResult(Boolean beepOnResult) {
        this.beepOnResult = beepOnResult;
    }

    public Boolean getBlinkAnimationOnResult() {
        return blinkAnimationOnResult;
    }

    public void setBlinkAnimationOnResult(Boolean blinkAnimationOnResult) {
        this.blinkAnimationOnResult = blinkAnimationOnResult;
    }

    public Boolean getVibrateOnResult() {
        return vibrateOnResult;
    }

    public void setVibrateOnResult(Boolean vibrateOnResult) {
        this.vibrateOnResult = vibrateOnResult;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The header ends with the identity hash in hex, which differs between equal instances, so
        // toString output cannot be used to compare configurations.
        ClassHeaderWriter.appendClassName(ScanFeedbackConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        // Fields are written as name=value in declaration order; enum fields print their JSON
        // string through their overridden toString, e.g. style RECT appears as style=rect.
        builder.append("style=").append(((style == null) ? "<null>" : style)).append(",animation=").append(((animation == null) ? "<null>" : animation)).append(",redrawTimeout=").append(((redrawTimeout == null) ? "<null>" : redrawTimeout)).append(",cornerRadius=").append(((cornerRadius == null) ? "<null>" : cornerRadius)).append(",animationDuration=").append(((animationDuration == null) ? "<null>" : animationDuration)).append(",strokeWidth=").append(((strokeWidth == null) ? "<null>" : strokeWidth)).append(",strokeColor=").append(((strokeColor == null) ? "<null>" : strokeColor)).append(",fillColor=").append(((fillColor == null) ? "<null>" : fillColor)).append(",beepOnResult=").append(((beepOnResult == null) ? "<null>" : beepOnResult)).append(",blinkAnimationOnResult=").append(((blinkAnimationOnResult == null) ? "<null>" : blinkAnimationOnResult)).append(",vibrateOnResult=");
        // the trailing separator is replaced by the closing bracket
        if (ObjectAppender.appendAndCharAt(builder, ((vibrateOnResult == null) ? "<null>" : vibrateOnResult), ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field with multiplier 31, using 0 for null; the field
        // order differs from the declaration order, but hashCode and equals use the same eleven
        // fields, so equal objects get equal hashes. With every field null the result is 31 to the
        // 11th power, which wraps around in int arithmetic without error.
        int result = 1;
        result = ((result * 31)+((animationDuration == null)? 0 :animationDuration.hashCode()));
        result = ((result * 31)+((strokeWidth == null)? 0 :strokeWidth.hashCode()));
        result = ((result * 31)+((fillColor == null)? 0 :fillColor.hashCode()));
        result = ((result * 31)+((blinkAnimationOnResult == null)? 0 :blinkAnimationOnResult.hashCode()));
        result = ((result * 31)+((redrawTimeout == null)? 0 :redrawTimeout.hashCode()));
        result = ((result * 31)+((vibrateOnResult == null)? 0 :vibrateOnResult.hashCode()));
        result = ((result * 31)+((beepOnResult == null)? 0 :beepOnResult.hashCode()));
        // Enum hash codes are identity-based, so this result can differ between JVM runs and
        // should not be persisted.
        result = ((result * 31)+((style == null)? 0 :style.hashCode()));
        result = ((result * 31)+((strokeColor == null)? 0 :strokeColor.hashCode()));
        result = ((result * 31)+((animation == null)? 0 :animation.hashCode()));
        result = ((result * 31)+((cornerRadius == null)? 0 :cornerRadius.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; it makes the comparison reflexive without walking the fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; subclasses pass this
        // check.
        if ((other instanceof ScanFeedbackConfig) == false) {
            return false;
        }
        ScanFeedbackConfig rhs = ((ScanFeedbackConfig) other);
        // A field matches when both sides are the same reference (both null included) or the left
        // one is non-null and equals the right one; the equals call matters for boxed Integers,
        // where two separately boxed values of 1000 can be different references yet compare equal.
        return ((((((((((((animationDuration == rhs.animationDuration)||((animationDuration!= null)&&animationDuration.equals(rhs.animationDuration)))&&((strokeWidth == rhs.strokeWidth)||((strokeWidth!= null)&&strokeWidth.equals(rhs.strokeWidth))))&&((fillColor == rhs.fillColor)||((fillColor!= null)&&fillColor.equals(rhs.fillColor))))&&((blinkAnimationOnResult == rhs.blinkAnimationOnResult)||((blinkAnimationOnResult!= null)&&blinkAnimationOnResult.equals(rhs.blinkAnimationOnResult))))&&((redrawTimeout == rhs.redrawTimeout)||((redrawTimeout!= null)&&redrawTimeout.equals(rhs.redrawTimeout))))&&((vibrateOnResult == rhs.vibrateOnResult)||((vibrateOnResult!= null)&&vibrateOnResult.equals(rhs.vibrateOnResult))))&&((beepOnResult == rhs.beepOnResult)||((beepOnResult!= null)&&beepOnResult.equals(rhs.beepOnResult))))&&((style == rhs.style)||((style!= null)&&style.equals(rhs.style))))&&((strokeColor == rhs.strokeColor)||((strokeColor!= null)&&strokeColor.equals(rhs.strokeColor))))&&((animation == rhs.animation)||((animation!= null)&&animation.equals(rhs.animation))))&&((cornerRadius == rhs.cornerRadius)||((cornerRadius!= null)&&cornerRadius.equals(rhs.cornerRadius))));
    }

    public enum Animation {

        @Json(name = "none")
        NONE("none"),
        @Json(name = "traverse_single")
        TRAVERSE_SINGLE("traverse_single"),
        @Json(name = "traverse_multi")
        TRAVERSE_MULTI("traverse_multi"),
        @Json(name = "kitt")
        KITT("kitt"),
        @Json(name = "blink")
        BLINK("blink"),
        @Json(name = "resize")
        RESIZE("resize"),
        @Json(name = "pulse")
        PULSE("pulse"),
        @Json(name = "pulse_random")
        PULSE_RANDOM("pulse_random");
        /**
         * Raw map from JSON string to constant, filled by the static block below; that block runs
         * after every constant is constructed, so the map is complete before fromValue can be
         * called from outside.
         */
        private static final HashMap lookup = new HashMap();
        private final String value;

        Animation(String value) {
            this.value = value;
        }

        /**
         * Exact, case-sensitive lookup: any string not among the values, and null, raises
         * IllegalArgumentException with the input as its message. For example "TRAVERSE_SINGLE"
         * fails because the keys are the lower-case values.
         */
        public static Animation fromValue(String value) {
            Animation constant = ((Animation) lookup.get(value));
            if (constant!= null) {
                return constant;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        /**
         * Returns the JSON value rather than the constant name, so string concatenation and the
         * outer toString show pulse_random instead of PULSE_RANDOM.
         */
        @Override
        public String toString() {
            return value;
        }

        public String value() {
            return value;
        }

        static {
            // values() returns a fresh copy of the constants; each value string is distinct, so no
            // map entry overwrites another.
            Animation[] constants = values();
            int length = constants.length;
            for (int i = 0; i < length; ++i) {
                Animation c = constants[i];
                lookup.put(c.value, c);
            }
        }
    }

    public enum Style {

        @Json(name = "none")
        NONE("none"),
        @Json(name = "rect")
        RECT("rect"),
        @Json(name = "contour_rect")
        CONTOUR_RECT("contour_rect"),
        @Json(name = "contour_point")
        CONTOUR_POINT("contour_point"),
        @Json(name = "contour_underline")
        CONTOUR_UNDERLINE("contour_underline"),
        @Json(name = "animated_rect")
        ANIMATED_RECT("animated_rect");
        /**
         * Written only during class initialization and only read by fromValue afterwards.
         */
        private static final HashMap lookup = new HashMap();
        private final String value;

        Style(String value) {
            this.value = value;
        }

        /**
         * Same lookup as Animation.fromValue: an exact match on the JSON value, with
         * IllegalArgumentException otherwise. For example "contour_rect" gives CONTOUR_RECT.
         */
        public static Style fromValue(String value) {
            Style constant = ((Style) lookup.get(value));
            if (constant!= null) {
                return constant;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        @Override
        public String toString() {
            return value;
        }

        public String value() {
            return value;
        }

        static {
            Style[] constants = values();
            int length = constants.length;
            for (int i = 0; i < length; ++i) {
                Style c = constants[i];
                lookup.put(c.value, c);
            }
        }
    }

}
