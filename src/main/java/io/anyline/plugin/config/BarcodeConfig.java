/*
 * Carries barcode scanning options for Moshi JSON binding: five optional Boolean flags that start
 * as false, and a list of barcode formats annotated as required with at least one entry. Setters
 * store values as given, and a null replaces the false default. equals, hashCode and toString
 * cover all six fields and treat null as its own value.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class BarcodeConfig implements Serializable
{

    /**
     * Java deserialization compares this value with the one in the stream, so changing it breaks
     * reading instances serialized before.
     */
    private final static long serialVersionUID = -9221494191377318450L;
    /**
     * The flags are Boolean objects rather than primitives, so null can be stored through a setter
     * and getters may return null; callers that unbox them must check first.
     */
    @Nullable
    @Json(name = "multiBarcode")
    private Boolean multiBarcode = false;
    @Nullable
    @Json(name = "parseAAMVA")
    private Boolean parseAAMVA = false;
    @Nullable
    @Json(name = "consecutiveEqualResults")
    private Boolean consecutiveEqualResults = false;
    @Nullable
    @Json(name = "disableAdvancedBarcode")
    private Boolean disableAdvancedBarcode = false;
    @Nullable
    @Json(name = "fastProcessMode")
    private Boolean fastProcessMode = false;
    @Json(name = "barcodeFormats")
    @Valid
    @Size(min = 1)
    @Nonnull
    @NotNull
    private List<BarcodeFormat> barcodeFormats;

    public Boolean getMultiBarcode() {
        return multiBarcode;
    }

    public void setMultiBarcode(Boolean multiBarcode) {
        this.multiBarcode = multiBarcode;
    }

    public Boolean getParseAAMVA() {
        return parseAAMVA;
    }

    public void setParseAAMVA(Boolean parseAAMVA) {
        this.parseAAMVA = parseAAMVA;
    }

    public Boolean getConsecutiveEqualResults() {
        return consecutiveEqualResults;
    }

    public void setConsecutiveEqualResults(Boolean consecutiveEqualResults) {
        this.consecutiveEqualResults = consecutiveEqualResults;
    }

    public Boolean getDisableAdvancedBarcode() {
        return disableAdvancedBarcode;
    }

    public void setDisableAdvancedBarcode(Boolean disableAdvancedBarcode) {
        this.disableAdvancedBarcode = disableAdvancedBarcode;
    }

    public Boolean getFastProcessMode() {
        return fastProcessMode;
    }

    public void setFastProcessMode(Boolean fastProcessMode) {
        this.fastProcessMode = fastProcessMode;
    }

    public List<BarcodeFormat> getBarcodeFormats() {
        return barcodeFormats;
    }

    public void setBarcodeFormats(List<BarcodeFormat> barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    @Override
    public String toString() {
       StringBuilder builder = new StringBuilder();
       // Same header format as the other config classes: class name, '@', identity hash in hex,
       // then each field as name=value with null printed as "<null>".
       ClassHeaderWriter.appendClassName(BarcodeConfig.class,builder,'@')
                        .append(Integer.toHexString(System.identityHashCode(this)))
                        .append("[multiBarcode=");
       builder.append(multiBarcode == null ? "<null>" : multiBarcode);
       builder.append(",parseAAMVA=");
       builder.append(parseAAMVA == null ? "<null>" : parseAAMVA);
       builder.append(",consecutiveEqualResults=");
       builder.append(consecutiveEqualResults == null ? "<null>" : consecutiveEqualResults);
       builder.append(",disableAdvancedBarcode=");
       builder.append(disableAdvancedBarcode == null ? "<null>" : disableAdvancedBarcode);
       builder.append(",fastProcessMode=");
       builder.append(fastProcessMode == null ? "<null>" : fastProcessMode);
       builder.append(",barcodeFormats=");
       // When the character returned after appending the formats is a comma, replaceCharFromEnd is
       // called with 1 and ']'; otherwise ']' is appended.
       if (ObjectAppender.appendAndCharAt(builder,barcodeFormats == null ? "<null>" : barcodeFormats,',',1) == ',') {
           LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
       } else {
           builder.append(']');
       }
       return builder.toString();
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order barcodeFormats, disableAdvancedBarcode,
        // consecutiveEqualResults, parseAAMVA, multiBarcode, fastProcessMode. Boolean false hashes
        // to 1237, so a fresh instance with null formats gives 31*31+1237 = 2198, then 69375,
        // 2151862, 66708959 and finally 2067978966, which still fits in an int.
        return ((((((31+((barcodeFormats == null)? 0 :barcodeFormats.hashCode()))*31+((disableAdvancedBarcode == null)? 0 :disableAdvancedBarcode.hashCode()))*31+((consecutiveEqualResults == null)? 0 :consecutiveEqualResults.hashCode()))*31+((parseAAMVA == null)? 0 :parseAAMVA.hashCode()))*31+((multiBarcode == null)? 0 :multiBarcode.hashCode()))*31+((fastProcessMode == null)? 0 :fastProcessMode.hashCode()));
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof BarcodeConfig) == false) {
            return false;
        }
        BarcodeConfig rhs = ((BarcodeConfig) other);
        // Equality uses the same six fields as hashCode, each matching by reference or by equals,
        // so two fresh instances are equal; the formats comparison follows List.equals, which
        // depends on element order.
        return (((((((barcodeFormats == rhs.barcodeFormats)||((barcodeFormats!= null)&&barcodeFormats.equals(rhs.barcodeFormats)))&&((disableAdvancedBarcode == rhs.disableAdvancedBarcode)||((disableAdvancedBarcode!= null)&&disableAdvancedBarcode.equals(rhs.disableAdvancedBarcode))))&&((consecutiveEqualResults == rhs.consecutiveEqualResults)||((consecutiveEqualResults!= null)&&consecutiveEqualResults.equals(rhs.consecutiveEqualResults))))&&((parseAAMVA == rhs.parseAAMVA)||((parseAAMVA!= null)&&parseAAMVA.equals(rhs.parseAAMVA))))&&((multiBarcode == rhs.multiBarcode)||((multiBarcode!= null)&&multiBarcode.equals(rhs.multiBarcode))))&&((fastProcessMode == rhs.fastProcessMode)||((fastProcessMode!= null)&&fastProcessMode.equals(rhs.fastProcessMode))));
    }

}
