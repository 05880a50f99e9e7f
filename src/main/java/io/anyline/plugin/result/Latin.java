/*
 * Pairs a recognized text string with an integer confidence, read by Moshi from the JSON keys
 * "text" and "confidence". The setters do no checking; the non-null and range rules only apply
 * when a bean validator checks the object. toString, equals and hashCode all cover both fields.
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

public class Latin implements Serializable {

    private static final long serialVersionUID = -2913152618834845196L;

    @Json(name = "text")
    @NotNull
    @Nonnull
    private String text;
    /**
     * Starts at -1 when the object is built through its constructor. -1 is also the lowest value
     * validation accepts, and 100 is the highest.
     */
    @Json(name = "confidence")
    @DecimalMin(value = "-1")
    @DecimalMax(value = "100")
    @NotNull
    @Nonnull
    private Integer confidence = -1;

    /**
     * @return a String containing the recognized text
     */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * @return a value between -1 and 100 indicating the certainty of the result
     */
    public Integer getConfidence() {
        return confidence;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Writes the class name, '@' and the identity hash in hex, so equal objects print
        // differently.
        ClassHeaderWriter.appendClassName(Latin.class, result, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[text=");
        String text;
        if ((text = (this.text)) == null) {
            text = "<null>";
        }
        result.append(text);
        result.append(",confidence=");
        // Typed Object so that either the Integer or the "<null>" String can be passed to
        // ObjectAppender.appendAndCharAt.
        Object confidence;
        if ((confidence = (this.confidence)) == null) {
            confidence = "<null>";
        }
        // a trailing comma is replaced by the closing bracket
        if (ObjectAppender.appendAndCharAt(result, confidence, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(result, 1, ']');
        } else {
            result.append(']');
        }
        return result.toString();
    }

    @Override
    public int hashCode() {
        // Example: with text null and confidence -1, the first step gives 1*31 + 0 = 31, and the
        // second gives 31*31 + (-1) = 960.
        int result = 1;
        result = ((result * 31) + ((this.text == null) ? 0 : this.text.hashCode()));
        result = ((result * 31) + ((this.confidence == null) ? 0 : this.confidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Latin)) {
            return false;
        }
        Latin rhs = ((Latin) other);
        // Each field must be the same reference (including both null) or equal through equals on
        // this side. A null on only one side gives false.
        if (!((this.text == rhs.text) || ((this.text != null) && this.text.equals(rhs.text)))) {
            return false;
        }
        if (!((this.confidence == rhs.confidence) || ((this.confidence != null) && this.confidence.equals(rhs.confidence)))) {
            return false;
        }
        return true;
    }

}
