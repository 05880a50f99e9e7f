package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * The request object for the SDK initialization.
 */
public class WrapperSessionSdkInitializationRequest implements Serializable
{

    private static final long serialVersionUID = -4887591387589784394L;

    /**
     * the license key
     */
    @Json(name = "licenseKey")
    @NotNull
    @Nonnull
    private String licenseKey;

    /**
     * The asset path prefix
     */
    @Nullable
    @Json(name = "assetPathPrefix")
    private String assetPathPrefix = "";

    /**
     * Configuration options for licence key caching
     */
    @Nullable
    @Json(name = "cacheConfig")
    @Valid
    private WrapperSessionSdkInitializationCacheConfig cacheConfig;

    /**
     * the license key
     */
    public String getLicenseKey()
    {
        return licenseKey;
    }

    /**
     * the license key
     */
    public void setLicenseKey(String licenseKey)
    {
        this.licenseKey = licenseKey;
    }

    /**
     * The asset path prefix
     */
    public String getAssetPathPrefix()
    {
        return assetPathPrefix;
    }

    /**
     * The asset path prefix
     */
    public void setAssetPathPrefix(String assetPathPrefix)
    {
        this.assetPathPrefix = assetPathPrefix;
    }

    /**
     * Configuration options for licence key caching
     */
    public WrapperSessionSdkInitializationCacheConfig getCacheConfig()
    {
        return cacheConfig;
    }

    /**
     * Configuration options for licence key caching
     */
    public void setCacheConfig(WrapperSessionSdkInitializationCacheConfig cacheConfig)
    {
        this.cacheConfig = cacheConfig;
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
        ClassHeaderWriter.appendClassName(WrapperSessionSdkInitializationRequest.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append("[licenseKey=");
        // toString includes the license key verbatim, so anything that logs this object writes the
        // key out too.
        Object licenseKey = this.licenseKey;
        if (licenseKey == null)
        {
            licenseKey = "<null>";
        }
        sb.append(licenseKey);
        sb.append(',');
        sb.append("assetPathPrefix=");
        Object assetPathPrefix = this.assetPathPrefix;
        if (assetPathPrefix == null)
        {
            assetPathPrefix = "<null>";
        }
        sb.append(assetPathPrefix);
        sb.append(',');
        sb.append("cacheConfig=");
        Serializable cacheConfig = this.cacheConfig;
        if (cacheConfig == null)
        {
            cacheConfig = "<null>";
        }
        // The closing ']' is handled as in the other models. A trailing ',' from the nested
        // value's text is replaced, otherwise ']' is appended.
        if (SerializableAppender.appendAndCharAt(sb, cacheConfig, ',', 1) == ',')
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
        // The hash order is licenseKey, cacheConfig, assetPathPrefix, which differs from the
        // declaration order. equals checks the same three fields.
        result = ((result * 31) + ((this.licenseKey == null) ? 0 : this.licenseKey.hashCode()));
        result = ((result * 31) + ((this.cacheConfig == null) ? 0 : this.cacheConfig.hashCode()));
        result = ((result * 31) + ((this.assetPathPrefix == null) ? 0 : this.assetPathPrefix.hashCode()));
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
        if ((o instanceof WrapperSessionSdkInitializationRequest) == false)
        {
            return false;
        }
        WrapperSessionSdkInitializationRequest rhs = ((WrapperSessionSdkInitializationRequest) o);
        // assetPathPrefix "" and null compare unequal here, even though both hash to 0.
        return ((((this.licenseKey == rhs.licenseKey) || ((this.licenseKey != null) && this.licenseKey.equals(rhs.licenseKey)))
                && ((this.cacheConfig == rhs.cacheConfig) || ((this.cacheConfig != null) && this.cacheConfig.equals(rhs.cacheConfig))))
                && ((this.assetPathPrefix == rhs.assetPathPrefix) || ((this.assetPathPrefix != null) && this.assetPathPrefix.equals(rhs.assetPathPrefix))));
    }

}
