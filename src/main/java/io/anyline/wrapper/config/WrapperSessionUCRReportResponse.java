/*
 * Holds the result of a UCR report call as a serializable bean that Moshi maps through its @Json
 * names: a status enum plus optional fail and success detail objects. The nested enum converts
 * between its API strings and its constants through a lookup table that a static block fills once.
 * Its toString returns the API string. The outer class's toString, hashCode and equals treat every
 * field as nullable, so a partly filled instance can still be printed, hashed and compared.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class WrapperSessionUCRReportResponse implements Serializable {
    private final static long serialVersionUID = -4085510255034108250l;

/**
 * Gets or Sets status
 */
public enum WrapperSessionUCRReportResponseStatus {
    @Json(name = "ucrReportFailed") UCR_REPORT_FAILED("ucrReportFailed"),
    @Json(name = "ucrReportSucceeded") UCR_REPORT_SUCCEEDED("ucrReportSucceeded");
private final String apiValue;
private static final HashMap<String, WrapperSessionUCRReportResponseStatus> valueMap;

static {
    // Enum constants are constructed before this block runs, so values() already returns both of
    // them here. A repeated apiValue would overwrite the earlier map entry.
    valueMap = new HashMap<String, WrapperSessionUCRReportResponseStatus>();
    for (final WrapperSessionUCRReportResponseStatus statusEnum : values()) {
        valueMap.put(statusEnum.apiValue, statusEnum);
    }
}

WrapperSessionUCRReportResponseStatus(String apiValue) {
    this.apiValue = apiValue;
}

public String value() {
    return apiValue;
}

@Override
public String toString() {
    return apiValue;
}

/**
 * Reverse of value(): "ucrReportSucceeded" yields UCR_REPORT_SUCCEEDED. A string not found in
 * valueMap, including null, throws IllegalArgumentException with that string as its message.
 */
public static WrapperSessionUCRReportResponseStatus fromValue(String value) {
    WrapperSessionUCRReportResponseStatus result = valueMap.get(value);
    if (result != null) {
        return result;
    } else {
        throw new IllegalArgumentException(value);
    }
}
}
 
    /**
     * Stays null when the JSON has no "status" key. Nothing in this class requires it to agree
     * with which of failInfo or succeedInfo is set.
     */
    @Nullable
    @Json(name = "status")
private WrapperSessionUCRReportResponseStatus status;

    @Nullable
    @Json(name = "failInfo")

    @Valid
private WrapperSessionUCRReportResponseFail failInfo;

    @Nullable
    @Json(name = "succeedInfo")

    @Valid
private WrapperSessionUCRReportResponseSucceed succeedInfo;

    /**
     * Get status
     * @return status
    **/
 public WrapperSessionUCRReportResponseStatus getStatus() {
        return status;
    }
    public void setStatus(WrapperSessionUCRReportResponseStatus status) {
        this.status = status;
    }

    /**
     * Get failInfo
     * @return failInfo
    **/
 public WrapperSessionUCRReportResponseFail getFailInfo() {
        return failInfo;
    }
    public void setFailInfo(WrapperSessionUCRReportResponseFail failInfo) {
        this.failInfo = failInfo;
    }

    /**
     * Get succeedInfo
     * @return succeedInfo
    **/
 public WrapperSessionUCRReportResponseSucceed getSucceedInfo() {
        return succeedInfo;
    }
    public void setSucceedInfo(WrapperSessionUCRReportResponseSucceed succeedInfo) {
        this.succeedInfo = succeedInfo;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The output starts with the class name, '@' and the identity hash in hex, so two equal
        // instances still print differently.
        ClassHeaderWriter.appendClassName(WrapperSessionUCRReportResponse.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[status=");
        // An unset field prints as "<null>" instead of being left out.
        builder.append(((this.status == null) ? "<null>" : this.status));
        builder.append(",failInfo=");
        builder.append(((this.failInfo == null) ? "<null>" : this.failInfo));
        builder.append(",succeedInfo=");
        // replace a trailing separator with the closing bracket
        if (SerializableAppender.appendAndCharAt(builder, ((this.succeedInfo == null) ? "<null>" : this.succeedInfo), ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Combines the fields in the order failInfo, succeedInfo, status with the multiply-by-31
     * scheme, counting null as 0. With all three null the running value goes 31, 961, 29791. These
     * are the same fields equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.failInfo == null)? 0 :this.failInfo.hashCode()));
        result = ((result* 31)+((this.succeedInfo == null)? 0 :this.succeedInfo.hashCode()));
        result = ((result* 31)+((this.status == null)? 0 :this.status.hashCode()));
        return result;
    }

    /**
     * A field matches when both sides hold the same reference, including both null, or when the
     * left side is non-null and equals the right. A subclass instance passes the instanceof check.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof WrapperSessionUCRReportResponse) == false) {
            return false;
        }
        WrapperSessionUCRReportResponse rhs = ((WrapperSessionUCRReportResponse) other);
        return ((((this.failInfo == rhs.failInfo)||((this.failInfo!= null)&&this.failInfo.equals(rhs.failInfo)))&&((this.succeedInfo == rhs.succeedInfo)||((this.succeedInfo!= null)&&this.succeedInfo.equals(rhs.succeedInfo))))&&((this.status == rhs.status)||((this.status!= null)&&this.status.equals(rhs.status))));
    }

}
