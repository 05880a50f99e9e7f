/*
 * Bundles settings for eight nullable UniversalIdField entries: six prefixed viz and two plain
 * ones (dateOfBirth, dateOfExpiry), each bound by Moshi's @Json to the JSON key of the same name.
 * The viz dates and the plain dates are separate properties: setting one never touches the other,
 * and equals and hashCode weigh them independently. Accessors pass references straight through.
 * toString, hashCode and equals all visit the full set of eight fields, delegating to
 * UniversalIdField and treating null as a distinct value.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class LayoutMrz implements Serializable
{

    /**
     * Fixed stream version for Java serialization; altering it breaks deserialization of layouts
     * written under the old value with InvalidClassException.
     */
    private final static long serialVersionUID = -8327143895156343621L;
    @Json(name = "vizAddress")
    @Valid
    @Nullable
    private UniversalIdField vizAddress;
    @Json(name = "vizDateOfIssue")
    @Valid
    @Nullable
    private UniversalIdField vizDateOfIssue;
    @Json(name = "vizSurname")
    @Valid
    @Nullable
    private UniversalIdField vizSurname;
    @Json(name = "vizGivenNames")
    @Valid
    @Nullable
    private UniversalIdField vizGivenNames;
    @Json(name = "vizDateOfBirth")
    @Valid
    @Nullable
    private UniversalIdField vizDateOfBirth;
    /**
     * Distinct from dateOfExpiry below; the JSON must use the exact key vizDateOfExpiry to fill
     * this one.
     */
    @Json(name = "vizDateOfExpiry")
    @Valid
    @Nullable
    private UniversalIdField vizDateOfExpiry;
    @Json(name = "dateOfBirth")
    @Valid
    @Nullable
    private UniversalIdField dateOfBirth;
    @Json(name = "dateOfExpiry")
    @Valid
    @Nullable
    private UniversalIdField dateOfExpiry;

    /**
     * Getter returns the stored reference rather than a copy.
     */
    public UniversalIdField getVizAddress() {
        return vizAddress;
    }

    /**
     * Setter stores whatever it is given, null included, with no validation at assignment time.
     */
    public void setVizAddress(UniversalIdField vizAddress) {
        this.vizAddress = vizAddress;
    }

    public UniversalIdField getVizDateOfIssue() {
        return vizDateOfIssue;
    }

    public void setVizDateOfIssue(UniversalIdField vizDateOfIssue) {
        this.vizDateOfIssue = vizDateOfIssue;
    }

    public UniversalIdField getVizSurname() {
        return vizSurname;
    }

    public void setVizSurname(UniversalIdField vizSurname) {
        this.vizSurname = vizSurname;
    }

    public UniversalIdField getVizGivenNames() {
        return vizGivenNames;
    }

    public void setVizGivenNames(UniversalIdField vizGivenNames) {
        this.vizGivenNames = vizGivenNames;
    }

    public UniversalIdField getVizDateOfBirth() {
        return vizDateOfBirth;
    }

    public void setVizDateOfBirth(UniversalIdField vizDateOfBirth) {
        this.vizDateOfBirth = vizDateOfBirth;
    }

    public UniversalIdField getVizDateOfExpiry() {
        return vizDateOfExpiry;
    }

    public void setVizDateOfExpiry(UniversalIdField vizDateOfExpiry) {
        this.vizDateOfExpiry = vizDateOfExpiry;
    }

    public UniversalIdField getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(UniversalIdField dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public UniversalIdField getDateOfExpiry() {
        return dateOfExpiry;
    }

    public void setDateOfExpiry(UniversalIdField dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity-hash prefix differs between instances, so equal layouts still produce
        // different strings.
        sb.append(LayoutMrz.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("vizAddress");
        sb.append('=');
        // Fields are written in declaration order, each as name=value followed by a comma, with
        // null shown as <null>.
        Object vizAddressValue = (this.vizAddress == null)? "<null>": this.vizAddress;
        sb.append(vizAddressValue);
        sb.append(',');
        sb.append("vizDateOfIssue");
        sb.append('=');
        Object vizDateOfIssueValue = (this.vizDateOfIssue == null)? "<null>": this.vizDateOfIssue;
        sb.append(vizDateOfIssueValue);
        sb.append(',');
        sb.append("vizSurname");
        sb.append('=');
        Object vizSurnameValue = (this.vizSurname == null)? "<null>": this.vizSurname;
        sb.append(vizSurnameValue);
        sb.append(',');
        sb.append("vizGivenNames");
        sb.append('=');
        Object vizGivenNamesValue = (this.vizGivenNames == null)? "<null>": this.vizGivenNames;
        sb.append(vizGivenNamesValue);
        sb.append(',');
        sb.append("vizDateOfBirth");
        sb.append('=');
        Object vizDateOfBirthValue = (this.vizDateOfBirth == null)? "<null>": this.vizDateOfBirth;
        sb.append(vizDateOfBirthValue);
        sb.append(',');
        sb.append("vizDateOfExpiry");
        sb.append('=');
        Object vizDateOfExpiryValue = (this.vizDateOfExpiry == null)? "<null>": this.vizDateOfExpiry;
        sb.append(vizDateOfExpiryValue);
        sb.append(',');
        sb.append("dateOfBirth");
        sb.append('=');
        Object dateOfBirthValue = (this.dateOfBirth == null)? "<null>": this.dateOfBirth;
        sb.append(dateOfBirthValue);
        sb.append(',');
        sb.append("dateOfExpiry");
        sb.append('=');
        // Typed Serializable because that is the type the String and UniversalIdField branches
        // share; the output is unaffected.
        Serializable dateOfExpiryValue = (this.dateOfExpiry == null)? "<null>": this.dateOfExpiry;
        sb.append(dateOfExpiryValue);
        sb.append(',');
        // The trailing comma becomes the closing bracket, so a layout with only dateOfExpiry set
        // ends with ,dateOfBirth=<null>,dateOfExpiry= followed by that field's own toString and
        // then ].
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
        // A 31-multiplier fold starting at 1, visiting dateOfExpiry first and vizDateOfExpiry
        // last. Each position gets a different power of 31, so moving the same UniversalIdField
        // from dateOfBirth to vizDateOfBirth generally changes the hash. All eight null gives
        // 31^8, which wraps in int arithmetic to -1807454463.
        result = ((result* 31)+((this.dateOfExpiry == null)? 0 : this.dateOfExpiry.hashCode()));
        result = ((result* 31)+((this.vizSurname == null)? 0 : this.vizSurname.hashCode()));
        result = ((result* 31)+((this.vizAddress == null)? 0 : this.vizAddress.hashCode()));
        result = ((result* 31)+((this.vizDateOfBirth == null)? 0 : this.vizDateOfBirth.hashCode()));
        result = ((result* 31)+((this.dateOfBirth == null)? 0 : this.dateOfBirth.hashCode()));
        result = ((result* 31)+((this.vizDateOfIssue == null)? 0 : this.vizDateOfIssue.hashCode()));
        result = ((result* 31)+((this.vizGivenNames == null)? 0 : this.vizGivenNames.hashCode()));
        result = ((result* 31)+((this.vizDateOfExpiry == null)? 0 : this.vizDateOfExpiry.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this check.
        if ((other instanceof LayoutMrz) == false) {
            return false;
        }
        LayoutMrz rhs = ((LayoutMrz) other);
        // Compares the same eight fields in the same order as hashCode, each null-safe: identical
        // references (including two nulls) match, and otherwise this side's equals decides. A null
        // field here against a set field on rhs is unequal.
        return (((((((((this.dateOfExpiry == rhs.dateOfExpiry)||((this.dateOfExpiry!= null)&&this.dateOfExpiry.equals(rhs.dateOfExpiry)))&&((this.vizSurname == rhs.vizSurname)||((this.vizSurname!= null)&&this.vizSurname.equals(rhs.vizSurname))))&&((this.vizAddress == rhs.vizAddress)||((this.vizAddress!= null)&&this.vizAddress.equals(rhs.vizAddress))))&&((this.vizDateOfBirth == rhs.vizDateOfBirth)||((this.vizDateOfBirth!= null)&&this.vizDateOfBirth.equals(rhs.vizDateOfBirth))))&&((this.dateOfBirth == rhs.dateOfBirth)||((this.dateOfBirth!= null)&&this.dateOfBirth.equals(rhs.dateOfBirth))))&&((this.vizDateOfIssue == rhs.vizDateOfIssue)||((this.vizDateOfIssue!= null)&&this.vizDateOfIssue.equals(rhs.vizDateOfIssue))))&&((this.vizGivenNames == rhs.vizGivenNames)||((this.vizGivenNames!= null)&&this.vizGivenNames.equals(rhs.vizGivenNames))))&&((this.vizDateOfExpiry == rhs.vizDateOfExpiry)||((this.vizDateOfExpiry!= null)&&this.vizDateOfExpiry.equals(rhs.vizDateOfExpiry))));
    }

}
