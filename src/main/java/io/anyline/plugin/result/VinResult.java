/*
 * Holds the recognized text of a VIN result, mapped to the JSON key text by Moshi, with toString,
 * hashCode and equals all based on that single field.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class VinResult implements Serializable {
    private static final long serialVersionUID = -6244958597741510890L;
    /**
     * The field is marked nullable, so a result without text is expected. toString prints such a
     * result as <null>, and hashCode maps it to 0.
     */
    @Json(name = "text") @Nullable private String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(VinResult.class, builder, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[text=");
        String value;
        if ((value = this.text) == null) {
            value = "<null>";
        }

        // The character returned by StringAppender picks between replacing the last character with
        // ']' and appending ']'.
        if (StringAppender.appendAndCharAt(builder, value, ',', 1) == ',') {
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
        String value;
        // For text "AB" the hash is 31*1 + "AB".hashCode() = 31 + 2081 = 2112. For null text it is
        // 31.
        result = prime * result + ((value = this.text) == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VinResult)) {
            return false;
        } else {
            VinResult other = (VinResult) obj;
            // Two instances with null text are equal, while one null and one non-null text are
            // not.
            return this.text == other.text || this.text != null && this.text.equals(other.text);
        }
    }
}
