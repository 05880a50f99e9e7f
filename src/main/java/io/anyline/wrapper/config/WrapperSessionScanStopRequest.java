/*
 * Wraps a single optional message sent with a stop request, mapped by Moshi to the JSON key
 * message. It has the same field-based toString, hashCode and equals as the other session beans.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class WrapperSessionScanStopRequest implements Serializable
{

    /**
     * Changing this value makes Java serialization reject previously serialized instances.
     */
    private static final long serialVersionUID = 7868194269518423489L;
    @Nullable
    @Json(name = "message")
    private String message;

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        ClassHeaderWriter.appendClassName(WrapperSessionScanStopRequest.class, buffer, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        buffer.append("message=");
        String __message = this.message;
        if (__message==null) {
            __message = "<null>";
        }
        // The output is closed with ']', placed according to the char that appendAndCharAt returns
        // for the appended message.
        if (StringAppender.appendAndCharAt(buffer, __message, ',' , 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(buffer,1,']');
        } else {
            buffer.append(']');
        }
        return buffer.toString();
    }

    @Override
    public int hashCode()
    {
        int result = 1;
        // A null message gives 31*1+0 = 31; otherwise the result is 31 + message.hashCode(), with
        // int overflow wrapping.
        result = ((result* 31)+((message == null)? 0 :message.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if ((other instanceof WrapperSessionScanStopRequest) == false) {
            return false;
        }
        WrapperSessionScanStopRequest rhs = ((WrapperSessionScanStopRequest) other);
        // Two requests are equal when both messages are null or the strings match exactly,
        // including case.
        return ((message == rhs.message)||((message!= null)&&message.equals(rhs.message)));
    }

}
