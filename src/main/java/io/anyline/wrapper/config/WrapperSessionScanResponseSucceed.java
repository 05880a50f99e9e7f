/*
 * Carries the optional success message of a finished scan as a one-field JSON value object under
 * the key "message". equals and hashCode depend only on that string, and toString prints it after
 * the class header and identity hash, showing "<null>" when the message is absent.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class WrapperSessionScanResponseSucceed implements Serializable {
    /**
     * Java serialization checks this value on read; changing it makes earlier serialized instances
     * fail to load.
     */
    private static final long serialVersionUID = -5991527025400361435L;

    /**
     * The success message text in case scanning succeeded
     */
    @Nullable
    @Json(name = "message")
    private String message;

    /**
     * @return The success message text in case scanning succeeded
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The success message text in case scanning succeeded
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassHeaderWriter.appendClassName(WrapperSessionScanResponseSucceed.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[message=");
        Object messageVal;
        if (((messageVal = this.message) == null)) {
            messageVal = "<null>";
        }
        // The cast always succeeds because messageVal is either the String field or the "<null>"
        // literal; the returned character picks between LastCharReplacer and a plain append for
        // the closing ']'.
        if (StringAppender.appendAndCharAt(sb, (String) messageVal, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        String messageValue = this.message;
        // The result is 31 plus the message hash: "a" gives 31 + 97 = 128, and a null message
        // gives 31.
        result = result * 31 + (messageValue == null ? 0 : messageValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WrapperSessionScanResponseSucceed)) {
            return false;
        }
        WrapperSessionScanResponseSucceed rhs = (WrapperSessionScanResponseSucceed) other;
        Object ownValue = this.message;
        Object otherValue = rhs.message;
        // String.equals decides, so equal texts make equal objects even though their toString
        // output differs by identity hash.
        return ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue));
    }
}
