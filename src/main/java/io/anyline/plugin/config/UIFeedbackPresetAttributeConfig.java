/*
 * Holds one name/value attribute pair for a feedback preset, with both values optional strings
 * bound to the JSON keys "attributeName" and "attributeValue". No constructor sets defaults, so
 * both start null. equals compares both strings by value, hashCode folds them, and toString prints
 * them after an identity-hash header.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

public class UIFeedbackPresetAttributeConfig implements Serializable {
    /**
     * Fixed stream version id: altering it makes earlier serialized pairs fail to deserialize.
     */
    private static final long serialVersionUID = 2559537409300358592L;
    @Json(name = "attributeName")
    private @Nullable String attributeName;
    @Json(name = "attributeValue")
    private @Nullable String attributeValue;

    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Stores the value with no check, so null is accepted and later printed as "<null>" by
     * toString.
     */
    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The hex identity hash makes the text differ between equal pairs, so it is not a basis
        // for comparison.
        ClassHeaderWriter.appendClassName(UIFeedbackPresetAttributeConfig.class, builder, '@')
            .append(Integer.toHexString(System.identityHashCode(this))).append("[")
                    .append("attributeName")
                    .append("=")
                    .append(attributeName == null ? "<null>" : attributeName)
                    .append(",")
                    .append("attributeValue")
                    .append("=");
        // the trailing separator is turned into the closing bracket
        if (StringAppender.appendAndCharAt(builder, attributeValue == null ? "<null>" : attributeValue, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }


    /**
     * Folds value then name with multiplier 31, and null adds 0; for value "a" (hash 97) and name
     * null the result is (31 + 97) * 31 = 3968.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = result * 31 + ((this.attributeValue== null)? 0 :this.attributeValue.hashCode());
        result = result * 31 +((this.attributeName == null)? 0 :this.attributeName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UIFeedbackPresetAttributeConfig)) return false;
        UIFeedbackPresetAttributeConfig rhs = ((UIFeedbackPresetAttributeConfig) other);
        // Pairs are equal only when both strings match by value, and null matches only null; the
        // instanceof test rejects a null argument.
        return ((this.attributeValue== rhs.attributeValue)||((this.attributeValue!= null)&&this.attributeValue.equals(rhs.attributeValue)))
                && ((this.attributeName == rhs.attributeName)||((this.attributeName!= null)&&this.attributeName.equals(rhs.attributeName)));
    }
}
