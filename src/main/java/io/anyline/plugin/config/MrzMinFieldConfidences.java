/*
 * Holds a set of optional integer thresholds, one per machine-readable-zone, check-digit or
 * visual-zone field, which Moshi reads from and writes to JSON and which Java serialization can
 * persist. Each field carries Bean Validation bounds of 0 to 100 inclusive, but only a validator
 * run checks them; nothing in the class itself rejects out-of-range values. The getters and
 * setters use the same short names as the JSON keys, not the Java field names, so the bean
 * property and the JSON key line up. Every field defaults to null, meaning unset. toString,
 * hashCode and equals all read the same 23 fields, so any field added must be added to all three.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

/**
 * Mutable bean with no constructor beyond the implicit no-argument one, which Moshi and Java
 * serialization can use; instances are not thread-safe, as every setter writes a plain field.
 */
public class MrzMinFieldConfidences implements Serializable {

    /**
     * Fixed serial version so instances serialized earlier still deserialize; changing it, or
     * changing field names or types, breaks reading stored objects.
     */
    private static final long serialVersionUID = -6052550749417915933L;

    @Json(name = "surname")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer surnameConfidence;

    /**
     * Same pattern as surname: key "givenNames", nullable, 0 to 100 when validated.
     */
    @Json(name = "givenNames")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer givenNamesConfidence;

    @Json(name = "dateOfBirth")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer dateOfBirthConfidence;

    @Json(name = "dateOfExpiry")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer dateOfExpiryConfidence;

    /**
     * Key "documentNumber"; note that hashCode and equals visit fields in a different order from
     * this declaration order.
     */
    @Json(name = "documentNumber")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer documentNumberConfidence;

    @Json(name = "documentType")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer documentTypeConfidence;

    @Json(name = "issuingCountryCode")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer issuingCountryCodeConfidence;

    @Json(name = "nationalityCountryCode")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer nationalityCountryCodeConfidence;

    @Json(name = "sex")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer sexConfidence;

    @Json(name = "personalNumber")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer personalNumberConfidence;

    @Json(name = "optionalData")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer optionalDataConfidence;

    /**
     * Key "mrzString"; a single threshold for the whole string, stored exactly like the per-field
     * ones.
     */
    @Json(name = "mrzString")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer mrzStringConfidence;

    /**
     * The check-digit fields follow, one per checked value plus a final one, each a separate
     * nullable threshold with the same 0 to 100 bounds.
     */
    @Json(name = "checkDigitDateOfExpiry")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer checkDigitDateOfExpiryConfidence;

    @Json(name = "checkDigitDocumentNumber")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer checkDigitDocumentNumberConfidence;

    @Json(name = "checkDigitPersonalNumber")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer checkDigitPersonalNumberConfidence;

    @Json(name = "checkDigitDateOfBirth")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer checkDigitDateOfBirthConfidence;

    @Json(name = "checkDigitFinal")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer checkDigitFinalConfidence;

    /**
     * The fields with the viz prefix follow; several mirror machine-zone fields, such as
     * vizSurname beside surname, but each is stored and compared on its own.
     */
    @Json(name = "vizAddress")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer vizAddressConfidence;

    @Json(name = "vizDateOfIssue")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer vizDateOfIssueConfidence;

    @Json(name = "vizSurname")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer vizSurnameConfidence;

    @Json(name = "vizGivenNames")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer vizGivenNamesConfidence;

    @Json(name = "vizDateOfBirth")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer vizDateOfBirthConfidence;

    /**
     * Last declared field, and the last one printed by toString.
     */
    @Json(name = "vizDateOfExpiry")
    @DecimalMin(value = "0")
    @DecimalMax(value = "100")
    @Nullable
    private Integer vizDateOfExpiryConfidence;

    /**
     * Surname
     */
    public Integer getSurname() {
        // Returns null when the JSON had no "surname" key or the setter was never called; callers
        // must handle null before unboxing.
        return surnameConfidence;
    }

    /**
     * Surname
     */
    public void setSurname(Integer surname) {
        // Stores the value as given, with no range check: setSurname(150) is kept and only a Bean
        // Validation pass reports it.
        this.surnameConfidence = surname;
    }

    /**
     * Given names
     */
    public Integer getGivenNames() {
        // Null means unset, as for every getter here.
        return givenNamesConfidence;
    }

