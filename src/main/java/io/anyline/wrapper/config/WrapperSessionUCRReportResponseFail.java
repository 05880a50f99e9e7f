/*
 * Carries the error details of a failed UCR report: a last-error text, a numeric error code and an
 * error message. Each of these is optional and bound to its JSON key through @Json. The response
 * object keeps it in its failInfo field. Its own toString, hashCode and equals let it take part in
 * the response's versions of those methods, and they handle every field as possibly null.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class WrapperSessionUCRReportResponseFail implements Serializable {
    private final static long serialVersionUID = -3054225295560491983l;

    @Nullable
    @Json(name = "lastError")
private String lastError;

    /**
     * A boxed Integer, so an absent code stays null instead of reading as 0.
     */
    @Nullable
    @Json(name = "responseErrorCode")
private Integer responseErrorCode;

    @Nullable
    @Json(name = "responseErrorMessage")
private String responseErrorMessage;

    /**
     * Get lastError
     * @return lastError
    **/
 public String getLastError() {
        return lastError;
    }
    public void setLastError(String lastError) {
        this.lastError = lastError;
    }

    /**
     * Get responseErrorCode
     * @return responseErrorCode
    **/
 public Integer getResponseErrorCode() {
        return responseErrorCode;
    }
    public void setResponseErrorCode(Integer responseErrorCode) {
        this.responseErrorCode = responseErrorCode;
    }

    /**
     * Get responseErrorMessage
     * @return responseErrorMessage
    **/
 public String getResponseErrorMessage() {
        return responseErrorMessage;
    }
    public void setResponseErrorMessage(String responseErrorMessage) {
        this.responseErrorMessage = responseErrorMessage;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the class name, '@' and the hex identity hash, then the three fields in brackets,
        // with "<null>" for any field that is unset.
        ClassHeaderWriter.appendClassName(WrapperSessionUCRReportResponseFail.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[lastError=");
        builder.append(((this.lastError == null) ? "<null>" : this.lastError));
        builder.append(",responseErrorCode=");
        builder.append(((this.responseErrorCode == null) ? "<null>" : this.responseErrorCode));
        builder.append(",responseErrorMessage=");
        // replace a trailing separator with the closing bracket
        if (StringAppender.appendAndCharAt(builder, ((this.responseErrorMessage == null) ? "<null>" : this.responseErrorMessage), ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Integer.hashCode is the int value itself. A code of 5 with both strings null gives 31, then
     * 961, then 29791 + 5 = 29796.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.responseErrorMessage == null)? 0 :this.responseErrorMessage.hashCode()));
        result = ((result* 31)+((this.lastError == null)? 0 :this.lastError.hashCode()));
        result = ((result* 31)+((this.responseErrorCode == null)? 0 :this.responseErrorCode.hashCode()));
        return result;
    }

    /**
     * The code is compared with equals rather than ==, so two separately boxed values such as 1000
     * still match. Two null fields also count as a match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WrapperSessionUCRReportResponseFail) == false) {
            return false;
        }
        WrapperSessionUCRReportResponseFail rhs = ((WrapperSessionUCRReportResponseFail) other);
        return ((((this.responseErrorMessage == rhs.responseErrorMessage)||((this.responseErrorMessage!= null)&&this.responseErrorMessage.equals(rhs.responseErrorMessage)))&&((this.lastError == rhs.lastError)||((this.lastError!= null)&&this.lastError.equals(rhs.lastError))))&&((this.responseErrorCode == rhs.responseErrorCode)||((this.responseErrorCode!= null)&&this.responseErrorCode.equals(rhs.responseErrorCode))));
    }

}
