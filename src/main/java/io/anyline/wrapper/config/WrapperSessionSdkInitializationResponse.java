package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

/**
 * The response object for the SDK initialization.
 */
public class WrapperSessionSdkInitializationResponse implements Serializable
{

    private static final long serialVersionUID = 431565721466207306L;

    /**
     * a flag indicating whether or not the API has been initialized
     */
    @Nullable
    @Json(name = "initialized")
    private Boolean initialized = false;

    /**
     * Info regarding a failed license check
     */
    @Nullable
    @Json(name = "failInfo")
    @Valid
    private WrapperSessionSdkInitializationResponseNotInitialized failInfo;

    /**
     * Info regarding a successful license check
     */
    @Nullable
    @Json(name = "succeedInfo")
    @Valid
    private WrapperSessionSdkInitializationResponseInitialized succeedInfo;

    /**
     * a flag indicating whether or not the API has been initialized
     */
    public Boolean getInitialized()
    {
        return initialized;
    }

    /**
     * a flag indicating whether or not the API has been initialized
     */
    public void setInitialized(Boolean initialized)
    {
        this.initialized = initialized;
    }

    /**
     * Info regarding a failed license check
     */
    public WrapperSessionSdkInitializationResponseNotInitialized getFailInfo()
    {
        return failInfo;
    }

    /**
     * Info regarding a failed license check
     */
    public void setFailInfo(WrapperSessionSdkInitializationResponseNotInitialized failInfo)
    {
        this.failInfo = failInfo;
    }

    /**
     * Info regarding a successful license check
     */
    public WrapperSessionSdkInitializationResponseInitialized getSucceedInfo()
    {
        return succeedInfo;
    }

    /**
     * Info regarding a successful license check
     */
    public void setSucceedInfo(WrapperSessionSdkInitializationResponseInitialized succeedInfo)
    {
        this.succeedInfo = succeedInfo;
    }

    /**
     * Converts the instance to a string
     *
     * @return the string
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        ClassHeaderWriter.appendClassName(WrapperSessionSdkInitializationResponse.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append("[initialized=");
        Object initialized = this.initialized;
        if (initialized == null)
        {
            initialized = "<null>";
        }
        sb.append(initialized);
        sb.append(',');
        sb.append("failInfo=");
        Object failInfo = this.failInfo;
        if (failInfo == null)
        {
            failInfo = "<null>";
        }
        sb.append(failInfo);
        sb.append(',');
        sb.append("succeedInfo=");
        Serializable succeedInfo = this.succeedInfo;
        if (succeedInfo == null)
        {
            succeedInfo = "<null>";
        }
        // succeedInfo is printed last through SerializableAppender, with the same trailing-comma
        // rule used to place the closing ']'.
        if (SerializableAppender.appendAndCharAt(sb, succeedInfo, ',', 1) == ',')
        {
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else
        {
            sb.append(']');
        }
        return (sb.toString());
    }

    /**
     * Create a hash based on the properties of the instance
     *
     * @return the hash value
     */
    @Override
    public int hashCode()
    {
        int result = 1;
        // The hash combines the three fields in declaration order, starting from 1 and multiplying
        // by 31 per field.
        result = ((result * 31) + ((this.initialized == null) ? 0 : this.initialized.hashCode()));
        result = ((result * 31) + ((this.failInfo == null) ? 0 : this.failInfo.hashCode()));
        result = ((result * 31) + ((this.succeedInfo == null) ? 0 : this.succeedInfo.hashCode()));
        return result;
    }

    /**
     * Compare to another object
     *
     * @param o the object to compare against
     * @return true, if the objects are equal
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        if ((o instanceof WrapperSessionSdkInitializationResponse) == false)
        {
            return false;
        }
        WrapperSessionSdkInitializationResponse rhs = ((WrapperSessionSdkInitializationResponse) o);
        // Fields are compared in the same order as hashCode, and the && chain stops at the first
        // mismatch.
        return ((((this.initialized == rhs.initialized) || ((this.initialized != null) && this.initialized.equals(rhs.initialized)))
                && ((this.failInfo == rhs.failInfo) || ((this.failInfo != null) && this.failInfo.equals(rhs.failInfo))))
                && ((this.succeedInfo == rhs.succeedInfo) || ((this.succeedInfo != null) && this.succeedInfo.equals(rhs.succeedInfo))));
    }

}