    /**
     * Given names
     */
    public void setGivenNames(Integer givenNames) {
        // No validation here; the bounds on the field apply only when a validator runs.
        this.givenNamesConfidence = givenNames;
    }

    /**
     * Date of birth
     */
    public Integer getDateOfBirth() {
        return dateOfBirthConfidence;
    }

    /**
     * Date of birth
     */
    public void setDateOfBirth(Integer dateOfBirth) {
        this.dateOfBirthConfidence = dateOfBirth;
    }

    /**
     * Date of expiry
     */
    public Integer getDateOfExpiry() {
        return dateOfExpiryConfidence;
    }

    /**
     * Date of expiry
     */
    public void setDateOfExpiry(Integer dateOfExpiry) {
        this.dateOfExpiryConfidence = dateOfExpiry;
    }

    /**
     * Document number
     */
    public Integer getDocumentNumber() {
        // Reads the field behind the "documentNumber" key.
        return documentNumberConfidence;
    }

    /**
     * Document number
     */
    public void setDocumentNumber(Integer documentNumber) {
        // Accepts null, which returns the field to its unset state.
        this.documentNumberConfidence = documentNumber;
    }

    /**
     * Document type
     */
    public Integer getDocumentType() {
        return documentTypeConfidence;
    }

    /**
     * Document type
     */
    public void setDocumentType(Integer documentType) {
        this.documentTypeConfidence = documentType;
    }

    /**
     * Issuing country code
     */
    public Integer getIssuingCountryCode() {
        return issuingCountryCodeConfidence;
    }

    /**
     * Issuing country code
     */
    public void setIssuingCountryCode(Integer issuingCountryCode) {
        this.issuingCountryCodeConfidence = issuingCountryCode;
    }

    /**
     * Nationality country code
     */
    public Integer getNationalityCountryCode() {
        return nationalityCountryCodeConfidence;
    }

    /**
     * Nationality country code
     */
    public void setNationalityCountryCode(Integer nationalityCountryCode) {
        this.nationalityCountryCodeConfidence = nationalityCountryCode;
    }

    /**
     * Sex
     */
    public Integer getSex() {
        return sexConfidence;
    }

    /**
     * Sex
     */
    public void setSex(Integer sex) {
        this.sexConfidence = sex;
    }

    /**
     * Personal number
     */
    public Integer getPersonalNumber() {
        return personalNumberConfidence;
    }

    /**
     * Personal number
     */
    public void setPersonalNumber(Integer personalNumber) {
        this.personalNumberConfidence = personalNumber;
    }

    /**
     * Optional data
     */
    public Integer getOptionalData() {
        return optionalDataConfidence;
    }

    /**
     * Optional data
     */
    public void setOptionalData(Integer optionalData) {
        this.optionalDataConfidence = optionalData;
    }

    /**
     * MRZ String
     */
    public Integer getMrzString() {
        // Returns the threshold for the whole string, or null.
        return mrzStringConfidence;
    }

    /**
     * MRZ String
     */
    public void setMrzString(Integer mrzString) {
        // Values outside 0 to 100 are kept until validation.
        this.mrzStringConfidence = mrzString;
    }

    /**
     * Check digit date of expiry
     */
    public Integer getCheckDigitDateOfExpiry() {
        return checkDigitDateOfExpiryConfidence;
    }

    /**
     * Check digit date of expiry
     */
    public void setCheckDigitDateOfExpiry(Integer checkDigitDateOfExpiry) {
        this.checkDigitDateOfExpiryConfidence = checkDigitDateOfExpiry;
    }

    /**
     * Check digit document number
     */
    public Integer getCheckDigitDocumentNumber() {
        return checkDigitDocumentNumberConfidence;
    }

    /**
     * Check digit document number
     */
    public void setCheckDigitDocumentNumber(Integer checkDigitDocumentNumber) {
        this.checkDigitDocumentNumberConfidence = checkDigitDocumentNumber;
    }

    /**
     * Check digit personal number
     */
    public Integer getCheckDigitPersonalNumber() {
        return checkDigitPersonalNumberConfidence;
    }

    /**
     * Check digit personal number
     */
    public void setCheckDigitPersonalNumber(Integer checkDigitPersonalNumber) {
        this.checkDigitPersonalNumberConfidence = checkDigitPersonalNumber;
    }

    /**
     * Check digit date of birth
     */
    public Integer getCheckDigitDateOfBirth() {
        return checkDigitDateOfBirthConfidence;
    }

