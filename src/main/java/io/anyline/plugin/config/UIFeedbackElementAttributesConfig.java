/*
 * Holds the display attributes of one UI feedback element, read from and written to JSON through
 * Moshi's @Json key names, and serializable through Java serialization. Text alignment and image
 * scale type are two nested enums that each map their JSON string to a constant through a lookup
 * table built once. The two colours are kept as plain strings, and nothing here parses or checks
 * them. equals and hashCode compare the same four fields, so equal instances always hash alike.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;

public class UIFeedbackElementAttributesConfig
    implements Serializable
{

    /**
     * Java serialization compares this value with the reading class's value, and a mismatch makes
     * a stored instance fail to deserialize.
     */
    private final static long serialVersionUID = 2796738570867759900L;
    /**
     * Defaults to CENTER through the enum lookup, so a new instance starts centred; the field
     * stays nullable because a setter or the JSON can put null here.
     */
    @Nullable
    @Json(name = "textAlignment")
    private TextAlignment textAlignment = TextAlignment.fromValue("center");
    /**
     * Stored exactly as given, with no format check; null when never set.
     */
    @Nullable
    @Json(name = "textColor")
    private String textColor;
    @Nullable
    @Json(name = "backgroundColor")
    private String backgroundColor;
    /**
     * Defaults to FIT_CENTER through the same lookup that parses JSON strings.
     */
    @Nullable
    @Json(name = "imageScaleType")
    private ImageScaleType imageScaleType = ImageScaleType.fromValue("fit_center");

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public void setImageScaleType(ImageScaleType imageScaleType) {
        this.imageScaleType = imageScaleType;
    }

    /**
     * Builds a text such as "...UIFeedbackElementAttributesConfig@<hex identity
     * hash>[textAlignment=center,textColor=<null>,backgroundColor=<null>,imageScaleType=fit_center]",
     * where the enums print their lowercase string values and null fields print as <null>.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(UIFeedbackElementAttributesConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("textAlignment");
        sb.append('=');
        Object textAlignment = this.textAlignment;
        if (textAlignment == null) {
            textAlignment = "<null>";
        }
        sb.append(textAlignment);
        sb.append(',');
        sb.append("textColor");
        sb.append('=');
        String textColor = this.textColor;
        if (textColor == null) {
            textColor = "<null>";
        }
        sb.append(textColor);
        sb.append(',');
        sb.append("backgroundColor");
        sb.append('=');
        String backgroundColor = this.backgroundColor;
        if (backgroundColor == null) {
            backgroundColor = "<null>";
        }
        sb.append(backgroundColor);
        sb.append(',');
        sb.append("imageScaleType");
        sb.append('=');
        Object imageScaleType = this.imageScaleType;
        if (imageScaleType == null) {
            imageScaleType = "<null>";
        }
        sb.append(imageScaleType);
        sb.append(',');
        // A comma follows every field, so the last one is overwritten with the closing bracket
        // rather than left dangling.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Starts at 1 and folds in each field as result*31+hash, with null counted as 0; with all four
     * null this gives 31, 961, 29791 and then 923521. Enum hashes are identity-based, so the
     * result can differ between runs.
     */
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.backgroundColor == null)? 0 :this.backgroundColor.hashCode()));
        result = ((result* 31)+((this.imageScaleType == null)? 0 :this.imageScaleType.hashCode()));
        result = ((result* 31)+((this.textColor == null)? 0 :this.textColor.hashCode()));
        result = ((result* 31)+((this.textAlignment == null)? 0 :this.textAlignment.hashCode()));
        return result;
    }

    /**
     * Compares field by field, treating two nulls as equal and otherwise delegating to equals; the
     * instanceof test also accepts subclasses.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackElementAttributesConfig) == false) {
            return false;
        }
        UIFeedbackElementAttributesConfig rhs = ((UIFeedbackElementAttributesConfig) other);
        return ((((this.backgroundColor == rhs.backgroundColor)||((this.backgroundColor!= null)&&this.backgroundColor.equals(rhs.backgroundColor)))&&((this.imageScaleType == rhs.imageScaleType)||((this.imageScaleType!= null)&&this.imageScaleType.equals(rhs.imageScaleType))))&&(((this.textColor == rhs.textColor)||((this.textColor!= null)&&this.textColor.equals(rhs.textColor)))&&((this.textAlignment == rhs.textAlignment)||((this.textAlignment!= null)&&this.textAlignment.equals(rhs.textAlignment)))));
    }


    public enum TextAlignment {

        @Json(name = "left")
        LEFT("left"),
        @Json(name = "right")
        RIGHT("right"),
        @Json(name = "center")
        CENTER("center");
        private final static HashMap<String, TextAlignment> valueMap;
        private final String stringValue;

        static {
            // Filled once while the enum class initialises, after all constants exist, so
            // fromValue never sees a partly built table.
            valueMap = new HashMap<String, TextAlignment>();
            for (TextAlignment tableContentType: values()) {
                valueMap.put(tableContentType.stringValue, tableContentType);
            }
        }

        private TextAlignment(String value) {
            this.stringValue = value;
        }

        /**
         * Matches exactly and is case-sensitive: "center" gives CENTER, while "Center" or null
         * finds no entry and throws IllegalArgumentException carrying the given value.
         */
        public static TextAlignment fromValue(String value) {
            TextAlignment constant = valueMap.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

        /**
         * Returns the JSON word instead of the constant name, so string building and logs show
         * "center" rather than "CENTER".
         */
        public String toString() {
            return this.stringValue;
        }

        public String value() {
            return this.stringValue;
        }

    }

    /**
     * Same pattern as TextAlignment, with four scale modes keyed by their lowercase JSON words.
     */
    public enum ImageScaleType {

        @Json(name = "center")
        CENTER("center"),
        @Json(name = "center_crop")
        CENTER_CROP("center_crop"),
        @Json(name = "fit_center")
        FIT_CENTER("fit_center"),
        @Json(name = "fit_xy")
        FIT_XY("fit_xy");
        private final static HashMap<String, ImageScaleType> valueMap;
        private final String stringValue;

        static {
            valueMap = new HashMap<String, ImageScaleType>();
            for (ImageScaleType tableContentType: values()) {
                valueMap.put(tableContentType.stringValue, tableContentType);
            }
        }

        private ImageScaleType(String value) {
            this.stringValue = value;
        }

        /**
         * Any string outside the four words, including null, throws IllegalArgumentException.
         */
        public static ImageScaleType fromValue(String value) {
            ImageScaleType constant = valueMap.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

        public String toString() {
            return this.stringValue;
        }

        public String value() {
            return this.stringValue;
        }

    }

}
