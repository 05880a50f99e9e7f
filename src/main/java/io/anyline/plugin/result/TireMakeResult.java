/*
 * Wraps one optional tire make string that Moshi reads from the JSON key text; toString, hashCode
 * and equals all depend on that single field.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * Object to receive the JSON result for a TireMake.
 *
 */
public class TireMakeResult implements Serializable {

    private static final long serialVersionUID = -2893145723074763912L;
    /**
     * The tire make in plain text
     *
     */
    @Nullable
    @Json(name = "text")
    private String text;

    public String getText() {
        return text;
    }

    /**
     *
     * The tire make in plain text
     *
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Gives the class name, '@', the hex identity hash and [text=…], with <null> when text is
     * unset.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(io.anyline.plugin.result.TireMakeResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[text=");
        String text;
        if ((text = this.text) == null) {
            text = "<null>";
        }
        // A ',' returned by appendAndCharAt leads replaceCharFromEnd to write ']' one place from
        // the end; otherwise ']' is appended.
        if (StringAppender.appendAndCharAt(builder, text, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Returns 31 plus the text's hash: null text gives 31, and "a" gives 31 + 97 = 128.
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
        return hash + textHash;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof io.anyline.plugin.result.TireMakeResult)) {
            return false;
        }
        io.anyline.plugin.result.TireMakeResult rhs = ((io.anyline.plugin.result.TireMakeResult) o);
        String text;
        String otherText;
        // Two null texts are equal through ==, and a null text never equals a non-null one.
        return ((text = this.text) == (otherText = rhs.text)) || ((text != null) && text.equals(otherText));
    }

}