    /**
     * Check digit date of birth
     */
    public void setCheckDigitDateOfBirth(Integer checkDigitDateOfBirth) {
        this.checkDigitDateOfBirthConfidence = checkDigitDateOfBirth;
    }

    /**
     * Final check digit
     */
    public Integer getCheckDigitFinal() {
        // Reads the field behind the "checkDigitFinal" key.
        return checkDigitFinalConfidence;
    }

    /**
     * Final check digit
     */
    public void setCheckDigitFinal(Integer checkDigitFinal) {
        // Same contract as the other setters: stores as given, null clears.
        this.checkDigitFinalConfidence = checkDigitFinal;
    }

    /**
     * Address
     */
    public Integer getVizAddress() {
        // The property is named vizAddress here and in JSON, while the field carries the
        // Confidence suffix.
        return vizAddressConfidence;
    }

    /**
     * Address
     */
    public void setVizAddress(Integer vizAddress) {
        // No range check; a negative value is stored.
        this.vizAddressConfidence = vizAddress;
    }

    /**
     * Date of issue
     */
    public Integer getVizDateOfIssue() {
        return vizDateOfIssueConfidence;
    }

    /**
     * Date of issue
     */
    public void setVizDateOfIssue(Integer vizDateOfIssue) {
        this.vizDateOfIssueConfidence = vizDateOfIssue;
    }

    /**
     * Surname as printed on the visible zone
     */
    public Integer getVizSurname() {
        return vizSurnameConfidence;
    }

    /**
     * Surname as printed on the visible zone
     */
    public void setVizSurname(Integer vizSurname) {
        this.vizSurnameConfidence = vizSurname;
    }

    /**
     * Given names as printed on the visible zone
     */
    public Integer getVizGivenNames() {
        return vizGivenNamesConfidence;
    }

    /**
     * Given names as printed on the visible zone
     */
    public void setVizGivenNames(Integer vizGivenNames) {
        this.vizGivenNamesConfidence = vizGivenNames;
    }

    /**
     * Date of birth as printed on the visible zone
     */
    public Integer getVizDateOfBirth() {
        return vizDateOfBirthConfidence;
    }

    /**
     * Date of birth as printed on the visible zone
     */
    public void setVizDateOfBirth(Integer vizDateOfBirth) {
        this.vizDateOfBirthConfidence = vizDateOfBirth;
    }

    /**
     * Date of expiry as printed on the visible zone
     */
    public Integer getVizDateOfExpiry() {
        // Reads the last declared field.
        return vizDateOfExpiryConfidence;
    }

