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

/**
 * Recognized text together with its confidence; both are marked non-null, but the setters do not
 * check, so toString, hashCode and equals still handle null.
 */
public class Latin implements Serializable {

    private static final long serialVersionUID = -2913152618834845196L;

    @Json(name = "text")
    @NotNull
    @Nonnull
    private String text;
    /**
     * Defaults to -1 when the JSON has no confidence key; the validation range is -1 to 100
     * inclusive, so -1 reads as a valid value and not as an error.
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
        ClassHeaderWriter.appendClassName(Latin.class, result, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[text=");
        String text;
        if ((text = (this.text)) == null) {
            text = "<null>";
        }
        result.append(text);
        result.append(",confidence=");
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
        int result = 1;
        Object text;
        int tmp1;
        if ((text = this.text) == null) {
            tmp1 = 0;
        } else {
            tmp1 = text.hashCode();
        }
        // Standard 31-multiplier hash: with text null and confidence -1, the result is (1*31+0)*31
        // + (-1) = 960.
        result = ((result * 31) + tmp1);
        Object confidence;
        int tmp2;
        if ((confidence = this.confidence) == null) {
            tmp2 = 0;
        } else {
            tmp2 = confidence.hashCode();
        }
        result = ((result * 31) + tmp2);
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
        Object text;
        Object text1;
        if (!((((text = this.text) == (text1 = rhs.text)) || ((text != null) && text.equals(text1))))) {
            return false;
        }
        Object confidence;
        Object confidence1;
        // Integer is compared with equals rather than ==, so boxed values outside the small cache
        // are still treated as equal.
        if (!((((confidence = this.confidence) == (confidence1 = rhs.confidence)) || ((confidence != null) && confidence.equals(confidence1))))) {
            return false;
        }
        return true;
    }

}
