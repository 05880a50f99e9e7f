/*
 * Holds an Integer confidence for each of 23 named fields, among them surname, the check digits
 * and the viz entries, as a bean that Moshi maps to JSON keys of the same names and that Java
 * serialization can write. Every field starts at -1 and is annotated to lie in -1..100, but the
 * getters and setters pass values through unchecked, so the range and null rules are enforced only
 * when a Bean Validation validator runs. toString, hashCode and equals each read all 23 fields and
 * agree on null: it prints as "<null>", hashes as 0 and equals only another null.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

/**
 * Only the implicit no-argument constructor exists, so a new instance has all 23 confidences at -1
 * from the field initializers. Java serialization of an instance works because every instance
 * field is an Integer, which is itself Serializable.
 */
public class FieldConfidences
    implements Serializable
{

    /**
     * Confidence value for [surname]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "surname")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer surname = -1;
    /**
     * Confidence value for [givenNames]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "givenNames")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer givenNames = -1;
    /**
     * Confidence value for [dateOfBirth]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "dateOfBirth")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer dateOfBirth = -1;
    /**
     * Confidence value for [dateOfExpiry]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "dateOfExpiry")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer dateOfExpiry = -1;
    /**
     * Confidence value for [documentNumber]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "documentNumber")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer documentNumber = -1;
    /**
     * Confidence value for [documentType]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "documentType")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer documentType = -1;
    /**
     * Confidence value for [issuingCountryCode]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "issuingCountryCode")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer issuingCountryCode = -1;
    /**
     * Confidence value for [nationalityCountryCode]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "nationalityCountryCode")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer nationalityCountryCode = -1;
    /**
     * Confidence value for [sex]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "sex")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer sex = -1;
    /**
     * Confidence value for [personalNumber]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "personalNumber")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer personalNumber = -1;
    /**
     * Confidence value for [optionalData]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "optionalData")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer optionalData = -1;
    /**
     * Confidence value for [mrzString]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "mrzString")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer mrzString = -1;
    /**
     * Confidence value for [checkDigitDateOfExpiry]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "checkDigitDateOfExpiry")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitDateOfExpiry = -1;
    /**
     * Confidence value for [checkDigitDocumentNumber]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "checkDigitDocumentNumber")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitDocumentNumber = -1;
    /**
     * Confidence value for [checkDigitPersonalNumber]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "checkDigitPersonalNumber")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitPersonalNumber = -1;
    /**
     * Confidence value for [checkDigitDateOfBirth]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "checkDigitDateOfBirth")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitDateOfBirth = -1;
    /**
     * Confidence value for [checkDigitFinal]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "checkDigitFinal")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitFinal = -1;
    /**
     * Confidence value for [vizAddress]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "vizAddress")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizAddress = -1;
    /**
     * Confidence value for [vizDateOfIssue]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "vizDateOfIssue")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizDateOfIssue = -1;
    /**
     * Confidence value for [vizSurname]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "vizSurname")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizSurname = -1;
    /**
     * Confidence value for [vizGivenNames]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "vizGivenNames")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizGivenNames = -1;
    /**
     * Confidence value for [vizDateOfBirth]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "vizDateOfBirth")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizDateOfBirth = -1;
    /**
     * Confidence value for [vizDateOfExpiry]
     * <p>
     * 
     * 
     */
    @Nullable
    @Json(name = "vizDateOfExpiry")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizDateOfExpiry = -1;
    /**
     * Java deserialization rejects a stream whose stored identifier differs from this one with
     * InvalidClassException, so changing it cuts off previously written data. Deserialization also
     * skips the field initializers, so a field absent from an older stream arrives as null, not
     * -1.
     */
    private static final long serialVersionUID = 4672174869348460812L;

    /**
     * Confidence value for [surname]
     * <p>
     * 
     * 
     */
    public Integer getSurname() {
        // Returns the stored reference unchanged, which can be null after a setter call or
        // deserialization; unboxing it straight into an int then throws NullPointerException.
        return surname;
    }

    /**
     * Confidence value for [surname]
     * <p>
     * 
     * 
     */
    public void setSurname(Integer surname) {
        // Stores the argument without checking the -1..100 range or null; an out-of-range value
        // such as 150 is kept as is and then appears in toString, hashCode and equals until
        // something validates the object.
        this.surname = surname;
    }

    /**
     * Confidence value for [givenNames]
     * <p>
     * 
     * 
     */
    public Integer getGivenNames() {
        return givenNames;
    }

    /**
     * Confidence value for [givenNames]
     * <p>
     * 
     * 
     */
    public void setGivenNames(Integer givenNames) {
        // Null is accepted here and makes the field print as "<null>", add 0 to hashCode and match
        // only a null givenNames in equals.
        this.givenNames = givenNames;
    }

    /**
     * Confidence value for [dateOfBirth]
     * <p>
     * 
     * 
     */
    public Integer getDateOfBirth() {
        // Integer is immutable, so a caller cannot alter this instance through the returned
        // object; only the setter changes the field.
        return dateOfBirth;
    }

    /**
     * Confidence value for [dateOfBirth]
     * <p>
     * 
     * 
     */
    public void setDateOfBirth(Integer dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Confidence value for [dateOfExpiry]
     * <p>
     * 
     * 
     */
    public Integer getDateOfExpiry() {
        return dateOfExpiry;
    }

    /**
     * Confidence value for [dateOfExpiry]
     * <p>
     * 
     * 
     */
    public void setDateOfExpiry(Integer dateOfExpiry) {
        // dateOfExpiry feeds hashCode, so changing it while the instance sits in a HashSet or
        // serves as a HashMap key leaves the entry filed under its old hash, and lookups with the
        // changed object stop finding it; the same holds for every setter here.
        this.dateOfExpiry = dateOfExpiry;
    }

    /**
     * Confidence value for [documentNumber]
     * <p>
     * 
     * 
     */
    public Integer getDocumentNumber() {
        return documentNumber;
    }

    /**
     * Confidence value for [documentNumber]
     * <p>
     * 
     * 
     */
    public void setDocumentNumber(Integer documentNumber) {
        this.documentNumber = documentNumber;
    }

    /**
     * Confidence value for [documentType]
     * <p>
     * 
     * 
     */
    public Integer getDocumentType() {
        return documentType;
    }

    /**
     * Confidence value for [documentType]
     * <p>
     * 
     * 
     */
    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    /**
     * Confidence value for [issuingCountryCode]
     * <p>
     * 
     * 
     */
    public Integer getIssuingCountryCode() {
        // Like every getter, this hands back the raw field, so a -1 read here cannot be told apart
        // from a -1 set explicitly.
        return issuingCountryCode;
    }

    /**
     * Confidence value for [issuingCountryCode]
     * <p>
     * 
     * 
     */
    public void setIssuingCountryCode(Integer issuingCountryCode) {
        this.issuingCountryCode = issuingCountryCode;
    }

    /**
     * Confidence value for [nationalityCountryCode]
     * <p>
     * 
     * 
     */
    public Integer getNationalityCountryCode() {
        return nationalityCountryCode;
    }

    /**
     * Confidence value for [nationalityCountryCode]
     * <p>
     * 
     * 
     */
    public void setNationalityCountryCode(Integer nationalityCountryCode) {
        this.nationalityCountryCode = nationalityCountryCode;
    }

    /**
     * Confidence value for [sex]
     * <p>
     * 
     * 
     */
    public Integer getSex() {
        // Until a setter or a deserializer writes the field, this returns -1, the value from the
        // field initializer.
        return sex;
    }

    /**
     * Confidence value for [sex]
     * <p>
     * 
     * 
     */
    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * Confidence value for [personalNumber]
     * <p>
     * 
     * 
     */
    public Integer getPersonalNumber() {
        return personalNumber;
    }

    /**
     * Confidence value for [personalNumber]
     * <p>
     * 
     * 
     */
    public void setPersonalNumber(Integer personalNumber) {
        this.personalNumber = personalNumber;
    }

    /**
     * Confidence value for [optionalData]
     * <p>
     * 
     * 
     */
    public Integer getOptionalData() {
        return optionalData;
    }

    /**
     * Confidence value for [optionalData]
     * <p>
     * 
     * 
     */
    public void setOptionalData(Integer optionalData) {
        this.optionalData = optionalData;
    }

    /**
     * Confidence value for [mrzString]
     * <p>
     * 
     * 
     */
    public Integer getMrzString() {
        return mrzString;
    }

    /**
     * Confidence value for [mrzString]
     * <p>
     * 
     * 
     */
    public void setMrzString(Integer mrzString) {
        this.mrzString = mrzString;
    }

    /**
     * Confidence value for [checkDigitDateOfExpiry]
     * <p>
     * 
     * 
     */
    public Integer getCheckDigitDateOfExpiry() {
        return checkDigitDateOfExpiry;
    }

    /**
     * Confidence value for [checkDigitDateOfExpiry]
     * <p>
     * 
     * 
     */
    public void setCheckDigitDateOfExpiry(Integer checkDigitDateOfExpiry) {
        // Each setter writes only its own field and no confidence is derived from another, so a
        // check-digit value and the value of the field it belongs to are set independently.
        this.checkDigitDateOfExpiry = checkDigitDateOfExpiry;
    }

    /**
     * Confidence value for [checkDigitDocumentNumber]
     * <p>
     * 
     * 
     */
    public Integer getCheckDigitDocumentNumber() {
        return checkDigitDocumentNumber;
    }

    /**
     * Confidence value for [checkDigitDocumentNumber]
     * <p>
     * 
     * 
     */
    public void setCheckDigitDocumentNumber(Integer checkDigitDocumentNumber) {
        this.checkDigitDocumentNumber = checkDigitDocumentNumber;
    }

    /**
     * Confidence value for [checkDigitPersonalNumber]
     * <p>
     * 
     * 
     */
    public Integer getCheckDigitPersonalNumber() {
        return checkDigitPersonalNumber;
    }

    /**
     * Confidence value for [checkDigitPersonalNumber]
     * <p>
     * 
     * 
     */
    public void setCheckDigitPersonalNumber(Integer checkDigitPersonalNumber) {
        this.checkDigitPersonalNumber = checkDigitPersonalNumber;
    }

    /**
     * Confidence value for [checkDigitDateOfBirth]
     * <p>
     * 
     * 
     */
    public Integer getCheckDigitDateOfBirth() {
        return checkDigitDateOfBirth;
    }

    /**
     * Confidence value for [checkDigitDateOfBirth]
     * <p>
     * 
     * 
     */
    public void setCheckDigitDateOfBirth(Integer checkDigitDateOfBirth) {
        this.checkDigitDateOfBirth = checkDigitDateOfBirth;
    }

    /**
     * Confidence value for [checkDigitFinal]
     * <p>
     * 
     * 
     */
    public Integer getCheckDigitFinal() {
        return checkDigitFinal;
    }

    /**
     * Confidence value for [checkDigitFinal]
     * <p>
     * 
     * 
     */
    public void setCheckDigitFinal(Integer checkDigitFinal) {
        // Fields are neither volatile nor guarded by locks, so a value set on one thread is not
        // guaranteed to be seen by another without outside synchronization.
        this.checkDigitFinal = checkDigitFinal;
    }

    /**
     * Confidence value for [vizAddress]
     * <p>
     * 
     * 
     */
    public Integer getVizAddress() {
        return vizAddress;
    }

    /**
     * Confidence value for [vizAddress]
     * <p>
     * 
     * 
     */
    public void setVizAddress(Integer vizAddress) {
        // An int argument is autoboxed with Integer.valueOf, and every value in -1..100 falls in
        // the cached range -128..127, so equal in-range values share one Integer object.
        this.vizAddress = vizAddress;
    }

    /**
     * Confidence value for [vizDateOfIssue]
     * <p>
     * 
     * 
     */
    public Integer getVizDateOfIssue() {
        return vizDateOfIssue;
    }

    /**
     * Confidence value for [vizDateOfIssue]
     * <p>
     * 
     * 
     */
    public void setVizDateOfIssue(Integer vizDateOfIssue) {
        this.vizDateOfIssue = vizDateOfIssue;
    }

    /**
     * Confidence value for [vizSurname]
     * <p>
     * 
     * 
     */
    public Integer getVizSurname() {
        return vizSurname;
    }

    /**
     * Confidence value for [vizSurname]
     * <p>
     * 
     * 
     */
    public void setVizSurname(Integer vizSurname) {
        this.vizSurname = vizSurname;
    }

    /**
     * Confidence value for [vizGivenNames]
     * <p>
     * 
     * 
     */
    public Integer getVizGivenNames() {
        return vizGivenNames;
    }

    /**
     * Confidence value for [vizGivenNames]
     * <p>
     * 
     * 
     */
    public void setVizGivenNames(Integer vizGivenNames) {
        this.vizGivenNames = vizGivenNames;
    }

    /**
     * Confidence value for [vizDateOfBirth]
     * <p>
     * 
     * 
     */
    public Integer getVizDateOfBirth() {
        return vizDateOfBirth;
    }

    /**
     * Confidence value for [vizDateOfBirth]
     * <p>
     * 
     * 
     */
    public void setVizDateOfBirth(Integer vizDateOfBirth) {
        this.vizDateOfBirth = vizDateOfBirth;
    }

    /**
     * Confidence value for [vizDateOfExpiry]
     * <p>
     * 
     * 
     */
    public Integer getVizDateOfExpiry() {
        return vizDateOfExpiry;
    }

    /**
     * Confidence value for [vizDateOfExpiry]
     * <p>
     * 
     * 
     */
    public void setVizDateOfExpiry(Integer vizDateOfExpiry) {
        // vizDateOfExpiry is the last field toString prints, so its value goes through
        // ObjectAppender rather than a plain append followed by a comma.
        this.vizDateOfExpiry = vizDateOfExpiry;
    }

    /**
     * Builds a one-line dump: a header from ClassHeaderWriter plus the identity hash in hex, then
     * '[' and name=value pairs for all 23 fields in declaration order. For surname 87, givenNames
     * null and dateOfBirth -1, the text after '[' begins
     * surname=87,givenNames=<null>,dateOfBirth=-1,. The identity hash makes two equal instances
     * usually print differently, so the string is no basis for comparing values.
     */
    @Override
    public String toString() {
        // The builder is local to each call, so no state is shared between toString calls.
        StringBuilder builder = new StringBuilder();
        // The return value of ClassHeaderWriter.appendClassName is chained straight into the hex
        // identity hash and '[', so whatever it appends comes first in the output.
        ClassHeaderWriter.appendClassName(FieldConfidences.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        builder.append("surname");
        builder.append('=');
        // An Object local can hold either the Integer or the "<null>" String, so one append call
        // below covers both cases.
        Object surnameObj;
        // StringBuilder.append would write the bare word null for a null reference; substituting
        // "<null>" marks an unset field explicitly.
        if ((surnameObj = this.surname) == null) {
            surnameObj = "<null>";
        }
        builder.append(surnameObj);
        // Every field except vizDateOfExpiry is followed by a comma here; the last field takes the
        // ObjectAppender path at the end instead.
        builder.append(',');
        builder.append("givenNames");
        builder.append('=');
        Object givenNamesObj;
        if ((givenNamesObj = this.givenNames) == null) {
            givenNamesObj = "<null>";
        }
        builder.append(givenNamesObj);
        builder.append(',');
        builder.append("dateOfBirth");
        builder.append('=');
        Object dateOfBirthObj;
        if ((dateOfBirthObj = this.dateOfBirth) == null) {
            dateOfBirthObj = "<null>";
        }
        builder.append(dateOfBirthObj);
        builder.append(',');
        builder.append("dateOfExpiry");
        builder.append('=');
        Object dateOfExpiryObj;
        if ((dateOfExpiryObj = this.dateOfExpiry) == null) {
            dateOfExpiryObj = "<null>";
        }
        builder.append(dateOfExpiryObj);
        builder.append(',');
        builder.append("documentNumber");
        builder.append('=');
        Object documentNumberObj;
        if ((documentNumberObj = this.documentNumber) == null) {
            documentNumberObj = "<null>";
        }
        builder.append(documentNumberObj);
        builder.append(',');
        builder.append("documentType");
        builder.append('=');
        Object documentTypeObj;
        if ((documentTypeObj = this.documentType) == null) {
            documentTypeObj = "<null>";
        }
        builder.append(documentTypeObj);
        builder.append(',');
        builder.append("issuingCountryCode");
        builder.append('=');
        Object issuingCountryCodeObj;
        if ((issuingCountryCodeObj = this.issuingCountryCode) == null) {
            issuingCountryCodeObj = "<null>";
        }
        builder.append(issuingCountryCodeObj);
        builder.append(',');
        builder.append("nationalityCountryCode");
        builder.append('=');
        Object nationalityCountryCodeObj;
        if ((nationalityCountryCodeObj = this.nationalityCountryCode) == null) {
            nationalityCountryCodeObj = "<null>";
        }
        builder.append(nationalityCountryCodeObj);
        builder.append(',');
        builder.append("sex");
        builder.append('=');
        Object sexObj;
        if ((sexObj = this.sex) == null) {
            sexObj = "<null>";
        }
        builder.append(sexObj);
        builder.append(',');
        // A new field needs its own block like this one, with name, '=', value and comma, placed
        // before the vizDateOfExpiry block. If it becomes the last field printed, it must take
        // over the final ObjectAppender step.
        builder.append("personalNumber");
        builder.append('=');
        Object personalNumberObj;
        if ((personalNumberObj = this.personalNumber) == null) {
            personalNumberObj = "<null>";
        }
        builder.append(personalNumberObj);
        builder.append(',');
        builder.append("optionalData");
        builder.append('=');
        Object optionalDataObj;
        if ((optionalDataObj = this.optionalData) == null) {
            optionalDataObj = "<null>";
        }
        builder.append(optionalDataObj);
        builder.append(',');
        builder.append("mrzString");
        builder.append('=');
        Object mrzStringObj;
        if ((mrzStringObj = this.mrzString) == null) {
            mrzStringObj = "<null>";
        }
        builder.append(mrzStringObj);
        builder.append(',');
        builder.append("checkDigitDateOfExpiry");
        builder.append('=');
        Object checkDigitDateOfExpiryObj;
        if ((checkDigitDateOfExpiryObj = this.checkDigitDateOfExpiry) == null) {
            checkDigitDateOfExpiryObj = "<null>";
        }
        builder.append(checkDigitDateOfExpiryObj);
        builder.append(',');
        builder.append("checkDigitDocumentNumber");
        builder.append('=');
        Object checkDigitDocumentNumberObj;
        if ((checkDigitDocumentNumberObj = this.checkDigitDocumentNumber) == null) {
            checkDigitDocumentNumberObj = "<null>";
        }
        builder.append(checkDigitDocumentNumberObj);
        builder.append(',');
        builder.append("checkDigitPersonalNumber");
        builder.append('=');
        Object checkDigitPersonalNumberObj;
        if ((checkDigitPersonalNumberObj = this.checkDigitPersonalNumber) == null) {
            checkDigitPersonalNumberObj = "<null>";
        }
        builder.append(checkDigitPersonalNumberObj);
        builder.append(',');
        builder.append("checkDigitDateOfBirth");
        builder.append('=');
        Object checkDigitDateOfBirthObj;
        if ((checkDigitDateOfBirthObj = this.checkDigitDateOfBirth) == null) {
            checkDigitDateOfBirthObj = "<null>";
        }
        builder.append(checkDigitDateOfBirthObj);
        builder.append(',');
        builder.append("checkDigitFinal");
        builder.append('=');
        Object checkDigitFinalObj;
        if ((checkDigitFinalObj = this.checkDigitFinal) == null) {
            checkDigitFinalObj = "<null>";
        }
        builder.append(checkDigitFinalObj);
        builder.append(',');
        builder.append("vizAddress");
        builder.append('=');
        Object vizAddressObj;
        if ((vizAddressObj = this.vizAddress) == null) {
            vizAddressObj = "<null>";
        }
        builder.append(vizAddressObj);
        builder.append(',');
        builder.append("vizDateOfIssue");
        builder.append('=');
        Object vizDateOfIssueObj;
        if ((vizDateOfIssueObj = this.vizDateOfIssue) == null) {
            vizDateOfIssueObj = "<null>";
        }
        builder.append(vizDateOfIssueObj);
        builder.append(',');
        builder.append("vizSurname");
        builder.append('=');
        Object vizSurnameObj;
        if ((vizSurnameObj = this.vizSurname) == null) {
            vizSurnameObj = "<null>";
        }
        builder.append(vizSurnameObj);
        builder.append(',');
        builder.append("vizGivenNames");
        builder.append('=');
        Object vizGivenNamesObj;
        if ((vizGivenNamesObj = this.vizGivenNames) == null) {
            vizGivenNamesObj = "<null>";
        }
        builder.append(vizGivenNamesObj);
        builder.append(',');
        builder.append("vizDateOfBirth");
        builder.append('=');
        Object vizDateOfBirthObj;
        if ((vizDateOfBirthObj = this.vizDateOfBirth) == null) {
            vizDateOfBirthObj = "<null>";
        }
        builder.append(vizDateOfBirthObj);
        builder.append(',');
        builder.append("vizDateOfExpiry");
        builder.append('=');
        Object vizDateOfExpiryObj;
        if ((vizDateOfExpiryObj = this.vizDateOfExpiry) == null) {
            vizDateOfExpiryObj = "<null>";
        }
        // The character returned by ObjectAppender.appendAndCharAt, given the builder, the value,
        // ',' and 1, picks the closing step: a ',' sends the builder to LastCharReplacer with
        // offset 1 and ']', and anything else gets ']' appended directly.
        if (ObjectAppender.appendAndCharAt(builder, vizDateOfExpiryObj, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        }
         else {
            // Reached when the helper reports any character other than ','; the closing bracket
            // then follows the last value.
            builder.append(']');
        }
        // Nothing is cached, so each call rebuilds the string from the current field values.
        return builder.toString();
    }

    /**
     * Folds all 23 fields into one int with the multiply-by-31-and-add scheme, starting from 1. A
     * null field adds 0 and a non-null Integer adds its own int value, since Integer.hashCode
     * returns the wrapped number. For a fresh instance with every field at -1 the first terms run
     * 1*31-1 = 30, then 30*31-1 = 929, then 28798.
     */
    @Override
    public int hashCode() {
        int latestResult = 1;
        // Terms run in a different order from the field declarations and toString. Order changes
        // the number produced but not correctness, as long as every field compared in equals
        // appears here.
        latestResult = ((latestResult* 31)+((this.dateOfExpiry == null)? 0 :this.dateOfExpiry.hashCode()));
        latestResult = ((latestResult* 31)+((this.nationalityCountryCode == null)? 0 :this.nationalityCountryCode.hashCode()));
        latestResult = ((latestResult* 31)+((this.documentType == null)? 0 :this.documentType.hashCode()));
        latestResult = ((latestResult* 31)+((this.documentNumber == null)? 0 :this.documentNumber.hashCode()));
        latestResult = ((latestResult* 31)+((this.vizAddress == null)? 0 :this.vizAddress.hashCode()));
        latestResult = ((latestResult* 31)+((this.givenNames == null)? 0 :this.givenNames.hashCode()));
        // For an all -1 instance this seventh term is the first to leave int range: 857920225*31-1
        // = 26595526974 wraps silently, since Java int arithmetic never throws on overflow, and
        // the running value can turn negative.
        latestResult = ((latestResult* 31)+((this.sex == null)? 0 :this.sex.hashCode()));
        latestResult = ((latestResult* 31)+((this.vizDateOfBirth == null)? 0 :this.vizDateOfBirth.hashCode()));
        latestResult = ((latestResult* 31)+((this.checkDigitPersonalNumber == null)? 0 :this.checkDigitPersonalNumber.hashCode()));
        latestResult = ((latestResult* 31)+((this.dateOfBirth == null)? 0 :this.dateOfBirth.hashCode()));
        latestResult = ((latestResult* 31)+((this.personalNumber == null)? 0 :this.personalNumber.hashCode()));
        latestResult = ((latestResult* 31)+((this.checkDigitDateOfBirth == null)? 0 :this.checkDigitDateOfBirth.hashCode()));
        latestResult = ((latestResult* 31)+((this.checkDigitDocumentNumber == null)? 0 :this.checkDigitDocumentNumber.hashCode()));
        latestResult = ((latestResult* 31)+((this.vizDateOfIssue == null)? 0 :this.vizDateOfIssue.hashCode()));
        latestResult = ((latestResult* 31)+((this.vizGivenNames == null)? 0 :this.vizGivenNames.hashCode()));
        latestResult = ((latestResult* 31)+((this.vizDateOfExpiry == null)? 0 :this.vizDateOfExpiry.hashCode()));
        latestResult = ((latestResult* 31)+((this.checkDigitDateOfExpiry == null)? 0 :this.checkDigitDateOfExpiry.hashCode()));
        latestResult = ((latestResult* 31)+((this.vizSurname == null)? 0 :this.vizSurname.hashCode()));
        latestResult = ((latestResult* 31)+((this.surname == null)? 0 :this.surname.hashCode()));
        latestResult = ((latestResult* 31)+((this.checkDigitFinal == null)? 0 :this.checkDigitFinal.hashCode()));
        latestResult = ((latestResult* 31)+((this.issuingCountryCode == null)? 0 :this.issuingCountryCode.hashCode()));
        latestResult = ((latestResult* 31)+((this.mrzString == null)? 0 :this.mrzString.hashCode()));
        latestResult = ((latestResult* 31)+((this.optionalData == null)? 0 :this.optionalData.hashCode()));
        // Equal instances always get the same value, because equals compares the same 23 fields
        // and Integer.hashCode depends only on the value; unequal instances may still collide.
        return latestResult;
    }

    /**
     * Two instances are equal when all 23 fields match pairwise, a pair matching when both are
     * null or both hold the same int; the identity check short-circuits comparing an object with
     * itself.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
         else {
            // instanceof is false for null, so equals(null) returns false here with no separate
            // null check; instances of a subclass pass this test.
            if (!(other instanceof FieldConfidences)) {
                return false;
            }
        }
        // The cast cannot fail because the instanceof test above has passed.
        FieldConfidences rhs = ((FieldConfidences) other);
        // For each field, == covers both-null and same-object pairs, and equals covers distinct
        // Integer objects with the same value. Boxed 100s from the cache share an object and match
        // on ==, while two boxed 200s are different objects that fail == and match through equals.
        // A null on one side and a value on the other fails both tests, and the && chain stops at
        // the first field that differs.
        return ((this.dateOfExpiry == rhs.dateOfExpiry)||((this.dateOfExpiry!= null)&&this.dateOfExpiry.equals(rhs.dateOfExpiry)))
                &&((this.nationalityCountryCode == rhs.nationalityCountryCode)||((this.nationalityCountryCode!= null)&&this.nationalityCountryCode.equals(rhs.nationalityCountryCode)))
                &&((this.documentType == rhs.documentType)||((this.documentType!= null)&&this.documentType.equals(rhs.documentType)))
                &&((this.documentNumber == rhs.documentNumber)||((this.documentNumber!= null)&&this.documentNumber.equals(rhs.documentNumber)))
                &&((this.vizAddress == rhs.vizAddress)||((this.vizAddress!= null)&&this.vizAddress.equals(rhs.vizAddress)))
                &&((this.givenNames == rhs.givenNames)||((this.givenNames!= null)&&this.givenNames.equals(rhs.givenNames)))
                &&((this.sex == rhs.sex)||((this.sex!= null)&&this.sex.equals(rhs.sex)))
                &&((this.vizDateOfBirth == rhs.vizDateOfBirth)||((this.vizDateOfBirth!= null)&&this.vizDateOfBirth.equals(rhs.vizDateOfBirth)))
                &&((this.checkDigitPersonalNumber == rhs.checkDigitPersonalNumber)||((this.checkDigitPersonalNumber!= null)&&this.checkDigitPersonalNumber.equals(rhs.checkDigitPersonalNumber)))
                &&((this.dateOfBirth == rhs.dateOfBirth)||((this.dateOfBirth!= null)&&this.dateOfBirth.equals(rhs.dateOfBirth)))
                &&((this.personalNumber == rhs.personalNumber)||((this.personalNumber!= null)&&this.personalNumber.equals(rhs.personalNumber)))
                &&((this.checkDigitDateOfBirth == rhs.checkDigitDateOfBirth)||((this.checkDigitDateOfBirth!= null)&&this.checkDigitDateOfBirth.equals(rhs.checkDigitDateOfBirth)))
                &&((this.checkDigitDocumentNumber == rhs.checkDigitDocumentNumber)||((this.checkDigitDocumentNumber!= null)&&this.checkDigitDocumentNumber.equals(rhs.checkDigitDocumentNumber)))
                &&((this.vizDateOfIssue == rhs.vizDateOfIssue)||((this.vizDateOfIssue!= null)&&this.vizDateOfIssue.equals(rhs.vizDateOfIssue)))
                &&((this.vizGivenNames == rhs.vizGivenNames)||((this.vizGivenNames!= null)&&this.vizGivenNames.equals(rhs.vizGivenNames)))
                &&((this.vizDateOfExpiry == rhs.vizDateOfExpiry)||((this.vizDateOfExpiry!= null)&&this.vizDateOfExpiry.equals(rhs.vizDateOfExpiry)))
                &&((this.checkDigitDateOfExpiry == rhs.checkDigitDateOfExpiry)||((this.checkDigitDateOfExpiry!= null)&&this.checkDigitDateOfExpiry.equals(rhs.checkDigitDateOfExpiry)))
                &&((this.vizSurname == rhs.vizSurname)||((this.vizSurname!= null)&&this.vizSurname.equals(rhs.vizSurname)))
                &&((this.surname == rhs.surname)||((this.surname!= null)&&this.surname.equals(rhs.surname)))
                &&((this.checkDigitFinal == rhs.checkDigitFinal)||((this.checkDigitFinal!= null)&&this.checkDigitFinal.equals(rhs.checkDigitFinal)))
                &&((this.issuingCountryCode == rhs.issuingCountryCode)||((this.issuingCountryCode!= null)&&this.issuingCountryCode.equals(rhs.issuingCountryCode)))
                &&((this.mrzString == rhs.mrzString)||((this.mrzString!= null)&&this.mrzString.equals(rhs.mrzString)))
                &&((this.optionalData == rhs.optionalData)||((this.optionalData!= null)&&this.optionalData.equals(rhs.optionalData)));
    }

}
