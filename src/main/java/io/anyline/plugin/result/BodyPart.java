/*
 * Holds 27 nullable string fields of a scan result. Moshi fills them from the JSON keys named in
 * the @Json annotations, or callers set them through the setters. toString, hashCode and equals
 * all walk the same 27 fields, so two instances holding equal strings (or both null) in every
 * field compare equal and hash alike. No method validates, trims or parses a value, so dates,
 * height and codes stay exactly as received. Instances are mutable, so changing a field after
 * putting the object into a hash-based collection changes its hash.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until Moshi
 * or a setter assigns it.
 */
public class BodyPart implements Serializable {
    /**
     * Fixed serialization version: keeping it unchanged lets previously serialized instances load
     * after edits to this class, while changing it makes Java serialization reject older data with
     * InvalidClassException.
     */
    private final static long serialVersionUID = 4812769211310315701L;
    @Json(name = "auditInformation")
    @Nullable
    private String auditInformation;
    @Json(name = "cardRevisionDate")
    @Nullable
    private String cardRevisionDate;
    @Json(name = "city")
    @Nullable
    private String city;
    @Json(name = "complianceType")
    @Nullable
    private String complianceType;
    @Json(name = "countryID")
    @Nullable
    private String countryID;
    @Json(name = "customerIDNumber")
    @Nullable
    private String customerIDNumber;
    /**
     * Dates are held as the raw input strings and are never parsed or format-checked, so equals
     * compares them as text; for example "2000-01-01" and "01012000" count as different values.
     */
    @Json(name = "dateOfBirth")
    @Nullable
    private String dateOfBirth;
    @Json(name = "dateOfExpiry")
    @Nullable
    private String dateOfExpiry;
    @Json(name = "dateOfIssue")
    @Nullable
    private String dateOfIssue;
    @Json(name = "documentDiscriminator")
    @Nullable
    private String documentDiscriminator;
    @Json(name = "drivingPrivilege")
    @Nullable
    private String drivingPrivilege;
    @Json(name = "endorsementCode")
    @Nullable
    private String endorsementCode;
    @Json(name = "eyes")
    @Nullable
    private String eyes;
    @Json(name = "firstName")
    @Nullable
    private String firstName;
    /**
     * The truncated name fields are independent of firstName, lastName and middleName; nothing
     * here derives one from the other, so they may disagree, and both kinds take part in equals
     * and hashCode.
     */
    @Json(name = "firstNameTruncated")
    @Nullable
    private String firstNameTruncated;
    @Json(name = "hair")
    @Nullable
    private String hair;
    @Json(name = "height")
    @Nullable
    private String height;
    @Json(name = "inventoryControlNumber")
    @Nullable
    private String inventoryControlNumber;
    @Json(name = "jurisdictionCode")
    @Nullable
    private String jurisdictionCode;
    @Json(name = "lastName")
    @Nullable
    private String lastName;
    @Json(name = "lastNameTruncated")
    @Nullable
    private String lastNameTruncated;
    @Json(name = "licenseClass")
    @Nullable
    private String licenseClass;
    @Json(name = "middleName")
    @Nullable
    private String middleName;
    @Json(name = "middleNameTruncated")
    @Nullable
    private String middleNameTruncated;
    @Json(name = "postalCode")
    @Nullable
    private String postalCode;
    @Json(name = "sex")
    @Nullable
    private String sex;
    @Json(name = "street")
    @Nullable
    private String street;

    /**
     * Getters hand back the stored reference as is, null included; no defaults are filled in, so
     * callers must handle null for any field.
     */
    public String getAuditInformation() {
        return auditInformation;
    }
    /**
     * Setters assign without checks, so null and empty strings are both accepted; an empty string
     * differs from null in equals and prints as nothing after '=' in toString, while null prints
     * as <null>.
     */
    public void setAuditInformation(String auditInformation) {
        this.auditInformation = auditInformation;
    }

