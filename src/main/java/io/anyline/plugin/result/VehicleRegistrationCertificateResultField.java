/*
 * Holds one recognized text from a registration certificate with its confidence, mapped to the
 * JSON keys text and confidence by Moshi. A new instance starts with no text and confidence -1.
 * The setters replace either field, and toString, hashCode and equals all use both fields.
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

public class VehicleRegistrationCertificateResultField implements Serializable {
    private static final long serialVersionUID = 398175207696862769L;
    @Json(name = "text") @NotNull @Nonnull private String text;
    /**
     * The annotations bound confidence to -1..100, but only a Bean Validation run checks this.
     * setConfidence accepts any Integer, including null.
     */
    @Json(name = "confidence") @DecimalMin("-1") @DecimalMax("100") @NotNull @Nonnull private Integer confidence;

    public VehicleRegistrationCertificateResultField() {
        // -1 is the lowest value the @DecimalMin bound allows, so a fresh instance passes the
        // range check before a confidence is set. The text field still starts as null.
        this.confidence = -1;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getConfidence() {
        return this.confidence;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(VehicleRegistrationCertificateResultField.class, builder, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[text=");
        String value;
        if ((value = this.text) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",confidence=");
        Object confidenceValue;
        // confidenceValue is typed Object because it holds either the Integer or the String
        // <null>, and both are passed to ObjectAppender.
        if ((confidenceValue = this.confidence) == null) {
            confidenceValue = "<null>";
        }

        // The character returned by ObjectAppender decides the ending: on ',' the last character
        // becomes ']', and otherwise ']' is appended.
        if (ObjectAppender.appendAndCharAt(builder, confidenceValue, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = 1;
        result = prime * result + (this.text == null ? 0 : this.text.hashCode());
        // Integer.hashCode is the int value itself. With a null text and confidence -1 the hash is
        // 31*(31*1+0)+(-1) = 960.
        result = prime * result + (this.confidence == null ? 0 : this.confidence.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VehicleRegistrationCertificateResultField)) {
            return false;
        } else {
            VehicleRegistrationCertificateResultField other = (VehicleRegistrationCertificateResultField) obj;
            // Confidence is compared with equals after the reference check, so two boxed Integers
            // with the same value match even when they are different objects.
            return (this.text == other.text || this.text != null && this.text.equals(other.text))
                    && (this.confidence == other.confidence
                    || this.confidence != null && this.confidence.equals(other.confidence));
        }
    }
}
