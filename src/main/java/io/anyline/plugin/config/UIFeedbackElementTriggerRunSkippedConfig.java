/*
 * Holds one trigger rule for a feedback element. The rule says whether default content and default
 * attributes are applied or replaced by supplied content and attribute configs, plus an integer
 * code to match. Each field maps to a JSON key through Moshi's @Json names. The no-arg constructor
 * sets both apply flags to false and the code to 0, and leaves the two replacement configs null.
 * equals and hashCode read the same five fields, so equal instances hash alike, while toString
 * embeds the identity hash and so differs even between equal instances.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class UIFeedbackElementTriggerRunSkippedConfig implements Serializable {
    /**
     * Fixed stream version id: changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -7498893519774217305L;
    /* feedback-element applying */
    @Json(name = "applyDefaultContent")
    private @Nullable Boolean applyDefaultContent;
    @Json(name = "applyContentInstead")
    private @Nullable @Valid UIFeedbackElementContentConfig applyContentInstead;
    @Json(name = "applyDefaultAttributes")
    private @Nullable Boolean applyDefaultAttributes;
    @Json(name = "applyAttributesInstead")
    private @Valid @Nullable UIFeedbackElementAttributesConfig applyAttributesInstead;

    /* feedback-element trigger */
    @Json(name = "codeEquals")
    private @Nullable Integer codeEquals;
    
    /**
     * The flags start at false and codeEquals at 0 rather than null, so a fresh instance does not
     * equal one whose fields were later set to null through the setters.
     */
    public UIFeedbackElementTriggerRunSkippedConfig() {
        applyDefaultContent = false;
        applyDefaultAttributes = false;
        
        codeEquals = 0;
    }
    
    

    public Boolean getApplyDefaultContent() {
        return applyDefaultContent;
    }

    public void setApplyDefaultContent(Boolean applyDefaultContent) {
        this.applyDefaultContent = applyDefaultContent;
    }

    public UIFeedbackElementContentConfig getApplyContentInstead() {
        return applyContentInstead;
    }

    public void setApplyContentInstead(UIFeedbackElementContentConfig applyContentInstead) {
        this.applyContentInstead = applyContentInstead;
    }

    public Boolean getApplyDefaultAttributes() {
        return applyDefaultAttributes;
    }

    public void setApplyDefaultAttributes(Boolean applyDefaultAttributes) {
        this.applyDefaultAttributes = applyDefaultAttributes;
    }

    public UIFeedbackElementAttributesConfig getApplyAttributesInstead() {
        return applyAttributesInstead;
    }

    public void setApplyAttributesInstead(UIFeedbackElementAttributesConfig applyAttributesInstead) {
        this.applyAttributesInstead = applyAttributesInstead;
    }

    /**
     * Returns the boxed value, which may be null after setCodeEquals(null), and unboxing that to
     * int throws a NullPointerException.
     */
    public Integer getCodeEquals() {
        return codeEquals;
    }

    public void setCodeEquals(Integer codeEquals) {
        this.codeEquals = codeEquals;
    }

    

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The hex identity hash makes the text unique per instance, so two equal instances still
        // print differently, and toString output must not be used to compare instances.
        ClassHeaderWriter.appendClassName(UIFeedbackElementTriggerRunSkippedConfig.class, builder, '@')
            .append(Integer.toHexString(System.identityHashCode(this))).append("[")
                    .append("applyDefaultContent")
                    .append("=")
                    .append(applyDefaultContent == null ? "<null>" : applyDefaultContent)
                    .append(",")
                    .append("applyContentInstead")
                    .append("=")
                    .append(applyContentInstead == null ? "<null>" : applyContentInstead)
                    .append(",")
                    .append("applyDefaultAttributes")
                    .append("=")
                    .append(applyDefaultAttributes == null ? "<null>" : applyDefaultAttributes)
                    .append(",")
                    .append("applyAttributesInstead")
                    .append("=")
                    .append(applyAttributesInstead == null ? "<null>" : applyAttributesInstead)
                    .append(",")
                    .append("codeEquals")
                    .append("=");
        // the trailing separator is turned into the closing bracket
        if (ObjectAppender.appendAndCharAt(builder, codeEquals == null ? "<null>" : codeEquals, ',', 1) == ',') {
            // appendAndCharAt returns the last character it wrote; when that is the comma,
            // it is overwritten with the bracket so the output ends in "]" and not ",".
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            // Reached when the character returned is not a comma, so the closing bracket is
            // appended rather than written over an existing character.
            builder.append(']');
        }
        return builder.toString();
    }


    /**
     * Folds each field into a running product with multiplier 31, and a null field adds 0; for a
     * fresh instance (null, false, null, false, 0 in fold order), with 1237 as Boolean.FALSE's
     * hash, the steps give 31, 2198, 68138, 2113515 and 65518965.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // The fold order differs from the declaration order, which changes only the number
        // produced, not its agreement with equals, because both read the same fields.
        result = result * 31 + ((this.applyAttributesInstead== null)? 0 :this.applyAttributesInstead.hashCode());
        result = result * 31 +((this.applyDefaultContent == null)? 0 :this.applyDefaultContent.hashCode());
        result = result * 31 +((this.applyContentInstead== null)? 0 :this.applyContentInstead.hashCode());
        result = result * 31 +((this.applyDefaultAttributes== null)? 0 :this.applyDefaultAttributes.hashCode());
        result = result * 31 + ((this.codeEquals == null)? 0 :this.codeEquals.hashCode());
        return result;
    }

    /**
     * Two instances are equal only when all five fields match, with null matching only null; the
     * instanceof test also returns false for a null argument.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UIFeedbackElementTriggerRunSkippedConfig)) return false;
        UIFeedbackElementTriggerRunSkippedConfig rhs = ((UIFeedbackElementTriggerRunSkippedConfig) other);
        // The == shortcut catches identical references and nulls, and otherwise equals compares
        // Boolean and Integer by value, so Integer codes outside the small boxed cache still match
        // correctly.
        return ((this.applyAttributesInstead== rhs.applyAttributesInstead)||((this.applyAttributesInstead!= null)&&this.applyAttributesInstead.equals(rhs.applyAttributesInstead)))
                && ((this.applyDefaultContent == rhs.applyDefaultContent)||((this.applyDefaultContent!= null)&&this.applyDefaultContent.equals(rhs.applyDefaultContent)))
                && ((this.applyContentInstead== rhs.applyContentInstead)||((this.applyContentInstead!= null)&&this.applyContentInstead.equals(rhs.applyContentInstead)))
                && ((this.applyDefaultAttributes== rhs.applyDefaultAttributes)||((this.applyDefaultAttributes!= null)&&this.applyDefaultAttributes.equals(rhs.applyDefaultAttributes)))
                && ((this.codeEquals == rhs.codeEquals)||((this.codeEquals!= null)&&this.codeEquals.equals(rhs.codeEquals)));
    }
}