    /**
     * Date of expiry as printed on the visible zone
     */
    public void setVizDateOfExpiry(Integer vizDateOfExpiry) {
        // Stores as given; null clears it.
        this.vizDateOfExpiryConfidence = vizDateOfExpiry;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash, not hashCode, so two equal instances still print
        // different prefixes.
        sb.append(MrzMinFieldConfidences.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("surname");
        sb.append('=');
        // Null fields print as "<null>", so with only surname set to 80 the output starts
        // "[surname=80,givenNames=<null>,".
        sb.append(((this.surnameConfidence == null) ? "<null>" : this.surnameConfidence));
        sb.append(',');
        sb.append("givenNames");
        sb.append('=');
        sb.append(((this.givenNamesConfidence == null) ? "<null>" : this.givenNamesConfidence));
        sb.append(',');
        sb.append("dateOfBirth");
        sb.append('=');
        sb.append(((this.dateOfBirthConfidence == null) ? "<null>" : this.dateOfBirthConfidence));
        sb.append(',');
        sb.append("dateOfExpiry");
        sb.append('=');
        sb.append(((this.dateOfExpiryConfidence == null) ? "<null>" : this.dateOfExpiryConfidence));
        sb.append(',');
        sb.append("documentNumber");
        sb.append('=');
        sb.append(((this.documentNumberConfidence == null) ? "<null>" : this.documentNumberConfidence));
        sb.append(',');
        sb.append("documentType");
        sb.append('=');
        sb.append(((this.documentTypeConfidence == null) ? "<null>" : this.documentTypeConfidence));
        sb.append(',');
        sb.append("issuingCountryCode");
        sb.append('=');
        sb.append(((this.issuingCountryCodeConfidence == null) ? "<null>" : this.issuingCountryCodeConfidence));
        sb.append(',');
        sb.append("nationalityCountryCode");
        sb.append('=');
        sb.append(((this.nationalityCountryCodeConfidence == null) ? "<null>" : this.nationalityCountryCodeConfidence));
        sb.append(',');
        sb.append("sex");
        sb.append('=');
        sb.append(((this.sexConfidence == null) ? "<null>" : this.sexConfidence));
        sb.append(',');
        sb.append("personalNumber");
        sb.append('=');
        sb.append(((this.personalNumberConfidence == null) ? "<null>" : this.personalNumberConfidence));
        sb.append(',');
        sb.append("optionalData");
        sb.append('=');
        sb.append(((this.optionalDataConfidence == null) ? "<null>" : this.optionalDataConfidence));
        sb.append(',');
        sb.append("mrzString");
        sb.append('=');
        sb.append(((this.mrzStringConfidence == null) ? "<null>" : this.mrzStringConfidence));
        sb.append(',');
        sb.append("checkDigitDateOfExpiry");
        sb.append('=');
        sb.append(((this.checkDigitDateOfExpiryConfidence == null) ? "<null>" : this.checkDigitDateOfExpiryConfidence));
        sb.append(',');
        sb.append("checkDigitDocumentNumber");
        sb.append('=');
        sb.append(((this.checkDigitDocumentNumberConfidence == null) ? "<null>" : this.checkDigitDocumentNumberConfidence));
        sb.append(',');
        sb.append("checkDigitPersonalNumber");
        sb.append('=');
        sb.append(((this.checkDigitPersonalNumberConfidence == null) ? "<null>" : this.checkDigitPersonalNumberConfidence));
        sb.append(',');
        sb.append("checkDigitDateOfBirth");
        sb.append('=');
        sb.append(((this.checkDigitDateOfBirthConfidence == null) ? "<null>" : this.checkDigitDateOfBirthConfidence));
        sb.append(',');
        sb.append("checkDigitFinal");
        sb.append('=');
        sb.append(((this.checkDigitFinalConfidence == null) ? "<null>" : this.checkDigitFinalConfidence));
        sb.append(',');
        sb.append("vizAddress");
        sb.append('=');
        sb.append(((this.vizAddressConfidence == null) ? "<null>" : this.vizAddressConfidence));
        sb.append(',');
        sb.append("vizDateOfIssue");
        sb.append('=');
        sb.append(((this.vizDateOfIssueConfidence == null) ? "<null>" : this.vizDateOfIssueConfidence));
        sb.append(',');
        sb.append("vizSurname");
        sb.append('=');
        sb.append(((this.vizSurnameConfidence == null) ? "<null>" : this.vizSurnameConfidence));
        sb.append(',');
        sb.append("vizGivenNames");
        sb.append('=');
        sb.append(((this.vizGivenNamesConfidence == null) ? "<null>" : this.vizGivenNamesConfidence));
        sb.append(',');
        sb.append("vizDateOfBirth");
        sb.append('=');
        sb.append(((this.vizDateOfBirthConfidence == null) ? "<null>" : this.vizDateOfBirthConfidence));
        sb.append(',');
        sb.append("vizDateOfExpiry");
        sb.append('=');
        // The last value is appended with no comma after it.
        sb.append(((this.vizDateOfExpiryConfidence == null) ? "<null>" : this.vizDateOfExpiryConfidence));
        // Closes the bracket: a trailing comma would be overwritten with ']', otherwise ']' is
        // appended, so the output ends like "vizDateOfExpiry=<null>]".
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Seed of 1 so an all-null instance does not hash to 0; with every field null the result
        // is 31 raised to the 23rd power, wrapped to int.
        int result = 1;
        // A null field adds 0 and a set field adds its value, since Integer.hashCode is the int
        // itself; so a threshold of 0 and an unset one hash alike, though equals still tells them
        // apart.
        result = ((result * 31) + ((this.dateOfExpiryConfidence == null) ? 0 : this.dateOfExpiryConfidence.hashCode()));
        result = ((result * 31) + ((this.nationalityCountryCodeConfidence == null) ? 0 : this.nationalityCountryCodeConfidence.hashCode()));
        result = ((result * 31) + ((this.documentTypeConfidence == null) ? 0 : this.documentTypeConfidence.hashCode()));
        result = ((result * 31) + ((this.documentNumberConfidence == null) ? 0 : this.documentNumberConfidence.hashCode()));
        result = ((result * 31) + ((this.vizAddressConfidence == null) ? 0 : this.vizAddressConfidence.hashCode()));
        result = ((result * 31) + ((this.givenNamesConfidence == null) ? 0 : this.givenNamesConfidence.hashCode()));
        result = ((result * 31) + ((this.sexConfidence == null) ? 0 : this.sexConfidence.hashCode()));
        result = ((result * 31) + ((this.vizDateOfBirthConfidence == null) ? 0 : this.vizDateOfBirthConfidence.hashCode()));
        result = ((result * 31) + ((this.checkDigitPersonalNumberConfidence == null) ? 0 : this.checkDigitPersonalNumberConfidence.hashCode()));
        result = ((result * 31) + ((this.dateOfBirthConfidence == null) ? 0 : this.dateOfBirthConfidence.hashCode()));
        result = ((result * 31) + ((this.personalNumberConfidence == null) ? 0 : this.personalNumberConfidence.hashCode()));
        result = ((result * 31) + ((this.checkDigitDateOfBirthConfidence == null) ? 0 : this.checkDigitDateOfBirthConfidence.hashCode()));
        result = ((result * 31) + ((this.checkDigitDocumentNumberConfidence == null) ? 0 : this.checkDigitDocumentNumberConfidence.hashCode()));
        result = ((result * 31) + ((this.vizDateOfIssueConfidence == null) ? 0 : this.vizDateOfIssueConfidence.hashCode()));
        result = ((result * 31) + ((this.vizGivenNamesConfidence == null) ? 0 : this.vizGivenNamesConfidence.hashCode()));
        result = ((result * 31) + ((this.vizDateOfExpiryConfidence == null) ? 0 : this.vizDateOfExpiryConfidence.hashCode()));
        result = ((result * 31) + ((this.checkDigitDateOfExpiryConfidence == null) ? 0 : this.checkDigitDateOfExpiryConfidence.hashCode()));
        result = ((result * 31) + ((this.vizSurnameConfidence == null) ? 0 : this.vizSurnameConfidence.hashCode()));
        // Int overflow wraps silently; that is expected for a hash and needs no guard.
        result = ((result * 31) + ((this.surnameConfidence == null) ? 0 : this.surnameConfidence.hashCode()));
        result = ((result * 31) + ((this.checkDigitFinalConfidence == null) ? 0 : this.checkDigitFinalConfidence.hashCode()));
        result = ((result * 31) + ((this.issuingCountryCodeConfidence == null) ? 0 : this.issuingCountryCodeConfidence.hashCode()));
        result = ((result * 31) + ((this.mrzStringConfidence == null) ? 0 : this.mrzStringConfidence.hashCode()));
        // Last term: with only optionalData set to 80 and the rest null, the result is 31^23 + 80
        // in wrapped int arithmetic.
        result = ((result * 31) + ((this.optionalDataConfidence == null) ? 0 : this.optionalDataConfidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut; also makes x.equals(x) true without visiting fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; it also accepts
        // subclass instances.
        if ((other instanceof MrzMinFieldConfidences) == false) {
            return false;
        }
        // Safe cast, as the instanceof check above passed.
        MrzMinFieldConfidences rhs = ((MrzMinFieldConfidences) other);
        // Each term is null-safe: == is true when both are null or both refer to the same Integer
        // object, otherwise equals compares values. Two distinct Integer objects holding 1000 fail
        // == and fall through to equals, which returns true. One null and one 50 give false,
        // because the null side skips equals and the 50 side's equals(null) is false. The && chain
        // stops at the first differing field.
        return ((this.dateOfExpiryConfidence == rhs.dateOfExpiryConfidence) || ((this.dateOfExpiryConfidence != null) && this.dateOfExpiryConfidence.equals(rhs.dateOfExpiryConfidence)))
                && ((this.nationalityCountryCodeConfidence == rhs.nationalityCountryCodeConfidence) || ((this.nationalityCountryCodeConfidence != null) && this.nationalityCountryCodeConfidence.equals(rhs.nationalityCountryCodeConfidence)))
                && ((this.documentTypeConfidence == rhs.documentTypeConfidence) || ((this.documentTypeConfidence != null) && this.documentTypeConfidence.equals(rhs.documentTypeConfidence)))
                && ((this.documentNumberConfidence == rhs.documentNumberConfidence) || ((this.documentNumberConfidence != null) && this.documentNumberConfidence.equals(rhs.documentNumberConfidence)))
                && ((this.vizAddressConfidence == rhs.vizAddressConfidence) || ((this.vizAddressConfidence != null) && this.vizAddressConfidence.equals(rhs.vizAddressConfidence)))
                && ((this.givenNamesConfidence == rhs.givenNamesConfidence) || ((this.givenNamesConfidence != null) && this.givenNamesConfidence.equals(rhs.givenNamesConfidence)))
                && ((this.sexConfidence == rhs.sexConfidence) || ((this.sexConfidence != null) && this.sexConfidence.equals(rhs.sexConfidence)))
                && ((this.vizDateOfBirthConfidence == rhs.vizDateOfBirthConfidence) || ((this.vizDateOfBirthConfidence != null) && this.vizDateOfBirthConfidence.equals(rhs.vizDateOfBirthConfidence)))
                && ((this.checkDigitPersonalNumberConfidence == rhs.checkDigitPersonalNumberConfidence) || ((this.checkDigitPersonalNumberConfidence != null) && this.checkDigitPersonalNumberConfidence.equals(rhs.checkDigitPersonalNumberConfidence)))
                && ((this.dateOfBirthConfidence == rhs.dateOfBirthConfidence) || ((this.dateOfBirthConfidence != null) && this.dateOfBirthConfidence.equals(rhs.dateOfBirthConfidence)))
                && ((this.personalNumberConfidence == rhs.personalNumberConfidence) || ((this.personalNumberConfidence != null) && this.personalNumberConfidence.equals(rhs.personalNumberConfidence)))
                && ((this.checkDigitDateOfBirthConfidence == rhs.checkDigitDateOfBirthConfidence) || ((this.checkDigitDateOfBirthConfidence != null) && this.checkDigitDateOfBirthConfidence.equals(rhs.checkDigitDateOfBirthConfidence)))
                && ((this.checkDigitDocumentNumberConfidence == rhs.checkDigitDocumentNumberConfidence) || ((this.checkDigitDocumentNumberConfidence != null) && this.checkDigitDocumentNumberConfidence.equals(rhs.checkDigitDocumentNumberConfidence)))
                && ((this.vizDateOfIssueConfidence == rhs.vizDateOfIssueConfidence) || ((this.vizDateOfIssueConfidence != null) && this.vizDateOfIssueConfidence.equals(rhs.vizDateOfIssueConfidence)))
                && ((this.vizGivenNamesConfidence == rhs.vizGivenNamesConfidence) || ((this.vizGivenNamesConfidence != null) && this.vizGivenNamesConfidence.equals(rhs.vizGivenNamesConfidence)))
                && ((this.vizDateOfExpiryConfidence == rhs.vizDateOfExpiryConfidence) || ((this.vizDateOfExpiryConfidence != null) && this.vizDateOfExpiryConfidence.equals(rhs.vizDateOfExpiryConfidence)))
                && ((this.checkDigitDateOfExpiryConfidence == rhs.checkDigitDateOfExpiryConfidence) || ((this.checkDigitDateOfExpiryConfidence != null) && this.checkDigitDateOfExpiryConfidence.equals(rhs.checkDigitDateOfExpiryConfidence)))
                && ((this.vizSurnameConfidence == rhs.vizSurnameConfidence) || ((this.vizSurnameConfidence != null) && this.vizSurnameConfidence.equals(rhs.vizSurnameConfidence)))
                && ((this.surnameConfidence == rhs.surnameConfidence) || ((this.surnameConfidence != null) && this.surnameConfidence.equals(rhs.surnameConfidence)))
                && ((this.checkDigitFinalConfidence == rhs.checkDigitFinalConfidence) || ((this.checkDigitFinalConfidence != null) && this.checkDigitFinalConfidence.equals(rhs.checkDigitFinalConfidence)))
                && ((this.issuingCountryCodeConfidence == rhs.issuingCountryCodeConfidence) || ((this.issuingCountryCodeConfidence != null) && this.issuingCountryCodeConfidence.equals(rhs.issuingCountryCodeConfidence)))
                && ((this.mrzStringConfidence == rhs.mrzStringConfidence) || ((this.mrzStringConfidence != null) && this.mrzStringConfidence.equals(rhs.mrzStringConfidence)))
                && ((this.optionalDataConfidence == rhs.optionalDataConfidence) || ((this.optionalDataConfidence != null) && this.optionalDataConfidence.equals(rhs.optionalDataConfidence)));
    }

}
