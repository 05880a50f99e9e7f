/*
 * Carries what a scan start needs: the scan view configuration as JSON text, a result config,
 * optional initialization parameters and an optional relative config file name. Moshi maps each
 * field to the key given in its @Json. The content string and the result config carry @NotNull,
 * which only takes effect when a Bean Validation validator checks the object. Neither the setters
 * nor the JSR-305 @Nonnull marks reject null at runtime. toString, hashCode and equals all cover
 * the same four fields, so a new field must be added to each of them.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ScanViewInitializationParameters;
import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class WrapperSessionScanStartRequest implements Serializable
{

    /**
     * Fixes the identity of the serialized form; changing it makes Java serialization reject
     * previously serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = 2797977243701563854L;
    /**
     * ScanView Config json
     * <p>
     * This will be the actual json configuration contained in Strings.
     * 
     */
    @Json(name = "scanViewConfigContentString")
    @NotNull
    @Nonnull
    private String scanViewConfigContentString;
    /**
     * The configuration of your scan results
     * 
     */
    @Json(name = "scanResultConfig")
    @Valid
    @NotNull
    @Nonnull
    private WrapperSessionScanResultConfig scanResultConfig;
    /**
     * This object can contain information to configure the scanning process
     * 
     */
    @Nullable
    @Json(name = "scanViewInitializationParameters")
    @Valid
    private ScanViewInitializationParameters scanViewInitializationParameters;
    /**
     * ScanView Config relative file name
     * 
     */
    @Nullable
    @Json(name = "scanViewConfigPath")
    private String scanViewConfigPath;

    public String getScanViewConfigContentString()
    {
        return scanViewConfigContentString;
    }

    /**
     * Takes the configuration as raw text; nothing here parses it or checks that it is JSON, so
     * malformed content is stored as given and only fails later, wherever it is read.
     */
    public void setScanViewConfigContentString(String scanViewConfigContentString)
    {
        this.scanViewConfigContentString = scanViewConfigContentString;
    }

    public WrapperSessionScanResultConfig getScanResultConfig()
    {
        return scanResultConfig;
    }

    public void setScanResultConfig(WrapperSessionScanResultConfig scanResultConfig)
    {
        this.scanResultConfig = scanResultConfig;
    }

    public ScanViewInitializationParameters getScanViewInitializationParameters()
    {
        return scanViewInitializationParameters;
    }

    public void setScanViewInitializationParameters(ScanViewInitializationParameters scanViewInitializationParameters)
    {
        this.scanViewInitializationParameters = scanViewInitializationParameters;
    }

    public String getScanViewConfigPath()
    {
        return scanViewConfigPath;
    }

    /**
     * Stored as given; nothing here resolves the name against a base directory or checks that a
     * file exists.
     */
    public void setScanViewConfigPath(String scanViewConfigPath)
    {
        this.scanViewConfigPath = scanViewConfigPath;
    }

    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        ClassHeaderWriter.appendClassName(WrapperSessionScanStartRequest.class, buffer, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        buffer.append("scanViewConfigContentString=");
        if (this.scanViewConfigContentString==null) {
            buffer.append("<null>");
        } else {
            // The whole configuration text is appended, so the string form of this object can be
            // as long as the JSON itself.
            buffer.append(this.scanViewConfigContentString);
        }
        buffer.append(",");
        buffer.append("scanResultConfig=");
        if (this.scanResultConfig==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.scanResultConfig);
        }
        buffer.append(",");
        buffer.append("scanViewInitializationParameters=");
        if (this.scanViewInitializationParameters==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.scanViewInitializationParameters);
        }
        buffer.append(",");
        buffer.append("scanViewConfigPath=");
        String __scanviewconfigpath = this.scanViewConfigPath;
        if (__scanviewconfigpath==null) {
            __scanviewconfigpath = "<null>";
        }
        // As in the other beans, the closing bracket is either put in place by LastCharReplacer or
        // appended, depending on whether appendAndCharAt reports ','.
        if (StringAppender.appendAndCharAt(buffer, __scanviewconfigpath, ',' , 1) == ',') {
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
        // Fields are hashed in a different order from their declaration, which does no harm
        // because equals compares the same four fields. With all four null the result is 31^4 =
        // 923521.
        result = ((result* 31)+((scanViewConfigContentString == null)? 0 :scanViewConfigContentString.hashCode()));
        result = ((result* 31)+((scanViewConfigPath == null)? 0 :scanViewConfigPath.hashCode()));
        result = ((result* 31)+((scanViewInitializationParameters == null)? 0 :scanViewInitializationParameters.hashCode()));
        result = ((result* 31)+((scanResultConfig == null)? 0 :scanResultConfig.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if ((other instanceof WrapperSessionScanStartRequest) == false) {
            return false;
        }
        WrapperSessionScanStartRequest rhs = ((WrapperSessionScanStartRequest) other);
        // Each field matches when both sides are the same reference or null, or are equal by
        // equals. String equality is exact, so config texts that differ only in whitespace or
        // letter case make two requests unequal.
        return ((((scanViewConfigContentString == rhs.scanViewConfigContentString)||((scanViewConfigContentString!= null)&&scanViewConfigContentString.equals(rhs.scanViewConfigContentString)))&&((scanViewConfigPath == rhs.scanViewConfigPath)||((scanViewConfigPath!= null)&&scanViewConfigPath.equals(rhs.scanViewConfigPath))))&&((scanViewInitializationParameters == rhs.scanViewInitializationParameters)||((scanViewInitializationParameters!= null)&&scanViewInitializationParameters.equals(rhs.scanViewInitializationParameters))))&&((scanResultConfig == rhs.scanResultConfig)||((scanResultConfig!= null)&&scanResultConfig.equals(rhs.scanResultConfig)));
    }

}
