/*
 * Holds three optional string values, read from and written to the JSON keys accountId, oppId and
 * accountName through Moshi's @Json names, with value-based toString, hashCode and equals over all
 * three. No setter checks its argument, so any field may be null, and each of the object methods
 * handles null explicitly.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

public class Sfdc
    implements Serializable
{

    /**
     * Fixed serialization version; a serialized stream carrying a different value is rejected when
     * read back.
     */
    private final static long serialVersionUID = 8142063628472271507L;
    @Nullable
    @Json(name = "accountId")
    private String accountId;
    @Nullable
    @Json(name = "oppId")
    private String oppId;
    @Nullable
    @Json(name = "accountName")
    private String accountName;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getOppId() {
        return oppId;
    }

    public void setOppId(String oppId) {
        this.oppId = oppId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output looks like
        // io.anyline.plugin.config.Sfdc@1f2e3d[accountId=A1,oppId=<null>,accountName=Acme]; the
        // hex part is the identity hash, not hashCode(), so two equal objects still print
        // differently.
        sb.append(Sfdc.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("accountId");
        sb.append('=');
        final Object o0 = ((this.accountId == null)?"<null>":this.accountId);
        sb.append(o0);
        sb.append(',');
        sb.append("oppId");
        sb.append('=');
        final Object o1 = ((this.oppId == null)?"<null>":this.oppId);
        sb.append(o1);
        sb.append(',');
        sb.append("accountName");
        sb.append('=');
        final Object o2 = ((this.accountName == null)?"<null>":this.accountName);
        sb.append(o2);
        sb.append(',');
        // Every field is followed by a comma, so the last character here is a comma and is
        // overwritten with the closing bracket.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the fields in order with multiplier 31, a null field adding 0; with all three null
        // the result is ((1*31)*31)*31 = 29791, and long strings simply wrap around in int
        // arithmetic.
        result = ((result* 31)+((this.accountId == null)? 0 :this.accountId.hashCode()));
        result = ((result* 31)+((this.oppId == null)? 0 :this.oppId.hashCode()));
        result = ((result* 31)+((this.accountName == null)? 0 :this.accountName.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Sfdc) == false) {
            return false;
        }
        Sfdc rhs = ((Sfdc) other);
        // A field matches when both sides are null, the same reference, or equal strings; the same
        // three fields feed hashCode, so equal objects hash alike.
        return ((((this.accountId == rhs.accountId)||((this.accountId!= null)&&this.accountId.equals(rhs.accountId)))&&((this.oppId == rhs.oppId)||((this.oppId!= null)&&this.oppId.equals(rhs.oppId))))&&((this.accountName == rhs.accountName)||((this.accountName!= null)&&this.accountName.equals(rhs.accountName))));
    }

}
