/*
 * Holds VIN scan options: an optional validation regex, an optional character whitelist and a
 * check-digit flag, bound to JSON by Moshi and Java-serializable. Both strings are stored as
 * given, with no compiling or checking here, and the flag starts as false. toString, hashCode and
 * equals cover all three fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

public class VinConfig implements Serializable {
    /**
     * Kept as plain text; an invalid pattern is not detected by this class.
     */
    @Json(name = "validationRegex")
    @Nullable
    private String validationRegex;
    @Json(name = "charWhitelist")
    @Nullable
    private String charWhitelist;
    /**
     * Starts as false rather than null, so a config without this key still reads false, but a
     * setter call can make it null.
     */
    @Json(name = "validateCheckDigit")
    @Nullable
    private Boolean validateCheckDigit = false;
    private static final long serialVersionUID = 249955346177736021L;

    public VinConfig() {
    }

    public String getValidationRegex() {
        return this.validationRegex;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    public String getCharWhitelist() {
        return this.charWhitelist;
    }

    public void setCharWhitelist(String charWhitelist) {
        this.charWhitelist = charWhitelist;
    }

    public Boolean getValidateCheckDigit() {
        return this.validateCheckDigit;
    }

    public void setValidateCheckDigit(Boolean validateCheckDigit) {
        this.validateCheckDigit = validateCheckDigit;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output looks like
        // "...[validationRegex=<null>,charWhitelist=<null>,validateCheckDigit=false]" after the
        // trailing comma becomes ']'.
        sb.append(VinConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("validationRegex");
        sb.append('=');
        sb.append(this.validationRegex == null ? "<null>" : this.validationRegex);
        sb.append(',');
        sb.append("charWhitelist");
        sb.append('=');
        sb.append(this.charWhitelist == null ? "<null>" : this.charWhitelist);
        sb.append(',');
        sb.append("validateCheckDigit");
        sb.append('=');
        sb.append(this.validateCheckDigit == null ? "<null>" : this.validateCheckDigit);
        sb.append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    public int hashCode() {
        int result = 1;
        // Order is charWhitelist, validateCheckDigit, validationRegex. A fresh instance gives
        // 1*31+0 = 31, then 31*31+1237 (Boolean.FALSE) = 2198, then 2198*31+0 = 68138.
        result = result * 31 + (this.charWhitelist == null ? 0 : this.charWhitelist.hashCode());
        result = result * 31 + (this.validateCheckDigit == null ? 0 : this.validateCheckDigit.hashCode());
        result = result * 31 + (this.validationRegex == null ? 0 : this.validationRegex.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VinConfig)) {
            return false;
        } else {
            VinConfig rhs = (VinConfig)other;
            // All three fields must match, each by identical reference, both null, or the left
            // non-null and equal to the right.
            return ((this.charWhitelist == rhs.charWhitelist || this.charWhitelist != null && this.charWhitelist.equals(rhs.charWhitelist)) && (this.validateCheckDigit == rhs.validateCheckDigit || this.validateCheckDigit != null && this.validateCheckDigit.equals(rhs.validateCheckDigit)) && (this.validationRegex == rhs.validationRegex || this.validationRegex != null && this.validationRegex.equals(rhs.validationRegex)));
        }
    }
}
