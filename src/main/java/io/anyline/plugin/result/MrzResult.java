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

public class MrzResult implements Serializable {

	/**
	 * Fixed serial version, so serialized forms stay readable after compatible edits. If fields
	 * are removed or change type in a way that breaks old serialized data, change this value on
	 * purpose rather than leaving it as is.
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
	 * Stored as a String despite the "Object" in its name. Its getter, setter, equals and hashCode
	 * all treat it as text.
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
		// Returns the boxed Boolean. Unboxing it into a boolean throws NullPointerException when
		// no value was set.
		return allCheckDigitsValid;
	}

	/**
	 * 
	 * @param allCheckDigitsValid
	 *     The allCheckDigitsValid
	 */
	public void setAllCheckDigitsValid(Boolean allCheckDigitsValid) {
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
		return fieldConfidences;
	}

	/**
	 * 
	 * @param fieldConfidences
	 *     The fieldConfidences
	 */
	public void setFieldConfidences(FieldConfidences fieldConfidences) {
		this.fieldConfidences = fieldConfidences;
	}

	/**
	 * Builds a one-line dump: the class name, '@', the identity hash in hex, then name=value pairs
	 * in field declaration order, separated by commas. Null values print as "<null>". Because the
	 * identity hash is in the output, two equal results still give different strings, so do not
	 * compare toString output.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Uses the identity hash, not hashCode, so the prefix stays the same when field values
		// change.
		ClassHeaderWriter.appendClassName(MrzResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		builder.append("allCheckDigitsValid");
		builder.append('=');
		// The Boolean is held as an Object here so the "<null>" String and the Boolean value fit
		// in one variable.
		Object allCheckDigitsValid = this.allCheckDigitsValid == null ? "<null>" : this.allCheckDigitsValid;
		builder.append(allCheckDigitsValid);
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
		// Serializable is a type that both the "<null>" String and FieldConfidences share, so
		// either one can go to the appender.
		Serializable fieldConfidences = this.fieldConfidences == null ? "<null>" : this.fieldConfidences;
		// The char returned by the appender decides the ending. When it equals ',', the last
		// character in the builder is replaced with ']'. Otherwise ']' is appended. Either path
		// finishes the bracket opened after the identity hash.
		if (SerializableAppender.appendAndCharAt(builder, fieldConfidences, ',', 1) == ',') {
			LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
		} else {
			builder.append(']');
		}
		return builder.toString();
	}

	/**
	 * Combines all thirty fields with the usual 31-based scheme: start at 1, then for each field
	 * multiply by 31 and add that field's hash. A null field adds 0. The int arithmetic wraps on
	 * overflow without error. The fields are mixed in a fixed order that differs from declaration
	 * order. Changing that order changes every hash value, though it stays consistent with equals.
	 * Any field added to equals must also be added here, or equal objects could end up with
	 * different hashes.
	 */
	@Override
	public int hashCode() {
		// Seed value. Worked example: with only lastName set to "A" (hash 65) and all else null,
		// the sum after the first field is 1*31+65 = 96. Each of the remaining 29 fields then
		// multiplies by 31 and adds 0, giving 96*31^29, which wraps in int.
		int result = 1;
		String lastName;
		lastName = this.lastName;
		int i;
		// A null field adds 0. So null and a value whose own hash is 0 add the same amount here,
		// and only equals tells them apart.
		if (lastName == null) {
			i = 0;
		} else {
			i = lastName.hashCode();
		}
		int j = ((result* 31)+ i);
		String documentType;
		// Multiplying before adding the next field makes the result depend on position. Two
		// objects with the same values swapped between fields usually hash differently.
		j = (j* 31);
		documentType = this.documentType;
		int k;
		if (documentType == null) {
			k = 0;
		} else {
			k = documentType.hashCode();
		}
		int l = (j + k);
		String documentNumber;
		l = (l* 31);
		documentNumber = this.documentNumber;
		int i1;
		if (documentNumber == null) {
			i1 = 0;
		} else {
			i1 = documentNumber.hashCode();
		}
		int j1 = (l + i1);
		String vizAddress;
		j1 = (j1* 31);
		vizAddress = this.vizAddress;
		int k1;
		if (vizAddress == null) {
			k1 = 0;
		} else {
			k1 = vizAddress.hashCode();
		}
		int l1 = (j1 + k1);
		String vizDateOfBirth;
		l1 = (l1* 31);
		vizDateOfBirth = this.vizDateOfBirth;
		int i2;
		if (vizDateOfBirth == null) {
			i2 = 0;
		} else {
			i2 = vizDateOfBirth.hashCode();
		}
		int j2 = (l1 + i2);
		String checkDigitPersonalNumber;
		j2 = (j2* 31);
		checkDigitPersonalNumber = this.checkDigitPersonalNumber;
		int k2;
		if (checkDigitPersonalNumber == null) {
			k2 = 0;
		} else {
			k2 = checkDigitPersonalNumber.hashCode();
		}
		int l2 = (j2 + k2);
		String checkDigitDateOfBirth;
		l2 = (l2* 31);
		checkDigitDateOfBirth = this.checkDigitDateOfBirth;
		int i3;
		if (checkDigitDateOfBirth == null) {
			i3 = 0;
		} else {
			i3 = checkDigitDateOfBirth.hashCode();
		}
		int j3 = (l2 + i3);
		String vizDateOfExpiry;
		j3 = (j3* 31);
		vizDateOfExpiry = this.vizDateOfExpiry;
		int k3;
		if (vizDateOfExpiry == null) {
			k3 = 0;
		} else {
			k3 = vizDateOfExpiry.hashCode();
		}
		int l3 = (j3 + k3);
		String checkDigitDateOfExpiry;
		l3 = (l3* 31);
		checkDigitDateOfExpiry = this.checkDigitDateOfExpiry;
		int i4;
		if (checkDigitDateOfExpiry == null) {
			i4 = 0;
		} else {
			i4 = checkDigitDateOfExpiry.hashCode();
		}
		int j4 = (l3 + i4);
		String surname;
		j4 = (j4* 31);
		surname = this.surname;
		int k4;
		if (surname == null) {
			k4 = 0;
		} else {
			k4 = surname.hashCode();
		}
		int l4 = (j4 + k4);
		String vizDateOfExpiryObject;
		l4 = (l4* 31);
		vizDateOfExpiryObject = this.vizDateOfExpiryObject;
		int i5;
		if (vizDateOfExpiryObject == null) {
			i5 = 0;
		} else {
			i5 = vizDateOfExpiryObject.hashCode();
		}
		int j5 = (l4 + i5);
		String vizDateOfBirthObject;
		j5 = (j5* 31);
		vizDateOfBirthObject = this.vizDateOfBirthObject;
		int k5;
		if (vizDateOfBirthObject == null) {
			k5 = 0;
		} else {
			k5 = vizDateOfBirthObject.hashCode();
		}
		int l5 = (j5 + k5);
		String dateOfExpiry;
		l5 = (l5* 31);
		dateOfExpiry = this.dateOfExpiry;
		int i6;
		if (dateOfExpiry == null) {
			i6 = 0;
		} else {
			i6 = dateOfExpiry.hashCode();
		}
		int j6 = (l5 + i6);
		String nationalityCountryCode;
		j6 = (j6* 31);
		nationalityCountryCode = this.nationalityCountryCode;
		int k6;
		if (nationalityCountryCode == null) {
			k6 = 0;
		} else {
			k6 = nationalityCountryCode.hashCode();
		}
		int l6 = (j6 + k6);
		String sex;
		l6 = (l6* 31);
		sex = this.sex;
		int i7;
		if (sex == null) {
			i7 = 0;
		} else {
			i7 = sex.hashCode();
		}
		int j7 = (l6 + i7);
		String givenNames;
		j7 = (j7* 31);
		givenNames = this.givenNames;
		int k7;
		if (givenNames == null) {
			k7 = 0;
		} else {
			k7 = givenNames.hashCode();
		}
		int l7 = (j7 + k7);
		String dateOfBirth;
		l7 = (l7* 31);
		dateOfBirth = this.dateOfBirth;
		int i8;
		if (dateOfBirth == null) {
			i8 = 0;
		} else {
			i8 = dateOfBirth.hashCode();
		}
		int j8 = (l7 + i8);
		String personalNumber;
		j8 = (j8* 31);
		personalNumber = this.personalNumber;
		int k8;
		if (personalNumber == null) {
			k8 = 0;
		} else {
			k8 = personalNumber.hashCode();
		}
		int l8 = (j8 + k8);
		String checkDigitDocumentNumber;
		l8 = (l8* 31);
		checkDigitDocumentNumber = this.checkDigitDocumentNumber;
		int i9;
		if (checkDigitDocumentNumber == null) {
			i9 = 0;
		} else {
			i9 = checkDigitDocumentNumber.hashCode();
		}
		int j9 = (l8 + i9);
		String vizDateOfIssue;
		j9 = (j9* 31);
		vizDateOfIssue = this.vizDateOfIssue;
		int k9;
		if (vizDateOfIssue == null) {
			k9 = 0;
		} else {
			k9 = vizDateOfIssue.hashCode();
		}
		int l9 = (j9 + k9);
		String vizGivenNames;
		l9 = (l9* 31);
		vizGivenNames = this.vizGivenNames;
		int i10;
		if (vizGivenNames == null) {
			i10 = 0;
		} else {
			i10 = vizGivenNames.hashCode();
		}
		int j10 = (l9 + i10);
		String dateOfBirthObject;
		j10 = (j10* 31);
		dateOfBirthObject = this.dateOfBirthObject;
		int k10;
		if (dateOfBirthObject == null) {
			k10 = 0;
		} else {
			k10 = dateOfBirthObject.hashCode();
		}
		int l10 = (j10 + k10);
		String firstName;
		l10 = (l10* 31);
		firstName = this.firstName;
		int i11;
		if (firstName == null) {
			i11 = 0;
		} else {
			i11 = firstName.hashCode();
		}
		int j11 = (l10 + i11);
		// The Boolean hash is one of two fixed values for true and false. A null Boolean adds 0,
		// as the other fields do.
		Boolean allCheckDigitsValid;
		j11 = (j11* 31);
		allCheckDigitsValid = this.allCheckDigitsValid;
		int k11;
		if (allCheckDigitsValid == null) {
			k11 = 0;
		} else {
			k11 = allCheckDigitsValid.hashCode();
		}
		int l11 = (j11 + k11);
		String vizDateOfIssueObject;
		l11 = (l11* 31);
		vizDateOfIssueObject = this.vizDateOfIssueObject;
		int i12;
		if (vizDateOfIssueObject == null) {
			i12 = 0;
		} else {
			i12 = vizDateOfIssueObject.hashCode();
		}
		int j12 = (l11 + i12);
		String vizSurname;
		j12 = (j12* 31);
		vizSurname = this.vizSurname;
		int k12;
		if (vizSurname == null) {
			k12 = 0;
		} else {
			k12 = vizSurname.hashCode();
		}
		int l12 = (j12 + k12);
		String dateOfExpiryObject;
		l12 = (l12* 31);
		dateOfExpiryObject = this.dateOfExpiryObject;
		int i13;
		if (dateOfExpiryObject == null) {
			i13 = 0;
		} else {
			i13 = dateOfExpiryObject.hashCode();
		}
		int j13 = (l12 + i13);
		String checkDigitFinal;
		j13 = (j13* 31);
		checkDigitFinal = this.checkDigitFinal;
		int k13;
		if (checkDigitFinal == null) {
			k13 = 0;
		} else {
			k13 = checkDigitFinal.hashCode();
		}
		int l13 = (j13 + k13);
		String issuingCountryCode;
		l13 = (l13* 31);
		issuingCountryCode = this.issuingCountryCode;
		int i14;
		if (issuingCountryCode == null) {
			i14 = 0;
		} else {
			i14 = issuingCountryCode.hashCode();
		}
		int j14 = (l13 + i14);
		String mrzString;
		j14 = (j14* 31);
		mrzString = this.mrzString;
		int k14;
		if (mrzString == null) {
			k14 = 0;
		} else {
			k14 = mrzString.hashCode();
		}
		int l14 = (j14 + k14);
		String optionalData;
		l14 = (l14* 31);
		optionalData = this.optionalData;
		int i15;
		if (optionalData == null) {
			i15 = 0;
		} else {
			i15 = optionalData.hashCode();
		}
		int j15 = (l14 + i15);
		// A null fieldConfidences adds 0. A non-null one is added through its own hashCode, which
		// must agree with its equals for this method to stay consistent.
		FieldConfidences fieldConfidences;
		j15 = (j15* 31);
		fieldConfidences = this.fieldConfidences;
		int k15;
		if (fieldConfidences == null) {
			k15 = 0;
		} else {
			k15 = fieldConfidences.hashCode();
		}
		int l15 = (j15 + k15);
		// May be negative after overflow. Callers that use it as an index must reduce it first.
		return l15;
	}

