package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The model for the {@link WrapperSessionSdkInitializationRequest#cacheConfig}.
 */
public class WrapperSessionSdkInitializationCacheConfig implements Serializable
{

    private static final long serialVersionUID = 5474702425134477086L;

    /**
     * Whether or not to cache the offline license fetched during initialization.
     */
    @Nullable
    @Json(name = "offlineLicenseCachingEnabled")
    private Boolean offlineLicenseCachingEnabled = false;

    /**
     * Whether or not to cache the offline license fetched during initialization.
     */
    public Boolean getOfflineLicenseCachingEnabled()
    {
        return offlineLicenseCachingEnabled;
    }

    /**
     * Whether or not to cache the offline license fetched during initialization.
     */
    public void setOfflineLicenseCachingEnabled(Boolean offlineLicenseCachingEnabled)
    {
        this.offlineLicenseCachingEnabled = offlineLicenseCachingEnabled;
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
        ClassHeaderWriter.appendClassName(WrapperSessionSdkInitializationCacheConfig.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append("[offlineLicenseCachingEnabled=");
        // This is an Object holder so the Boolean and the "<null>" fallback share one variable for
        // ObjectAppender.
        Object offlineLicenseCachingEnabled = this.offlineLicenseCachingEnabled;
        if (offlineLicenseCachingEnabled == null)
        {
            offlineLicenseCachingEnabled = "<null>";
        }
        // If the appended text's char one from the end is ',', it becomes ']'. Otherwise ']' is
        // added, closing the bracket opened after the class header.
        if (ObjectAppender.appendAndCharAt(sb, offlineLicenseCachingEnabled, ',', 1) == ',')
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
        // With a single field, the hash is 31 + Boolean.hashCode, or 31 when null.
        result = ((result * 31) + ((this.offlineLicenseCachingEnabled == null) ? 0 : this.offlineLicenseCachingEnabled.hashCode()));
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
        if ((o instanceof WrapperSessionSdkInitializationCacheConfig) == false)
        {
            return false;
        }
        WrapperSessionSdkInitializationCacheConfig rhs = ((WrapperSessionSdkInitializationCacheConfig) o);
        // Equal when both values are null, the same reference, or Boolean.equals matches. A null
        // value and false are not equal.
        return ((this.offlineLicenseCachingEnabled == rhs.offlineLicenseCachingEnabled) || ((this.offlineLicenseCachingEnabled != null) && this.offlineLicenseCachingEnabled
                .equals(rhs.offlineLicenseCachingEnabled)));
    }

}
