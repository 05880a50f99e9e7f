/*
 * Describes how a done button looks and where it sits: title, colors as strings, font, alignment,
 * fill type, corner radius and offsets. Moshi reads and writes it through the @Json keys. Three
 * nested enums limit alignment and fill to fixed wire strings, and each fills a lookup map from
 * string to constant in a static block that fromValue reads. Field initializers call fromValue, so
 * an instance built with new starts at center and bottom with a rect fill, while the other nine
 * fields start null.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class WrapperSessionScanViewConfigOptionDoneButton implements Serializable
{

    /**
     * Changing this value makes Java serialization reject previously serialized instances with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3319438034804117605L;
    /**
     * The title of the button
     * 
     */
    @Nullable
    @Json(name = "title")
    private String title;
    /**
     * The text color to show
     * 
     */
    @Nullable
    @Json(name = "textColor")
    private String textColor;
    /**
     * The highlighted text color to show
     * 
     */
    @Nullable
    @Json(name = "textColorHighlighted")
    private String textColorHighlighted;
    /**
     * The background color to show
     * 
     */
    @Nullable
    @Json(name = "backgroundColor")
    private String backgroundColor;
    /**
     * The font size to be used
     * 
     */
    @Nullable
    @Json(name = "fontSize")
    private Integer fontSize;
    /**
     * The font family to be used
     * 
     */
    @Nullable
    @Json(name = "fontName")
    private String fontName;
    /**
     * Sets the X alignment of the label.
     * 
     */
    @Nullable
    @Json(name = "positionXAlignment")
    private PositionXAlignment positionXAlignment = PositionXAlignment.fromValue("center");
    /**
     * Sets the Y alignment of the label
     * 
     */
    @Nullable
    @Json(name = "positionYAlignment")
    private PositionYAlignment positionYAlignment = PositionYAlignment.fromValue("bottom");
    /**
     * Sets the fill type to use.
     * 
     */
    @Nullable
    @Json(name = "fillType")
    private FillType fillType = FillType.fromValue("rect");
    /**
     * Corner radius of the colored backdrop
     * 
     */
    @Nullable
    @Json(name = "cornerRadius")
    private Double cornerRadius;
    /**
     * The amount by which the button should be offset on the x-axis
     * 
     */
    @Nullable
    @Json(name = "offset.x")
    private Double offsetX;
    /**
     * The amount by which the button should be offset on the y-axis
     * 
     */
    @Nullable
    @Json(name = "offset.y")
    private Double offsetY;

    public String getTitle()
    {
        return title;
    }

    /**
     * Setters store the value as given and accept null; none of them checks the content.
     */
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTextColor()
    {
        return textColor;
    }

    /**
     * Color strings are kept as unparsed text with no format check, so an invalid color is only
     * noticed wherever the string is read.
     */
    public void setTextColor(String textColor)
    {
        this.textColor = textColor;
    }

    public String getTextColorHighlighted()
    {
        return textColorHighlighted;
    }

    public void setTextColorHighlighted(String textColorHighlighted)
    {
        this.textColorHighlighted = textColorHighlighted;
    }

    public String getBackgroundColor()
    {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    public Integer getFontSize()
    {
        return fontSize;
    }

    /**
     * fontSize is an Integer, so null can mean unset; no range is enforced, and zero or negative
     * sizes are kept.
     */
    public void setFontSize(Integer fontSize)
    {
        this.fontSize = fontSize;
    }

    public String getFontName()
    {
        return fontName;
    }

    public void setFontName(String fontName)
    {
        this.fontName = fontName;
    }

    public PositionXAlignment getPositionXAlignment()
    {
        return positionXAlignment;
    }

    /**
     * Passing null replaces the center default instead of restoring it; equals, hashCode and
     * toString then treat the field as null.
     */
    public void setPositionXAlignment(PositionXAlignment positionXAlignment)
    {
        this.positionXAlignment = positionXAlignment;
    }

    public PositionYAlignment getPositionYAlignment()
    {
        return positionYAlignment;
    }

    public void setPositionYAlignment(PositionYAlignment positionYAlignment)
    {
        this.positionYAlignment = positionYAlignment;
    }

    public FillType getFillType()
    {
        return fillType;
    }

    /**
     * As with the alignment setters, null clears the rect default rather than falling back to it.
     */
    public void setFillType(FillType fillType)
    {
        this.fillType = fillType;
    }

    public Double getCornerRadius()
    {
        return cornerRadius;
    }

    /**
     * Null means unset; no sign or range check is applied to the radius.
     */
    public void setCornerRadius(Double cornerRadius)
    {
        this.cornerRadius = cornerRadius;
    }

    /**
     * The JSON key for this value is the literal string offset.x, a flat key containing a dot
     * rather than a nested offset object.
     */
    public Double getOffsetX()
    {
        return offsetX;
    }

    public void setOffsetX(Double offsetX)
    {
        this.offsetX = offsetX;
    }

    public Double getOffsetY()
    {
        return offsetY;
    }

    public void setOffsetY(Double offsetY)
    {
        this.offsetY = offsetY;
    }

    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        // Output starts with the class header and the hex identity hash, so two equal instances
        // still print differently.
        ClassHeaderWriter.appendClassName(WrapperSessionScanViewConfigOptionDoneButton.class, buffer, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        buffer.append("title=");
        if (this.title==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.title);
        }
        buffer.append(",");
        buffer.append("textColor=");
        if (this.textColor==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.textColor);
        }
        buffer.append(",");
        buffer.append("textColorHighlighted=");
        if (this.textColorHighlighted==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.textColorHighlighted);
        }
        buffer.append(",");
        buffer.append("backgroundColor=");
        if (this.backgroundColor==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.backgroundColor);
        }
        buffer.append(",");
        buffer.append("fontSize=");
        if (this.fontSize==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.fontSize);
        }
        buffer.append(",");
        buffer.append("fontName=");
        if (this.fontName==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.fontName);
        }
        buffer.append(",");
        buffer.append("positionXAlignment=");
        if (this.positionXAlignment==null) {
            buffer.append("<null>");
        } else {
            // Enum values print through their own toString, which returns the wire string, so this
            // shows center rather than CENTER.
            buffer.append(this.positionXAlignment);
        }
        buffer.append(",");
        buffer.append("positionYAlignment=");
        if (this.positionYAlignment==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.positionYAlignment);
        }
        buffer.append(",");
        buffer.append("fillType=");
        if (this.fillType==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.fillType);
        }
        buffer.append(",");
        buffer.append("cornerRadius=");
        if (this.cornerRadius==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.cornerRadius);
        }
        buffer.append(",");
        buffer.append("offsetX=");
        if (this.offsetX==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.offsetX);
        }
        buffer.append(",");
        buffer.append("offsetY=");
        Object __offsety = this.offsetY;
        if (__offsety==null) {
            __offsety = "<null>";
        }
        // The closing ']' is either put in place by LastCharReplacer or appended, depending on
        // whether appendAndCharAt reports ','.
        if (ObjectAppender.appendAndCharAt(buffer, __offsety, ',' , 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(buffer,1,']');
        } else {
            buffer.append(']');
        }
        return buffer.toString();
    }

    @Override
    public int hashCode()
    {
        // Folds the twelve fields in a fixed order as result*31 + hash, with null as 0. The enum
        // fields contribute Enum.hashCode, which is identity-based, so the result can differ
        // between JVM runs and is only meaningful within one process.
        int result = 1;
        result = ((result* 31)+((backgroundColor == null)? 0 :backgroundColor.hashCode()));
        result = ((result* 31)+((title == null)? 0 :title.hashCode()));
        result = ((result* 31)+((positionXAlignment == null)? 0 :positionXAlignment.hashCode()));
        result = ((result* 31)+((textColor == null)? 0 :textColor.hashCode()));
        result = ((result* 31)+((textColorHighlighted == null)? 0 :textColorHighlighted.hashCode()));
        result = ((result* 31)+((cornerRadius == null)? 0 :cornerRadius.hashCode()));
        result = ((result* 31)+((offsetX == null)? 0 :offsetX.hashCode()));
        result = ((result* 31)+((positionYAlignment == null)? 0 :positionYAlignment.hashCode()));
        result = ((result* 31)+((fontName == null)? 0 :fontName.hashCode()));
        result = ((result* 31)+((offsetY == null)? 0 :offsetY.hashCode()));
        result = ((result* 31)+((fillType == null)? 0 :fillType.hashCode()));
        result = ((result* 31)+((fontSize == null)? 0 :fontSize.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if ((other instanceof WrapperSessionScanViewConfigOptionDoneButton) == false) {
            return false;
        }
        WrapperSessionScanViewConfigOptionDoneButton rhs = ((WrapperSessionScanViewConfigOptionDoneButton) other);
        // All twelve fields must match, each by reference or equals. The boxed numbers use
        // Integer.equals and Double.equals, so NaN offsets compare equal while 0.0 and -0.0
        // differ; the enum fields match only when they hold the same constant.
        return ((((((((((((backgroundColor == rhs.backgroundColor)||((backgroundColor!= null)&&backgroundColor.equals(rhs.backgroundColor)))&&((title == rhs.title)||((title!= null)&&title.equals(rhs.title))))&&((positionXAlignment == rhs.positionXAlignment)||((positionXAlignment!= null)&&positionXAlignment.equals(rhs.positionXAlignment))))&&((textColor == rhs.textColor)||((textColor!= null)&&textColor.equals(rhs.textColor))))&&((textColorHighlighted == rhs.textColorHighlighted)||((textColorHighlighted!= null)&&textColorHighlighted.equals(rhs.textColorHighlighted))))&&((cornerRadius == rhs.cornerRadius)||((cornerRadius!= null)&&cornerRadius.equals(rhs.cornerRadius))))&&((offsetX == rhs.offsetX)||((offsetX!= null)&&offsetX.equals(rhs.offsetX))))&&((positionYAlignment == rhs.positionYAlignment)||((positionYAlignment!= null)&&positionYAlignment.equals(rhs.positionYAlignment))))&&((fontName == rhs.fontName)||((fontName!= null)&&fontName.equals(rhs.fontName))))&&((offsetY == rhs.offsetY)||((offsetY!= null)&&offsetY.equals(rhs.offsetY))))&&((fillType == rhs.fillType)||((fillType!= null)&&fillType.equals(rhs.fillType))))&&((fontSize == rhs.fontSize)||((fontSize!= null)&&fontSize.equals(rhs.fontSize)));
    }

    /**
     * Sets the fill type to use.
     * 
     */
    public enum FillType {

        @Json(name = "rect")
        RECT("rect"),
        @Json(name = "fullwidth")
        FULLWIDTH("fullwidth");
        /**
         * Raw map from wire string to constant. It is declared after the constants, so it is
         * created once they exist, and the static block below fills it.
         */
        private final static HashMap valuesByValue = new HashMap();
        private final String stringValue;

        private FillType(String value)
        {
            stringValue = value;
        }

        /**
         * Lookup is exact and case-sensitive: fromValue("fullwidth") returns FULLWIDTH, while
         * "FullWidth", null or any unknown string throws IllegalArgumentException with the given
         * value as its message.
         */
        public static FillType fromValue(String value)
        {
            Object result = valuesByValue.get(value);
            if (result!= null) {
                return ((FillType) result);
            }
            throw new IllegalArgumentException(value);
        }

        /**
         * Returns the wire string, so string concatenation and the outer toString show rect or
         * fullwidth.
         */
        @Override
        public String toString()
        {
            return this.stringValue;
        }

        /**
         * The static block keys the lookup map by value(), not toString, so changing toString
         * alone would not affect fromValue.
         */
        public String value()
        {
            return this.stringValue;
        }

        static {
            // Runs once at class initialization and maps each constant's value() to that constant.
            // If two constants shared a string, the later one would replace the earlier one in the
            // map.
            FillType[] _values;
            _values = FillType.values();
            for (int _i = 0; (_i<_values.length); _i ++) {
                FillType _v = _values[_i];
                valuesByValue.put(_v.value(), _v);
            }
        }

    }

    /**
     * Sets the Y alignment of the label
     * 
     */
    public enum PositionYAlignment {

        /**
         * BOTTOM is the value the outer class uses as its default for positionYAlignment.
         */
        @Json(name = "bottom")
        BOTTOM("bottom"),
        @Json(name = "center")
        CENTER("center"),
        @Json(name = "top")
        TOP("top");
        private final static HashMap valuesByValue = new HashMap();
        private final String stringValue;

        private PositionYAlignment(String value)
        {
            stringValue = value;
        }

        /**
         * Same exact-match lookup as FillType: "top" gives TOP, and anything else, including null,
         * throws IllegalArgumentException.
         */
        public static PositionYAlignment fromValue(String value)
        {
            Object result = valuesByValue.get(value);
            if (result!= null) {
                return ((PositionYAlignment) result);
            }
            throw new IllegalArgumentException(value);
        }

        @Override
        public String toString()
        {
            return this.stringValue;
        }

        public String value()
        {
            return this.stringValue;
        }

        static {
            // Same one-time fill as in FillType: each constant's value() becomes a key in the map.
            PositionYAlignment[] _values;
            _values = PositionYAlignment.values();
            for (int _i = 0; (_i<_values.length); _i ++) {
                PositionYAlignment _v = _values[_i];
                valuesByValue.put(_v.value(), _v);
            }
        }

    }

    /**
     * Sets the X alignment of the label.
     * 
     */
    public enum PositionXAlignment {

        /**
         * CENTER is the value the outer class uses as its default for positionXAlignment.
         */
        @Json(name = "center")
        CENTER("center"),
        @Json(name = "left")
        LEFT("left"),
        @Json(name = "right")
        RIGHT("right");
        private final static HashMap valuesByValue = new HashMap();
        private final String stringValue;

        private PositionXAlignment(String value)
        {
            stringValue = value;
        }

        /**
         * "left" returns LEFT, while "Left", null or any other string throws
         * IllegalArgumentException carrying that value.
         */
        public static PositionXAlignment fromValue(String value)
        {
            Object result = valuesByValue.get(value);
            if (result!= null) {
                return ((PositionXAlignment) result);
            }
            throw new IllegalArgumentException(value);
        }

        @Override
        public String toString()
        {
            return this.stringValue;
        }

        public String value()
        {
            return this.stringValue;
        }

        static {
            // Fills the lookup map once at class initialization, keyed by each constant's value().
            PositionXAlignment[] _values;
            _values = PositionXAlignment.values();
            for (int _i = 0; (_i<_values.length); _i ++) {
                PositionXAlignment _v = _values[_i];
                valuesByValue.put(_v.value(), _v);
            }
        }

    }

}