	/**
	 * Two results are equal when every one of the thirty fields is equal. Two nulls count as
	 * equal, and null never equals a value. The checks return false at the first field that
	 * differs, so their order affects only speed, not the outcome.
	 */
	@Override
	public boolean equals(Object other) {
		// Same reference is equal without comparing any fields.
		if (other == this) {
			return true;
		}
		// instanceof is false for null, so a null argument returns false here. It is true for
		// subclasses, so a subclass that adds fields would need its own equals to stay symmetric.
		if ((other instanceof MrzResult) == false) {
			return false;
		}
		MrzResult rhs = ((MrzResult) other);
		String lastName;
		String lastName_other;
		lastName = this.lastName;
		lastName_other = rhs.lastName;
		// Comparing references first covers the case where both are null and avoids calling equals
		// on null. The second test runs only when this side is non-null. Every field check below
		// follows the same pattern.
		if (((lastName == lastName_other)||((lastName!= null)&&lastName.equals(lastName_other)))== false) {
			return false;
		}
		String documentType;
		String documentType_other;
		documentType = this.documentType;
		documentType_other = rhs.documentType;
		if (((documentType == documentType_other)||((documentType!= null)&&documentType.equals(documentType_other)))== false) {
			return false;
		}
		String documentNumber;
		String documentNumber_other;
		documentNumber = this.documentNumber;
		documentNumber_other = rhs.documentNumber;
		if (((documentNumber == documentNumber_other)||((documentNumber!= null)&&documentNumber.equals(documentNumber_other)))== false) {
			return false;
		}
		String vizAddress;
		String vizAddress_other;
		vizAddress = this.vizAddress;
		vizAddress_other = rhs.vizAddress;
		if (((vizAddress == vizAddress_other)||((vizAddress!= null)&&vizAddress.equals(vizAddress_other)))== false) {
			return false;
		}
		String vizDateOfBirth;
		String vizDateOfBirth_other;
		vizDateOfBirth = this.vizDateOfBirth;
		vizDateOfBirth_other = rhs.vizDateOfBirth;
		if (((vizDateOfBirth == vizDateOfBirth_other)||((vizDateOfBirth!= null)&&vizDateOfBirth.equals(vizDateOfBirth_other)))== false) {
			return false;
		}
		String checkDigitPersonalNumber;
		String checkDigitPersonalNumber_other;
		checkDigitPersonalNumber = this.checkDigitPersonalNumber;
		checkDigitPersonalNumber_other = rhs.checkDigitPersonalNumber;
		if (((checkDigitPersonalNumber == checkDigitPersonalNumber_other)||((checkDigitPersonalNumber!= null)&&checkDigitPersonalNumber.equals(checkDigitPersonalNumber_other)))== false) {
			return false;
		}
		String checkDigitDateOfBirth;
		String checkDigitDateOfBirth_other;
		checkDigitDateOfBirth = this.checkDigitDateOfBirth;
		checkDigitDateOfBirth_other = rhs.checkDigitDateOfBirth;
		if (((checkDigitDateOfBirth == checkDigitDateOfBirth_other)||((checkDigitDateOfBirth!= null)&&checkDigitDateOfBirth.equals(checkDigitDateOfBirth_other)))== false) {
			return false;
		}
		String vizDateOfExpiry;
		String vizDateOfExpiry_other;
		vizDateOfExpiry = this.vizDateOfExpiry;
		vizDateOfExpiry_other = rhs.vizDateOfExpiry;
		if (((vizDateOfExpiry == vizDateOfExpiry_other)||((vizDateOfExpiry!= null)&&vizDateOfExpiry.equals(vizDateOfExpiry_other)))== false) {
			return false;
		}
		String checkDigitDateOfExpiry;
		String checkDigitDateOfExpiry_other;
		checkDigitDateOfExpiry = this.checkDigitDateOfExpiry;
		checkDigitDateOfExpiry_other = rhs.checkDigitDateOfExpiry;
		if (((checkDigitDateOfExpiry == checkDigitDateOfExpiry_other)||((checkDigitDateOfExpiry!= null)&&checkDigitDateOfExpiry.equals(checkDigitDateOfExpiry_other)))== false) {
			return false;
		}
		String surname;
		String surname_other;
		surname = this.surname;
		surname_other = rhs.surname;
		if (((surname == surname_other)||((surname!= null)&&surname.equals(surname_other)))== false) {
			return false;
		}
		String vizDateOfExpiryObject;
		String vizDateOfExpiryObject_other;
		vizDateOfExpiryObject = this.vizDateOfExpiryObject;
		vizDateOfExpiryObject_other = rhs.vizDateOfExpiryObject;
		if (((vizDateOfExpiryObject == vizDateOfExpiryObject_other)||((vizDateOfExpiryObject!= null)&&vizDateOfExpiryObject.equals(vizDateOfExpiryObject_other)))== false) {
			return false;
		}
		String vizDateOfBirthObject;
		String vizDateOfBirthObject_other;
		vizDateOfBirthObject = this.vizDateOfBirthObject;
		vizDateOfBirthObject_other = rhs.vizDateOfBirthObject;
		if (((vizDateOfBirthObject == vizDateOfBirthObject_other)||((vizDateOfBirthObject!= null)&&vizDateOfBirthObject.equals(vizDateOfBirthObject_other)))== false) {
			return false;
		}
		String dateOfExpiry;
		String dateOfExpiry_other;
		dateOfExpiry = this.dateOfExpiry;
		dateOfExpiry_other = rhs.dateOfExpiry;
		if (((dateOfExpiry == dateOfExpiry_other)||((dateOfExpiry!= null)&&dateOfExpiry.equals(dateOfExpiry_other)))== false) {
			return false;
		}
		String nationalityCountryCode;
		String nationalityCountryCode_other;
		nationalityCountryCode = this.nationalityCountryCode;
		nationalityCountryCode_other = rhs.nationalityCountryCode;
		if (((nationalityCountryCode == nationalityCountryCode_other)||((nationalityCountryCode!= null)&&nationalityCountryCode.equals(nationalityCountryCode_other)))== false) {
			return false;
		}
		String sex;
		String sex_other;
		sex = this.sex;
		sex_other = rhs.sex;
		if (((sex == sex_other)||((sex!= null)&&sex.equals(sex_other)))== false) {
			return false;
		}
		String givenNames;
		String givenNames_other;
		givenNames = this.givenNames;
		givenNames_other = rhs.givenNames;
		if (((givenNames == givenNames_other)||((givenNames!= null)&&givenNames.equals(givenNames_other)))== false) {
			return false;
		}
		String dateOfBirth;
		String dateOfBirth_other;
		dateOfBirth = this.dateOfBirth;
		dateOfBirth_other = rhs.dateOfBirth;
		if (((dateOfBirth == dateOfBirth_other)||((dateOfBirth!= null)&&dateOfBirth.equals(dateOfBirth_other)))== false) {
			return false;
		}
		String personalNumber;
		String personalNumber_other;
		personalNumber = this.personalNumber;
		personalNumber_other = rhs.personalNumber;
		if (((personalNumber == personalNumber_other)||((personalNumber!= null)&&personalNumber.equals(personalNumber_other)))== false) {
			return false;
		}
		String checkDigitDocumentNumber;
		String checkDigitDocumentNumber_other;
		checkDigitDocumentNumber = this.checkDigitDocumentNumber;
		checkDigitDocumentNumber_other = rhs.checkDigitDocumentNumber;
		if (((checkDigitDocumentNumber == checkDigitDocumentNumber_other)||((checkDigitDocumentNumber!= null)&&checkDigitDocumentNumber.equals(checkDigitDocumentNumber_other)))== false) {
			return false;
		}
		String vizDateOfIssue;
		String vizDateOfIssue_other;
		vizDateOfIssue = this.vizDateOfIssue;
		vizDateOfIssue_other = rhs.vizDateOfIssue;
		if (((vizDateOfIssue == vizDateOfIssue_other)||((vizDateOfIssue!= null)&&vizDateOfIssue.equals(vizDateOfIssue_other)))== false) {
			return false;
		}
		String vizGivenNames;
		String vizGivenNames_other;
		vizGivenNames = this.vizGivenNames;
		vizGivenNames_other = rhs.vizGivenNames;
		if (((vizGivenNames == vizGivenNames_other)||((vizGivenNames!= null)&&vizGivenNames.equals(vizGivenNames_other)))== false) {
			return false;
		}
		String dateOfBirthObject;
		String dateOfBirthObject_other;
		dateOfBirthObject = this.dateOfBirthObject;
		dateOfBirthObject_other = rhs.dateOfBirthObject;
		if (((dateOfBirthObject == dateOfBirthObject_other)||((dateOfBirthObject!= null)&&dateOfBirthObject.equals(dateOfBirthObject_other)))== false) {
			return false;
		}
		String firstName;
		String firstName_other;
		firstName = this.firstName;
		firstName_other = rhs.firstName;
		if (((firstName == firstName_other)||((firstName!= null)&&firstName.equals(firstName_other)))== false) {
			return false;
		}
		Boolean allCheckDigitsValid;
		Boolean allCheckDigitsValid_other;
		allCheckDigitsValid = this.allCheckDigitsValid;
		allCheckDigitsValid_other = rhs.allCheckDigitsValid;
		// Compares the Boolean values, not the boxes, so two separately boxed true values count as
		// equal.
		if (((allCheckDigitsValid == allCheckDigitsValid_other)||((allCheckDigitsValid!= null)&&allCheckDigitsValid.equals(allCheckDigitsValid_other)))== false) {
			return false;
		}
		String vizDateOfIssueObject;
		String vizDateOfIssueObject_other;
		vizDateOfIssueObject = this.vizDateOfIssueObject;
		vizDateOfIssueObject_other = rhs.vizDateOfIssueObject;
		if (((vizDateOfIssueObject == vizDateOfIssueObject_other)||((vizDateOfIssueObject!= null)&&vizDateOfIssueObject.equals(vizDateOfIssueObject_other)))== false) {
			return false;
		}
		String vizSurname;
		String vizSurname_other;
		vizSurname = this.vizSurname;
		vizSurname_other = rhs.vizSurname;
		if (((vizSurname == vizSurname_other)||((vizSurname!= null)&&vizSurname.equals(vizSurname_other)))== false) {
			return false;
		}
		String dateOfExpiryObject;
		String dateOfExpiryObject_other;
		dateOfExpiryObject = this.dateOfExpiryObject;
		dateOfExpiryObject_other = rhs.dateOfExpiryObject;
		if (((dateOfExpiryObject == dateOfExpiryObject_other)||((dateOfExpiryObject!= null)&&dateOfExpiryObject.equals(dateOfExpiryObject_other)))== false) {
			return false;
		}
		String checkDigitFinal;
		String checkDigitFinal_other;
		checkDigitFinal = this.checkDigitFinal;
		checkDigitFinal_other = rhs.checkDigitFinal;
		if (((checkDigitFinal == checkDigitFinal_other)||((checkDigitFinal!= null)&&checkDigitFinal.equals(checkDigitFinal_other)))== false) {
			return false;
		}
		String issuingCountryCode;
		String issuingCountryCode_other;
		issuingCountryCode = this.issuingCountryCode;
		issuingCountryCode_other = rhs.issuingCountryCode;
		if (((issuingCountryCode == issuingCountryCode_other)||((issuingCountryCode!= null)&&issuingCountryCode.equals(issuingCountryCode_other)))== false) {
			return false;
		}
		String mrzString;
		String mrzString_other;
		mrzString = this.mrzString;
		mrzString_other = rhs.mrzString;
		if (((mrzString == mrzString_other)||((mrzString!= null)&&mrzString.equals(mrzString_other)))== false) {
			return false;
		}
		String optionalData;
		String optionalData_other;
		optionalData = this.optionalData;
		optionalData_other = rhs.optionalData;
		if (((optionalData == optionalData_other)||((optionalData!= null)&&optionalData.equals(optionalData_other)))== false) {
			return false;
		}
		FieldConfidences fieldConfidences;
		FieldConfidences fieldConfidences_other;
		fieldConfidences = this.fieldConfidences;
		fieldConfidences_other = rhs.fieldConfidences;
		// Nested comparison relies on FieldConfidences.equals. If that compares by identity, two
		// results parsed separately from the same JSON will not be equal.
		if (((fieldConfidences == fieldConfidences_other)||((fieldConfidences!= null)&&fieldConfidences.equals(fieldConfidences_other)))== false) {
			return false;
		}
		// Reached only when all thirty fields matched. That is the same field set hashCode
		// combines, so equal objects give equal hashes.
		return true;
	}

}
