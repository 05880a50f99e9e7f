package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The model for {@link WrapperSessionSdkInitializationResponse#succeedInfo}.
 */
public class WrapperSessionSdkInitializationResponseInitialized implements Serializable
{

    private static final long serialVersionUID = -542806599042723965L;

    /**
     * The date that the license key expires.
     */
    @Nullable
    @Json(name = "expiryDate")
    private String expiryDate;
    /**
     * The date that the license key expires.
     */

    public String getExpiryDate()
    {
        return expiryDate;
    }

    /**
     * The date that the license key expires.
     */
    public void setExpiryDate(String expiryDate)
    {
        this.expiryDate = expiryDate;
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
        ClassHeaderWriter.appendClassName(WrapperSessionSdkInitializationResponseInitialized.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append("[expiryDate=");
        // Holding the value as a String lets StringAppender take either the date text or the
        // "<null>" placeholder.
        String expiryDate = this.expiryDate;
        if (expiryDate == null)
        {
            expiryDate = "<null>";
        }
        // When the value's char one from the end is ',', it is turned into ']'. Otherwise ']' is
        // appended. The date text is not parsed anywhere in this class.
        if (StringAppender.appendAndCharAt(sb, expiryDate, ',', 1) == ',')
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
        // The hash is 31 plus the string hash, or exactly 31 when expiryDate is null.
        result = ((result * 31) + ((this.expiryDate == null) ? 0 : this.expiryDate.hashCode()));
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
        if ((o instanceof WrapperSessionSdkInitializationResponseInitialized) == false)
        {
            return false;
        }
        WrapperSessionSdkInitializationResponseInitialized rhs = ((WrapperSessionSdkInitializationResponseInitialized) o);
        // Comparison is by exact string content, so two spellings of the same date are unequal.
        return ((this.expiryDate == rhs.expiryDate) || ((this.expiryDate != null) && this.expiryDate.equals(rhs.expiryDate)));
    }

}
