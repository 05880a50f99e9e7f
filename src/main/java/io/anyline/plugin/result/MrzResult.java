/*
 * Holds a flat record of document data as a mutable bean: dates, document number and type, country
 * codes, sex, check digits, the raw mrzString, several names, viz-prefixed values and nested field
 * confidences. Moshi maps each field to and from JSON through its @Json key name, and Java
 * serialization can persist the whole object. Seventeen fields carry @NotNull and @Nonnull and
 * fifteen are @Nullable, but no method here checks either mark. The marks only matter to a Bean
 * Validation run or a static checker. Every field has a plain getter and setter. toString renders
 * all thirty-two fields in declaration order, while hashCode and equals walk them in one shared,
 * different order.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Implements Serializable so that whole results can be written with Java serialization. Every
 * field is a String, a Boolean or a FieldConfidences. FieldConfidences must itself be
 * Serializable, because toString assigns it to a Serializable variable.
 */
public class MrzResult implements Serializable {

	/**
	 * Fixed stream version: Java serialization compares this value instead of one computed from
	 * the class shape. Adding or removing fields therefore does not by itself make older streams
	 * unreadable, while changing this number does.
	 */
	private final static long serialVersionUID = -9174624856089910210L;
	@Json(name = "allCheckDigitsValid")
	@NotNull
	@Nonnull
	private Boolean allCheckDigitsValid;
	@Json(name = "dateOfBirth")
	@NotNull
	@Nonnull
	private String dateOfBirth;
	/**
	 * The date fields come in pairs, a plain value and an ...Object value, both typed String. They
	 * are stored, compared and printed independently, so nothing in this class keeps the two
	 * values of a pair in step.
	 */
	@Json(name = "dateOfBirthObject")
	@NotNull
	@Nonnull
	private String dateOfBirthObject;
	@Json(name = "dateOfExpiry")
	@NotNull
	@Nonnull
	private String dateOfExpiry;
	@Json(name = "dateOfExpiryObject")
	@NotNull
	@Nonnull
	private String dateOfExpiryObject;
	@Json(name = "documentNumber")
	@NotNull
	@Nonnull
	private String documentNumber;
	@Json(name = "documentType")
	@NotNull
	@Nonnull
	private String documentType;
	@Json(name = "issuingCountryCode")
	@NotNull
	@Nonnull
	private String issuingCountryCode;
	@Json(name = "nationalityCountryCode")
	@NotNull
	@Nonnull
	private String nationalityCountryCode;
	@Json(name = "sex")
	@NotNull
	@Nonnull
	private String sex;
	@Json(name = "personalNumber")
	@NotNull
	@Nonnull
	private String personalNumber;
	/**
	 * Check digits are kept as Strings, one per checked field plus checkDigitFinal.
	 * allCheckDigitsValid is a separate stored value and is never recomputed from these when any
	 * of them is set.
	 */
	@Json(name = "checkDigitDateOfExpiry")
	@NotNull
	@Nonnull
	private String checkDigitDateOfExpiry;
	@Json(name = "checkDigitDocumentNumber")
	@NotNull
	@Nonnull
	private String checkDigitDocumentNumber;
	@Json(name = "checkDigitPersonalNumber")
	@NotNull
	@Nonnull
	private String checkDigitPersonalNumber;
	@Json(name = "checkDigitDateOfBirth")
	@NotNull
	@Nonnull
	private String checkDigitDateOfBirth;
	@Json(name = "checkDigitFinal")
	@NotNull
	@Nonnull
	private String checkDigitFinal;
	@Json(name = "mrzString")
	@NotNull
	@Nonnull
	private String mrzString;
	@Json(name = "surname")
	@Nullable
	private String surname;
	@Json(name = "givenNames")
	@Nullable
	private String givenNames;
	@Json(name = "firstName")
	@Nullable
	private String firstName;
	@Json(name = "lastName")
	@Nullable
	private String lastName;
	@Json(name = "optionalData")
	@Nullable
	private String optionalData;
	/**
	 * The viz-prefixed fields repeat several fields above by name (names, birth and expiry dates)
	 * and add an address and an issue date. Each is stored apart from its counterpart, so the two
	 * can differ, and equals requires both to match.
	 */
	@Json(name = "vizAddress")
	@Nullable
	private String vizAddress;
	@Json(name = "vizDateOfIssue")
	@Nullable
	private String vizDateOfIssue;
	@Json(name = "vizDateOfIssueObject")
	@Nullable
	private String vizDateOfIssueObject;
	@Json(name = "vizSurname")
	@Nullable
	private String vizSurname;
	@Json(name = "vizGivenNames")
	@Nullable
	private String vizGivenNames;
	@Json(name = "vizDateOfBirth")
	@Nullable
	private String vizDateOfBirth;
	@Json(name = "vizDateOfBirthObject")
	@Nullable
	private String vizDateOfBirthObject;
	@Json(name = "vizDateOfExpiry")
	@Nullable
	private String vizDateOfExpiry;
	@Json(name = "vizDateOfExpiryObject")
	@Nullable
	private String vizDateOfExpiryObject;
	@Json(name = "fieldConfidences")
	@Valid
	@Nullable
	private FieldConfidences fieldConfidences;

