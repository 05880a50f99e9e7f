/*
 * Carries a UCR report request made of two required strings, a blob key and a corrected result,
 * mapped to JSON fields of the same names. The setters do no checking, and the NotNull and Nonnull
 * marks only take effect in a validator or an analysis tool. equals and hashCode use both fields
 * null-safely, and toString lists them after a class header that carries the identity hash.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotNull;

/**
 * The request object for a UCR report
 */
public class WrapperSessionUCRReportRequest implements Serializable
{

    private static final long serialVersionUID = 652475944938161922L;

    /**
     * blob key
     */
    @Json(name = "blobKey")
    @NotNull
    @Nonnull
    private String blobKey;

    /**
     * corrected result
     */
    @Json(name = "correctedResult")
    @NotNull
    @Nonnull
    private String correctedResult;

    /**
     * blob key
     */
    public String getBlobKey()
    {
        return blobKey;
    }

    /**
     * blob key
     */
    public void setBlobKey(String blobKey)
    {
        // Accepts null without complaint; only a Bean Validation pass over this object would
        // report it.
        this.blobKey = blobKey;
    }

    /**
     * corrected result
     */
    public String getCorrectedResult()
    {
        return correctedResult;
    }

    /**
     * corrected result
     */
    public void setCorrectedResult(String correctedResult)
    {
        this.correctedResult = correctedResult;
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
        ClassHeaderWriter.appendClassName(WrapperSessionUCRReportRequest.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append("[blobKey=");
        // Held as Object so the <null> placeholder fits; it is appended directly, followed by the
        // comma separator.
        Object blobKey = this.blobKey;
        if (blobKey == null)
        {
            blobKey = "<null>";
        }
        sb.append(blobKey);
        sb.append(',');
        sb.append("correctedResult=");
        // The last field is kept as a String because it is passed to StringAppender, whose
        // returned character decides whether ']' is written over the end or appended.
        String correctedResult = this.correctedResult;
        if (correctedResult == null)
        {
            correctedResult = "<null>";
        }
        if (StringAppender.appendAndCharAt(sb, correctedResult, ',', 1) == ',')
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
        // The two-field fold gives 961 + 31*hash(blobKey) + hash(correctedResult), with null
        // counting as 0, so both fields null gives 961; int overflow wraps.
        int result = 1;
        result = ((result * 31) + ((this.blobKey == null) ? 0 : this.blobKey.hashCode()));
        result = ((result * 31) + ((this.correctedResult == null) ? 0 : this.correctedResult.hashCode()));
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
        if ((o instanceof WrapperSessionUCRReportRequest) == false)
        {
            return false;
        }
        WrapperSessionUCRReportRequest rhs = ((WrapperSessionUCRReportRequest) o);
        // Each field is compared null-safely, and these are the same two fields hashCode uses; the
        // instanceof test above already returned false for null.
        return (((this.blobKey == rhs.blobKey) || ((this.blobKey != null) && this.blobKey.equals(rhs.blobKey)))
                && ((this.correctedResult == rhs.correctedResult) || ((this.correctedResult != null) && this.correctedResult.equals(rhs.correctedResult))));
    }

}
