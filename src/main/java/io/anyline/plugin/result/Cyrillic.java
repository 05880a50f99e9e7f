/*
 * Pairs a recognized text string with an integer confidence, mapped to JSON keys by Moshi and
 * marked for Bean Validation. toString, hashCode and equals cover both fields and accept nulls, so
 * objects that differ in either field are unequal.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

public class Cyrillic implements Serializable {

    /**
     * Fixed so that Java serialization keeps reading streams written earlier under this class.
     */
    private static final long serialVersionUID = 9141206501037661675L;
    @Json(name = "text")
    @NotNull
    @Nonnull
    private String text;
    /**
     * The allowed range is -1 to 100 inclusive, and a new instance starts at -1. setConfidence
     * does not check the range; only a validator enforces it.
     */
    @Json(name = "confidence")
    @DecimalMin(value = "-1")
    @DecimalMax(value = "100")
    @NotNull
    @Nonnull
    private Integer confidence = -1;

    /**
     * @return The text
     */
    public String getText() {
        return text;
    }

    /**
     * @param text The text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @return The confidence
     */
    public Integer getConfidence() {
        return confidence;
    }

    /**
     * @param confidence The confidence
     */
    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(Cyrillic.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        Object value = this.text;
        value = value == null ? "<null>" : value;
        builder.append("text=");
        builder.append(value);
        builder.append(",confidence=");
        value = this.confidence;
        value = value == null ? "<null>" : value;
        // the helper appends the value plus a trailing ',' which is then replaced by ']'
        if (ObjectAppender.appendAndCharAt(builder, value, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            // With text "ab" and the default confidence, the printed form ends in
            // [text=ab,confidence=-1].
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Computed as (31 + textHash) * 31 + confidenceHash. For a null text and a confidence of
        // -1, this is 31*31 - 1 = 960.
        int result = 31;
        String text = this.text;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Integer confidence = this.confidence;
        return result + (confidence == null ? 0 : confidence.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Cyrillic)) {
            return false;
        } else {
            Cyrillic cyrillic = (Cyrillic) other;
            String myText = this.text;
            String theirText = cyrillic.text;
            // Two null texts count as equal. A null on only one side, or differing characters,
            // returns false before confidence is compared.
            if (myText != theirText && (myText == null || !myText.equals(theirText))) {
                return false;
            } else {
                Integer myConfidence = this.confidence;
                Integer theirConfidence = cyrillic.confidence;
                return myConfidence == theirConfidence || myConfidence != null && myConfidence.equals(theirConfidence);
            }
        }
    }
}
