package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The model for {@link WrapperSessionSdkInitializationResponse#failInfo}.
 */
public class WrapperSessionSdkInitializationResponseNotInitialized implements Serializable
{

    private static final long serialVersionUID = 6427180934445127486L;

    /**
     * The reason that the SDK could not initialize
     */
    @Nullable
    @Json(name = "lastError")
    private String lastError;

    /**
     * The reason that the SDK could not initialize
     */
    public String getLastError()
    {
        return lastError;
    }

    /**
     * The reason that the SDK could not initialize
     */
    public void setLastError(String lastError)
    {
        this.lastError = lastError;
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
        ClassHeaderWriter.appendClassName(WrapperSessionSdkInitializationResponseNotInitialized.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append("[lastError=");
        // A null lastError prints as "<null>", which cannot be told apart from an error message
        // that is literally that text.
        String lastError = this.lastError;
        if (lastError == null)
        {
            lastError = "<null>";
        }
        // The closing bracket uses the same rule as the other models: a trailing ',' at one from
        // the end becomes ']', otherwise ']' is appended.
        if (StringAppender.appendAndCharAt(sb, lastError, ',', 1) == ',')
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
        // The hash is 31 + lastError.hashCode(), or 31 when null, and stays consistent with equals
        // below.
        result = ((result * 31) + ((this.lastError == null) ? 0 : this.lastError.hashCode()));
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
        if ((o instanceof WrapperSessionSdkInitializationResponseNotInitialized) == false)
        {
            return false;
        }
        WrapperSessionSdkInitializationResponseNotInitialized rhs = ((WrapperSessionSdkInitializationResponseNotInitialized) o);
        // Equality is exact, case-sensitive string content of lastError only.
        return ((this.lastError == rhs.lastError) || ((this.lastError != null) && this.lastError.equals(rhs.lastError)));
    }

}
