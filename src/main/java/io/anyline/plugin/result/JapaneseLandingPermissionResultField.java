/*
 * Pairs one text value with an Integer confidence, mapped to the JSON keys text and confidence and
 * writable with Java serialization. Both are marked required and confidence is bounded to -1..100,
 * yet the accessors store whatever they receive, so those rules hold only once a validator checks
 * the object. toString, hashCode and equals read text first, then confidence.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

public class JapaneseLandingPermissionResultField implements Serializable
{

    /**
     * The text of the result.
     * (Required)
     * 
     */
    @Json(name = "text")
    @NotNull @Nonnull
    private String text;
    /**
     * Confidence value for [text].
     * (Required)
     * 
     */
    @Json(name = "confidence")
    @DecimalMin("-1")
    @DecimalMax("100")
    @NotNull @Nonnull
    private Integer confidence = -1;
    private static final long serialVersionUID = 8417348415452109193L;

    /**
     * The text of the result.
     * (Required)
     * 
     */
    public String getText() {
        return text;
    }

    /**
     * The text of the result.
     * (Required)
     * 
     */
    public void setText(String text) {
        // Null or empty text is stored unchecked; null prints as "<null>" and adds 0 to the hash.
        this.text = text;
    }

    /**
     * Confidence value for [text].
     * (Required)
     * 
     */
    public Integer getConfidence() {
        return confidence;
    }

    /**
     * Confidence value for [text].
     * (Required)
     * 
     */
    public void setConfidence(Integer confidence) {
        // Confidence starts at -1; this setter accepts values outside -1..100, and null, despite
        // the required and range markers.
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(JapaneseLandingPermissionResultField.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        builder.append("text");
        builder.append('=');
        // A String local suffices here because both the text and the "<null>" placeholder are
        // Strings.
        String textObj;
        if ((textObj = this.text) == null) {
            textObj = "<null>";
        }
        builder.append(textObj);
        builder.append(',');
        builder.append("confidence");
        builder.append('=');
        Object confidenceObj;
        if ((confidenceObj = this.confidence) == null) {
            confidenceObj = "<null>";
        }
        // As the last field, confidence goes through ObjectAppender, whose returned character
        // decides between LastCharReplacer and a plain ']'.
        if (ObjectAppender.appendAndCharAt(builder, confidenceObj, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        }
         else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int latestResult = 1;
        // Example: text "A" (String hash 65) and confidence 90 give (1*31+65)*31+90 = 3066.
        latestResult = ((latestResult* 31)+((this.text == null)? 0 :this.text.hashCode()));
        latestResult = ((latestResult* 31)+((this.confidence == null)? 0 :this.confidence.hashCode()));
        return latestResult;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
         else {
            if (!(other instanceof JapaneseLandingPermissionResultField)) {
                return false;
            }
        }
        JapaneseLandingPermissionResultField rhs = ((JapaneseLandingPermissionResultField) other);
        // text compares by content through String.equals, so two separate "A" strings match.
        return ((this.text == rhs.text)||((this.text!= null)&&this.text.equals(rhs.text)))
                &&((this.confidence == rhs.confidence)||((this.confidence!= null)&&this.confidence.equals(rhs.confidence)));
    }

}
