/*
 * Carries the last error text of a failed scan as a one-field JSON value object under the key
 * "lastError". Equality and hash code depend only on that string, and toString prints it after the
 * class header and identity hash, with "<null>" when no error was set.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class WrapperSessionScanResponseFail implements Serializable {
    /**
     * Java serialization checks this value on read; changing it makes earlier serialized instances
     * fail to load.
     */
    private static final long serialVersionUID = -6800130014959536165L;

    /**
     * The last error message in case scanning failed
     */
    @Nullable
    @Json(name = "lastError")
    private String lastError;

    /**
     * @return The last error message in case scanning failed
     */
    public String getLastError() {
        return lastError;
    }

    /**
     * @param lastError The last error message in case scanning failed
     */
    public void setLastError(String lastError) {
        this.lastError = lastError;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassHeaderWriter.appendClassName(WrapperSessionScanResponseFail.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[lastError=");
        Object lastErrorVal;
        if (((lastErrorVal = this.lastError) == null)) {
            lastErrorVal = "<null>";
        }
        // The cast always succeeds because lastErrorVal is either the String field or the "<null>"
        // literal; the returned character picks between LastCharReplacer and a plain append for
        // the closing ']'.
        if (StringAppender.appendAndCharAt(sb, (String) lastErrorVal, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        String lastErrorValue = this.lastError;
        // The result is 31 plus the text's hash: "b" gives 31 + 98 = 129, and null gives 31.
        result = result * 31 + (lastErrorValue == null ? 0 : lastErrorValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WrapperSessionScanResponseFail)) {
            return false;
        }
        WrapperSessionScanResponseFail rhs = (WrapperSessionScanResponseFail) other;
        Object ownValue = this.lastError;
        Object otherValue = rhs.lastError;
        // String.equals decides, so two failures with identical text are equal even when they are
        // separate instances.
        return ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue));
    }
}
