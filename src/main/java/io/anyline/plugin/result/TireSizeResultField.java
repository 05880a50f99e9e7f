/*
 * Pairs an optional text with an optional integer confidence, which Moshi reads from the JSON keys
 * text and confidence; TireSizeResult holds one of these for each of its parts. toString, hashCode
 * and equals all cover both fields and accept null in either.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class TireSizeResultField implements Serializable{
    private static final long serialVersionUID = -7247499340762468454L;
    @Nullable
    @Json(name = "text")
    private String text;
    /**
     * Boxed so that a missing confidence stays null instead of turning into 0.
     */
    @Nullable
    @Json(name = "confidence")
    private Integer confidence;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getConfidence() {
        return confidence;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(io.anyline.plugin.result.TireSizeResultField.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[text=");
        String text;
        if ((text = this.text) == null) {
            text = "<null>";
        }
        builder.append(text);
        builder.append(",confidence=");
        // Typed Object so it can hold either the Integer or the String placeholder.
        Object confidence;
        if ((confidence = this.confidence) == null) {
            confidence = "<null>";
        }
        // When appendAndCharAt returns ',', replaceCharFromEnd writes ']' one place from the end;
        // otherwise ']' is appended.
        if (ObjectAppender.appendAndCharAt(builder, confidence, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Computes (31 + textHash) * 31 + confidenceHash, counting null as 0. Both fields null gives
     * 961, and a null text with a confidence of 80 gives 961 + 80 = 1041.
     */
    @Override
    public int hashCode() {
        int hash = 31;
        String text;
        int textHash;
        if ((text = this.text) == null) {
            textHash = 0;
        } else {
            textHash = text.hashCode();
        }
        int hashtextHash = ((hash + textHash) * 31);
        Integer confidence;
        int confidenceHash;
        if ((confidence = this.confidence) == null) {
            confidenceHash = 0;
        } else {
            confidenceHash = confidence.hashCode();
        }
        return hashtextHash + confidenceHash;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof io.anyline.plugin.result.TireSizeResultField)) {
            return false;
        }
        io.anyline.plugin.result.TireSizeResultField rhs = ((io.anyline.plugin.result.TireSizeResultField) o);
        String text;
        String otherText;
        int textEquals = (((text = this.text) == (otherText = rhs.text)) || ((text != null) && text.equals(otherText)) ? 1 : 0);
        Integer confidence;
        Integer otherConfidence;
        // Integer.equals compares values, so equal confidences match even in distinct boxes; the
        // confidence is compared only if the texts already matched.
        return ((textEquals != 0)) && (((confidence = this.confidence) == (otherConfidence = rhs.confidence)) || ((confidence != null) && confidence.equals(otherConfidence)) ? 1 : 0) != 0;
    }
}
