/*
 * Holds the three parts of a scan-results reply: a result config, extra info and a list of
 * exported results. It is a mutable, serializable bean whose fields Moshi maps to the JSON keys
 * named in each @Json. Every field may be null and the setters store whatever they receive, so
 * callers must handle null on read. @Valid lets a Bean Validation run descend into the nested
 * objects and list elements. toString, hashCode and equals all read the same three fields, so
 * adding a field means updating all three.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;
import io.anyline.plugin.result.ExportedScanResult;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class WrapperSessionScanResultsResponse implements Serializable
{

    /**
     * Fixes the identity of the serialized form; changing it makes Java serialization reject
     * previously serialized instances with InvalidClassException.
     */
    private static final long serialVersionUID = 7046387556439764542L;
    @Nullable
    @Json(name = "scanResultConfig")
    @Valid
    private WrapperSessionScanResultConfig scanResultConfig;
    @Nullable
    @Json(name = "scanResultExtraInfo")
    @Valid
    private WrapperSessionScanResultExtraInfo scanResultExtraInfo;
    @Nullable
    @Json(name = "exportedScanResults")
    @Valid
    private List<ExportedScanResult> exportedScanResults;

    public WrapperSessionScanResultConfig getScanResultConfig()
    {
        return scanResultConfig;
    }

    public void setScanResultConfig(WrapperSessionScanResultConfig scanResultConfig)
    {
        this.scanResultConfig = scanResultConfig;
    }

    public WrapperSessionScanResultExtraInfo getScanResultExtraInfo()
    {
        return scanResultExtraInfo;
    }

    public void setScanResultExtraInfo(WrapperSessionScanResultExtraInfo scanResultExtraInfo)
    {
        this.scanResultExtraInfo = scanResultExtraInfo;
    }

    public List<ExportedScanResult> getExportedScanResults()
    {
        return exportedScanResults;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter, equals and hashCode.
     */
    public void setExportedScanResults(List<ExportedScanResult> exportedScanResults)
    {
        this.exportedScanResults = exportedScanResults;
    }

    @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        ClassHeaderWriter.appendClassName(WrapperSessionScanResultsResponse.class, buffer, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        buffer.append("scanResultConfig=");
        if (this.scanResultConfig==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.scanResultConfig);
        }
        buffer.append(",");
        buffer.append("scanResultExtraInfo=");
        if (this.scanResultExtraInfo==null) {
            buffer.append("<null>");
        } else {
            buffer.append(this.scanResultExtraInfo);
        }
        buffer.append(",");
        buffer.append("exportedScanResults=");
        Object __exportedscanresults = this.exportedScanResults;
        if (__exportedscanresults==null) {
            __exportedscanresults = "<null>";
        }
        // The closing bracket depends on the char that appendAndCharAt reports: on ','
        // LastCharReplacer puts ']' in place near the end, otherwise ']' is appended.
        if (ObjectAppender.appendAndCharAt(buffer, __exportedscanresults, ',' , 1) == ',') {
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
        // Starts at 1 and folds each field in as result*31 + hash, with null counting as 0; with
        // all three fields null the result is (31*31)*31 = 29791. List.hashCode depends on element
        // order.
        result = ((result* 31)+((exportedScanResults == null)? 0 :exportedScanResults.hashCode()));
        result = ((result* 31)+((scanResultExtraInfo == null)? 0 :scanResultExtraInfo.hashCode()));
        result = ((result* 31)+((scanResultConfig == null)? 0 :scanResultConfig.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if ((other instanceof WrapperSessionScanResultsResponse) == false) {
            return false;
        }
        WrapperSessionScanResultsResponse rhs = ((WrapperSessionScanResultsResponse) other);
        // Each field matches when it is the same reference on both sides (including both null) or
        // equal by equals. The instanceof check lets subclass instances pass the type test.
        return (((exportedScanResults == rhs.exportedScanResults)||((exportedScanResults!= null)&&exportedScanResults.equals(rhs.exportedScanResults)))&&((scanResultExtraInfo == rhs.scanResultExtraInfo)||((scanResultExtraInfo!= null)&&scanResultExtraInfo.equals(rhs.scanResultExtraInfo))))&&((scanResultConfig == rhs.scanResultConfig)||((scanResultConfig!= null)&&scanResultConfig.equals(rhs.scanResultConfig)));
    }

}
