/*
 * Carries the single optional message returned when a UCR report succeeds. It is bound to the JSON
 * key "message" and held in the response's succeedInfo field. Its toString, hashCode and equals
 * all depend on that one field, and each of them handles null explicitly.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class WrapperSessionUCRReportResponseSucceed implements Serializable {
    private final static long serialVersionUID = 9014542143066455939l;

    @Nullable
    @Json(name = "message")
private String message;

    /**
     * Get message
     * @return message
    **/
 public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The output is the class name, '@', the hex identity hash and "[message=", followed by
        // the message or "<null>".
        ClassHeaderWriter.appendClassName(WrapperSessionUCRReportResponseSucceed.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[message=");
        // replace a trailing separator with the closing bracket
        if (StringAppender.appendAndCharAt(builder, ((this.message == null) ? "<null>" : this.message), ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null message gives 31, and any other message gives 31 plus the string's hash, so equal
        // messages produce equal hashes as equals requires.
        result = ((result* 31)+((this.message == null)? 0 :this.message.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WrapperSessionUCRReportResponseSucceed) == false) {
            return false;
        }
        WrapperSessionUCRReportResponseSucceed rhs = ((WrapperSessionUCRReportResponseSucceed) other);
        // Two instances whose messages are both null are equal, and a null message never equals a
        // non-null one.
        return ((this.message == rhs.message)||((this.message!= null)&&this.message.equals(rhs.message)));
    }

}
