/*
 * Groups per-field settings for eight insurance-card fields (authority, dateOfBirth, dateOfExpiry,
 * documentNumber, nationality, personalNumber, lastName, firstName), each a nullable
 * UniversalIdField read from the JSON key of the same name via Moshi's @Json. Getters and setters
 * pass references straight through without copying or validation. toString, hashCode and equals
 * each walk all eight fields and rely on UniversalIdField's own implementations. Null is treated
 * as a value of its own: it prints as <null>, hashes to 0 and equals only another null.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class LayoutInsuranceCard implements Serializable
{

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized cards
     * fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = -7965391010827284908L;
    @Json(name = "authority")
    @Valid
    @Nullable
    private UniversalIdField authority;
    @Json(name = "dateOfBirth")
    @Valid
    @Nullable
    private UniversalIdField dateOfBirth;
    @Json(name = "dateOfExpiry")
    @Valid
    @Nullable
    private UniversalIdField dateOfExpiry;
    @Json(name = "documentNumber")
    @Valid
    @Nullable
    private UniversalIdField documentNumber;
    @Json(name = "nationality")
    @Valid
    @Nullable
    private UniversalIdField nationality;
    @Json(name = "personalNumber")
    @Valid
    @Nullable
    private UniversalIdField personalNumber;
    @Json(name = "lastName")
    @Valid
    @Nullable
    private UniversalIdField lastName;
    @Json(name = "firstName")
    @Valid
    @Nullable
    private UniversalIdField firstName;

    /**
     * Getters return the stored reference, not a copy.
     */
    public UniversalIdField getAuthority() {
        return authority;
    }

    /**
     * Setters accept null, which clears the field so that it prints as <null> and hashes as 0.
     */
    public void setAuthority(UniversalIdField authority) {
        this.authority = authority;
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

    public UniversalIdField getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(UniversalIdField documentNumber) {
        this.documentNumber = documentNumber;
    }

    public UniversalIdField getNationality() {
        return nationality;
    }

    public void setNationality(UniversalIdField nationality) {
        this.nationality = nationality;
    }

    public UniversalIdField getPersonalNumber() {
        return personalNumber;
    }

    public void setPersonalNumber(UniversalIdField personalNumber) {
        this.personalNumber = personalNumber;
    }

    public UniversalIdField getLastName() {
        return lastName;
    }

    public void setLastName(UniversalIdField lastName) {
        this.lastName = lastName;
    }

    public UniversalIdField getFirstName() {
        return firstName;
    }

    public void setFirstName(UniversalIdField firstName) {
        this.firstName = firstName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity-hash prefix differs per instance, so toString output cannot be used to
        // compare cards; equals is the comparison to use.
        sb.append(LayoutInsuranceCard.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("authority");
        sb.append('=');
        // Each field is written as name=value followed by a comma, in declaration order.
        Object authorityValue = (this.authority == null)? "<null>": this.authority;
        sb.append(authorityValue);
        sb.append(',');
        sb.append("dateOfBirth");
        sb.append('=');
        Object dateOfBirthValue = (this.dateOfBirth == null)? "<null>": this.dateOfBirth;
        sb.append(dateOfBirthValue);
        sb.append(',');
        sb.append("dateOfExpiry");
        sb.append('=');
        Object dateOfExpiryValue = (this.dateOfExpiry == null)? "<null>": this.dateOfExpiry;
        sb.append(dateOfExpiryValue);
        sb.append(',');
        sb.append("documentNumber");
        sb.append('=');
        Object documentNumberValue = (this.documentNumber == null)? "<null>": this.documentNumber;
        sb.append(documentNumberValue);
        sb.append(',');
        sb.append("nationality");
        sb.append('=');
        Object nationalityValue = (this.nationality == null)? "<null>": this.nationality;
        sb.append(nationalityValue);
        sb.append(',');
        sb.append("personalNumber");
        sb.append('=');
        Object personalNumberValue = (this.personalNumber == null)? "<null>": this.personalNumber;
        sb.append(personalNumberValue);
        sb.append(',');
        sb.append("lastName");
        sb.append('=');
        Object lastNameValue = (this.lastName == null)? "<null>": this.lastName;
        sb.append(lastNameValue);
        sb.append(',');
        sb.append("firstName");
        sb.append('=');
        // Declared Serializable since both String and UniversalIdField are Serializable, which the
        // conditional's type requires; nothing else differs from the lines above.
        Serializable firstNameValue = (this.firstName == null)? "<null>": this.firstName;
        sb.append(firstNameValue);
        sb.append(',');
        // The appends above leave a trailing comma, which is replaced by the closing bracket.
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
        // Folds the eight fields with multiplier 31 in an order unlike the declaration order,
        // which is fine because it uses no field that equals ignores. With every field null the
        // product 31^8 overflows int and wraps to -1807454463.
        result = ((result* 31)+((this.dateOfExpiry == null)? 0 : this.dateOfExpiry.hashCode()));
        result = ((result* 31)+((this.lastName == null)? 0 : this.lastName.hashCode()));
        result = ((result* 31)+((this.firstName == null)? 0 : this.firstName.hashCode()));
        result = ((result* 31)+((this.nationality == null)? 0 : this.nationality.hashCode()));
        result = ((result* 31)+((this.documentNumber == null)? 0 : this.documentNumber.hashCode()));
        result = ((result* 31)+((this.authority == null)? 0 : this.authority.hashCode()));
        result = ((result* 31)+((this.dateOfBirth == null)? 0 : this.dateOfBirth.hashCode()));
        result = ((result* 31)+((this.personalNumber == null)? 0 : this.personalNumber.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this check.
        if ((other instanceof LayoutInsuranceCard) == false) {
            return false;
        }
        LayoutInsuranceCard rhs = ((LayoutInsuranceCard) other);
        // Null-safe per-field comparison over the same eight fields and in the same order as
        // hashCode. Evaluation stops at the first field that differs, so an unequal dateOfExpiry
        // is detected before any name is compared.
        return (((((((((this.dateOfExpiry == rhs.dateOfExpiry)||((this.dateOfExpiry!= null)&&this.dateOfExpiry.equals(rhs.dateOfExpiry)))&&((this.lastName == rhs.lastName)||((this.lastName!= null)&&this.lastName.equals(rhs.lastName))))&&((this.firstName == rhs.firstName)||((this.firstName!= null)&&this.firstName.equals(rhs.firstName))))&&((this.nationality == rhs.nationality)||((this.nationality!= null)&&this.nationality.equals(rhs.nationality))))&&((this.documentNumber == rhs.documentNumber)||((this.documentNumber!= null)&&this.documentNumber.equals(rhs.documentNumber))))&&((this.authority == rhs.authority)||((this.authority!= null)&&this.authority.equals(rhs.authority))))&&((this.dateOfBirth == rhs.dateOfBirth)||((this.dateOfBirth!= null)&&this.dateOfBirth.equals(rhs.dateOfBirth))))&&((this.personalNumber == rhs.personalNumber)||((this.personalNumber!= null)&&this.personalNumber.equals(rhs.personalNumber))));
    }

}
