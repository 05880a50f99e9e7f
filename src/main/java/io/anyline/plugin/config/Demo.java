/*
 * Holds demo parameters as a serializable bean with Moshi field names: a nested Sfdc object, a QR
 * version number and an optional validity date string. The setters store values without checks,
 * and the @NotNull and @Pattern constraints take effect only when a Bean Validation run is
 * applied. toString, hashCode and equals all read the same three fields and handle null in each.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

@SuppressWarnings("all")
public class Demo
    implements Serializable
{

    private final static long serialVersionUID = -3071798411655148334L;
    @Json(name = "sfdc")
    @Valid
    @NotNull
    @Nonnull
    private Sfdc sfdc;
    @Json(name = "qrVersion")
    @NotNull
    @Nonnull
    private Integer qrVersion;
    @Json(name = "validityDate")
    @Pattern(regexp = "^\\d{4}-\\d{2}-\\d{2}$")
    @Nullable
    private String validityDate;

    /**
     * Get the sfdc params.
     */
    public Sfdc getSfdc() {
        return sfdc;
    }

    /**
     * Set the sfdc params.
     */
    public void setSfdc(Sfdc sfdc) {
        this.sfdc = sfdc;
    }

    public Integer getQrVersion() {
        return qrVersion;
    }

    public void setQrVersion(Integer qrVersion) {
        this.qrVersion = qrVersion;
    }

    /**
     * Get the demo validity date.
     */
    public String getValidityDate() {
        return validityDate;
    }

    /**
     * Set the demo validity date.
     */
    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    /**
     * Uses the same layout as the other config classes: a header with the identity hash, then
     * name=value pairs with <null> standing in for null fields.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        io.anyline.plugin.config.ClassHeaderWriter.appendClassName(Demo.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[sfdc=");
        final Object sfdc_;
        if ((this.sfdc == null)) {
            sfdc_ = "<null>";
        } else {
            sfdc_ = this.sfdc;
        }
        sb.append(sfdc_);
        sb.append(',');
        sb.append("qrVersion");
        sb.append('=');
        final Object qrVersion_;
        if ((this.qrVersion == null)) {
            qrVersion_ = "<null>";
        } else {
            qrVersion_ = this.qrVersion;
        }
        sb.append(qrVersion_);
        sb.append(',');
        sb.append("validityDate");
        sb.append('=');
        // Declared as String because it goes to StringAppender; both branches assign a
        // String.
        final String validityDate_;
        if ((this.validityDate == null)) {
            validityDate_ = "<null>";
        } else {
            validityDate_ = this.validityDate;
        }
        // replace a trailing separator with the closing bracket, or append one
        if (io.anyline.plugin.config.StringAppender.appendAndCharAt(sb, validityDate_, ',', 1) == ',') {
            io.anyline.plugin.config.LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Example: with all three fields null the result is ((1*31)*31)*31 = 29791, and setting only
     * qrVersion to 2 gives 29793, because an Integer hashes to its own value.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.validityDate == null)? 0 :this.validityDate.hashCode()));
        result = ((result* 31)+((this.sfdc == null)? 0 :this.sfdc.hashCode()));
        result = ((result* 31)+((this.qrVersion == null)? 0 :this.qrVersion.hashCode()));
        return result;
    }

    /**
     * Covers the same three fields as hashCode, so equal objects always produce equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Demo)) {
            return false;
        }
        Demo rhs = ((Demo) other);
        return ((((this.validityDate == rhs.validityDate)||((this.validityDate!= null)&&this.validityDate.equals(rhs.validityDate)))&&((this.sfdc == rhs.sfdc)||((this.sfdc!= null)&&this.sfdc.equals(rhs.sfdc))))&&((this.qrVersion == rhs.qrVersion)||((this.qrVersion!= null)&&this.qrVersion.equals(rhs.qrVersion))));
    }

}