    public String getCardRevisionDate() {
        return cardRevisionDate;
    }
    public void setCardRevisionDate(String cardRevisionDate) {
        this.cardRevisionDate = cardRevisionDate;
    }

    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }

    public String getComplianceType() {
        return complianceType;
    }
    public void setComplianceType(String complianceType) {
        this.complianceType = complianceType;
    }

    public String getCountryID() {
        return countryID;
    }
    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getCustomerIDNumber() {
        return customerIDNumber;
    }
    public void setCustomerIDNumber(String customerIDNumber) {
        this.customerIDNumber = customerIDNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }
    /**
     * A new date string replaces the old one verbatim; its format is whatever the caller supplies.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfExpiry() {
        return dateOfExpiry;
    }
    public void setDateOfExpiry(String dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }
    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public String getDocumentDiscriminator() {
        return documentDiscriminator;
    }
    public void setDocumentDiscriminator(String documentDiscriminator) {
        this.documentDiscriminator = documentDiscriminator;
    }

    public String getDrivingPrivilege() {
        return drivingPrivilege;
    }
    public void setDrivingPrivilege(String drivingPrivilege) {
        this.drivingPrivilege = drivingPrivilege;
    }

    public String getEndorsementCode() {
        return endorsementCode;
    }
    public void setEndorsementCode(String endorsementCode) {
        this.endorsementCode = endorsementCode;
    }

    public String getEyes() {
        return eyes;
    }
    public void setEyes(String eyes) {
        this.eyes = eyes;
    }

    public String getFirstName() {
        return firstName;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstNameTruncated() {
        return firstNameTruncated;
    }
    public void setFirstNameTruncated(String firstNameTruncated) {
        this.firstNameTruncated = firstNameTruncated;
    }

    public String getHair() {
        return hair;
    }
    public void setHair(String hair) {
        this.hair = hair;
    }

    public String getHeight() {
        return height;
    }
    public void setHeight(String height) {
        this.height = height;
    }

    public String getInventoryControlNumber() {
        return inventoryControlNumber;
    }
    public void setInventoryControlNumber(String inventoryControlNumber) {
        this.inventoryControlNumber = inventoryControlNumber;
    }

    public String getJurisdictionCode() {
        return jurisdictionCode;
    }
    public void setJurisdictionCode(String jurisdictionCode) {
        this.jurisdictionCode = jurisdictionCode;
    }

    public String getLastName() {
        return lastName;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastNameTruncated() {
        return lastNameTruncated;
    }
    public void setLastNameTruncated(String lastNameTruncated) {
        this.lastNameTruncated = lastNameTruncated;
    }

    public String getLicenseClass() {
        return licenseClass;
    }
    public void setLicenseClass(String licenseClass) {
        this.licenseClass = licenseClass;
    }

    public String getMiddleName() {
        return middleName;
    }
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMiddleNameTruncated() {
        return middleNameTruncated;
    }
    public void setMiddleNameTruncated(String middleNameTruncated) {
        this.middleNameTruncated = middleNameTruncated;
    }

    public String getPostalCode() {
        return postalCode;
    }
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getSex() {
        return sex;
    }
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStreet() {
        return street;
    }
    /**
     * street is the last field toString writes, and its value is the one handed to the helper that
     * closes the bracket.
     */
    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Builds a one-line dump of a class header and the identity hash in hex, then every field as
     * name=value in alphabetical order inside brackets, with null fields shown as <null>. The
     * result is rebuilt on each call, so it reflects the fields at that moment.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // System.identityHashCode is used rather than hashCode, so two instances that are equal by
        // equals still print different hex ids; the header text comes from ClassHeaderWriter with
        // '@' as its separator argument.
        ClassHeaderWriter.appendClassName(BodyPart.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[auditInformation=");
        // A single reused slot: each field is read into value and swapped for the <null> marker
        // when null, then appended ahead of the next field's label.
        String value;
        if ((value = this.auditInformation) == null) {
          value = "<null>";
        }

        // Each append writes the previous field's value, a comma and the next label, which keeps
        // labels and values in step. A new field needs its label inserted into this chain and its
        // own null check after it, at the spot matching its place in the order.
        sb.append(value).append(',').append("cardRevisionDate=");
        if ((value = this.cardRevisionDate) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("city=");
        if ((value = this.city) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("complianceType=");
        if ((value = this.complianceType) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("countryID=");
        if ((value = this.countryID) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("customerIDNumber=");
        if ((value = this.customerIDNumber) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("dateOfBirth=");
        if ((value = this.dateOfBirth) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("dateOfExpiry=");
        if ((value = this.dateOfExpiry) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("dateOfIssue=");
        if ((value = this.dateOfIssue) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("documentDiscriminator=");
        if ((value = this.documentDiscriminator) == null) {
          value = "<null>";
        }

        // The label written here belongs to the following field; the value appended first is still
        // that of the field checked just above.
        sb.append(value).append(',').append("drivingPrivilege=");
        if ((value = this.drivingPrivilege) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("endorsementCode=");
        if ((value = this.endorsementCode) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("eyes=");
        if ((value = this.eyes) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("firstName=");
        if ((value = this.firstName) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("firstNameTruncated=");
        if ((value = this.firstNameTruncated) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("hair=");
        if ((value = this.hair) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("height=");
        if ((value = this.height) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("inventoryControlNumber=");
        if ((value = this.inventoryControlNumber) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("jurisdictionCode=");
        if ((value = this.jurisdictionCode) == null) {
          value = "<null>";
        }

        // The same pattern continues unchanged for the name fields; empty strings appear as
        // nothing between '=' and ','.
        sb.append(value).append(',').append("lastName=");
        if ((value = this.lastName) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("lastNameTruncated=");
        if ((value = this.lastNameTruncated) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("licenseClass=");
        if ((value = this.licenseClass) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("middleName=");
        if ((value = this.middleName) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("middleNameTruncated=");
        if ((value = this.middleNameTruncated) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("postalCode=");
        if ((value = this.postalCode) == null) {
          value = "<null>";
        }

        sb.append(value).append(',').append("sex=");
        if ((value = this.sex) == null) {
          value = "<null>";
        }

        // The street value is not appended in this chain. It is passed to StringAppender below
        // together with a ',' argument, and the returned char decides how the text is closed.
        sb.append(value).append(',').append("street=");
        if ((value = this.street) == null) {
          value = "<null>";
        }

        // When the helper returns ',', the closing ']' is handed to LastCharReplacer for the last
        // position; otherwise ']' is appended directly after street's value.
        if(StringAppender.appendAndCharAt(sb, value, ',', 1) == ',') {
          LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
          sb.append(']');
        }

        return sb.toString();
    }

    /**
     * Folds all 27 fields in the same order equals checks them, so objects that are equal by
     * equals get equal hashes, as the equals/hashCode contract requires.
     */
    @Override
    public int hashCode() {
        // The seed 31 is added once, and every later step multiplies by 31 before adding the next
        // field's hash.
        int prime = 31;
        // A null field contributes 0. For example, with only lastName set to "a" (String hash 97),
        // this line gives 31 + 97 = 128, and each following null field then only multiplies the
        // running value by 31.
        int result = (prime) + ((this.lastName == null)? 0 : this.lastName.hashCode());
        // int arithmetic wraps silently: 26 more multiplications by 31 overflow even when every
        // field is null. This is harmless for hashing, but the results carry no meaning as
        // magnitudes.
        result = result * 31 + ((this.customerIDNumber == null)? 0 : this.customerIDNumber.hashCode());
        result = result * 31 + ((this.city == null)? 0 : this.city.hashCode());
        result = result * 31 + ((this.postalCode == null)? 0 : this.postalCode.hashCode());
        result = result * 31 + ((this.firstNameTruncated == null)? 0 : this.firstNameTruncated.hashCode());
        result = result * 31 + ((this.drivingPrivilege == null)? 0 : this.drivingPrivilege.hashCode());
        result = result * 31 + ((this.eyes == null)? 0 : this.eyes.hashCode());
        result = result * 31 + ((this.complianceType == null)? 0 : this.complianceType.hashCode());
        result = result * 31 + ((this.hair == null)? 0 : this.hair.hashCode());
        // Term order matters to the value: swapping two lines changes every hash, yet equality
        // stays consistent as long as the same fields are covered.
        result = result * 31 + ((this.street == null)? 0 : this.street.hashCode());
        result = result * 31 + ((this.height == null)? 0 : this.height.hashCode());
        result = result * 31 + ((this.cardRevisionDate == null)? 0 : this.cardRevisionDate.hashCode());
        result = result * 31 + ((this.lastNameTruncated == null)? 0 : this.lastNameTruncated.hashCode());
        result = result * 31 + ((this.dateOfExpiry == null)? 0 : this.dateOfExpiry.hashCode());
        result = result * 31 + ((this.inventoryControlNumber == null)? 0 : this.inventoryControlNumber.hashCode());
        result = result * 31 + ((this.sex == null)? 0 : this.sex.hashCode());
        result = result * 31 + ((this.dateOfBirth == null)? 0 : this.dateOfBirth.hashCode());
        result = result * 31 + ((this.dateOfIssue == null)? 0 : this.dateOfIssue.hashCode());
        result = result * 31 + ((this.countryID == null)? 0 : this.countryID.hashCode());
        result = result * 31 + ((this.endorsementCode == null)? 0 : this.endorsementCode.hashCode());
        result = result * 31 + ((this.firstName == null)? 0 : this.firstName.hashCode());
        result = result * 31 + ((this.documentDiscriminator == null)? 0 : this.documentDiscriminator.hashCode());
        result = result * 31 + ((this.licenseClass == null)? 0 : this.licenseClass.hashCode());
        result = result * 31 + ((this.jurisdictionCode == null)? 0 : this.jurisdictionCode.hashCode());
        result = result * 31 + ((this.middleNameTruncated == null)? 0 : this.middleNameTruncated.hashCode());
        result = result * 31 + ((this.middleName == null)? 0 : this.middleName.hashCode());
        // A field added to the class takes part in neither method until a term is added here and a
        // matching check is added to equals.
        result = result * 31 + ((this.auditInformation == null)? 0 : this.auditInformation.hashCode());
        return result;
    }

    /**
     * Compares field by field through nested ifs in the same order as hashCode; the first mismatch
     * skips all deeper checks and falls through to the single return false.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true without reading any field.
        if(other == this) {
            return true;
        } else if(!(other instanceof BodyPart)) {
            return false;
        } else {
            // The cast cannot fail after the instanceof check; value and otherValue are reused for
            // each field pair in turn.
            BodyPart part = (BodyPart)other;
            String value = this.lastName;
            String otherValue = part.lastName;
            // Two nulls are equal through the reference test, null against a string is unequal,
            // and otherwise String.equals decides, case-sensitively; for example "M" and "m"
            // differ.
            if((value == otherValue || value != null && value.equals(otherValue))) {
                value = this.customerIDNumber;
                otherValue = part.customerIDNumber;
                if((value == otherValue || value != null && value.equals(otherValue))) {
                    value = this.city;
                    otherValue = part.city;
                    if((value == otherValue || value != null && value.equals(otherValue))) {
                        value = this.postalCode;
                        otherValue = part.postalCode;
                        if((value == otherValue || value != null && value.equals(otherValue))) {
                            value = this.firstNameTruncated;
                            otherValue = part.firstNameTruncated;
                            if((value == otherValue || value != null && value.equals(otherValue))) {
                                value = this.drivingPrivilege;
                                otherValue = part.drivingPrivilege;
                                if((value == otherValue || value != null && value.equals(otherValue))) {
                                    value = this.eyes;
                                    otherValue = part.eyes;
                                    if((value == otherValue || value != null && value.equals(otherValue))) {
                                        value = this.complianceType;
                                        otherValue = part.complianceType;
                                        if((value == otherValue || value != null && value.equals(otherValue))) {
                                            value = this.hair;
                                            otherValue = part.hair;
                                            if((value == otherValue || value != null && value.equals(otherValue))) {
                                                value = this.street;
                                                otherValue = part.street;
                                                // Each level runs only when every earlier field
                                                // matched. Objects that differ only in street
                                                // therefore compare ten fields before falling
                                                // through.
                                                if((value == otherValue || value != null && value.equals(otherValue))) {
                                                    value = this.height;
                                                    otherValue = part.height;
                                                    if((value == otherValue || value != null && value.equals(otherValue))) {
                                                        value = this.cardRevisionDate;
                                                        otherValue = part.cardRevisionDate;
                                                        if((value == otherValue || value != null && value.equals(otherValue))) {
                                                            value = this.lastNameTruncated;
                                                            otherValue = part.lastNameTruncated;
                                                            if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                value = this.dateOfExpiry;
                                                                otherValue = part.dateOfExpiry;
                                                                if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                    value = this.inventoryControlNumber;
                                                                    otherValue = part.inventoryControlNumber;
                                                                    if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                        value = this.sex;
                                                                        otherValue = part.sex;
                                                                        if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                            value = this.dateOfBirth;
                                                                            otherValue = part.dateOfBirth;
                                                                            if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                value = this.dateOfIssue;
                                                                                otherValue = part.dateOfIssue;
                                                                                if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                    value = this.countryID;
                                                                                    otherValue = part.countryID;
                                                                                    if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                        value = this.endorsementCode;
                                                                                        otherValue = part.endorsementCode;
                                                                                        if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                            value = this.firstName;
                                                                                            otherValue = part.firstName;
                                                                                            if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                                value = this.documentDiscriminator;
                                                                                                otherValue = part.documentDiscriminator;
                                                                                                if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                                    value = this.licenseClass;
                                                                                                    otherValue = part.licenseClass;
                                                                                                    if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                                        value = this.jurisdictionCode;
                                                                                                        otherValue = part.jurisdictionCode;
                                                                                                        if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                                            value = this.middleNameTruncated;
                                                                                                            otherValue = part.middleNameTruncated;
                                                                                                            if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                                                value = this.middleName;
                                                                                                                otherValue = part.middleName;
                                                                                                                if((value == otherValue || value != null && value.equals(otherValue))) {
                                                                                                                    value = this.auditInformation;
                                                                                                                    otherValue = part.auditInformation;
                                                                                                                    // Control reaches true only after all 27 pairs
                                                                                                                    // matched; this auditInformation check is the last
                                                                                                                    // gate.
                                                                                                                    if(value == otherValue || value != null && value.equals(otherValue)) {
                                                                                                                        return true;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached by a mismatch at any depth, since none of the nested ifs has an else branch.
            return false;
        }
    }
}