	/**
	 * 
	 * @return
	 *     The allCheckDigitsValid
	 */
	public Boolean getAllCheckDigitsValid() {
		// Returns the boxed value as stored, so a caller that unboxes it into a boolean gets a
		// NullPointerException while it is still null.
		return allCheckDigitsValid;
	}

	/**
	 * 
	 * @param allCheckDigitsValid
	 *     The allCheckDigitsValid
	 */
	public void setAllCheckDigitsValid(Boolean allCheckDigitsValid) {
		// No null check here despite @NotNull on the field; null is accepted and later shows as
		// <null> in toString.
		this.allCheckDigitsValid = allCheckDigitsValid;
	}

	/**
	 * 
	 * @return
	 *     The dateOfBirth
	 */
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * 
	 * @param dateOfBirth
	 *     The dateOfBirth
	 */
	public void setDateOfBirth(String dateOfBirth) {
		// Stores the string as given, with no parsing or format check, so its date format is
		// whatever the JSON or the caller supplied.
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * 
	 * @return
	 *     The dateOfBirthObject
	 */
	public String getDateOfBirthObject() {
		return dateOfBirthObject;
	}

	/**
	 * 
	 * @param dateOfBirthObject
	 *     The dateOfBirthObject
	 */
	public void setDateOfBirthObject(String dateOfBirthObject) {
		this.dateOfBirthObject = dateOfBirthObject;
	}

	/**
	 * 
	 * @return
	 *     The dateOfExpiry
	 */
	public String getDateOfExpiry() {
		return dateOfExpiry;
	}

	/**
	 * 
	 * @param dateOfExpiry
	 *     The dateOfExpiry
	 */
	public void setDateOfExpiry(String dateOfExpiry) {
		this.dateOfExpiry = dateOfExpiry;
	}

	/**
	 * 
	 * @return
	 *     The dateOfExpiryObject
	 */
	public String getDateOfExpiryObject() {
		return dateOfExpiryObject;
	}

	/**
	 * 
	 * @param dateOfExpiryObject
	 *     The dateOfExpiryObject
	 */
	public void setDateOfExpiryObject(String dateOfExpiryObject) {
		this.dateOfExpiryObject = dateOfExpiryObject;
	}

	/**
	 * 
	 * @return
	 *     The documentNumber
	 */
	public String getDocumentNumber() {
		return documentNumber;
	}

	/**
	 * 
	 * @param documentNumber
	 *     The documentNumber
	 */
	public void setDocumentNumber(String documentNumber) {
		// Changing this, or any other field, after the object is placed in a HashSet or used as a
		// HashMap key changes its hashCode. The entry then can no longer be found under its old
		// bucket.
		this.documentNumber = documentNumber;
	}

	/**
	 * 
	 * @return
	 *     The documentType
	 */
	public String getDocumentType() {
		return documentType;
	}

	/**
	 * 
	 * @param documentType
	 *     The documentType
	 */
	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	/**
	 * 
	 * @return
	 *     The issuingCountryCode
	 */
	public String getIssuingCountryCode() {
		return issuingCountryCode;
	}

	/**
	 * 
	 * @param issuingCountryCode
	 *     The issuingCountryCode
	 */
	public void setIssuingCountryCode(String issuingCountryCode) {
		// Country codes are plain strings with no length or case rule, so "aut" and "AUT" are
		// different values for equals and hashCode.
		this.issuingCountryCode = issuingCountryCode;
	}

	/**
	 * 
	 * @return
	 *     The nationalityCountryCode
	 */
	public String getNationalityCountryCode() {
		return nationalityCountryCode;
	}

	/**
	 * 
	 * @param nationalityCountryCode
	 *     The nationalityCountryCode
	 */
	public void setNationalityCountryCode(String nationalityCountryCode) {
		this.nationalityCountryCode = nationalityCountryCode;
	}

	/**
	 * 
	 * @return
	 *     The sex
	 */
	public String getSex() {
		return sex;
	}

	/**
	 * 
	 * @param sex
	 *     The sex
	 */
	public void setSex(String sex) {
		// Whatever string is given is stored and later compared exactly, case included; no set of
		// allowed values is checked.
		this.sex = sex;
	}

	/**
	 * 
	 * @return
	 *     The personalNumber
	 */
	public String getPersonalNumber() {
		return personalNumber;
	}

	/**
	 * 
	 * @param personalNumber
	 *     The personalNumber
	 */
	public void setPersonalNumber(String personalNumber) {
		this.personalNumber = personalNumber;
	}

	/**
	 * 
	 * @return
	 *     The checkDigitDateOfExpiry
	 */
	public String getCheckDigitDateOfExpiry() {
		return checkDigitDateOfExpiry;
	}

	/**
	 * 
	 * @param checkDigitDateOfExpiry
	 *     The checkDigitDateOfExpiry
	 */
	public void setCheckDigitDateOfExpiry(String checkDigitDateOfExpiry) {
		this.checkDigitDateOfExpiry = checkDigitDateOfExpiry;
	}

	/**
	 * 
	 * @return
	 *     The checkDigitDocumentNumber
	 */
	public String getCheckDigitDocumentNumber() {
		return checkDigitDocumentNumber;
	}

	/**
	 * 
	 * @param checkDigitDocumentNumber
	 *     The checkDigitDocumentNumber
	 */
	public void setCheckDigitDocumentNumber(String checkDigitDocumentNumber) {
		this.checkDigitDocumentNumber = checkDigitDocumentNumber;
	}

	/**
	 * 
	 * @return
	 *     The checkDigitPersonalNumber
	 */
	public String getCheckDigitPersonalNumber() {
		return checkDigitPersonalNumber;
	}

	/**
	 * 
	 * @param checkDigitPersonalNumber
	 *     The checkDigitPersonalNumber
	 */
	public void setCheckDigitPersonalNumber(String checkDigitPersonalNumber) {
		this.checkDigitPersonalNumber = checkDigitPersonalNumber;
	}

	/**
	 * 
	 * @return
	 *     The checkDigitDateOfBirth
	 */
	public String getCheckDigitDateOfBirth() {
		return checkDigitDateOfBirth;
	}

	/**
	 * 
	 * @param checkDigitDateOfBirth
	 *     The checkDigitDateOfBirth
	 */
	public void setCheckDigitDateOfBirth(String checkDigitDateOfBirth) {
		this.checkDigitDateOfBirth = checkDigitDateOfBirth;
	}

	/**
	 * 
	 * @return
	 *     The checkDigitFinal
	 */
	public String getCheckDigitFinal() {
		return checkDigitFinal;
	}

	/**
	 * 
	 * @param checkDigitFinal
	 *     The checkDigitFinal
	 */
	public void setCheckDigitFinal(String checkDigitFinal) {
		this.checkDigitFinal = checkDigitFinal;
	}

	/**
	 * 
	 * @return
	 *     The mrzString
	 */
	public String getMrzString() {
		return mrzString;
	}

	/**
	 * 
	 * @param mrzString
	 *     The mrzString
	 */
	public void setMrzString(String mrzString) {
		// The string is not re-parsed into the other fields; they keep their own values and must
		// be set separately if they are to match it.
		this.mrzString = mrzString;
	}

	/**
	 * 
	 * @return
	 *     The surname
	 */
	public String getSurname() {
		return surname;
	}

	/**
	 * 
	 * @param surname
	 *     The surname
	 */
	public void setSurname(String surname) {
		// surname, givenNames, firstName and lastName are four independent fields; setting one
		// neither derives nor clears the others.
		this.surname = surname;
	}

	/**
	 * 
	 * @return
	 *     The givenNames
	 */
	public String getGivenNames() {
		return givenNames;
	}

	/**
	 * 
	 * @param givenNames
	 *     The givenNames
	 */
	public void setGivenNames(String givenNames) {
		this.givenNames = givenNames;
	}

	/**
	 * 
	 * @return
	 *     The firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * 
	 * @param firstName
	 *     The firstName
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * 
	 * @return
	 *     The lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * 
	 * @param lastName
	 *     The lastName
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * 
	 * @return
	 *     The optionalData
	 */
	public String getOptionalData() {
		return optionalData;
	}

	/**
	 * 
	 * @param optionalData
	 *     The optionalData
	 */
	public void setOptionalData(String optionalData) {
		// Nullable, so clearing it with null is allowed; it then prints as <null> and adds 0 to
		// the hash.
		this.optionalData = optionalData;
	}

	/**
	 * 
	 * @return
	 *     The vizAddress
	 */
	public String getVizAddress() {
		return vizAddress;
	}

	/**
	 * 
	 * @param vizAddress
	 *     The vizAddress
	 */
	public void setVizAddress(String vizAddress) {
		this.vizAddress = vizAddress;
	}

	/**
	 * 
	 * @return
	 *     The vizDateOfIssue
	 */
	public String getVizDateOfIssue() {
		return vizDateOfIssue;
	}

	/**
	 * 
	 * @param vizDateOfIssue
	 *     The vizDateOfIssue
	 */
	public void setVizDateOfIssue(String vizDateOfIssue) {
		this.vizDateOfIssue = vizDateOfIssue;
	}

	/**
	 * 
	 * @return
	 *     The vizDateOfIssueObject
	 */
	public String getVizDateOfIssueObject() {
		return vizDateOfIssueObject;
	}

	/**
	 * 
	 * @param vizDateOfIssueObject
	 *     The vizDateOfIssueObject
	 */
	public void setVizDateOfIssueObject(String vizDateOfIssueObject) {
		this.vizDateOfIssueObject = vizDateOfIssueObject;
	}

	/**
	 * 
	 * @return
	 *     The vizSurname
	 */
	public String getVizSurname() {
		return vizSurname;
	}

	/**
	 * 
	 * @param vizSurname
	 *     The vizSurname
	 */
	public void setVizSurname(String vizSurname) {
		this.vizSurname = vizSurname;
	}

	/**
	 * 
	 * @return
	 *     The vizGivenNames
	 */
	public String getVizGivenNames() {
		return vizGivenNames;
	}

	/**
	 * 
	 * @param vizGivenNames
	 *     The vizGivenNames
	 */
	public void setVizGivenNames(String vizGivenNames) {
		this.vizGivenNames = vizGivenNames;
	}

	/**
	 * 
	 * @return
	 *     The vizDateOfBirth
	 */
	public String getVizDateOfBirth() {
		return vizDateOfBirth;
	}

	/**
	 * 
	 * @param vizDateOfBirth
	 *     The vizDateOfBirth
	 */
	public void setVizDateOfBirth(String vizDateOfBirth) {
		this.vizDateOfBirth = vizDateOfBirth;
	}

	/**
	 * 
	 * @return
	 *     The vizDateOfBirthObject
	 */
	public String getVizDateOfBirthObject() {
		return vizDateOfBirthObject;
	}

	/**
	 * 
	 * @param vizDateOfBirthObject
	 *     The vizDateOfBirthObject
	 */
	public void setVizDateOfBirthObject(String vizDateOfBirthObject) {
		this.vizDateOfBirthObject = vizDateOfBirthObject;
	}

	/**
	 * 
	 * @return
	 *     The vizDateOfExpiry
	 */
	public String getVizDateOfExpiry() {
		return vizDateOfExpiry;
	}

	/**
	 * 
	 * @param vizDateOfExpiry
	 *     The vizDateOfExpiry
	 */
	public void setVizDateOfExpiry(String vizDateOfExpiry) {
		this.vizDateOfExpiry = vizDateOfExpiry;
	}

	/**
	 * 
	 * @return
	 *     The vizDateOfExpiryObject
	 */
	public String getVizDateOfExpiryObject() {
		return vizDateOfExpiryObject;
	}

	/**
	 * 
	 * @param vizDateOfExpiryObject
	 *     The vizDateOfExpiryObject
	 */
	public void setVizDateOfExpiryObject(String vizDateOfExpiryObject) {
		this.vizDateOfExpiryObject = vizDateOfExpiryObject;
	}

	/**
	 * 
	 * @return
	 *     The fieldConfidences
	 */
	public FieldConfidences getFieldConfidences() {
		// Returns the stored reference itself, so changes made through it are seen by this
		// result's equals, hashCode and toString.
		return fieldConfidences;
	}

	/**
	 * 
	 * @param fieldConfidences
	 *     The fieldConfidences
	 */
	public void setFieldConfidences(FieldConfidences fieldConfidences) {
		// Keeps the caller's reference rather than a copy, so the caller and this result share one
		// object. Null is allowed and makes validation skip the cascade.
		this.fieldConfidences = fieldConfidences;
	}

	/**
	 * Builds a one-line dump: a class header from ClassHeaderWriter with '@', the identity hash in
	 * hex, then name=value pairs in declaration order inside brackets. The identity hash makes two
	 * equal results print differently, so this text cannot be used to compare results.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// System.identityHashCode is used rather than hashCode(), so the header stays the same
		// when fields change. For example, an identity hash of 255 is appended as ff.
		ClassHeaderWriter.appendClassName(MrzResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		builder.append("allCheckDigitsValid");
		builder.append('=');
		// Typed Object so that either the stored Boolean or the <null> placeholder string can be
		// appended by the same call.
		Object allCheckDigitsValid = this.allCheckDigitsValid == null ? "<null>" : this.allCheckDigitsValid;
		builder.append(allCheckDigitsValid);
		// Every pair but the last is followed by a comma; for example, an unset sex gives
		// sex=<null>, and the final pair is closed differently below.
		builder.append(',');
		builder.append("dateOfBirth");
		builder.append('=');
		String dateOfBirth = this.dateOfBirth == null ? "<null>" : this.dateOfBirth;
		builder.append(dateOfBirth);
		builder.append(',');
		builder.append("dateOfBirthObject");
		builder.append('=');
		String dateOfBirthObject = this.dateOfBirthObject == null ? "<null>" : this.dateOfBirthObject;
		builder.append(dateOfBirthObject);
		builder.append(',');
		builder.append("dateOfExpiry");
		builder.append('=');
		String dateOfExpiry = this.dateOfExpiry == null ? "<null>" : this.dateOfExpiry;
		builder.append(dateOfExpiry);
		builder.append(',');
		builder.append("dateOfExpiryObject");
		builder.append('=');
		String dateOfExpiryObject = this.dateOfExpiryObject == null ? "<null>" : this.dateOfExpiryObject;
		builder.append(dateOfExpiryObject);
		builder.append(',');
		builder.append("documentNumber");
		builder.append('=');
		String documentNumber = this.documentNumber == null ? "<null>" : this.documentNumber;
		builder.append(documentNumber);
		builder.append(',');
		builder.append("documentType");
		builder.append('=');
		String documentType = this.documentType == null ? "<null>" : this.documentType;
		builder.append(documentType);
		builder.append(',');
		builder.append("issuingCountryCode");
		builder.append('=');
		String issuingCountryCode = this.issuingCountryCode == null ? "<null>" : this.issuingCountryCode;
		builder.append(issuingCountryCode);
		builder.append(',');
		builder.append("nationalityCountryCode");
		builder.append('=');
		String nationalityCountryCode = this.nationalityCountryCode == null ? "<null>" : this.nationalityCountryCode;
		builder.append(nationalityCountryCode);
		builder.append(',');
		builder.append("sex");
		builder.append('=');
		String sex = this.sex == null ? "<null>" : this.sex;
		builder.append(sex);
		builder.append(',');
		builder.append("personalNumber");
		builder.append('=');
		String personalNumber = this.personalNumber == null ? "<null>" : this.personalNumber;
		builder.append(personalNumber);
		builder.append(',');
		builder.append("checkDigitDateOfExpiry");
		builder.append('=');
		String checkDigitDateOfExpiry = this.checkDigitDateOfExpiry == null ? "<null>" : this.checkDigitDateOfExpiry;
		builder.append(checkDigitDateOfExpiry);
		builder.append(',');
		builder.append("checkDigitDocumentNumber");
		builder.append('=');
		String checkDigitDocumentNumber = this.checkDigitDocumentNumber == null ? "<null>" : this.checkDigitDocumentNumber;
		builder.append(checkDigitDocumentNumber);
		builder.append(',');
		builder.append("checkDigitPersonalNumber");
		builder.append('=');
		String checkDigitPersonalNumber = this.checkDigitPersonalNumber == null ? "<null>" : this.checkDigitPersonalNumber;
		builder.append(checkDigitPersonalNumber);
		builder.append(',');
		builder.append("checkDigitDateOfBirth");
		builder.append('=');
		String checkDigitDateOfBirth = this.checkDigitDateOfBirth == null ? "<null>" : this.checkDigitDateOfBirth;
		builder.append(checkDigitDateOfBirth);
		builder.append(',');
		builder.append("checkDigitFinal");
		builder.append('=');
		String checkDigitFinal = this.checkDigitFinal == null ? "<null>" : this.checkDigitFinal;
		builder.append(checkDigitFinal);
		builder.append(',');
		builder.append("mrzString");
		builder.append('=');
		String mrzString = this.mrzString == null ? "<null>" : this.mrzString;
		builder.append(mrzString);
		builder.append(',');
		builder.append("surname");
		builder.append('=');
		String surname = this.surname == null ? "<null>" : this.surname;
		builder.append(surname);
		builder.append(',');
		builder.append("givenNames");
		builder.append('=');
		String givenNames = this.givenNames == null ? "<null>" : this.givenNames;
		builder.append(givenNames);
		builder.append(',');
		builder.append("firstName");
		builder.append('=');
		String firstName = this.firstName == null ? "<null>" : this.firstName;
		builder.append(firstName);
		builder.append(',');
		builder.append("lastName");
		builder.append('=');
		String lastName = this.lastName == null ? "<null>" : this.lastName;
		builder.append(lastName);
		builder.append(',');
		builder.append("optionalData");
		builder.append('=');
		String optionalData = this.optionalData == null ? "<null>" : this.optionalData;
		builder.append(optionalData);
		builder.append(',');
		builder.append("vizAddress");
		builder.append('=');
		String vizAddress = this.vizAddress == null ? "<null>" : this.vizAddress;
		builder.append(vizAddress);
		builder.append(',');
		builder.append("vizDateOfIssue");
		builder.append('=');
		String vizDateOfIssue = this.vizDateOfIssue == null ? "<null>" : this.vizDateOfIssue;
		builder.append(vizDateOfIssue);
		builder.append(',');
		builder.append("vizDateOfIssueObject");
		builder.append('=');
		String vizDateOfIssueObject = this.vizDateOfIssueObject == null ? "<null>" : this.vizDateOfIssueObject;
		builder.append(vizDateOfIssueObject);
		builder.append(',');
		builder.append("vizSurname");
		builder.append('=');
		String vizSurname = this.vizSurname == null ? "<null>" : this.vizSurname;
		builder.append(vizSurname);
		builder.append(',');
		builder.append("vizGivenNames");
		builder.append('=');
		String vizGivenNames = this.vizGivenNames == null ? "<null>" : this.vizGivenNames;
		builder.append(vizGivenNames);
		builder.append(',');
		builder.append("vizDateOfBirth");
		builder.append('=');
		String vizDateOfBirth = this.vizDateOfBirth == null ? "<null>" : this.vizDateOfBirth;
		builder.append(vizDateOfBirth);
		builder.append(',');
		builder.append("vizDateOfBirthObject");
		builder.append('=');
		String vizDateOfBirthObject = this.vizDateOfBirthObject == null ? "<null>" : this.vizDateOfBirthObject;
		builder.append(vizDateOfBirthObject);
		builder.append(',');
		builder.append("vizDateOfExpiry");
		builder.append('=');
		String vizDateOfExpiry = this.vizDateOfExpiry == null ? "<null>" : this.vizDateOfExpiry;
		builder.append(vizDateOfExpiry);
		builder.append(',');
		builder.append("vizDateOfExpiryObject");
		builder.append('=');
		String vizDateOfExpiryObject = this.vizDateOfExpiryObject == null ? "<null>" : this.vizDateOfExpiryObject;
		builder.append(vizDateOfExpiryObject);
		builder.append(',');
		builder.append("fieldConfidences");
		builder.append('=');
		// Serializable is the declared type that holds both the placeholder String and a
		// FieldConfidences value, which is why the nested class has to implement Serializable for
		// this line to compile.
		Serializable fieldConfidences = this.fieldConfidences == null ? "<null>" : this.fieldConfidences;
		// appendAndCharAt receives the builder, the value, ',' and the offset 1, and its char
		// result picks how the text is closed. On ',' the bracket is written with
		// replaceCharFromEnd at offset 1; on any other char it is appended. Each branch makes
		// exactly one call that writes ']'.
		if (SerializableAppender.appendAndCharAt(builder, fieldConfidences, ',', 1) == ',') {
			LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}

	/**
	 * Folds all thirty-two fields into an int with the 31-multiplier scheme, in the same field
	 * order equals uses, adding 0 for a null field. Worked start: with lastName "A" (hash 65) the
	 * first step gives 1*31+65 = 96, and a null documentType next gives 96*31+0 = 2976. The
	 * multiplications overflow and wrap silently, as int arithmetic does.
	 */
	@Override
	public int hashCode() {
		// Seed 1 keeps a run of null fields from collapsing to 0. With every field null, the
		// result is 31 raised to the 32nd power wrapped to an int, not zero.
		int result = 1;
		result = ((result* 31)+((this.lastName == null)? 0 :this.lastName.hashCode()));
		result = ((result* 31)+((this.documentType == null)? 0 :this.documentType.hashCode()));
		result = ((result* 31)+((this.documentNumber == null)? 0 :this.documentNumber.hashCode()));
		result = ((result* 31)+((this.vizAddress == null)? 0 :this.vizAddress.hashCode()));
		result = ((result* 31)+((this.vizDateOfBirth == null)? 0 :this.vizDateOfBirth.hashCode()));
		result = ((result* 31)+((this.checkDigitPersonalNumber == null)? 0 :this.checkDigitPersonalNumber.hashCode()));
		result = ((result* 31)+((this.checkDigitDateOfBirth == null)? 0 :this.checkDigitDateOfBirth.hashCode()));
		result = ((result* 31)+((this.vizDateOfExpiry == null)? 0 :this.vizDateOfExpiry.hashCode()));
		result = ((result* 31)+((this.checkDigitDateOfExpiry == null)? 0 :this.checkDigitDateOfExpiry.hashCode()));
		result = ((result* 31)+((this.surname == null)? 0 :this.surname.hashCode()));
		result = ((result* 31)+((this.vizDateOfExpiryObject == null)? 0 :this.vizDateOfExpiryObject.hashCode()));
		result = ((result* 31)+((this.vizDateOfBirthObject == null)? 0 :this.vizDateOfBirthObject.hashCode()));
		result = ((result* 31)+((this.dateOfExpiry == null)? 0 :this.dateOfExpiry.hashCode()));
		result = ((result* 31)+((this.nationalityCountryCode == null)? 0 :this.nationalityCountryCode.hashCode()));
		result = ((result* 31)+((this.sex == null)? 0 :this.sex.hashCode()));
		result = ((result* 31)+((this.givenNames == null)? 0 :this.givenNames.hashCode()));
		result = ((result* 31)+((this.dateOfBirth == null)? 0 :this.dateOfBirth.hashCode()));
		result = ((result* 31)+((this.personalNumber == null)? 0 :this.personalNumber.hashCode()));
		result = ((result* 31)+((this.checkDigitDocumentNumber == null)? 0 :this.checkDigitDocumentNumber.hashCode()));
		result = ((result* 31)+((this.vizDateOfIssue == null)? 0 :this.vizDateOfIssue.hashCode()));
		result = ((result* 31)+((this.vizGivenNames == null)? 0 :this.vizGivenNames.hashCode()));
		result = ((result* 31)+((this.dateOfBirthObject == null)? 0 :this.dateOfBirthObject.hashCode()));
		result = ((result* 31)+((this.firstName == null)? 0 :this.firstName.hashCode()));
		// The JDK fixes Boolean hashes, with TRUE giving 1231 and FALSE 1237. A null and a false
		// allCheckDigitsValid therefore contribute different amounts (0 versus 1237).
		result = ((result* 31)+((this.allCheckDigitsValid == null)? 0 :this.allCheckDigitsValid.hashCode()));
		result = ((result* 31)+((this.vizDateOfIssueObject == null)? 0 :this.vizDateOfIssueObject.hashCode()));
		result = ((result* 31)+((this.vizSurname == null)? 0 :this.vizSurname.hashCode()));
		result = ((result* 31)+((this.dateOfExpiryObject == null)? 0 :this.dateOfExpiryObject.hashCode()));
		result = ((result* 31)+((this.checkDigitFinal == null)? 0 :this.checkDigitFinal.hashCode()));
		result = ((result* 31)+((this.issuingCountryCode == null)? 0 :this.issuingCountryCode.hashCode()));
		result = ((result* 31)+((this.mrzString == null)? 0 :this.mrzString.hashCode()));
		result = ((result* 31)+((this.optionalData == null)? 0 :this.optionalData.hashCode()));
		// Delegates to FieldConfidences.hashCode, so this result's hash stays consistent with its
		// equals only while that class keeps its own pair consistent.
		result = ((result* 31)+((this.fieldConfidences == null)? 0 :this.fieldConfidences.hashCode()));
		return result;
	}

	/**
	 * Equal only to another MrzResult whose thirty-two fields all match, checked null-safely one
	 * by one and stopping at the first difference. The instanceof test also admits subclass
	 * instances, and it rejects null, since null is never an instance.
	 */
	@Override
	public boolean equals(Object other) {
		// Identity shortcut: the same object is equal to itself without comparing any field.
		if (other == this) {
			return true;
		}
		if (!(other instanceof MrzResult)) {
			return false;
		}
		MrzResult rhs = ((MrzResult) other);
		// Each field test passes when both references are the same, which covers both being null,
		// or when this side is non-null and equals the other. This side null with the other side
		// non-null fails, because == is false and the second test needs this side non-null.
		if (!((this.lastName == rhs.lastName)||((this.lastName!= null)&&this.lastName.equals(rhs.lastName)))) {
			return false;
		}
		if (!((this.documentType == rhs.documentType)||((this.documentType!= null)&&this.documentType.equals(rhs.documentType)))) {
			return false;
		}
		if (!((this.documentNumber == rhs.documentNumber)||((this.documentNumber!= null)&&this.documentNumber.equals(rhs.documentNumber)))) {
			return false;
		}
		if (!((this.vizAddress == rhs.vizAddress)||((this.vizAddress!= null)&&this.vizAddress.equals(rhs.vizAddress)))) {
			return false;
		}
		if (!((this.vizDateOfBirth == rhs.vizDateOfBirth)||((this.vizDateOfBirth!= null)&&this.vizDateOfBirth.equals(rhs.vizDateOfBirth)))) {
			return false;
		}
		if (!((this.checkDigitPersonalNumber == rhs.checkDigitPersonalNumber)||((this.checkDigitPersonalNumber!= null)&&this.checkDigitPersonalNumber.equals(rhs.checkDigitPersonalNumber)))) {
			return false;
		}
		if (!((this.checkDigitDateOfBirth == rhs.checkDigitDateOfBirth)||((this.checkDigitDateOfBirth!= null)&&this.checkDigitDateOfBirth.equals(rhs.checkDigitDateOfBirth)))) {
			return false;
		}
		if (!((this.vizDateOfExpiry == rhs.vizDateOfExpiry)||((this.vizDateOfExpiry!= null)&&this.vizDateOfExpiry.equals(rhs.vizDateOfExpiry)))) {
			return false;
		}
		if (!((this.checkDigitDateOfExpiry == rhs.checkDigitDateOfExpiry)||((this.checkDigitDateOfExpiry!= null)&&this.checkDigitDateOfExpiry.equals(rhs.checkDigitDateOfExpiry)))) {
			return false;
		}
		if (!((this.surname == rhs.surname)||((this.surname!= null)&&this.surname.equals(rhs.surname)))) {
			return false;
		}
		if (!((this.vizDateOfExpiryObject == rhs.vizDateOfExpiryObject)||((this.vizDateOfExpiryObject!= null)&&this.vizDateOfExpiryObject.equals(rhs.vizDateOfExpiryObject)))) {
			return false;
		}
		if (!((this.vizDateOfBirthObject == rhs.vizDateOfBirthObject)||((this.vizDateOfBirthObject!= null)&&this.vizDateOfBirthObject.equals(rhs.vizDateOfBirthObject)))) {
			return false;
		}
		if (!((this.dateOfExpiry == rhs.dateOfExpiry)||((this.dateOfExpiry!= null)&&this.dateOfExpiry.equals(rhs.dateOfExpiry)))) {
			return false;
		}
		if (!((this.nationalityCountryCode == rhs.nationalityCountryCode)||((this.nationalityCountryCode!= null)&&this.nationalityCountryCode.equals(rhs.nationalityCountryCode)))) {
			return false;
		}
		if (!((this.sex == rhs.sex)||((this.sex!= null)&&this.sex.equals(rhs.sex)))) {
			return false;
		}
		if (!((this.givenNames == rhs.givenNames)||((this.givenNames!= null)&&this.givenNames.equals(rhs.givenNames)))) {
			return false;
		}
		if (!((this.dateOfBirth == rhs.dateOfBirth)||((this.dateOfBirth!= null)&&this.dateOfBirth.equals(rhs.dateOfBirth)))) {
			return false;
		}
		if (!((this.personalNumber == rhs.personalNumber)||((this.personalNumber!= null)&&this.personalNumber.equals(rhs.personalNumber)))) {
			return false;
		}
		if (!((this.checkDigitDocumentNumber == rhs.checkDigitDocumentNumber)||((this.checkDigitDocumentNumber!= null)&&this.checkDigitDocumentNumber.equals(rhs.checkDigitDocumentNumber)))) {
			return false;
		}
		if (!((this.vizDateOfIssue == rhs.vizDateOfIssue)||((this.vizDateOfIssue!= null)&&this.vizDateOfIssue.equals(rhs.vizDateOfIssue)))) {
			return false;
		}
		if (!((this.vizGivenNames == rhs.vizGivenNames)||((this.vizGivenNames!= null)&&this.vizGivenNames.equals(rhs.vizGivenNames)))) {
			return false;
		}
		if (!((this.dateOfBirthObject == rhs.dateOfBirthObject)||((this.dateOfBirthObject!= null)&&this.dateOfBirthObject.equals(rhs.dateOfBirthObject)))) {
			return false;
		}
		if (!((this.firstName == rhs.firstName)||((this.firstName!= null)&&this.firstName.equals(rhs.firstName)))) {
			return false;
		}
		// Boolean.equals compares values, so two separately boxed true values are equal even when
		// they are distinct objects.
		if (!((this.allCheckDigitsValid == rhs.allCheckDigitsValid)||((this.allCheckDigitsValid!= null)&&this.allCheckDigitsValid.equals(rhs.allCheckDigitsValid)))) {
			return false;
		}
		if (!((this.vizDateOfIssueObject == rhs.vizDateOfIssueObject)||((this.vizDateOfIssueObject!= null)&&this.vizDateOfIssueObject.equals(rhs.vizDateOfIssueObject)))) {
			return false;
		}
		if (!((this.vizSurname == rhs.vizSurname)||((this.vizSurname!= null)&&this.vizSurname.equals(rhs.vizSurname)))) {
			return false;
		}
		if (!((this.dateOfExpiryObject == rhs.dateOfExpiryObject)||((this.dateOfExpiryObject!= null)&&this.dateOfExpiryObject.equals(rhs.dateOfExpiryObject)))) {
			return false;
		}
		if (!((this.checkDigitFinal == rhs.checkDigitFinal)||((this.checkDigitFinal!= null)&&this.checkDigitFinal.equals(rhs.checkDigitFinal)))) {
			return false;
		}
		if (!((this.issuingCountryCode == rhs.issuingCountryCode)||((this.issuingCountryCode!= null)&&this.issuingCountryCode.equals(rhs.issuingCountryCode)))) {
			return false;
		}
		if (!((this.mrzString == rhs.mrzString)||((this.mrzString!= null)&&this.mrzString.equals(rhs.mrzString)))) {
			return false;
		}
		if (!((this.optionalData == rhs.optionalData)||((this.optionalData!= null)&&this.optionalData.equals(rhs.optionalData)))) {
			return false;
		}
		// Delegates to FieldConfidences.equals, so that class's rules decide whether two results
		// holding distinct confidence objects are equal.
		if (!((this.fieldConfidences == rhs.fieldConfidences)||((this.fieldConfidences!= null)&&this.fieldConfidences.equals(rhs.fieldConfidences)))) {
			return false;
		}
		// Reached only when none of the thirty-two checks above found a difference.
		return true;
	}

}
