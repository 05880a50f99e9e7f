/*
 * Holds a large set of independent, nullable result entries, each a UniversalIdResultField, and
 * maps each one to a JSON key of the same name through Moshi's @Json annotation. Callers or the
 * JSON adapter fill the entries through the setters or by reflection and read them back through
 * the matching getters; no entry is derived from, checked against or required by another. toString
 * writes the entries in declaration order as name=value pairs and shows an unset entry as the text
 * <null>. hashCode and equals both walk the entries in one shared order that differs from
 * declaration order. Because both read every entry, changing any entry after the object has been
 * stored in a hash-based collection changes its hash. Adding an entry means adding a field, a
 * getter and setter, and one step each in toString, hashCode and equals.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

/**
 * Has no logic beyond accessors and the three Object overrides. No constructor is declared, so
 * Java supplies a public no-argument one that leaves every field null. It implements Serializable
 * and no field is transient, so serializing it writes each entry it holds. The Serializable-typed
 * local in toString shows that UniversalIdResultField is itself Serializable, which that step
 * needs.
 */
public class IdResult implements Serializable {

	/**
	 * Java serialization compares this number with the one stored in a stream. If they differ,
	 * reading the stream fails with InvalidClassException, so keep this number unless older
	 * serialized results should be rejected. Adding or removing fields while keeping it lets older
	 * streams still load; fields missing from such a stream are left null.
	 */
	private final static long serialVersionUID = -3570900536885575261L;
	@Nullable
	@Json(name = "additionalInformation")
	@Valid
	private UniversalIdResultField additionalInformation;
	/**
	 * The numbered variants are separate keys, not an array. additionalInformation1 through
	 * additionalInformation3 each have their own accessor pair and their own step in toString,
	 * hashCode and equals, so a fourth variant would need all of those added by hand.
	 */
	@Nullable
	@Json(name = "additionalInformation1")
	@Valid
	private UniversalIdResultField additionalInformation1;
	/**
	 * Kept apart from additionalInformation and additionalInformation1, and nothing here merges
	 * the numbered entries. A caller that wants all of them has to read each getter in turn and
	 * skip the nulls.
	 */
	@Nullable
	@Json(name = "additionalInformation2")
	@Valid
	private UniversalIdResultField additionalInformation2;
	@Nullable
	@Json(name = "additionalInformation3")
	@Valid
	private UniversalIdResultField additionalInformation3;
	/**
	 * Stored as a UniversalIdResultField like every other entry, not as a number. Nothing in this
	 * class computes it from dateOfBirth, so the two agree only as far as whatever fills them
	 * makes them agree.
	 */
	@Nullable
	@Json(name = "age")
	@Valid
	private UniversalIdResultField age;
	/**
	 * address and vizAddress are separate keys with separate storage. Setting one never changes
	 * the other, and equals treats a difference in either as inequality.
	 */
	@Nullable
	@Json(name = "address")
	@Valid
	private UniversalIdResultField address;
	@Nullable
	@Json(name = "airport")
	@Valid
	private UniversalIdResultField airport;
	/**
	 * Held as a UniversalIdResultField, not as a boolean. When the key is absent the field stays
	 * null, which is neither true nor false, and this class never recomputes it from the
	 * individual check-digit entries.
	 */
	@Nullable
	@Json(name = "allCheckDigitsValid")
	@Valid
	private UniversalIdResultField allCheckDigitsValid;
	@Nullable
	@Json(name = "audit")
	@Valid
	private UniversalIdResultField audit;
	@Nullable
	@Json(name = "authority")
	@Valid
	private UniversalIdResultField authority;
	@Nullable
	@Json(name = "barcode")
	@Valid
	private UniversalIdResultField barcode;
	@Nullable
	@Json(name = "bloodType")
	@Valid
	private UniversalIdResultField bloodType;
	@Nullable
	@Json(name = "cardAccessNumber")
	@Valid
	private UniversalIdResultField cardAccessNumber;
	/**
	 * The check-digit entries are stored apart from the values they belong to. This class never
	 * compares a check digit with its value or recomputes it, and any one of them may be null
	 * while its partner value is set.
	 */
	@Nullable
	@Json(name = "checkDigitDateOfExpiry")
	@Valid
	private UniversalIdResultField checkDigitDateOfExpiry;
	@Nullable
	@Json(name = "checkDigitDocumentNumber")
	@Valid
	private UniversalIdResultField checkDigitDocumentNumber;
	@Nullable
	@Json(name = "checkDigitPersonalNumber")
	@Valid
	private UniversalIdResultField checkDigitPersonalNumber;
	@Nullable
	@Json(name = "checkDigitDateOfBirth")
	@Valid
	private UniversalIdResultField checkDigitDateOfBirth;
	/**
	 * Independent of the individual check-digit entries above; nothing here derives it from them
	 * or checks it against them.
	 */
	@Nullable
	@Json(name = "checkDigitFinal")
	@Valid
	private UniversalIdResultField checkDigitFinal;
	@Nullable
	@Json(name = "cityNumber")
	@Valid
	private UniversalIdResultField cityNumber;
	@Nullable
	@Json(name = "conditions")
	@Valid
	private UniversalIdResultField conditions;
	/**
	 * country, issuingCountryCode and nationalityCountryCode are three unrelated fields as far as
	 * this class goes. Each is filled, printed, hashed and compared on its own.
	 */
	@Nullable
	@Json(name = "country")
	@Valid
	private UniversalIdResultField country;
	@Nullable
	@Json(name = "dateOfBirth")
	@Valid
	private UniversalIdResultField dateOfBirth;
	/**
	 * Filled from its own key, separate from dateOfBirth. No code here converts one into the
	 * other, so the two can disagree, or one can be null while the other is set.
	 */
	@Nullable
	@Json(name = "dateOfBirthObject")
	@Valid
	private UniversalIdResultField dateOfBirthObject;
	/**
	 * The expiry date exists here in several keyed forms: plain, Object, formatted and the viz
	 * variants. Each is filled on its own, so calling one setter leaves the others as they were.
	 */
	@Nullable
	@Json(name = "dateOfExpiry")
	@Valid
	private UniversalIdResultField dateOfExpiry;
	@Nullable
	@Json(name = "dateOfExpiryObject")
	@Valid
	private UniversalIdResultField dateOfExpiryObject;
	@Nullable
	@Json(name = "dateOfIssue")
	@Valid
	private UniversalIdResultField dateOfIssue;
	@Nullable
	@Json(name = "dateOfRegistration")
	@Valid
	private UniversalIdResultField dateOfRegistration;
	@Nullable
	@Json(name = "degreeOfDisability")
	@Valid
	private UniversalIdResultField degreeOfDisability;
	@Nullable
	@Json(name = "divisionNumber")
	@Valid
	private UniversalIdResultField divisionNumber;
	/**
	 * The Definition entries (category, region, side, type and versions) are plain nullable
	 * entries to this class. They have no link to documentType and are compared one by one like
	 * every other field.
	 */
	@Nullable
	@Json(name = "documentCategoryDefinition")
	@Valid
	private UniversalIdResultField documentCategoryDefinition;
	@Nullable
	@Json(name = "documentDiscriminator")
	@Valid
	private UniversalIdResultField documentDiscriminator;
	@Nullable
	@Json(name = "documentNumber")
	@Valid
	private UniversalIdResultField documentNumber;
	@Nullable
	@Json(name = "documentRegionDefinition")
	@Valid
	private UniversalIdResultField documentRegionDefinition;
	@Nullable
	@Json(name = "documentSideDefinition")
	@Valid
	private UniversalIdResultField documentSideDefinition;
	/**
	 * Neither documentTypeDefinition nor previousType changes when this field does. All three keep
	 * separate storage and separate equality steps.
	 */
	@Nullable
	@Json(name = "documentType")
	@Valid
	private UniversalIdResultField documentType;
	@Nullable
	@Json(name = "documentTypeDefinition")
	@Valid
	private UniversalIdResultField documentTypeDefinition;
	@Nullable
	@Json(name = "documentVersionsDefinition")
	@Valid
	private UniversalIdResultField documentVersionsDefinition;
	/**
	 * Holds the entry under the JSON key duplicate. Like every field, it starts null because no
	 * initializer or constructor sets it.
	 */
	@Nullable
	@Json(name = "duplicate")
	@Valid
	private UniversalIdResultField duplicate;
	@Nullable
	@Json(name = "duration")
	@Valid
	private UniversalIdResultField duration;
	@Nullable
	@Json(name = "educationalInstitution")
	@Valid
	private UniversalIdResultField educationalInstitution;
	@Nullable
	@Json(name = "employer")
	@Valid
	private UniversalIdResultField employer;
	@Nullable
	@Json(name = "endorsements")
	@Valid
	private UniversalIdResultField endorsements;
	@Nullable
	@Json(name = "eyes")
	@Valid
	private UniversalIdResultField eyes;
	@Nullable
	@Json(name = "familyNumber")
	@Valid
	private UniversalIdResultField familyNumber;
	@Nullable
	@Json(name = "familyRelation")
	@Valid
	private UniversalIdResultField familyRelation;
	/**
	 * Stored, printed and compared the same way as every text-like entry. Its toString output
	 * comes from UniversalIdResultField, whatever content it carries.
	 */
	@Nullable
	@Json(name = "face")
	@Valid
	private UniversalIdResultField face;
	@Nullable
	@Json(name = "fathersName")
	@Valid
	private UniversalIdResultField fathersName;
	@Nullable
	@Json(name = "firstIssued")
	@Valid
	private UniversalIdResultField firstIssued;
	@Nullable
	@Json(name = "firstName")
	@Valid
	private UniversalIdResultField firstName;
	/**
	 * Stored beside firstName, lastName, surname and givenNames. No code here joins or splits
	 * names, so the parts and the whole may not agree.
	 */
	@Nullable
	@Json(name = "fullName")
	@Valid
	private UniversalIdResultField fullName;
	@Nullable
	@Json(name = "folio")
	@Valid
	private UniversalIdResultField folio;
	/**
	 * A separate key from dateOfBirth and dateOfBirthObject. No formatting happens in this class;
	 * the value is exactly what was deserialized or last set.
	 */
	@Nullable
	@Json(name = "formattedDateOfBirth")
	@Valid
	private UniversalIdResultField formattedDateOfBirth;
	@Nullable
	@Json(name = "formattedDateOfExpiry")
	@Valid
	private UniversalIdResultField formattedDateOfExpiry;
	@Nullable
	@Json(name = "formattedDateOfIssue")
	@Valid
	private UniversalIdResultField formattedDateOfIssue;
	@Nullable
	@Json(name = "givenNames")
	@Valid
	private UniversalIdResultField givenNames;
	@Nullable
	@Json(name = "hair")
	@Valid
	private UniversalIdResultField hair;
	@Nullable
	@Json(name = "headOfFamily")
	@Valid
	private UniversalIdResultField headOfFamily;
	@Nullable
	@Json(name = "height")
	@Valid
	private UniversalIdResultField height;
	@Nullable
	@Json(name = "hologram")
	@Valid
	private UniversalIdResultField hologram;
	@Nullable
	@Json(name = "initials")
	@Valid
	private UniversalIdResultField initials;
	/**
	 * Despite its name, nothing here builds this field from initials and dateOfBirth; it has its
	 * own key. It is the first field that hashCode and equals visit, so it costs the least to
	 * reach in equals.
	 */
	@Nullable
	@Json(name = "initialsAndDateOfBirth")
	@Valid
	private UniversalIdResultField initialsAndDateOfBirth;
	/**
	 * Separate from country and nationalityCountryCode; the three are never cross-checked here.
	 */
	@Nullable
	@Json(name = "issuingCountryCode")
	@Valid
	private UniversalIdResultField issuingCountryCode;
	@Nullable
	@Json(name = "lastName")
	@Valid
	private UniversalIdResultField lastName;
	@Nullable
	@Json(name = "licenseClass")
	@Valid
	private UniversalIdResultField licenseClass;
	@Nullable
	@Json(name = "licenseType")
	@Valid
	private UniversalIdResultField licenseType;
	@Nullable
	@Json(name = "maidenName")
	@Valid
	private UniversalIdResultField maidenName;
	@Nullable
	@Json(name = "militaryRank")
	@Valid
	private UniversalIdResultField militaryRank;
	@Nullable
	@Json(name = "mirrorNumber")
	@Valid
	private UniversalIdResultField mirrorNumber;
	@Nullable
	@Json(name = "mothersName")
	@Valid
	private UniversalIdResultField mothersName;
	/**
	 * mrz and mrzString are two independent keys. This class never derives the string form from
	 * the other entry or the other way round.
	 */
	@Nullable
	@Json(name = "mrz")
	@Valid
	private UniversalIdResultField mrz;
	/**
	 * Filled only from the key mrzString. If only mrz arrives in the JSON, this field stays null.
	 */
	@Nullable
	@Json(name = "mrzString")
	@Valid
	private UniversalIdResultField mrzString;
	@Nullable
	@Json(name = "municipalityNumber")
	@Valid
	private UniversalIdResultField municipalityNumber;
	@Nullable
	@Json(name = "nationality")
	@Valid
	private UniversalIdResultField nationality;
	@Nullable
	@Json(name = "nationalityCountryCode")
	@Valid
	private UniversalIdResultField nationalityCountryCode;
	@Nullable
	@Json(name = "occupation")
	@Valid
	private UniversalIdResultField occupation;
	@Nullable
	@Json(name = "optionalData")
	@Valid
	private UniversalIdResultField optionalData;
	@Nullable
	@Json(name = "office")
	@Valid
	private UniversalIdResultField office;
	@Nullable
	@Json(name = "parentsFirstName")
	@Valid
	private UniversalIdResultField parentsFirstName;
	@Nullable
	@Json(name = "parish")
	@Valid
	private UniversalIdResultField parish;
	@Nullable
	@Json(name = "personalNumber")
	@Valid
	private UniversalIdResultField personalNumber;
	/**
	 * A combined key that stays independent of placeOfBirth and dateOfBirth; nothing splits it
	 * into them.
	 */
	@Nullable
	@Json(name = "placeAndDateOfBirth")
	@Valid
	private UniversalIdResultField placeAndDateOfBirth;
	@Nullable
	@Json(name = "placeOfBirth")
	@Valid
	private UniversalIdResultField placeOfBirth;
	@Nullable
	@Json(name = "previousType")
	@Valid
	private UniversalIdResultField previousType;
	@Nullable
	@Json(name = "pseudonym")
	@Valid
	private UniversalIdResultField pseudonym;
	@Nullable
	@Json(name = "religion")
	@Valid
	private UniversalIdResultField religion;
	@Nullable
	@Json(name = "restrictions")
	@Valid
	private UniversalIdResultField restrictions;
	@Nullable
	@Json(name = "sex")
	@Valid
	private UniversalIdResultField sex;
	/**
	 * Stored and compared like every other entry; its equality rests entirely on
	 * UniversalIdResultField.equals.
	 */
	@Nullable
	@Json(name = "signature")
	@Valid
	private UniversalIdResultField signature;
	/**
	 * toString writes this value in full, like every other entry, so any log or message built from
	 * that text carries it as UniversalIdResultField renders it.
	 */
	@Nullable
	@Json(name = "socialSecurityNumber")
	@Valid
	private UniversalIdResultField socialSecurityNumber;
	@Nullable
	@Json(name = "state")
	@Valid
	private UniversalIdResultField state;
	@Nullable
	@Json(name = "stateNumber")
	@Valid
	private UniversalIdResultField stateNumber;
	@Nullable
	@Json(name = "status")
	@Valid
	private UniversalIdResultField status;
	@Nullable
	@Json(name = "surname")
	@Valid
	private UniversalIdResultField surname;
	/**
	 * The viz-prefixed fields form a parallel set next to the plain ones (address, surname,
	 * dates). The two sets are never reconciled in this class.
	 */
	@Nullable
	@Json(name = "vizAddress")
	@Valid
	private UniversalIdResultField vizAddress;
	/**
	 * vizDateOfIssue and dateOfIssue are separate fields; equals fails if either differs between
	 * two results.
	 */
	@Nullable
	@Json(name = "vizDateOfIssue")
	@Valid
	private UniversalIdResultField vizDateOfIssue;
	/**
	 * The Object-suffixed viz date fields are separate keys again from their plain viz
	 * counterparts and are never derived from them.
	 */
	@Nullable
	@Json(name = "vizDateOfIssueObject")
	@Valid
	private UniversalIdResultField vizDateOfIssueObject;
	@Nullable
	@Json(name = "vizSurname")
	@Valid
	private UniversalIdResultField vizSurname;
	@Nullable
	@Json(name = "vizGivenNames")
	@Valid
	private UniversalIdResultField vizGivenNames;
	@Nullable
	@Json(name = "vizDateOfBirth")
	@Valid
	private UniversalIdResultField vizDateOfBirth;
	@Nullable
	@Json(name = "vizDateOfBirthObject")
	@Valid
	private UniversalIdResultField vizDateOfBirthObject;
	@Nullable
	@Json(name = "vizDateOfExpiry")
	@Valid
	private UniversalIdResultField vizDateOfExpiry;
	@Nullable
	@Json(name = "vizDateOfExpiryObject")
	@Valid
	private UniversalIdResultField vizDateOfExpiryObject;
	/**
	 * Plain nullable entry with its own key; it takes part in hashCode and equals like every other
	 * field.
	 */
	@Nullable
	@Json(name = "voterId")
	@Valid
	private UniversalIdResultField voterId;
	@Nullable
	@Json(name = "weight")
	@Valid
	private UniversalIdResultField weight;
	/**
	 * The last declared field. toString writes it as the final pair and closes the bracket after
	 * it instead of writing a comma-then-continue step.
	 */
	@Nullable
	@Json(name = "workPermitNumber")
	@Valid
	private UniversalIdResultField workPermitNumber;

	/**
	 * Returns the stored reference itself, not a copy. The result is null when the key was absent
	 * from the JSON or the field was never set, so callers must check for null before using it.
	 */
	public UniversalIdResultField getAdditionalInformation() {
		return this.additionalInformation;
	}

	public void setAdditionalInformation(UniversalIdResultField additionalInformation) {
		this.additionalInformation = additionalInformation;
	}

	/**
	 * Reads only the first numbered variant. The unnumbered additionalInformation and variants 2
	 * and 3 each have their own getter.
	 */
	public UniversalIdResultField getAdditionalInformation1() {
		return this.additionalInformation1;
	}

	public void setAdditionalInformation1(UniversalIdResultField additionalInformation1) {
		this.additionalInformation1 = additionalInformation1;
	}

	public UniversalIdResultField getAdditionalInformation2() {
		return this.additionalInformation2;
	}

	public void setAdditionalInformation2(UniversalIdResultField additionalInformation2) {
		this.additionalInformation2 = additionalInformation2;
	}

	public UniversalIdResultField getAdditionalInformation3() {
		return this.additionalInformation3;
	}

	/**
	 * Replaces only variant 3. Its hash contribution comes early in hashCode, right after
	 * nationalityCountryCode's.
	 */
	public void setAdditionalInformation3(UniversalIdResultField additionalInformation3) {
		this.additionalInformation3 = additionalInformation3;
	}

	/**
	 * Returns the stored entry; no age is calculated here, even when dateOfBirth is set.
	 */
	public UniversalIdResultField getAge() {
		return this.age;
	}

	public void setAge(UniversalIdResultField age) {
		this.age = age;
	}

	/**
	 * Reads only the plain address field; vizAddress has to be read through its own getter.
	 */
	public UniversalIdResultField getAddress() {
		return this.address;
	}

	public void setAddress(UniversalIdResultField address) {
		this.address = address;
	}

	public UniversalIdResultField getAirport() {
		return this.airport;
	}

	public void setAirport(UniversalIdResultField airport) {
		this.airport = airport;
	}

	/**
	 * Returns the entry object, not a boolean. A null return means there is no entry, which should
	 * not be read as either valid or invalid.
	 */
	public UniversalIdResultField getAllCheckDigitsValid() {
		return this.allCheckDigitsValid;
	}

	/**
	 * Nothing checks that the stored entry matches the individual check-digit fields; callers can
	 * set any entry, or null.
	 */
	public void setAllCheckDigitsValid(UniversalIdResultField allCheckDigitsValid) {
		this.allCheckDigitsValid = allCheckDigitsValid;
	}

	public UniversalIdResultField getAudit() {
		return this.audit;
	}

	public void setAudit(UniversalIdResultField audit) {
		this.audit = audit;
	}

	public UniversalIdResultField getAuthority() {
		return this.authority;
	}

	public void setAuthority(UniversalIdResultField authority) {
		this.authority = authority;
	}

	public UniversalIdResultField getBarcode() {
		return this.barcode;
	}

	public void setBarcode(UniversalIdResultField barcode) {
		this.barcode = barcode;
	}

	public UniversalIdResultField getBloodType() {
		return this.bloodType;
	}

	public void setBloodType(UniversalIdResultField bloodType) {
		this.bloodType = bloodType;
	}

	public UniversalIdResultField getCardAccessNumber() {
		return this.cardAccessNumber;
	}

	public void setCardAccessNumber(UniversalIdResultField cardAccessNumber) {
		this.cardAccessNumber = cardAccessNumber;
	}

	/**
	 * Returns the check digit exactly as stored; this class does not verify it against
	 * dateOfExpiry.
	 */
	public UniversalIdResultField getCheckDigitDateOfExpiry() {
		return this.checkDigitDateOfExpiry;
	}

	public void setCheckDigitDateOfExpiry(UniversalIdResultField checkDigitDateOfExpiry) {
		this.checkDigitDateOfExpiry = checkDigitDateOfExpiry;
	}

	public UniversalIdResultField getCheckDigitDocumentNumber() {
		return this.checkDigitDocumentNumber;
	}

	public void setCheckDigitDocumentNumber(UniversalIdResultField checkDigitDocumentNumber) {
		this.checkDigitDocumentNumber = checkDigitDocumentNumber;
	}

	public UniversalIdResultField getCheckDigitPersonalNumber() {
		return this.checkDigitPersonalNumber;
	}

	public void setCheckDigitPersonalNumber(UniversalIdResultField checkDigitPersonalNumber) {
		this.checkDigitPersonalNumber = checkDigitPersonalNumber;
	}

	public UniversalIdResultField getCheckDigitDateOfBirth() {
		return this.checkDigitDateOfBirth;
	}

	public void setCheckDigitDateOfBirth(UniversalIdResultField checkDigitDateOfBirth) {
		this.checkDigitDateOfBirth = checkDigitDateOfBirth;
	}

	/**
	 * Plain read; no combined check digit is computed from the other fields.
	 */
	public UniversalIdResultField getCheckDigitFinal() {
		return this.checkDigitFinal;
	}

	public void setCheckDigitFinal(UniversalIdResultField checkDigitFinal) {
		this.checkDigitFinal = checkDigitFinal;
	}

	public UniversalIdResultField getCityNumber() {
		return this.cityNumber;
	}

	public void setCityNumber(UniversalIdResultField cityNumber) {
		this.cityNumber = cityNumber;
	}

	public UniversalIdResultField getConditions() {
		return this.conditions;
	}

	public void setConditions(UniversalIdResultField conditions) {
		this.conditions = conditions;
	}

	public UniversalIdResultField getCountry() {
		return this.country;
	}

	public void setCountry(UniversalIdResultField country) {
		this.country = country;
	}

	/**
	 * Returns only the plain form; the Object, formatted and viz forms each have their own getter
	 * and may differ from this one or be null.
	 */
	public UniversalIdResultField getDateOfBirth() {
		return this.dateOfBirth;
	}

	/**
	 * Leaves dateOfBirthObject, formattedDateOfBirth and vizDateOfBirth untouched. Updating one
	 * form of the date does not refresh the others.
	 */
	public void setDateOfBirth(UniversalIdResultField dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * Independent of getDateOfBirth; a caller that needs a date can try both and must handle null
	 * from either.
	 */
	public UniversalIdResultField getDateOfBirthObject() {
		return this.dateOfBirthObject;
	}

	public void setDateOfBirthObject(UniversalIdResultField dateOfBirthObject) {
		this.dateOfBirthObject = dateOfBirthObject;
	}

	public UniversalIdResultField getDateOfExpiry() {
		return this.dateOfExpiry;
	}

	public void setDateOfExpiry(UniversalIdResultField dateOfExpiry) {
		this.dateOfExpiry = dateOfExpiry;
	}

	public UniversalIdResultField getDateOfExpiryObject() {
		return this.dateOfExpiryObject;
	}

	public void setDateOfExpiryObject(UniversalIdResultField dateOfExpiryObject) {
		this.dateOfExpiryObject = dateOfExpiryObject;
	}

	public UniversalIdResultField getDateOfIssue() {
		return this.dateOfIssue;
	}

	public void setDateOfIssue(UniversalIdResultField dateOfIssue) {
		this.dateOfIssue = dateOfIssue;
	}

	public UniversalIdResultField getDateOfRegistration() {
		return this.dateOfRegistration;
	}

	public void setDateOfRegistration(UniversalIdResultField dateOfRegistration) {
		this.dateOfRegistration = dateOfRegistration;
	}

	public UniversalIdResultField getDegreeOfDisability() {
		return this.degreeOfDisability;
	}

	public void setDegreeOfDisability(UniversalIdResultField degreeOfDisability) {
		this.degreeOfDisability = degreeOfDisability;
	}

	public UniversalIdResultField getDivisionNumber() {
		return this.divisionNumber;
	}

	public void setDivisionNumber(UniversalIdResultField divisionNumber) {
		this.divisionNumber = divisionNumber;
	}

	public UniversalIdResultField getDocumentCategoryDefinition() {
		return this.documentCategoryDefinition;
	}

	public void setDocumentCategoryDefinition(UniversalIdResultField documentCategoryDefinition) {
		this.documentCategoryDefinition = documentCategoryDefinition;
	}

	public UniversalIdResultField getDocumentDiscriminator() {
		return this.documentDiscriminator;
	}

	public void setDocumentDiscriminator(UniversalIdResultField documentDiscriminator) {
		this.documentDiscriminator = documentDiscriminator;
	}

	/**
	 * Plain read of the stored entry. No trimming or normalising happens in this class, so the
	 * value is exactly what was deserialized or last set.
	 */
	public UniversalIdResultField getDocumentNumber() {
		return this.documentNumber;
	}

	public void setDocumentNumber(UniversalIdResultField documentNumber) {
		this.documentNumber = documentNumber;
	}

	public UniversalIdResultField getDocumentRegionDefinition() {
		return this.documentRegionDefinition;
	}

	public void setDocumentRegionDefinition(UniversalIdResultField documentRegionDefinition) {
		this.documentRegionDefinition = documentRegionDefinition;
	}

	public UniversalIdResultField getDocumentSideDefinition() {
		return this.documentSideDefinition;
	}

	public void setDocumentSideDefinition(UniversalIdResultField documentSideDefinition) {
		this.documentSideDefinition = documentSideDefinition;
	}

	/**
	 * Returns only documentType; documentTypeDefinition and previousType are separate fields with
	 * separate getters.
	 */
	public UniversalIdResultField getDocumentType() {
		return this.documentType;
	}

	/**
	 * Changes only documentType; documentTypeDefinition and previousType stay as they were.
	 */
	public void setDocumentType(UniversalIdResultField documentType) {
		this.documentType = documentType;
	}

	public UniversalIdResultField getDocumentTypeDefinition() {
		return this.documentTypeDefinition;
	}

	public void setDocumentTypeDefinition(UniversalIdResultField documentTypeDefinition) {
		this.documentTypeDefinition = documentTypeDefinition;
	}

	public UniversalIdResultField getDocumentVersionsDefinition() {
		return this.documentVersionsDefinition;
	}

	public void setDocumentVersionsDefinition(UniversalIdResultField documentVersionsDefinition) {
		this.documentVersionsDefinition = documentVersionsDefinition;
	}

	public UniversalIdResultField getDuplicate() {
		return this.duplicate;
	}

	public void setDuplicate(UniversalIdResultField duplicate) {
		this.duplicate = duplicate;
	}

	public UniversalIdResultField getDuration() {
		return this.duration;
	}

	public void setDuration(UniversalIdResultField duration) {
		this.duration = duration;
	}

	public UniversalIdResultField getEducationalInstitution() {
		return this.educationalInstitution;
	}

	public void setEducationalInstitution(UniversalIdResultField educationalInstitution) {
		this.educationalInstitution = educationalInstitution;
	}

	public UniversalIdResultField getEmployer() {
		return this.employer;
	}

	public void setEmployer(UniversalIdResultField employer) {
		this.employer = employer;
	}

	public UniversalIdResultField getEndorsements() {
		return this.endorsements;
	}

	public void setEndorsements(UniversalIdResultField endorsements) {
		this.endorsements = endorsements;
	}

	public UniversalIdResultField getEyes() {
		return this.eyes;
	}

	public void setEyes(UniversalIdResultField eyes) {
		this.eyes = eyes;
	}

	public UniversalIdResultField getFamilyNumber() {
		return this.familyNumber;
	}

	public void setFamilyNumber(UniversalIdResultField familyNumber) {
		this.familyNumber = familyNumber;
	}

	public UniversalIdResultField getFamilyRelation() {
		return this.familyRelation;
	}

	public void setFamilyRelation(UniversalIdResultField familyRelation) {
		this.familyRelation = familyRelation;
	}

	/**
	 * Returns whatever entry was stored under the key face. toString renders it with
	 * UniversalIdResultField's own toString.
	 */
	public UniversalIdResultField getFace() {
		return this.face;
	}

	public void setFace(UniversalIdResultField face) {
		this.face = face;
	}

	public UniversalIdResultField getFathersName() {
		return this.fathersName;
	}

	public void setFathersName(UniversalIdResultField fathersName) {
		this.fathersName = fathersName;
	}

	public UniversalIdResultField getFirstIssued() {
		return this.firstIssued;
	}

	public void setFirstIssued(UniversalIdResultField firstIssued) {
		this.firstIssued = firstIssued;
	}

	public UniversalIdResultField getFirstName() {
		return this.firstName;
	}

	public void setFirstName(UniversalIdResultField firstName) {
		this.firstName = firstName;
	}

	/**
	 * Not assembled from firstName and lastName; returns null unless this key itself was filled.
	 */
	public UniversalIdResultField getFullName() {
		return this.fullName;
	}

	public void setFullName(UniversalIdResultField fullName) {
		this.fullName = fullName;
	}

	public UniversalIdResultField getFolio() {
		return this.folio;
	}

	public void setFolio(UniversalIdResultField folio) {
		this.folio = folio;
	}

	public UniversalIdResultField getFormattedDateOfBirth() {
		return this.formattedDateOfBirth;
	}

	public void setFormattedDateOfBirth(UniversalIdResultField formattedDateOfBirth) {
		this.formattedDateOfBirth = formattedDateOfBirth;
	}

	public UniversalIdResultField getFormattedDateOfExpiry() {
		return this.formattedDateOfExpiry;
	}

	public void setFormattedDateOfExpiry(UniversalIdResultField formattedDateOfExpiry) {
		this.formattedDateOfExpiry = formattedDateOfExpiry;
	}

	public UniversalIdResultField getFormattedDateOfIssue() {
		return this.formattedDateOfIssue;
	}

	public void setFormattedDateOfIssue(UniversalIdResultField formattedDateOfIssue) {
		this.formattedDateOfIssue = formattedDateOfIssue;
	}

	public UniversalIdResultField getGivenNames() {
		return this.givenNames;
	}

	public void setGivenNames(UniversalIdResultField givenNames) {
		this.givenNames = givenNames;
	}

	public UniversalIdResultField getHair() {
		return this.hair;
	}

	public void setHair(UniversalIdResultField hair) {
		this.hair = hair;
	}

	public UniversalIdResultField getHeadOfFamily() {
		return this.headOfFamily;
	}

	public void setHeadOfFamily(UniversalIdResultField headOfFamily) {
		this.headOfFamily = headOfFamily;
	}

	public UniversalIdResultField getHeight() {
		return this.height;
	}

	public void setHeight(UniversalIdResultField height) {
		this.height = height;
	}

	public UniversalIdResultField getHologram() {
		return this.hologram;
	}

	public void setHologram(UniversalIdResultField hologram) {
		this.hologram = hologram;
	}

	public UniversalIdResultField getInitials() {
		return this.initials;
	}

	public void setInitials(UniversalIdResultField initials) {
		this.initials = initials;
	}

	/**
	 * Reads the field that comes first in both hashCode and equals; it is still a plain
	 * independent entry.
	 */
	public UniversalIdResultField getInitialsAndDateOfBirth() {
		return this.initialsAndDateOfBirth;
	}

	public void setInitialsAndDateOfBirth(UniversalIdResultField initialsAndDateOfBirth) {
		this.initialsAndDateOfBirth = initialsAndDateOfBirth;
	}

	/**
	 * Returns only the issuing country code; nationalityCountryCode and country are separate
	 * getters.
	 */
	public UniversalIdResultField getIssuingCountryCode() {
		return this.issuingCountryCode;
	}

	public void setIssuingCountryCode(UniversalIdResultField issuingCountryCode) {
		this.issuingCountryCode = issuingCountryCode;
	}

	public UniversalIdResultField getLastName() {
		return this.lastName;
	}

	public void setLastName(UniversalIdResultField lastName) {
		this.lastName = lastName;
	}

	public UniversalIdResultField getLicenseClass() {
		return this.licenseClass;
	}

	public void setLicenseClass(UniversalIdResultField licenseClass) {
		this.licenseClass = licenseClass;
	}

	public UniversalIdResultField getLicenseType() {
		return this.licenseType;
	}

	public void setLicenseType(UniversalIdResultField licenseType) {
		this.licenseType = licenseType;
	}

	public UniversalIdResultField getMaidenName() {
		return this.maidenName;
	}

	public void setMaidenName(UniversalIdResultField maidenName) {
		this.maidenName = maidenName;
	}

	public UniversalIdResultField getMilitaryRank() {
		return this.militaryRank;
	}

	public void setMilitaryRank(UniversalIdResultField militaryRank) {
		this.militaryRank = militaryRank;
	}

	public UniversalIdResultField getMirrorNumber() {
		return this.mirrorNumber;
	}

	public void setMirrorNumber(UniversalIdResultField mirrorNumber) {
		this.mirrorNumber = mirrorNumber;
	}

	public UniversalIdResultField getMothersName() {
		return this.mothersName;
	}

	public void setMothersName(UniversalIdResultField mothersName) {
		this.mothersName = mothersName;
	}

	/**
	 * Returns the entry stored under mrz; mrzString has to be read through its own getter.
	 */
	public UniversalIdResultField getMrz() {
		return this.mrz;
	}

	public void setMrz(UniversalIdResultField mrz) {
		this.mrz = mrz;
	}

	/**
	 * Independent of getMrz; it can return a value while getMrz returns null, or the reverse.
	 */
	public UniversalIdResultField getMrzString() {
		return this.mrzString;
	}

	/**
	 * Stores the entry as given; no parsing into the other fields takes place, so surname,
	 * dateOfBirth and the rest stay unchanged.
	 */
	public void setMrzString(UniversalIdResultField mrzString) {
		this.mrzString = mrzString;
	}

	public UniversalIdResultField getMunicipalityNumber() {
		return this.municipalityNumber;
	}

	public void setMunicipalityNumber(UniversalIdResultField municipalityNumber) {
		this.municipalityNumber = municipalityNumber;
	}

	public UniversalIdResultField getNationality() {
		return this.nationality;
	}

	public void setNationality(UniversalIdResultField nationality) {
		this.nationality = nationality;
	}

	public UniversalIdResultField getNationalityCountryCode() {
		return this.nationalityCountryCode;
	}

	public void setNationalityCountryCode(UniversalIdResultField nationalityCountryCode) {
		this.nationalityCountryCode = nationalityCountryCode;
	}

	public UniversalIdResultField getOccupation() {
		return this.occupation;
	}

	public void setOccupation(UniversalIdResultField occupation) {
		this.occupation = occupation;
	}

	public UniversalIdResultField getOptionalData() {
		return this.optionalData;
	}

	public void setOptionalData(UniversalIdResultField optionalData) {
		this.optionalData = optionalData;
	}

	public UniversalIdResultField getOffice() {
		return this.office;
	}

	public void setOffice(UniversalIdResultField office) {
		this.office = office;
	}

	public UniversalIdResultField getParentsFirstName() {
		return this.parentsFirstName;
	}

	public void setParentsFirstName(UniversalIdResultField parentsFirstName) {
		this.parentsFirstName = parentsFirstName;
	}

	public UniversalIdResultField getParish() {
		return this.parish;
	}

	public void setParish(UniversalIdResultField parish) {
		this.parish = parish;
	}

	public UniversalIdResultField getPersonalNumber() {
		return this.personalNumber;
	}

	public void setPersonalNumber(UniversalIdResultField personalNumber) {
		this.personalNumber = personalNumber;
	}

	public UniversalIdResultField getPlaceAndDateOfBirth() {
		return this.placeAndDateOfBirth;
	}

	public void setPlaceAndDateOfBirth(UniversalIdResultField placeAndDateOfBirth) {
		this.placeAndDateOfBirth = placeAndDateOfBirth;
	}

	public UniversalIdResultField getPlaceOfBirth() {
		return this.placeOfBirth;
	}

	public void setPlaceOfBirth(UniversalIdResultField placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}

	public UniversalIdResultField getPreviousType() {
		return this.previousType;
	}

	public void setPreviousType(UniversalIdResultField previousType) {
		this.previousType = previousType;
	}

	public UniversalIdResultField getPseudonym() {
		return this.pseudonym;
	}

	public void setPseudonym(UniversalIdResultField pseudonym) {
		this.pseudonym = pseudonym;
	}

	public UniversalIdResultField getReligion() {
		return this.religion;
	}

	public void setReligion(UniversalIdResultField religion) {
		this.religion = religion;
	}

	public UniversalIdResultField getRestrictions() {
		return this.restrictions;
	}

	public void setRestrictions(UniversalIdResultField restrictions) {
		this.restrictions = restrictions;
	}

	public UniversalIdResultField getSex() {
		return this.sex;
	}

	public void setSex(UniversalIdResultField sex) {
		this.sex = sex;
	}

	public UniversalIdResultField getSignature() {
		return this.signature;
	}

	public void setSignature(UniversalIdResultField signature) {
		this.signature = signature;
	}

	/**
	 * Plain read; the class applies no masking, and toString prints the same value.
	 */
	public UniversalIdResultField getSocialSecurityNumber() {
		return this.socialSecurityNumber;
	}

	/**
	 * Passing null makes toString show <null> for this key, makes this field add 0 to hashCode,
	 * and lets equals match only another null.
	 */
	public void setSocialSecurityNumber(UniversalIdResultField socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public UniversalIdResultField getState() {
		return this.state;
	}

	public void setState(UniversalIdResultField state) {
		this.state = state;
	}

	public UniversalIdResultField getStateNumber() {
		return this.stateNumber;
	}

	public void setStateNumber(UniversalIdResultField stateNumber) {
		this.stateNumber = stateNumber;
	}

	public UniversalIdResultField getStatus() {
		return this.status;
	}

	public void setStatus(UniversalIdResultField status) {
		this.status = status;
	}

	public UniversalIdResultField getSurname() {
		return this.surname;
	}

	public void setSurname(UniversalIdResultField surname) {
		this.surname = surname;
	}

	/**
	 * Reads only the viz address; the plain address field stays separate.
	 */
	public UniversalIdResultField getVizAddress() {
		return this.vizAddress;
	}

	public void setVizAddress(UniversalIdResultField vizAddress) {
		this.vizAddress = vizAddress;
	}

	/**
	 * Returns the viz issue date exactly as stored; it is not compared with dateOfIssue here.
	 */
	public UniversalIdResultField getVizDateOfIssue() {
		return this.vizDateOfIssue;
	}

	public void setVizDateOfIssue(UniversalIdResultField vizDateOfIssue) {
		this.vizDateOfIssue = vizDateOfIssue;
	}

	public UniversalIdResultField getVizDateOfIssueObject() {
		return this.vizDateOfIssueObject;
	}

	public void setVizDateOfIssueObject(UniversalIdResultField vizDateOfIssueObject) {
		this.vizDateOfIssueObject = vizDateOfIssueObject;
	}

	public UniversalIdResultField getVizSurname() {
		return this.vizSurname;
	}

	public void setVizSurname(UniversalIdResultField vizSurname) {
		this.vizSurname = vizSurname;
	}

	public UniversalIdResultField getVizGivenNames() {
		return this.vizGivenNames;
	}

	public void setVizGivenNames(UniversalIdResultField vizGivenNames) {
		this.vizGivenNames = vizGivenNames;
	}

	public UniversalIdResultField getVizDateOfBirth() {
		return this.vizDateOfBirth;
	}

	public void setVizDateOfBirth(UniversalIdResultField vizDateOfBirth) {
		this.vizDateOfBirth = vizDateOfBirth;
	}

	public UniversalIdResultField getVizDateOfBirthObject() {
		return this.vizDateOfBirthObject;
	}

	public void setVizDateOfBirthObject(UniversalIdResultField vizDateOfBirthObject) {
		this.vizDateOfBirthObject = vizDateOfBirthObject;
	}

	public UniversalIdResultField getVizDateOfExpiry() {
		return this.vizDateOfExpiry;
	}

	public void setVizDateOfExpiry(UniversalIdResultField vizDateOfExpiry) {
		this.vizDateOfExpiry = vizDateOfExpiry;
	}

	public UniversalIdResultField getVizDateOfExpiryObject() {
		return this.vizDateOfExpiryObject;
	}

	public void setVizDateOfExpiryObject(UniversalIdResultField vizDateOfExpiryObject) {
		this.vizDateOfExpiryObject = vizDateOfExpiryObject;
	}

	/**
	 * Plain read of a nullable entry; null means the key was absent or the field was set to null.
	 */
	public UniversalIdResultField getVoterId() {
		return this.voterId;
	}

	public void setVoterId(UniversalIdResultField voterId) {
		this.voterId = voterId;
	}

	/**
	 * Returns the stored entry; no unit conversion or parsing happens in this class.
	 */
	public UniversalIdResultField getWeight() {
		return this.weight;
	}

	public void setWeight(UniversalIdResultField weight) {
		this.weight = weight;
	}

	/**
	 * Last getter in the class; getter order has no effect on toString, hashCode or equals.
	 */
	public UniversalIdResultField getWorkPermitNumber() {
		return this.workPermitNumber;
	}

	/**
	 * Stores the value with no checks. This field is hashed and compared in the middle of the
	 * hashCode and equals order, so changing it while the object sits in a hash-based collection
	 * breaks later lookups there.
	 */
	public void setWorkPermitNumber(UniversalIdResultField workPermitNumber) {
		this.workPermitNumber = workPermitNumber;
	}

	/**
	 * Builds a debug string, not JSON. The names match the JSON keys, but values come from each
	 * entry's toString and unset entries appear as the text <null>.
	 */
	@Override
	public String toString() {
		// One builder collects the whole text, one name=value pair per field, and grows as needed;
		// nothing is cached between calls.
		StringBuilder stringBuilder = new StringBuilder();
		// The header uses IdResult.class rather than getClass(), so a subclass instance still gets
		// IdResult's header. The hex part comes from System.identityHashCode, not hashCode(), so
		// two results that compare equal still print different headers; for example, an identity
		// hash of 255 prints as ff. The first field name is appended in the same chain, right
		// after the opening bracket.
		ClassHeaderWriter.appendClassName(IdResult.class, stringBuilder, '@')
				.append(Integer.toHexString(System.identityHashCode(this))).append("[")
				.append("additionalInformation=");
		// Declared as Object so that one variable can hold either the field or the String
		// placeholder.
		Object additionalInformationValue;
		// The assignment inside the condition reads the field once into the local. When it is null
		// the placeholder replaces it, so the text shows <null> rather than StringBuilder's null.
		if ((additionalInformationValue = this.additionalInformation) == null) {
			additionalInformationValue = "<null>";
		}

		// StringBuilder.append(Object) calls String.valueOf, so a set entry adds its own toString
		// text. Each pair ends with a bare comma and no space; for example, two unset entries
		// print as additionalInformation=<null>,additionalInformation1=<null>,
		stringBuilder.append(additionalInformationValue).append(",");
		stringBuilder.append("additionalInformation1=");
		Object additionalInformation1Value;
		if ((additionalInformation1Value = this.additionalInformation1) == null) {
			additionalInformation1Value = "<null>";
		}

		// The numbered variants print in the order 1, 2, 3 after the plain one, following
		// declaration order, not the order hashCode uses.
		stringBuilder.append(additionalInformation1Value).append(",");
		stringBuilder.append("additionalInformation2=");
		Object additionalInformation2Value;
		if ((additionalInformation2Value = this.additionalInformation2) == null) {
			additionalInformation2Value = "<null>";
		}

		stringBuilder.append(additionalInformation2Value).append(",");
		stringBuilder.append("additionalInformation3=");
		Object additionalInformation3Value;
		if ((additionalInformation3Value = this.additionalInformation3) == null) {
			additionalInformation3Value = "<null>";
		}

		stringBuilder.append(additionalInformation3Value).append(",");
		// Pairs follow field declaration order, which is not alphabetical here; age is written
		// before address. Reordering these blocks changes only the text, not equality or hashing.
		stringBuilder.append("age=");
		Object ageValue;
		if ((ageValue = this.age) == null) {
			ageValue = "<null>";
		}

		// An entry whose own toString returns the text <null> would print exactly like an unset
		// entry, so the two cannot be told apart in this output.
		stringBuilder.append(ageValue).append(",");
		stringBuilder.append("address=");
		Object addressValue;
		if ((addressValue = this.address) == null) {
			addressValue = "<null>";
		}

		stringBuilder.append(addressValue).append(",");
		stringBuilder.append("airport=");
		Object airportValue;
		if ((airportValue = this.airport) == null) {
			airportValue = "<null>";
		}

		stringBuilder.append(airportValue).append(",");
		stringBuilder.append("allCheckDigitsValid=");
		Object allCheckDigitsValidValue;
		if ((allCheckDigitsValidValue = this.allCheckDigitsValid) == null) {
			allCheckDigitsValidValue = "<null>";
		}

		stringBuilder.append(allCheckDigitsValidValue).append(",");
		stringBuilder.append("audit=");
		Object auditValue;
		if ((auditValue = this.audit) == null) {
			auditValue = "<null>";
		}

		stringBuilder.append(auditValue).append(",");
		// Each block declares its own local. A copied block needs the local, the name literal and
		// the field reference all renamed; a missed rename prints one field's value under another
		// field's name.
		stringBuilder.append("authority=");
		Object authorityValue;
		if ((authorityValue = this.authority) == null) {
			authorityValue = "<null>";
		}

		stringBuilder.append(authorityValue).append(",");
		stringBuilder.append("barcode=");
		Object barcodeValue;
		if ((barcodeValue = this.barcode) == null) {
			barcodeValue = "<null>";
		}

		stringBuilder.append(barcodeValue).append(",");
		stringBuilder.append("bloodType=");
		Object bloodTypeValue;
		if ((bloodTypeValue = this.bloodType) == null) {
			bloodTypeValue = "<null>";
		}

		stringBuilder.append(bloodTypeValue).append(",");
		stringBuilder.append("cardAccessNumber=");
		Object cardAccessNumberValue;
		if ((cardAccessNumberValue = this.cardAccessNumber) == null) {
			cardAccessNumberValue = "<null>";
		}

		stringBuilder.append(cardAccessNumberValue).append(",");
		stringBuilder.append("checkDigitDateOfExpiry=");
		Object checkDigitDateOfExpiryValue;
		if ((checkDigitDateOfExpiryValue = this.checkDigitDateOfExpiry) == null) {
			checkDigitDateOfExpiryValue = "<null>";
		}

		// Check-digit pairs print next to one another, each with its own placeholder.
		stringBuilder.append(checkDigitDateOfExpiryValue).append(",");
		stringBuilder.append("checkDigitDocumentNumber=");
		Object checkDigitDocumentNumberValue;
		if ((checkDigitDocumentNumberValue = this.checkDigitDocumentNumber) == null) {
			checkDigitDocumentNumberValue = "<null>";
		}

		stringBuilder.append(checkDigitDocumentNumberValue).append(",");
		stringBuilder.append("checkDigitPersonalNumber=");
		Object checkDigitPersonalNumberValue;
		if ((checkDigitPersonalNumberValue = this.checkDigitPersonalNumber) == null) {
			checkDigitPersonalNumberValue = "<null>";
		}

		stringBuilder.append(checkDigitPersonalNumberValue).append(",");
		stringBuilder.append("checkDigitDateOfBirth=");
		Object checkDigitDateOfBirthValue;
		if ((checkDigitDateOfBirthValue = this.checkDigitDateOfBirth) == null) {
			checkDigitDateOfBirthValue = "<null>";
		}

		stringBuilder.append(checkDigitDateOfBirthValue).append(",");
		stringBuilder.append("checkDigitFinal=");
		Object checkDigitFinalValue;
		if ((checkDigitFinalValue = this.checkDigitFinal) == null) {
			checkDigitFinalValue = "<null>";
		}

		stringBuilder.append(checkDigitFinalValue).append(",");
		stringBuilder.append("cityNumber=");
		Object cityNumberValue;
		if ((cityNumberValue = this.cityNumber) == null) {
			cityNumberValue = "<null>";
		}

		stringBuilder.append(cityNumberValue).append(",");
		stringBuilder.append("conditions=");
		Object conditionsValue;
		if ((conditionsValue = this.conditions) == null) {
			conditionsValue = "<null>";
		}

		stringBuilder.append(conditionsValue).append(",");
		stringBuilder.append("country=");
		Object countryValue;
		if ((countryValue = this.country) == null) {
			countryValue = "<null>";
		}

		stringBuilder.append(countryValue).append(",");
		// dateOfBirth and dateOfBirthObject print as separate pairs, so one can show <null> while
		// the other shows a value.
		stringBuilder.append("dateOfBirth=");
		Object dateOfBirthValue;
		if ((dateOfBirthValue = this.dateOfBirth) == null) {
			dateOfBirthValue = "<null>";
		}

		stringBuilder.append(dateOfBirthValue).append(",");
		stringBuilder.append("dateOfBirthObject=");
		Object dateOfBirthObjectValue;
		if ((dateOfBirthObjectValue = this.dateOfBirthObject) == null) {
			dateOfBirthObjectValue = "<null>";
		}

		stringBuilder.append(dateOfBirthObjectValue).append(",");
		stringBuilder.append("dateOfExpiry=");
		Object dateOfExpiryValue;
		if ((dateOfExpiryValue = this.dateOfExpiry) == null) {
			dateOfExpiryValue = "<null>";
		}

		stringBuilder.append(dateOfExpiryValue).append(",");
		stringBuilder.append("dateOfExpiryObject=");
		Object dateOfExpiryObjectValue;
		if ((dateOfExpiryObjectValue = this.dateOfExpiryObject) == null) {
			dateOfExpiryObjectValue = "<null>";
		}

		stringBuilder.append(dateOfExpiryObjectValue).append(",");
		stringBuilder.append("dateOfIssue=");
		Object dateOfIssueValue;
		if ((dateOfIssueValue = this.dateOfIssue) == null) {
			dateOfIssueValue = "<null>";
		}

		stringBuilder.append(dateOfIssueValue).append(",");
		stringBuilder.append("dateOfRegistration=");
		Object dateOfRegistrationValue;
		if ((dateOfRegistrationValue = this.dateOfRegistration) == null) {
			dateOfRegistrationValue = "<null>";
		}

		stringBuilder.append(dateOfRegistrationValue).append(",");
		stringBuilder.append("degreeOfDisability=");
		Object degreeOfDisabilityValue;
		if ((degreeOfDisabilityValue = this.degreeOfDisability) == null) {
			degreeOfDisabilityValue = "<null>";
		}

		stringBuilder.append(degreeOfDisabilityValue).append(",");
		stringBuilder.append("divisionNumber=");
		Object divisionNumberValue;
		if ((divisionNumberValue = this.divisionNumber) == null) {
			divisionNumberValue = "<null>";
		}

		stringBuilder.append(divisionNumberValue).append(",");
		stringBuilder.append("documentCategoryDefinition=");
		Object documentCategoryDefinitionValue;
		if ((documentCategoryDefinitionValue = this.documentCategoryDefinition) == null) {
			documentCategoryDefinitionValue = "<null>";
		}

		// The Definition entries print in declaration order, which interleaves them with
		// documentDiscriminator, documentNumber and documentType.
		stringBuilder.append(documentCategoryDefinitionValue).append(",");
		stringBuilder.append("documentDiscriminator=");
		Object documentDiscriminatorValue;
		if ((documentDiscriminatorValue = this.documentDiscriminator) == null) {
			documentDiscriminatorValue = "<null>";
		}

		stringBuilder.append(documentDiscriminatorValue).append(",");
		stringBuilder.append("documentNumber=");
		Object documentNumberValue;
		if ((documentNumberValue = this.documentNumber) == null) {
			documentNumberValue = "<null>";
		}

		stringBuilder.append(documentNumberValue).append(",");
		stringBuilder.append("documentRegionDefinition=");
		Object documentRegionDefinitionValue;
		if ((documentRegionDefinitionValue = this.documentRegionDefinition) == null) {
			documentRegionDefinitionValue = "<null>";
		}

		stringBuilder.append(documentRegionDefinitionValue).append(",");
		stringBuilder.append("documentSideDefinition=");
		Object documentSideDefinitionValue;
		if ((documentSideDefinitionValue = this.documentSideDefinition) == null) {
			documentSideDefinitionValue = "<null>";
		}

		stringBuilder.append(documentSideDefinitionValue).append(",");
		stringBuilder.append("documentType=");
		Object documentTypeValue;
		if ((documentTypeValue = this.documentType) == null) {
			documentTypeValue = "<null>";
		}

		// Shows documentType as UniversalIdResultField renders it; the value is not looked up or
		// translated here.
		stringBuilder.append(documentTypeValue).append(",");
		stringBuilder.append("documentTypeDefinition=");
		Object documentTypeDefinitionValue;
		if ((documentTypeDefinitionValue = this.documentTypeDefinition) == null) {
			documentTypeDefinitionValue = "<null>";
		}

		stringBuilder.append(documentTypeDefinitionValue).append(",");
		stringBuilder.append("documentVersionsDefinition=");
		Object documentVersionsDefinitionValue;
		if ((documentVersionsDefinitionValue = this.documentVersionsDefinition) == null) {
			documentVersionsDefinitionValue = "<null>";
		}

		stringBuilder.append(documentVersionsDefinitionValue).append(",");
		stringBuilder.append("duplicate=");
		Object duplicateValue;
		if ((duplicateValue = this.duplicate) == null) {
			duplicateValue = "<null>";
		}

		stringBuilder.append(duplicateValue).append(",");
		stringBuilder.append("duration=");
		Object durationValue;
		if ((durationValue = this.duration) == null) {
			durationValue = "<null>";
		}

		stringBuilder.append(durationValue).append(",");
		stringBuilder.append("educationalInstitution=");
		Object educationalInstitutionValue;
		if ((educationalInstitutionValue = this.educationalInstitution) == null) {
			educationalInstitutionValue = "<null>";
		}

		stringBuilder.append(educationalInstitutionValue).append(",");
		stringBuilder.append("employer=");
		Object employerValue;
		if ((employerValue = this.employer) == null) {
			employerValue = "<null>";
		}

		stringBuilder.append(employerValue).append(",");
		stringBuilder.append("endorsements=");
		Object endorsementsValue;
		if ((endorsementsValue = this.endorsements) == null) {
			endorsementsValue = "<null>";
		}

		stringBuilder.append(endorsementsValue).append(",");
		stringBuilder.append("eyes=");
		Object eyesValue;
		if ((eyesValue = this.eyes) == null) {
			eyesValue = "<null>";
		}

		stringBuilder.append(eyesValue).append(",");
		stringBuilder.append("familyNumber=");
		Object familyNumberValue;
		if ((familyNumberValue = this.familyNumber) == null) {
			familyNumberValue = "<null>";
		}

		stringBuilder.append(familyNumberValue).append(",");
		stringBuilder.append("familyRelation=");
		Object familyRelationValue;
		if ((familyRelationValue = this.familyRelation) == null) {
			familyRelationValue = "<null>";
		}

		stringBuilder.append(familyRelationValue).append(",");
		stringBuilder.append("face=");
		Object faceValue;
		if ((faceValue = this.face) == null) {
			faceValue = "<null>";
		}

		// A set entry is printed through its toString, however long that text is; the builder
		// takes whatever text comes back.
		stringBuilder.append(faceValue).append(",");
		stringBuilder.append("fathersName=");
		Object fathersNameValue;
		if ((fathersNameValue = this.fathersName) == null) {
			fathersNameValue = "<null>";
		}

		stringBuilder.append(fathersNameValue).append(",");
		stringBuilder.append("firstIssued=");
		Object firstIssuedValue;
		if ((firstIssuedValue = this.firstIssued) == null) {
			firstIssuedValue = "<null>";
		}

		stringBuilder.append(firstIssuedValue).append(",");
		stringBuilder.append("firstName=");
		Object firstNameValue;
		if ((firstNameValue = this.firstName) == null) {
			firstNameValue = "<null>";
		}

		stringBuilder.append(firstNameValue).append(",");
		stringBuilder.append("fullName=");
		Object fullNameValue;
		if ((fullNameValue = this.fullName) == null) {
			fullNameValue = "<null>";
		}

		stringBuilder.append(fullNameValue).append(",");
		stringBuilder.append("folio=");
		Object folioValue;
		if ((folioValue = this.folio) == null) {
			folioValue = "<null>";
		}

		stringBuilder.append(folioValue).append(",");
		stringBuilder.append("formattedDateOfBirth=");
		Object formattedDateOfBirthValue;
		if ((formattedDateOfBirthValue = this.formattedDateOfBirth) == null) {
			formattedDateOfBirthValue = "<null>";
		}

		stringBuilder.append(formattedDateOfBirthValue).append(",");
		stringBuilder.append("formattedDateOfExpiry=");
		Object formattedDateOfExpiryValue;
		if ((formattedDateOfExpiryValue = this.formattedDateOfExpiry) == null) {
			formattedDateOfExpiryValue = "<null>";
		}

		stringBuilder.append(formattedDateOfExpiryValue).append(",");
		stringBuilder.append("formattedDateOfIssue=");
		Object formattedDateOfIssueValue;
		if ((formattedDateOfIssueValue = this.formattedDateOfIssue) == null) {
			formattedDateOfIssueValue = "<null>";
		}

		// The formatted date pairs come right after folio in the output, matching declaration
		// order.
		stringBuilder.append(formattedDateOfIssueValue).append(",");
		stringBuilder.append("givenNames=");
		Object givenNamesValue;
		if ((givenNamesValue = this.givenNames) == null) {
			givenNamesValue = "<null>";
		}

		stringBuilder.append(givenNamesValue).append(",");
		stringBuilder.append("hair=");
		Object hairValue;
		if ((hairValue = this.hair) == null) {
			hairValue = "<null>";
		}

		stringBuilder.append(hairValue).append(",");
		stringBuilder.append("headOfFamily=");
		Object headOfFamilyValue;
		if ((headOfFamilyValue = this.headOfFamily) == null) {
			headOfFamilyValue = "<null>";
		}

		stringBuilder.append(headOfFamilyValue).append(",");
		stringBuilder.append("height=");
		Object heightValue;
		if ((heightValue = this.height) == null) {
			heightValue = "<null>";
		}

		stringBuilder.append(heightValue).append(",");
		stringBuilder.append("hologram=");
		Object hologramValue;
		if ((hologramValue = this.hologram) == null) {
			hologramValue = "<null>";
		}

		stringBuilder.append(hologramValue).append(",");
		stringBuilder.append("initials=");
		Object initialsValue;
		if ((initialsValue = this.initials) == null) {
			initialsValue = "<null>";
		}

		stringBuilder.append(initialsValue).append(",");
		stringBuilder.append("initialsAndDateOfBirth=");
		Object initialsAndDateOfBirthValue;
		if ((initialsAndDateOfBirthValue = this.initialsAndDateOfBirth) == null) {
			initialsAndDateOfBirthValue = "<null>";
		}

		stringBuilder.append(initialsAndDateOfBirthValue).append(",");
		stringBuilder.append("issuingCountryCode=");
		Object issuingCountryCodeValue;
		if ((issuingCountryCodeValue = this.issuingCountryCode) == null) {
			issuingCountryCodeValue = "<null>";
		}

		// issuingCountryCode prints here, far from country and nationalityCountryCode, because the
		// output order follows declaration order.
		stringBuilder.append(issuingCountryCodeValue).append(",");
		stringBuilder.append("lastName=");
		Object lastNameValue;
		if ((lastNameValue = this.lastName) == null) {
			lastNameValue = "<null>";
		}

		stringBuilder.append(lastNameValue).append(",");
		stringBuilder.append("licenseClass=");
		Object licenseClassValue;
		if ((licenseClassValue = this.licenseClass) == null) {
			licenseClassValue = "<null>";
		}

		stringBuilder.append(licenseClassValue).append(",");
		stringBuilder.append("licenseType=");
		Object licenseTypeValue;
		if ((licenseTypeValue = this.licenseType) == null) {
			licenseTypeValue = "<null>";
		}

		stringBuilder.append(licenseTypeValue).append(",");
		stringBuilder.append("maidenName=");
		Object maidenNameValue;
		if ((maidenNameValue = this.maidenName) == null) {
			maidenNameValue = "<null>";
		}

		stringBuilder.append(maidenNameValue).append(",");
		stringBuilder.append("militaryRank=");
		Object militaryRankValue;
		if ((militaryRankValue = this.militaryRank) == null) {
			militaryRankValue = "<null>";
		}

		stringBuilder.append(militaryRankValue).append(",");
		stringBuilder.append("mirrorNumber=");
		Object mirrorNumberValue;
		if ((mirrorNumberValue = this.mirrorNumber) == null) {
			mirrorNumberValue = "<null>";
		}

		stringBuilder.append(mirrorNumberValue).append(",");
		stringBuilder.append("mothersName=");
		Object mothersNameValue;
		if ((mothersNameValue = this.mothersName) == null) {
			mothersNameValue = "<null>";
		}

		stringBuilder.append(mothersNameValue).append(",");
		stringBuilder.append("mrz=");
		Object mrzValue;
		if ((mrzValue = this.mrz) == null) {
			mrzValue = "<null>";
		}

		// mrz and mrzString print one after the other as two separate pairs.
		stringBuilder.append(mrzValue).append(",");
		stringBuilder.append("mrzString=");
		Object mrzStringValue;
		if ((mrzStringValue = this.mrzString) == null) {
			mrzStringValue = "<null>";
		}

		stringBuilder.append(mrzStringValue).append(",");
		stringBuilder.append("municipalityNumber=");
		Object municipalityNumberValue;
		if ((municipalityNumberValue = this.municipalityNumber) == null) {
			municipalityNumberValue = "<null>";
		}

		stringBuilder.append(municipalityNumberValue).append(",");
		stringBuilder.append("nationality=");
		Object nationalityValue;
		if ((nationalityValue = this.nationality) == null) {
			nationalityValue = "<null>";
		}

		stringBuilder.append(nationalityValue).append(",");
		stringBuilder.append("nationalityCountryCode=");
		Object nationalityCountryCodeValue;
		if ((nationalityCountryCodeValue = this.nationalityCountryCode) == null) {
			nationalityCountryCodeValue = "<null>";
		}

		stringBuilder.append(nationalityCountryCodeValue).append(",");
		stringBuilder.append("occupation=");
		Object occupationValue;
		if ((occupationValue = this.occupation) == null) {
			occupationValue = "<null>";
		}

		stringBuilder.append(occupationValue).append(",");
		stringBuilder.append("optionalData=");
		Object optionalDataValue;
		if ((optionalDataValue = this.optionalData) == null) {
			optionalDataValue = "<null>";
		}

		stringBuilder.append(optionalDataValue).append(",");
		stringBuilder.append("office=");
		Object officeValue;
		if ((officeValue = this.office) == null) {
			officeValue = "<null>";
		}

		stringBuilder.append(officeValue).append(",");
		stringBuilder.append("parentsFirstName=");
		Object parentsFirstNameValue;
		if ((parentsFirstNameValue = this.parentsFirstName) == null) {
			parentsFirstNameValue = "<null>";
		}

		stringBuilder.append(parentsFirstNameValue).append(",");
		stringBuilder.append("parish=");
		Object parishValue;
		if ((parishValue = this.parish) == null) {
			parishValue = "<null>";
		}

		stringBuilder.append(parishValue).append(",");
		stringBuilder.append("personalNumber=");
		Object personalNumberValue;
		if ((personalNumberValue = this.personalNumber) == null) {
			personalNumberValue = "<null>";
		}

		stringBuilder.append(personalNumberValue).append(",");
		stringBuilder.append("placeAndDateOfBirth=");
		Object placeAndDateOfBirthValue;
		if ((placeAndDateOfBirthValue = this.placeAndDateOfBirth) == null) {
			placeAndDateOfBirthValue = "<null>";
		}

		stringBuilder.append(placeAndDateOfBirthValue).append(",");
		stringBuilder.append("placeOfBirth=");
		Object placeOfBirthValue;
		if ((placeOfBirthValue = this.placeOfBirth) == null) {
			placeOfBirthValue = "<null>";
		}

		stringBuilder.append(placeOfBirthValue).append(",");
		stringBuilder.append("previousType=");
		Object previousTypeValue;
		if ((previousTypeValue = this.previousType) == null) {
			previousTypeValue = "<null>";
		}

		stringBuilder.append(previousTypeValue).append(",");
		stringBuilder.append("pseudonym=");
		Object pseudonymValue;
		if ((pseudonymValue = this.pseudonym) == null) {
			pseudonymValue = "<null>";
		}

		stringBuilder.append(pseudonymValue).append(",");
		stringBuilder.append("religion=");
		Object religionValue;
		if ((religionValue = this.religion) == null) {
			religionValue = "<null>";
		}

		stringBuilder.append(religionValue).append(",");
		stringBuilder.append("restrictions=");
		Object restrictionsValue;
		if ((restrictionsValue = this.restrictions) == null) {
			restrictionsValue = "<null>";
		}

		stringBuilder.append(restrictionsValue).append(",");
		stringBuilder.append("sex=");
		Object sexValue;
		if ((sexValue = this.sex) == null) {
			sexValue = "<null>";
		}

		stringBuilder.append(sexValue).append(",");
		stringBuilder.append("signature=");
		Object signatureValue;
		if ((signatureValue = this.signature) == null) {
			signatureValue = "<null>";
		}

		stringBuilder.append(signatureValue).append(",");
		stringBuilder.append("socialSecurityNumber=");
		Object socialSecurityNumberValue;
		if ((socialSecurityNumberValue = this.socialSecurityNumber) == null) {
			socialSecurityNumberValue = "<null>";
		}

		// This value appears in the result text like any other; code that logs toString output
		// logs it too.
		stringBuilder.append(socialSecurityNumberValue).append(",");
		stringBuilder.append("state=");
		Object stateValue;
		if ((stateValue = this.state) == null) {
			stateValue = "<null>";
		}

		stringBuilder.append(stateValue).append(",");
		stringBuilder.append("stateNumber=");
		Object stateNumberValue;
		if ((stateNumberValue = this.stateNumber) == null) {
			stateNumberValue = "<null>";
		}

		stringBuilder.append(stateNumberValue).append(",");
		stringBuilder.append("status=");
		Object statusValue;
		if ((statusValue = this.status) == null) {
			statusValue = "<null>";
		}

		stringBuilder.append(statusValue).append(",");
		stringBuilder.append("surname=");
		Object surnameValue;
		if ((surnameValue = this.surname) == null) {
			surnameValue = "<null>";
		}

		stringBuilder.append(surnameValue).append(",");
		stringBuilder.append("vizAddress=");
		Object vizAddressValue;
		if ((vizAddressValue = this.vizAddress) == null) {
			vizAddressValue = "<null>";
		}

		// The viz-prefixed pairs come near the end of the output as a group, in declaration order.
		stringBuilder.append(vizAddressValue).append(",");
		stringBuilder.append("vizDateOfIssue=");
		Object vizDateOfIssueValue;
		if ((vizDateOfIssueValue = this.vizDateOfIssue) == null) {
			vizDateOfIssueValue = "<null>";
		}

		stringBuilder.append(vizDateOfIssueValue).append(",");
		stringBuilder.append("vizDateOfIssueObject=");
		Object vizDateOfIssueObjectValue;
		if ((vizDateOfIssueObjectValue = this.vizDateOfIssueObject) == null) {
			vizDateOfIssueObjectValue = "<null>";
		}

		stringBuilder.append(vizDateOfIssueObjectValue).append(",");
		stringBuilder.append("vizSurname=");
		Object vizSurnameValue;
		if ((vizSurnameValue = this.vizSurname) == null) {
			vizSurnameValue = "<null>";
		}

		stringBuilder.append(vizSurnameValue).append(",");
		stringBuilder.append("vizGivenNames=");
		Object vizGivenNamesValue;
		if ((vizGivenNamesValue = this.vizGivenNames) == null) {
			vizGivenNamesValue = "<null>";
		}

		stringBuilder.append(vizGivenNamesValue).append(",");
		stringBuilder.append("vizDateOfBirth=");
		Object vizDateOfBirthValue;
		if ((vizDateOfBirthValue = this.vizDateOfBirth) == null) {
			vizDateOfBirthValue = "<null>";
		}

		stringBuilder.append(vizDateOfBirthValue).append(",");
		stringBuilder.append("vizDateOfBirthObject=");
		Object vizDateOfBirthObjectValue;
		if ((vizDateOfBirthObjectValue = this.vizDateOfBirthObject) == null) {
			vizDateOfBirthObjectValue = "<null>";
		}

		stringBuilder.append(vizDateOfBirthObjectValue).append(",");
		stringBuilder.append("vizDateOfExpiry=");
		Object vizDateOfExpiryValue;
		if ((vizDateOfExpiryValue = this.vizDateOfExpiry) == null) {
			vizDateOfExpiryValue = "<null>";
		}

		stringBuilder.append(vizDateOfExpiryValue).append(",");
		stringBuilder.append("vizDateOfExpiryObject=");
		Object vizDateOfExpiryObjectValue;
		if ((vizDateOfExpiryObjectValue = this.vizDateOfExpiryObject) == null) {
			vizDateOfExpiryObjectValue = "<null>";
		}

		stringBuilder.append(vizDateOfExpiryObjectValue).append(",");
		stringBuilder.append("voterId=");
		Object voterIdValue;
		if ((voterIdValue = this.voterId) == null) {
			voterIdValue = "<null>";
		}

		// weight is the last field that ends with a hard-coded comma; the final field goes through
		// the helper below instead.
		stringBuilder.append(voterIdValue).append(",");
		stringBuilder.append("weight=");
		Object weightValue;
		if ((weightValue = this.weight) == null) {
			weightValue = "<null>";
		}

		// After this append the builder ends with a comma, ready for the last pair's name.
		stringBuilder.append(weightValue).append(",");
		// The last pair's name is appended like the others, but no comma is written after its
		// value.
		stringBuilder.append("workPermitNumber=");
		// Typed Serializable instead of Object; the assignment compiles because both a
		// UniversalIdResultField and the String placeholder are Serializable.
		Serializable workPermitNumberValue;
		if ((workPermitNumberValue = this.workPermitNumber) == null) {
			// The same null placeholder as for the earlier fields, so an unset final field prints
			// as workPermitNumber=<null> before the closing bracket.
			workPermitNumberValue = "<null>";
		}

		// a trailing ',' is replaced by the closing bracket, otherwise the bracket is appended
		if (SerializableAppender.appendAndCharAt(stringBuilder, workPermitNumberValue, ',', 1) == ',') {
			// Runs only when appendAndCharAt returned ','. The bracket then goes in through
			// LastCharReplacer with offset 1 instead of being appended, and both calls get the
			// same builder.
			LastCharReplacer.replaceCharFromEnd(stringBuilder, 1, ']');
		} else {
			// Reached for any other returned character; ']' is added after whatever text the last
			// value left at the end.
			stringBuilder.append(']');
		}

		// Builds a new String on each call, so the text always reflects the field values at the
		// moment of the call.
		return stringBuilder.toString();
	}

	/**
	 * Combines the hash of each field in a fixed order that differs from declaration order, the
	 * same order equals uses. Swapping two steps changes the numbers produced for the same data,
	 * but objects that are equal still hash alike as long as every field stays included.
	 */
	@Override
	public int hashCode() {
		// The seed is 31; each later step adds one field's hash and multiplies by 31. For example,
		// with only two fields: start at 31, a null first field gives (31 + 0) * 31 = 961, and a
		// second field hashing to 5 gives (961 + 5) * 31 = 29946.
		int hashCode = 31;
		UniversalIdResultField initialsAndDateOfBirthField;
		// One int is reused for every field's contribution. Both branches assign it before each
		// use, so no value carries over from one field to the next.
		int intValue;
		// A null field contributes 0, so a missing entry and an entry whose own hashCode is 0 add
		// the same amount at this step.
		if ((initialsAndDateOfBirthField = this.initialsAndDateOfBirth) == null) {
			intValue = 0;
		} else {
			intValue = initialsAndDateOfBirthField.hashCode();
		}

		// Java int arithmetic wraps on overflow without error. With every field null the running
		// value after six steps is 31 to the seventh power, 27512614111, which is past the int
		// limit and wraps; wrapping is expected and keeps the hash within 32 bits.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField occupationField;
		if ((occupationField = this.occupation) == null) {
			intValue = 0;
		} else {
			intValue = occupationField.hashCode();
		}

		// Same pattern for occupation. Its position in this chain must match its position in
		// equals only for readability; correctness needs both methods to cover the same fields.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField formattedDateOfExpiryField;
		if ((formattedDateOfExpiryField = this.formattedDateOfExpiry) == null) {
			intValue = 0;
		} else {
			intValue = formattedDateOfExpiryField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField vizDateOfBirthField;
		if ((vizDateOfBirthField = this.vizDateOfBirth) == null) {
			intValue = 0;
		} else {
			intValue = vizDateOfBirthField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField vizDateOfExpiryField;
		if ((vizDateOfExpiryField = this.vizDateOfExpiry) == null) {
			intValue = 0;
		} else {
			intValue = vizDateOfExpiryField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField municipalityNumberField;
		if ((municipalityNumberField = this.municipalityNumber) == null) {
			intValue = 0;
		} else {
			intValue = municipalityNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField familyRelationField;
		if ((familyRelationField = this.familyRelation) == null) {
			intValue = 0;
		} else {
			intValue = familyRelationField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField voterIdField;
		if ((voterIdField = this.voterId) == null) {
			intValue = 0;
		} else {
			intValue = voterIdField.hashCode();
		}

		// Each step weights earlier fields by another factor of 31, so two results that differ
		// only in an early field usually get very different hashes.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField stateField;
		if ((stateField = this.state) == null) {
			intValue = 0;
		} else {
			intValue = stateField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField heightField;
		if ((heightField = this.height) == null) {
			intValue = 0;
		} else {
			intValue = heightField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField vizDateOfBirthObjectField;
		if ((vizDateOfBirthObjectField = this.vizDateOfBirthObject) == null) {
			intValue = 0;
		} else {
			intValue = vizDateOfBirthObjectField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField nationalityCountryCodeField;
		if ((nationalityCountryCodeField = this.nationalityCountryCode) == null) {
			intValue = 0;
		} else {
			intValue = nationalityCountryCodeField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField additionalInformation3Field;
		if ((additionalInformation3Field = this.additionalInformation3) == null) {
			intValue = 0;
		} else {
			intValue = additionalInformation3Field.hashCode();
		}

		// The numbered additionalInformation variants are hashed in the order 3, 1, 2, not by
		// number; changing that order changes hash values but not equality.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField additionalInformation1Field;
		if ((additionalInformation1Field = this.additionalInformation1) == null) {
			intValue = 0;
		} else {
			intValue = additionalInformation1Field.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField additionalInformation2Field;
		if ((additionalInformation2Field = this.additionalInformation2) == null) {
			intValue = 0;
		} else {
			intValue = additionalInformation2Field.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField documentVersionsDefinitionField;
		if ((documentVersionsDefinitionField = this.documentVersionsDefinition) == null) {
			intValue = 0;
		} else {
			intValue = documentVersionsDefinitionField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField vizGivenNamesField;
		if ((vizGivenNamesField = this.vizGivenNames) == null) {
			intValue = 0;
		} else {
			intValue = vizGivenNamesField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField airportField;
		if ((airportField = this.airport) == null) {
			intValue = 0;
		} else {
			intValue = airportField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField dateOfBirthObjectField;
		if ((dateOfBirthObjectField = this.dateOfBirthObject) == null) {
			intValue = 0;
		} else {
			intValue = dateOfBirthObjectField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField headOfFamilyField;
		if ((headOfFamilyField = this.headOfFamily) == null) {
			intValue = 0;
		} else {
			intValue = headOfFamilyField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField vizDateOfIssueObjectField;
		if ((vizDateOfIssueObjectField = this.vizDateOfIssueObject) == null) {
			intValue = 0;
		} else {
			intValue = vizDateOfIssueObjectField.hashCode();
		}

		// Reads the field directly, not through its getter, so an overriding getter in a subclass
		// does not affect the hash.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField nationalityField;
		if ((nationalityField = this.nationality) == null) {
			intValue = 0;
		} else {
			intValue = nationalityField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField firstIssuedField;
		if ((firstIssuedField = this.firstIssued) == null) {
			intValue = 0;
		} else {
			intValue = firstIssuedField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField mothersNameField;
		if ((mothersNameField = this.mothersName) == null) {
			intValue = 0;
		} else {
			intValue = mothersNameField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField licenseClassField;
		if ((licenseClassField = this.licenseClass) == null) {
			intValue = 0;
		} else {
			intValue = licenseClassField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField divisionNumberField;
		if ((divisionNumberField = this.divisionNumber) == null) {
			intValue = 0;
		} else {
			intValue = divisionNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField conditionsField;
		if ((conditionsField = this.conditions) == null) {
			intValue = 0;
		} else {
			intValue = conditionsField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField cardAccessNumberField;
		if ((cardAccessNumberField = this.cardAccessNumber) == null) {
			intValue = 0;
		} else {
			intValue = cardAccessNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField statusField;
		if ((statusField = this.status) == null) {
			intValue = 0;
		} else {
			intValue = statusField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField lastNameField;
		if ((lastNameField = this.lastName) == null) {
			intValue = 0;
		} else {
			intValue = lastNameField.hashCode();
		}

		// The contribution comes from UniversalIdResultField.hashCode; two results agree here only
		// if that method gives equal entries equal hashes.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField signatureField;
		if ((signatureField = this.signature) == null) {
			intValue = 0;
		} else {
			intValue = signatureField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField checkDigitPersonalNumberField;
		if ((checkDigitPersonalNumberField = this.checkDigitPersonalNumber) == null) {
			intValue = 0;
		} else {
			intValue = checkDigitPersonalNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField degreeOfDisabilityField;
		if ((degreeOfDisabilityField = this.degreeOfDisability) == null) {
			intValue = 0;
		} else {
			intValue = degreeOfDisabilityField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField maidenNameField;
		if ((maidenNameField = this.maidenName) == null) {
			intValue = 0;
		} else {
			intValue = maidenNameField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField bloodTypeField;
		if ((bloodTypeField = this.bloodType) == null) {
			intValue = 0;
		} else {
			intValue = bloodTypeField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField checkDigitDateOfBirthField;
		if ((checkDigitDateOfBirthField = this.checkDigitDateOfBirth) == null) {
			intValue = 0;
		} else {
			intValue = checkDigitDateOfBirthField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField eyesField;
		if ((eyesField = this.eyes) == null) {
			intValue = 0;
		} else {
			intValue = eyesField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField checkDigitDateOfExpiryField;
		if ((checkDigitDateOfExpiryField = this.checkDigitDateOfExpiry) == null) {
			intValue = 0;
		} else {
			intValue = checkDigitDateOfExpiryField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField auditField;
		if ((auditField = this.audit) == null) {
			intValue = 0;
		} else {
			intValue = auditField.hashCode();
		}

		// Field order in this method matches equals step for step, which makes it easier to check
		// that a new field was added to both.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField surnameField;
		if ((surnameField = this.surname) == null) {
			intValue = 0;
		} else {
			intValue = surnameField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField placeOfBirthField;
		if ((placeOfBirthField = this.placeOfBirth) == null) {
			intValue = 0;
		} else {
			intValue = placeOfBirthField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField addressField;
		if ((addressField = this.address) == null) {
			intValue = 0;
		} else {
			intValue = addressField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField sexField;
		if ((sexField = this.sex) == null) {
			intValue = 0;
		} else {
			intValue = sexField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField documentTypeDefinitionField;
		if ((documentTypeDefinitionField = this.documentTypeDefinition) == null) {
			intValue = 0;
		} else {
			intValue = documentTypeDefinitionField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField dateOfBirthField;
		if ((dateOfBirthField = this.dateOfBirth) == null) {
			intValue = 0;
		} else {
			intValue = dateOfBirthField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField mirrorNumberField;
		if ((mirrorNumberField = this.mirrorNumber) == null) {
			intValue = 0;
		} else {
			intValue = mirrorNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField vizDateOfIssueField;
		if ((vizDateOfIssueField = this.vizDateOfIssue) == null) {
			intValue = 0;
		} else {
			intValue = vizDateOfIssueField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField religionField;
		if ((religionField = this.religion) == null) {
			intValue = 0;
		} else {
			intValue = religionField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField faceField;
		if ((faceField = this.face) == null) {
			intValue = 0;
		} else {
			intValue = faceField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField documentDiscriminatorField;
		if ((documentDiscriminatorField = this.documentDiscriminator) == null) {
			intValue = 0;
		} else {
			intValue = documentDiscriminatorField.hashCode();
		}

		// mrz and mrzString are hashed in different places in the chain, each contributing
		// independently.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField mrzField;
		if ((mrzField = this.mrz) == null) {
			intValue = 0;
		} else {
			intValue = mrzField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField dateOfExpiryObjectField;
		if ((dateOfExpiryObjectField = this.dateOfExpiryObject) == null) {
			intValue = 0;
		} else {
			intValue = dateOfExpiryObjectField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField formattedDateOfBirthField;
		if ((formattedDateOfBirthField = this.formattedDateOfBirth) == null) {
			intValue = 0;
		} else {
			intValue = formattedDateOfBirthField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField issuingCountryCodeField;
		if ((issuingCountryCodeField = this.issuingCountryCode) == null) {
			intValue = 0;
		} else {
			intValue = issuingCountryCodeField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField countryField;
		if ((countryField = this.country) == null) {
			intValue = 0;
		} else {
			intValue = countryField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField cityNumberField;
		if ((cityNumberField = this.cityNumber) == null) {
			intValue = 0;
		} else {
			intValue = cityNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField fathersNameField;
		if ((fathersNameField = this.fathersName) == null) {
			intValue = 0;
		} else {
			intValue = fathersNameField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField documentNumberField;
		if ((documentNumberField = this.documentNumber) == null) {
			intValue = 0;
		} else {
			intValue = documentNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField dateOfRegistrationField;
		if ((dateOfRegistrationField = this.dateOfRegistration) == null) {
			intValue = 0;
		} else {
			intValue = dateOfRegistrationField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField officeField;
		if ((officeField = this.office) == null) {
			intValue = 0;
		} else {
			intValue = officeField.hashCode();
		}

		// workPermitNumber sits mid-chain here even though it is the last field declared; its
		// place in toString and its place here are unrelated.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField workPermitNumberField;
		if ((workPermitNumberField = this.workPermitNumber) == null) {
			intValue = 0;
		} else {
			intValue = workPermitNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField parishField;
		if ((parishField = this.parish) == null) {
			intValue = 0;
		} else {
			intValue = parishField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField familyNumberField;
		if ((familyNumberField = this.familyNumber) == null) {
			intValue = 0;
		} else {
			intValue = familyNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField employerField;
		if ((employerField = this.employer) == null) {
			intValue = 0;
		} else {
			intValue = employerField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField barcodeField;
		if ((barcodeField = this.barcode) == null) {
			intValue = 0;
		} else {
			intValue = barcodeField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField documentCategoryDefinitionField;
		if ((documentCategoryDefinitionField = this.documentCategoryDefinition) == null) {
			intValue = 0;
		} else {
			intValue = documentCategoryDefinitionField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField additionalInformationField;
		if ((additionalInformationField = this.additionalInformation) == null) {
			intValue = 0;
		} else {
			intValue = additionalInformationField.hashCode();
		}

		// additionalInformation, the unnumbered one, is hashed much later than its numbered
		// variants.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField dateOfExpiryField;
		if ((dateOfExpiryField = this.dateOfExpiry) == null) {
			intValue = 0;
		} else {
			intValue = dateOfExpiryField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField initialsField;
		if ((initialsField = this.initials) == null) {
			intValue = 0;
		} else {
			intValue = initialsField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField givenNamesField;
		if ((givenNamesField = this.givenNames) == null) {
			intValue = 0;
		} else {
			intValue = givenNamesField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField restrictionsField;
		if ((restrictionsField = this.restrictions) == null) {
			intValue = 0;
		} else {
			intValue = restrictionsField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField weightField;
		if ((weightField = this.weight) == null) {
			intValue = 0;
		} else {
			intValue = weightField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField duplicateField;
		if ((duplicateField = this.duplicate) == null) {
			intValue = 0;
		} else {
			intValue = duplicateField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField personalNumberField;
		if ((personalNumberField = this.personalNumber) == null) {
			intValue = 0;
		} else {
			intValue = personalNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField checkDigitDocumentNumberField;
		if ((checkDigitDocumentNumberField = this.checkDigitDocumentNumber) == null) {
			intValue = 0;
		} else {
			intValue = checkDigitDocumentNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField firstNameField;
		if ((firstNameField = this.firstName) == null) {
			intValue = 0;
		} else {
			intValue = firstNameField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField vizSurnameField;
		if ((vizSurnameField = this.vizSurname) == null) {
			intValue = 0;
		} else {
			intValue = vizSurnameField.hashCode();
		}

		// vizSurname is hashed separately from surname, so changing either changes the hash.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField previousTypeField;
		if ((previousTypeField = this.previousType) == null) {
			intValue = 0;
		} else {
			intValue = previousTypeField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField authorityField;
		if ((authorityField = this.authority) == null) {
			intValue = 0;
		} else {
			intValue = authorityField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField stateNumberField;
		if ((stateNumberField = this.stateNumber) == null) {
			intValue = 0;
		} else {
			intValue = stateNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField mrzStringField;
		if ((mrzStringField = this.mrzString) == null) {
			intValue = 0;
		} else {
			intValue = mrzStringField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField optionalDataField;
		if ((optionalDataField = this.optionalData) == null) {
			intValue = 0;
		} else {
			intValue = optionalDataField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField militaryRankField;
		if ((militaryRankField = this.militaryRank) == null) {
			intValue = 0;
		} else {
			intValue = militaryRankField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField documentTypeField;
		if ((documentTypeField = this.documentType) == null) {
			intValue = 0;
		} else {
			intValue = documentTypeField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField socialSecurityNumberField;
		if ((socialSecurityNumberField = this.socialSecurityNumber) == null) {
			intValue = 0;
		} else {
			intValue = socialSecurityNumberField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField vizAddressField;
		if ((vizAddressField = this.vizAddress) == null) {
			intValue = 0;
		} else {
			intValue = vizAddressField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField hologramField;
		if ((hologramField = this.hologram) == null) {
			intValue = 0;
		} else {
			intValue = hologramField.hashCode();
		}

		// Every step still ends with the multiply-by-31; only the very last field skips it.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField documentRegionDefinitionField;
		if ((documentRegionDefinitionField = this.documentRegionDefinition) == null) {
			intValue = 0;
		} else {
			intValue = documentRegionDefinitionField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField pseudonymField;
		if ((pseudonymField = this.pseudonym) == null) {
			intValue = 0;
		} else {
			intValue = pseudonymField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField durationField;
		if ((durationField = this.duration) == null) {
			intValue = 0;
		} else {
			intValue = durationField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField licenseTypeField;
		if ((licenseTypeField = this.licenseType) == null) {
			intValue = 0;
		} else {
			intValue = licenseTypeField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField hairField;
		if ((hairField = this.hair) == null) {
			intValue = 0;
		} else {
			intValue = hairField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField vizDateOfExpiryObjectField;
		if ((vizDateOfExpiryObjectField = this.vizDateOfExpiryObject) == null) {
			intValue = 0;
		} else {
			intValue = vizDateOfExpiryObjectField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField documentSideDefinitionField;
		if ((documentSideDefinitionField = this.documentSideDefinition) == null) {
			intValue = 0;
		} else {
			intValue = documentSideDefinitionField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField placeAndDateOfBirthField;
		if ((placeAndDateOfBirthField = this.placeAndDateOfBirth) == null) {
			intValue = 0;
		} else {
			intValue = placeAndDateOfBirthField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField parentsFirstNameField;
		if ((parentsFirstNameField = this.parentsFirstName) == null) {
			intValue = 0;
		} else {
			intValue = parentsFirstNameField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField fullNameField;
		if ((fullNameField = this.fullName) == null) {
			intValue = 0;
		} else {
			intValue = fullNameField.hashCode();
		}

		// Once the value has wrapped, the exact numbers cannot be predicted by hand, but they
		// repeat for the same field hashes in the same order.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField dateOfIssueField;
		if ((dateOfIssueField = this.dateOfIssue) == null) {
			intValue = 0;
		} else {
			intValue = dateOfIssueField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField educationalInstitutionField;
		if ((educationalInstitutionField = this.educationalInstitution) == null) {
			intValue = 0;
		} else {
			intValue = educationalInstitutionField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField allCheckDigitsValidField;
		if ((allCheckDigitsValidField = this.allCheckDigitsValid) == null) {
			intValue = 0;
		} else {
			intValue = allCheckDigitsValidField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField endorsementsField;
		if ((endorsementsField = this.endorsements) == null) {
			intValue = 0;
		} else {
			intValue = endorsementsField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField formattedDateOfIssueField;
		if ((formattedDateOfIssueField = this.formattedDateOfIssue) == null) {
			intValue = 0;
		} else {
			intValue = formattedDateOfIssueField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField folioField;
		if ((folioField = this.folio) == null) {
			intValue = 0;
		} else {
			intValue = folioField.hashCode();
		}

		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField checkDigitFinalField;
		if ((checkDigitFinalField = this.checkDigitFinal) == null) {
			intValue = 0;
		} else {
			intValue = checkDigitFinalField.hashCode();
		}

		// After this multiply the running value is ready for the final field, age, whose hash is
		// added without another multiplication.
		hashCode = (hashCode + intValue) * 31;
		UniversalIdResultField ageField;
		if ((ageField = this.age) == null) {
			intValue = 0;
		} else {
			intValue = ageField.hashCode();
		}

		// The last field, age, is added without the trailing multiplication, so its hash enters
		// with weight 1. For example, with every other field unchanged, an age hash of 7 instead
		// of 0 raises the result by exactly 7, before wrapping.
		hashCode += intValue;
		// Returns the wrapped total; with every field null it is the same value for every
		// instance, so empty results all land in one bucket.
		return hashCode;
	}

	/**
	 * Compares field by field in the same order hashCode uses and stops at the first difference.
	 * Fields are compared with UniversalIdResultField.equals, so equality is by entry value,
	 * though two identical references are accepted without calling that method.
	 */
	@Override
	public boolean equals(Object other) {
		// The identity check returns before any field is read, so an object equals itself even if
		// a field's own equals would not accept it.
		if (other == this) {
			return true;
		} else if (!(other instanceof IdResult)) {
			// instanceof is false for null, so equals(null) returns false here. Instances of
			// subclasses of IdResult also pass this test, because the check uses instanceof rather
			// than comparing classes.
			return false;
		} else {
			// The cast cannot fail after the instanceof check. The other object's private fields
			// are read directly, which Java allows within the same class.
			IdResult idResult = (IdResult) other;
			UniversalIdResultField initialsAndDateOfBirthField;
			UniversalIdResultField otherInitialsAndDateOfBirthField;
			// Same reference on both sides, including both null: the condition is false and the
			// next field is checked without calling equals. This side null and the other set:
			// returns false. This side set: the decision goes to this side's equals with the other
			// value, which may be null, so that case depends on UniversalIdResultField.equals.
			if ((initialsAndDateOfBirthField = this.initialsAndDateOfBirth) != (otherInitialsAndDateOfBirthField = idResult.initialsAndDateOfBirth) && (initialsAndDateOfBirthField == null || !initialsAndDateOfBirthField.equals(otherInitialsAndDateOfBirthField))) {
				// Returns at the first differing field, so the fields after it are never read.
				return false;
			} else {
				UniversalIdResultField occupationField;
				UniversalIdResultField otherOccupationField;
				// Both assignments in the condition always run, because both operands of != are
				// evaluated before the && is considered.
				if ((occupationField = this.occupation) != (otherOccupationField = idResult.occupation) && (occupationField == null || !occupationField.equals(otherOccupationField))) {
					return false;
				} else {
					UniversalIdResultField formattedDateOfExpiryField;
					UniversalIdResultField otherFormattedDateOfExpiryField;
					if ((formattedDateOfExpiryField = this.formattedDateOfExpiry) != (otherFormattedDateOfExpiryField = idResult.formattedDateOfExpiry) && (formattedDateOfExpiryField == null || !formattedDateOfExpiryField.equals(otherFormattedDateOfExpiryField))) {
						return false;
					} else {
						UniversalIdResultField vizDateOfBirthField;
						UniversalIdResultField otherVizDateOfBirthField;
						if ((vizDateOfBirthField = this.vizDateOfBirth) != (otherVizDateOfBirthField = idResult.vizDateOfBirth) && (vizDateOfBirthField == null || !vizDateOfBirthField.equals(otherVizDateOfBirthField))) {
							return false;
						} else {
							UniversalIdResultField vizDateOfExpiryField;
							UniversalIdResultField otherVizDateOfExpiryField;
							if ((vizDateOfExpiryField = this.vizDateOfExpiry) != (otherVizDateOfExpiryField = idResult.vizDateOfExpiry) && (vizDateOfExpiryField == null || !vizDateOfExpiryField.equals(otherVizDateOfExpiryField))) {
								return false;
							} else {
								UniversalIdResultField municipalityNumberField;
								UniversalIdResultField otherMunicipalityNumberField;
								if ((municipalityNumberField = this.municipalityNumber) != (otherMunicipalityNumberField = idResult.municipalityNumber) && (municipalityNumberField == null || !municipalityNumberField.equals(otherMunicipalityNumberField))) {
									return false;
								} else {
									UniversalIdResultField familyRelationField;
									UniversalIdResultField otherFamilyRelationField;
									if ((familyRelationField = this.familyRelation) != (otherFamilyRelationField = idResult.familyRelation) && (familyRelationField == null || !familyRelationField.equals(otherFamilyRelationField))) {
										return false;
									} else {
										UniversalIdResultField voterIdField;
										UniversalIdResultField otherVoterIdField;
										// Each nested level handles exactly one field; a new field
										// is added as one more level before the innermost return
										// true, with a matching step in hashCode.
										if ((voterIdField = this.voterId) != (otherVoterIdField = idResult.voterId) && (voterIdField == null || !voterIdField.equals(otherVoterIdField))) {
											return false;
										} else {
											UniversalIdResultField stateField;
											UniversalIdResultField otherStateField;
											if ((stateField = this.state) != (otherStateField = idResult.state) && (stateField == null || !stateField.equals(otherStateField))) {
												return false;
											} else {
												UniversalIdResultField heightField;
												UniversalIdResultField otherHeightField;
												if ((heightField = this.height) != (otherHeightField = idResult.height) && (heightField == null || !heightField.equals(otherHeightField))) {
													return false;
												} else {
													UniversalIdResultField vizDateOfBirthObjectField;
													UniversalIdResultField otherVizDateOfBirthObjectField;
													if ((vizDateOfBirthObjectField = this.vizDateOfBirthObject) != (otherVizDateOfBirthObjectField = idResult.vizDateOfBirthObject) && (vizDateOfBirthObjectField == null || !vizDateOfBirthObjectField.equals(otherVizDateOfBirthObjectField))) {
														return false;
													} else {
														UniversalIdResultField nationalityCountryCodeField;
														UniversalIdResultField otherNationalityCountryCodeField;
														if ((nationalityCountryCodeField = this.nationalityCountryCode) != (otherNationalityCountryCodeField = idResult.nationalityCountryCode) && (nationalityCountryCodeField == null || !nationalityCountryCodeField.equals(otherNationalityCountryCodeField))) {
															return false;
														} else {
															UniversalIdResultField additionalInformation3Field;
															UniversalIdResultField otherAdditionalInformation3Field;
															// The numbered variants are compared in the order 3,
															// 1, 2, matching hashCode; the order affects only
															// how early a mismatch returns.
															if ((additionalInformation3Field = this.additionalInformation3) != (otherAdditionalInformation3Field = idResult.additionalInformation3) && (additionalInformation3Field == null || !additionalInformation3Field.equals(otherAdditionalInformation3Field))) {
																return false;
															} else {
																UniversalIdResultField additionalInformation1Field;
																UniversalIdResultField otherAdditionalInformation1Field;
																if ((additionalInformation1Field = this.additionalInformation1) != (otherAdditionalInformation1Field = idResult.additionalInformation1) && (additionalInformation1Field == null || !additionalInformation1Field.equals(otherAdditionalInformation1Field))) {
																	return false;
																} else {
																	UniversalIdResultField additionalInformation2Field;
																	UniversalIdResultField otherAdditionalInformation2Field;
																	if ((additionalInformation2Field = this.additionalInformation2) != (otherAdditionalInformation2Field = idResult.additionalInformation2) && (additionalInformation2Field == null || !additionalInformation2Field.equals(otherAdditionalInformation2Field))) {
																		return false;
																	} else {
																		UniversalIdResultField documentVersionsDefinitionField;
																		UniversalIdResultField otherDocumentVersionsDefinitionField;
																		if ((documentVersionsDefinitionField = this.documentVersionsDefinition) != (otherDocumentVersionsDefinitionField = idResult.documentVersionsDefinition) && (documentVersionsDefinitionField == null || !documentVersionsDefinitionField.equals(otherDocumentVersionsDefinitionField))) {
																			return false;
																		} else {
																			UniversalIdResultField vizGivenNamesField;
																			UniversalIdResultField otherVizGivenNamesField;
																			if ((vizGivenNamesField = this.vizGivenNames) != (otherVizGivenNamesField = idResult.vizGivenNames) && (vizGivenNamesField == null || !vizGivenNamesField.equals(otherVizGivenNamesField))) {
																				return false;
																			} else {
																				UniversalIdResultField airportField;
																				UniversalIdResultField otherAirportField;
																				if ((airportField = this.airport) != (otherAirportField = idResult.airport) && (airportField == null || !airportField.equals(otherAirportField))) {
																					return false;
																				} else {
																					UniversalIdResultField dateOfBirthObjectField;
																					UniversalIdResultField otherDateOfBirthObjectField;
																					if ((dateOfBirthObjectField = this.dateOfBirthObject) != (otherDateOfBirthObjectField = idResult.dateOfBirthObject) && (dateOfBirthObjectField == null || !dateOfBirthObjectField.equals(otherDateOfBirthObjectField))) {
																						return false;
																					} else {
																						UniversalIdResultField headOfFamilyField;
																						UniversalIdResultField otherHeadOfFamilyField;
																						if ((headOfFamilyField = this.headOfFamily) != (otherHeadOfFamilyField = idResult.headOfFamily) && (headOfFamilyField == null || !headOfFamilyField.equals(otherHeadOfFamilyField))) {
																							return false;
																						} else {
																							UniversalIdResultField vizDateOfIssueObjectField;
																							UniversalIdResultField otherVizDateOfIssueObjectField;
																							// Same three-way check split over several lines. An
																							// unset vizDateOfIssueObject matches only another
																							// unset one.
																							if ((vizDateOfIssueObjectField = this.vizDateOfIssueObject)
																									!= (otherVizDateOfIssueObjectField = idResult.vizDateOfIssueObject)
																									&& (vizDateOfIssueObjectField == null || !vizDateOfIssueObjectField.equals(otherVizDateOfIssueObjectField))) {
																								return false;
																							} else {
																								UniversalIdResultField nationalityField;
																								UniversalIdResultField otherNationalityField;
																								if ((nationalityField = this.nationality) != (otherNationalityField = idResult.nationality) && (nationalityField == null || !nationalityField.equals(otherNationalityField))) {
																									return false;
																								} else {
																									UniversalIdResultField firstIssuedField;
																									UniversalIdResultField otherFirstIssuedField;
																									if ((firstIssuedField = this.firstIssued) != (otherFirstIssuedField = idResult.firstIssued) && (firstIssuedField == null || !firstIssuedField.equals(otherFirstIssuedField))) {
																										return false;
																									} else {
																										UniversalIdResultField mothersNameField;
																										UniversalIdResultField otherMothersNameField;
																										if ((mothersNameField = this.mothersName) != (otherMothersNameField = idResult.mothersName) && (mothersNameField == null || !mothersNameField.equals(otherMothersNameField))) {
																											return false;
																										} else {
																											UniversalIdResultField licenseClassField;
																											UniversalIdResultField otherLicenseClassField;
																											if ((licenseClassField = this.licenseClass) != (otherLicenseClassField = idResult.licenseClass) && (licenseClassField == null || !licenseClassField.equals(otherLicenseClassField))) {
																												return false;
																											} else {
																												UniversalIdResultField divisionNumberField;
																												UniversalIdResultField otherDivisionNumberField;
																												// Line breaks inside these conditions change
																												// nothing; each is still identity first, then a null
																												// guard, then the field's own equals.
																												if ((divisionNumberField = this.divisionNumber) != (otherDivisionNumberField = idResult.divisionNumber)
																														&& (divisionNumberField == null || !divisionNumberField.equals(otherDivisionNumberField))) {
																													return false;
																												} else {
																													UniversalIdResultField conditionsField;
																													UniversalIdResultField otherConditionsField;
																													if ((conditionsField = this.conditions) != (otherConditionsField = idResult.conditions)
																															&& (conditionsField == null || !conditionsField.equals(otherConditionsField))) {
																														return false;
																													} else {
																														UniversalIdResultField cardAccessNumberField;
																														UniversalIdResultField otherCardAccessNumberField;
																														if ((cardAccessNumberField = this.cardAccessNumber) != (otherCardAccessNumberField = idResult.cardAccessNumber)
																																&& (cardAccessNumberField == null || !cardAccessNumberField.equals(otherCardAccessNumberField))) {
																															return false;
																														} else {
																															UniversalIdResultField statusField;
																															UniversalIdResultField otherStatusField;
																															if ((statusField = this.status) != (otherStatusField = idResult.status)
																																	&& (statusField == null || !statusField.equals(otherStatusField))) {
																																return false;
																															} else {
																																UniversalIdResultField lastNameField;
																																UniversalIdResultField otherLastNameField;
																																if ((lastNameField = this.lastName) != (otherLastNameField = idResult.lastName)
																																		&& (lastNameField == null || !lastNameField.equals(otherLastNameField))) {
																																	return false;
																																} else {
																																	UniversalIdResultField signatureField;
																																	UniversalIdResultField otherSignatureField;
																																	if ((signatureField = this.signature) != (otherSignatureField = idResult.signature)
																																			&& (signatureField == null || !signatureField.equals(otherSignatureField))) {
																																		return false;
																																	} else {
																																		UniversalIdResultField checkDigitPersonalNumberField;
																																		UniversalIdResultField otherCheckDigitPersonalNumberField;
																																		// If checkDigitPersonalNumber is null on this side,
																																		// any non-null value on the other side makes the
																																		// results unequal at once.
																																		if ((checkDigitPersonalNumberField = this.checkDigitPersonalNumber) != (otherCheckDigitPersonalNumberField = idResult.checkDigitPersonalNumber)
																																				&& (checkDigitPersonalNumberField == null || !checkDigitPersonalNumberField.equals(otherCheckDigitPersonalNumberField))) {
																																			return false;
																																		} else {
																																			UniversalIdResultField degreeOfDisabilityField;
																																			UniversalIdResultField otherDegreeOfDisabilityField;
																																			if ((degreeOfDisabilityField = this.degreeOfDisability) != (otherDegreeOfDisabilityField = idResult.degreeOfDisability)
																																					&& (degreeOfDisabilityField == null || !degreeOfDisabilityField.equals(otherDegreeOfDisabilityField))) {
																																				return false;
																																			} else {
																																				UniversalIdResultField maidenNameField;
																																				UniversalIdResultField otherMaidenNameField;
																																				if ((maidenNameField = this.maidenName) != (otherMaidenNameField = idResult.maidenName)
																																						&& (maidenNameField == null || !maidenNameField.equals(otherMaidenNameField))) {
																																					return false;
																																				} else {
																																					UniversalIdResultField bloodTypeField;
																																					UniversalIdResultField otherBloodTypeField;
																																					if ((bloodTypeField = this.bloodType) != (otherBloodTypeField = idResult.bloodType)
																																							&& (bloodTypeField == null || !bloodTypeField.equals(otherBloodTypeField))) {
																																						return false;
																																					} else {
																																						UniversalIdResultField checkDigitDateOfBirthField;
																																						UniversalIdResultField otherCheckDigitDateOfBirthField;
																																						if ((checkDigitDateOfBirthField = this.checkDigitDateOfBirth) != (otherCheckDigitDateOfBirthField = idResult.checkDigitDateOfBirth)
																																								&& (checkDigitDateOfBirthField == null || !checkDigitDateOfBirthField.equals(otherCheckDigitDateOfBirthField))) {
																																							return false;
																																						} else {
																																							UniversalIdResultField eyesField;
																																							UniversalIdResultField otherEyesField;
																																							// Two results that hold the very same eyes entry
																																							// object pass without calling equals, which skips
																																							// the call for shared entries.
																																							if ((eyesField = this.eyes) != (otherEyesField = idResult.eyes) && (eyesField == null || !eyesField.equals(otherEyesField))) {
																																								return false;
																																							} else {
																																								UniversalIdResultField checkDigitDateOfExpiryField;
																																								UniversalIdResultField otherCheckDigitDateOfExpiryField;
																																								if ((checkDigitDateOfExpiryField = this.checkDigitDateOfExpiry) != (otherCheckDigitDateOfExpiryField = idResult.checkDigitDateOfExpiry)
																																										&& (checkDigitDateOfExpiryField == null || !checkDigitDateOfExpiryField.equals(otherCheckDigitDateOfExpiryField))) {
																																									return false;
																																								} else {
																																									UniversalIdResultField auditField;
																																									UniversalIdResultField otherAuditField;
																																									if ((auditField = this.audit) != (otherAuditField = idResult.audit) && (auditField == null || !auditField.equals(otherAuditField))) {
																																										return false;
																																									} else {
																																										UniversalIdResultField surnameField;
																																										UniversalIdResultField otherSurnameField;
																																										if ((surnameField = this.surname) != (otherSurnameField = idResult.surname) && (surnameField == null || !surnameField.equals(otherSurnameField))) {
																																											return false;
																																										} else {
																																											UniversalIdResultField placeOfBirthField;
																																											UniversalIdResultField otherPlaceOfBirthField;
																																											if ((placeOfBirthField = this.placeOfBirth) != (otherPlaceOfBirthField = idResult.placeOfBirth)
																																													&& (placeOfBirthField == null || !placeOfBirthField.equals(otherPlaceOfBirthField))) {
																																												return false;
																																											} else {
																																												UniversalIdResultField addressField;
																																												UniversalIdResultField otherAddressField;
																																												// address is compared only with address; a value
																																												// that moved into vizAddress still counts as a
																																												// difference.
																																												if ((addressField = this.address) != (otherAddressField = idResult.address) && (addressField == null || !addressField.equals(otherAddressField))) {
																																													return false;
																																												} else {
																																													UniversalIdResultField sexField;
																																													UniversalIdResultField otherSexField;
																																													if ((sexField = this.sex) != (otherSexField = idResult.sex) && (sexField == null || !sexField.equals(otherSexField))) {
																																														return false;
																																													} else {
																																														UniversalIdResultField documentTypeDefinitionField;
																																														UniversalIdResultField otherDocumentTypeDefinitionField;
																																														if ((documentTypeDefinitionField = this.documentTypeDefinition) != (otherDocumentTypeDefinitionField = idResult.documentTypeDefinition)
																																																&& (documentTypeDefinitionField == null || !documentTypeDefinitionField.equals(otherDocumentTypeDefinitionField))) {
																																															return false;
																																														} else {
																																															UniversalIdResultField dateOfBirthField;
																																															UniversalIdResultField otherDateOfBirthField;
																																															if ((dateOfBirthField = this.dateOfBirth) != (otherDateOfBirthField = idResult.dateOfBirth)
																																																	&& (dateOfBirthField == null || !dateOfBirthField.equals(otherDateOfBirthField))) {
																																																return false;
																																															} else {
																																																UniversalIdResultField mirrorNumberField;
																																																UniversalIdResultField otherMirrorNumberField;
																																																// A null guard on this side only: when this side is
																																																// null and the other is not, the guard returns false
																																																// without calling any method on null.
																																																if ((mirrorNumberField = this.mirrorNumber) != (otherMirrorNumberField = idResult.mirrorNumber)
																																																		&& (mirrorNumberField == null
																																																				|| !mirrorNumberField.equals(otherMirrorNumberField))) {
																																																	return false;
																																																} else {
																																																	UniversalIdResultField vizDateOfIssueField;
																																																	UniversalIdResultField otherVizDateOfIssueField;
																																																	if ((vizDateOfIssueField = this.vizDateOfIssue) != (otherVizDateOfIssueField = idResult.vizDateOfIssue)
																																																			&& (vizDateOfIssueField == null || !vizDateOfIssueField.equals(otherVizDateOfIssueField))) {
																																																		return false;
																																																	} else {
																																																		UniversalIdResultField religionField;
																																																		UniversalIdResultField otherReligionField;
																																																		if ((religionField = this.religion) != (otherReligionField = idResult.religion)
																																																				&& (religionField == null || !religionField.equals(otherReligionField))) {
																																																			return false;
																																																		} else {
																																																			UniversalIdResultField faceField;
																																																			UniversalIdResultField otherFaceField;
																																																			if ((faceField = this.face) != (otherFaceField = idResult.face) && (faceField == null || !faceField.equals(otherFaceField))) {
																																																				return false;
																																																			} else {
																																																				UniversalIdResultField documentDiscriminatorField;
																																																				UniversalIdResultField otherDocumentDiscriminatorField;
																																																				if ((documentDiscriminatorField = this.documentDiscriminator) != (otherDocumentDiscriminatorField = idResult.documentDiscriminator)
																																																						&& (documentDiscriminatorField == null || !documentDiscriminatorField.equals(otherDocumentDiscriminatorField))) {
																																																					return false;
																																																				} else {
																																																					UniversalIdResultField mrzField;
																																																					UniversalIdResultField otherMrzField;
																																																					// mrz and mrzString are compared at different
																																																					// depths, each on its own terms.
																																																					if ((mrzField = this.mrz) != (otherMrzField = idResult.mrz) && (mrzField == null || !mrzField.equals(otherMrzField))) {
																																																						return false;
																																																					} else {
																																																						UniversalIdResultField dateOfExpiryObjectField;
																																																						UniversalIdResultField otherDateOfExpiryObjectField;
																																																						if ((dateOfExpiryObjectField = this.dateOfExpiryObject) != (otherDateOfExpiryObjectField = idResult.dateOfExpiryObject)
																																																								&& (dateOfExpiryObjectField == null || !dateOfExpiryObjectField.equals(otherDateOfExpiryObjectField))) {
																																																							return false;
																																																						} else {
																																																							UniversalIdResultField formattedDateOfBirthField;
																																																							UniversalIdResultField otherFormattedDateOfBirthField;
																																																							if ((formattedDateOfBirthField = this.formattedDateOfBirth) != (otherFormattedDateOfBirthField = idResult.formattedDateOfBirth)
																																																									&& (formattedDateOfBirthField == null || !formattedDateOfBirthField.equals(otherFormattedDateOfBirthField))) {
																																																								return false;
																																																							} else {
																																																								UniversalIdResultField issuingCountryCodeField;
																																																								UniversalIdResultField otherIssuingCountryCodeField;
																																																								if ((issuingCountryCodeField = this.issuingCountryCode) != (otherIssuingCountryCodeField = idResult.issuingCountryCode)
																																																										&& (issuingCountryCodeField == null || !issuingCountryCodeField.equals(otherIssuingCountryCodeField))) {
																																																									return false;
																																																								} else {
																																																									UniversalIdResultField countryField;
																																																									UniversalIdResultField otherCountryField;
																																																									if ((countryField = this.country) != (otherCountryField = idResult.country)
																																																											&& (countryField == null || !countryField.equals(otherCountryField))) {
																																																										return false;
																																																									} else {
																																																										UniversalIdResultField cityNumberField;
																																																										UniversalIdResultField otherCityNumberField;
																																																										if ((cityNumberField = this.cityNumber) != (otherCityNumberField = idResult.cityNumber)
																																																												&& (cityNumberField == null || !cityNumberField.equals(otherCityNumberField))) {
																																																											return false;
																																																										} else {
																																																											UniversalIdResultField fathersNameField;
																																																											UniversalIdResultField otherFathersNameField;
																																																											if ((fathersNameField = this.fathersName) != (otherFathersNameField = idResult.fathersName)
																																																													&& (fathersNameField == null || !fathersNameField.equals(otherFathersNameField))) {
																																																												return false;
																																																											} else {
																																																												UniversalIdResultField documentNumberField;
																																																												UniversalIdResultField otherDocumentNumberField;
																																																												// A documentNumber mismatch returns false even when
																																																												// every other field compared so far agreed.
																																																												if ((documentNumberField = this.documentNumber) != (otherDocumentNumberField = idResult.documentNumber)
																																																														&& (documentNumberField == null || !documentNumberField.equals(otherDocumentNumberField))) {
																																																													return false;
																																																												} else {
																																																													UniversalIdResultField dateOfRegistrationField;
																																																													UniversalIdResultField otherDateOfRegistrationField;
																																																													if ((dateOfRegistrationField = this.dateOfRegistration) != (otherDateOfRegistrationField = idResult.dateOfRegistration)
																																																															&& (dateOfRegistrationField == null || !dateOfRegistrationField.equals(otherDateOfRegistrationField))) {
																																																														return false;
																																																													} else {
																																																														UniversalIdResultField officeField;
																																																														UniversalIdResultField otherOfficeField;
																																																														if ((officeField = this.office) != (otherOfficeField = idResult.office)
																																																																&& (officeField == null || !officeField.equals(otherOfficeField))) {
																																																															return false;
																																																														} else {
																																																															UniversalIdResultField workPermitNumberField;
																																																															UniversalIdResultField otherWorkPermitNumberField;
																																																															// Same pattern for workPermitNumber, which sits
																																																															// mid-chain here, unlike its last place in toString.
																																																															if ((workPermitNumberField = this.workPermitNumber) != (otherWorkPermitNumberField = idResult.workPermitNumber)
																																																																	&& (workPermitNumberField == null
																																																																			|| !workPermitNumberField.equals(otherWorkPermitNumberField))) {
																																																																return false;
																																																															} else {
																																																																UniversalIdResultField parishField;
																																																																UniversalIdResultField otherParishField;
																																																																if ((parishField = this.parish) != (otherParishField = idResult.parish)
																																																																		&& (parishField == null
																																																																		|| !parishField.equals(otherParishField))) {
																																																																	return false;
																																																																} else {
																																																																	UniversalIdResultField familyNumberField;
																																																																	UniversalIdResultField otherFamilyNumberField;
																																																																	if ((familyNumberField = this.familyNumber) != (otherFamilyNumberField = idResult.familyNumber)
																																																																			&& (familyNumberField == null
																																																																			|| !familyNumberField.equals(otherFamilyNumberField))) {
																																																																		return false;
																																																																	} else {
																																																																		UniversalIdResultField employerField;
																																																																		UniversalIdResultField otherEmployerField;
																																																																		if ((employerField = this.employer) != (otherEmployerField = idResult.employer)
																																																																				&& (employerField == null
																																																																				|| !employerField.equals(otherEmployerField))) {
																																																																			return false;
																																																																		} else {
																																																																			UniversalIdResultField barcodeField;
																																																																			UniversalIdResultField otherBarcodeField;
																																																																			if ((barcodeField = this.barcode) != (otherBarcodeField = idResult.barcode)
																																																																					&& (barcodeField == null
																																																																					|| !barcodeField.equals(otherBarcodeField))) {
																																																																				return false;
																																																																			} else {
																																																																				UniversalIdResultField documentCategoryDefinitionField;
																																																																				UniversalIdResultField otherDocumentCategoryDefinitionField;
																																																																				if ((documentCategoryDefinitionField = this.documentCategoryDefinition) != (otherDocumentCategoryDefinitionField = idResult.documentCategoryDefinition)
																																																																						&& (documentCategoryDefinitionField == null
																																																																						|| !documentCategoryDefinitionField.equals(otherDocumentCategoryDefinitionField))) {
																																																																					return false;
																																																																				} else {
																																																																					UniversalIdResultField additionalInformationField;
																																																																					UniversalIdResultField otherAdditionalInformationField;
																																																																					// The unnumbered additionalInformation is compared
																																																																					// well after the numbered ones, matching its place
																																																																					// in hashCode.
																																																																					if ((additionalInformationField = this.additionalInformation) != (otherAdditionalInformationField = idResult.additionalInformation)
																																																																							&& (additionalInformationField == null
																																																																							|| !additionalInformationField.equals(otherAdditionalInformationField))) {
																																																																						return false;
																																																																					} else {
																																																																						UniversalIdResultField dateOfExpiryField;
																																																																						UniversalIdResultField otherDateOfExpiryField;
																																																																						if ((dateOfExpiryField = this.dateOfExpiry) != (otherDateOfExpiryField = idResult.dateOfExpiry)
																																																																								&& (dateOfExpiryField == null
																																																																								|| !dateOfExpiryField.equals(otherDateOfExpiryField))) {
																																																																							return false;
																																																																						} else {
																																																																							UniversalIdResultField initialsField;
																																																																							UniversalIdResultField otherInitialsField;
																																																																							if ((initialsField = this.initials) != (otherInitialsField = idResult.initials)
																																																																									&& (initialsField == null
																																																																									|| !initialsField.equals(otherInitialsField))) {
																																																																								return false;
																																																																							} else {
																																																																								UniversalIdResultField givenNamesField;
																																																																								UniversalIdResultField otherGivenNamesField;
																																																																								if ((givenNamesField = this.givenNames) != (otherGivenNamesField = idResult.givenNames)
																																																																										&& (givenNamesField == null
																																																																										|| !givenNamesField.equals(otherGivenNamesField))) {
																																																																									return false;
																																																																								} else {
																																																																									UniversalIdResultField restrictionsField;
																																																																									UniversalIdResultField otherRestrictionsField;
																																																																									if ((restrictionsField = this.restrictions) != (otherRestrictionsField = idResult.restrictions)
																																																																											&& (restrictionsField == null
																																																																											|| !restrictionsField.equals(otherRestrictionsField))) {
																																																																										return false;
																																																																									} else {
																																																																										UniversalIdResultField weightField;
																																																																										UniversalIdResultField otherWeightField;
																																																																										// Each level declares its own pair of locals, so
																																																																										// renaming one field means updating both locals and
																																																																										// both field references in this condition.
																																																																										if ((weightField = this.weight) != (otherWeightField = idResult.weight)
																																																																												&& (weightField == null
																																																																												|| !weightField.equals(otherWeightField))) {
																																																																											return false;
																																																																										} else {
																																																																											UniversalIdResultField duplicateField;
																																																																											UniversalIdResultField otherDuplicateField;
																																																																											if ((duplicateField = this.duplicate) != (otherDuplicateField = idResult.duplicate)
																																																																													&& (duplicateField == null
																																																																													|| !duplicateField.equals(otherDuplicateField))) {
																																																																												return false;
																																																																											} else {
																																																																												UniversalIdResultField personalNumberField;
																																																																												UniversalIdResultField otherPersonalNumberField;
																																																																												if ((personalNumberField = this.personalNumber) != (otherPersonalNumberField = idResult.personalNumber)
																																																																														&& (personalNumberField == null
																																																																														|| !personalNumberField.equals(otherPersonalNumberField))) {
																																																																													return false;
																																																																												} else {
																																																																													UniversalIdResultField checkDigitDocumentNumberField;
																																																																													UniversalIdResultField otherCheckDigitDocumentNumberField;
																																																																													if ((checkDigitDocumentNumberField = this.checkDigitDocumentNumber) != (otherCheckDigitDocumentNumberField = idResult.checkDigitDocumentNumber)
																																																																															&& (checkDigitDocumentNumberField == null
																																																																															|| !checkDigitDocumentNumberField.equals(otherCheckDigitDocumentNumberField))) {
																																																																														return false;
																																																																													} else {
																																																																														UniversalIdResultField firstNameField;
																																																																														UniversalIdResultField otherFirstNameField;
																																																																														if ((firstNameField = this.firstName) != (otherFirstNameField = idResult.firstName)
																																																																																&& (firstNameField == null
																																																																																|| !firstNameField.equals(otherFirstNameField))) {
																																																																															return false;
																																																																														} else {
																																																																															UniversalIdResultField vizSurnameField;
																																																																															UniversalIdResultField otherVizSurnameField;
																																																																															// vizSurname and surname are independent here;
																																																																															// results whose surnames agree but whose vizSurname
																																																																															// differs are unequal.
																																																																															if ((vizSurnameField = this.vizSurname) != (otherVizSurnameField = idResult.vizSurname)
																																																																																	&& (vizSurnameField == null
																																																																																	|| !vizSurnameField.equals(otherVizSurnameField))) {
																																																																																return false;
																																																																															} else {
																																																																																UniversalIdResultField previousTypeField;
																																																																																UniversalIdResultField otherPreviousTypeField;
																																																																																if ((previousTypeField = this.previousType) != (otherPreviousTypeField = idResult.previousType)
																																																																																		&& (previousTypeField == null
																																																																																		|| !previousTypeField.equals(otherPreviousTypeField))) {
																																																																																	return false;
																																																																																} else {
																																																																																	UniversalIdResultField authorityField;
																																																																																	UniversalIdResultField otherAuthorityField;
																																																																																	if ((authorityField = this.authority) != (otherAuthorityField = idResult.authority)
																																																																																			&& (authorityField == null
																																																																																			|| !authorityField.equals(otherAuthorityField))) {
																																																																																		return false;
																																																																																	} else {
																																																																																		UniversalIdResultField stateNumberField;
																																																																																		UniversalIdResultField otherStateNumberField;
																																																																																		if ((stateNumberField = this.stateNumber) != (otherStateNumberField = idResult.stateNumber)
																																																																																				&& (stateNumberField == null
																																																																																				|| !stateNumberField.equals(otherStateNumberField))) {
																																																																																			return false;
																																																																																		} else {
																																																																																			UniversalIdResultField mrzStringField;
																																																																																			UniversalIdResultField otherMrzStringField;
																																																																																			// mrzString is compared on its own; a result
																																																																																			// carrying it under mrz instead is not equal.
																																																																																			if ((mrzStringField = this.mrzString) != (otherMrzStringField = idResult.mrzString)
																																																																																					&& (mrzStringField == null
																																																																																					|| !mrzStringField.equals(otherMrzStringField))) {
																																																																																				return false;
																																																																																			} else {
																																																																																				UniversalIdResultField optionalDataField;
																																																																																				UniversalIdResultField otherOptionalDataField;
																																																																																				if ((optionalDataField = this.optionalData) != (otherOptionalDataField = idResult.optionalData)
																																																																																						&& (optionalDataField == null
																																																																																						|| !optionalDataField.equals(otherOptionalDataField))) {
																																																																																					return false;
																																																																																				} else {
																																																																																					UniversalIdResultField militaryRankField;
																																																																																					UniversalIdResultField otherMilitaryRankField;
																																																																																					if ((militaryRankField = this.militaryRank) != (otherMilitaryRankField = idResult.militaryRank)
																																																																																							&& (militaryRankField == null
																																																																																							|| !militaryRankField.equals(otherMilitaryRankField))) {
																																																																																						return false;
																																																																																					} else {
																																																																																						UniversalIdResultField documentTypeField;
																																																																																						UniversalIdResultField otherDocumentTypeField;
																																																																																						if ((documentTypeField = this.documentType) != (otherDocumentTypeField = idResult.documentType)
																																																																																								&& (documentTypeField == null
																																																																																								|| !documentTypeField.equals(otherDocumentTypeField))) {
																																																																																							return false;
																																																																																						} else {
																																																																																							UniversalIdResultField socialSecurityNumberField;
																																																																																							UniversalIdResultField otherSocialSecurityNumberField;
																																																																																							// Compared like any other entry, with no special
																																																																																							// treatment for what it holds.
																																																																																							if ((socialSecurityNumberField = this.socialSecurityNumber) != (otherSocialSecurityNumberField = idResult.socialSecurityNumber)
																																																																																									&& (socialSecurityNumberField == null
																																																																																									|| !socialSecurityNumberField.equals(otherSocialSecurityNumberField))) {
																																																																																								return false;
																																																																																							} else {
																																																																																								UniversalIdResultField vizAddressField;
																																																																																								UniversalIdResultField otherVizAddressField;
																																																																																								if ((vizAddressField = this.vizAddress) != (otherVizAddressField = idResult.vizAddress)
																																																																																										&& (vizAddressField == null
																																																																																										|| !vizAddressField.equals(otherVizAddressField))) {
																																																																																									return false;
																																																																																								} else {
																																																																																									UniversalIdResultField hologramField;
																																																																																									UniversalIdResultField otherHologramField;
																																																																																									if ((hologramField = this.hologram) != (otherHologramField = idResult.hologram)
																																																																																											&& (hologramField == null
																																																																																											|| !hologramField.equals(otherHologramField))) {
																																																																																										return false;
																																																																																									} else {
																																																																																										UniversalIdResultField documentRegionDefinitionField;
																																																																																										UniversalIdResultField otherDocumentRegionDefinitionField;
																																																																																										if ((documentRegionDefinitionField = this.documentRegionDefinition) != (otherDocumentRegionDefinitionField = idResult.documentRegionDefinition)
																																																																																												&& (documentRegionDefinitionField == null
																																																																																												|| !documentRegionDefinitionField.equals(otherDocumentRegionDefinitionField))) {
																																																																																											return false;
																																																																																										} else {
																																																																																											UniversalIdResultField pseudonymField;
																																																																																											UniversalIdResultField otherPseudonymField;
																																																																																											// Nesting depth grows by one level per field, so
																																																																																											// each new field indents one step further here.
																																																																																											if ((pseudonymField = this.pseudonym) != (otherPseudonymField = idResult.pseudonym)
																																																																																													&& (pseudonymField == null
																																																																																													|| !pseudonymField.equals(otherPseudonymField))) {
																																																																																												return false;
																																																																																											} else {
																																																																																												UniversalIdResultField durationField;
																																																																																												UniversalIdResultField otherDurationField;
																																																																																												if ((durationField = this.duration) != (otherDurationField = idResult.duration)
																																																																																														&& (durationField == null
																																																																																														|| !durationField.equals(otherDurationField))) {
																																																																																													return false;
																																																																																												} else {
																																																																																													UniversalIdResultField licenseTypeField;
																																																																																													UniversalIdResultField otherLicenseTypeField;
																																																																																													if ((licenseTypeField = this.licenseType) != (otherLicenseTypeField = idResult.licenseType)
																																																																																															&& (licenseTypeField == null
																																																																																															|| !licenseTypeField.equals(otherLicenseTypeField))) {
																																																																																														return false;
																																																																																													} else {
																																																																																														UniversalIdResultField hairField;
																																																																																														UniversalIdResultField otherHairField;
																																																																																														if ((hairField = this.hair) != (otherHairField = idResult.hair)
																																																																																																&& (hairField == null
																																																																																																|| !hairField.equals(otherHairField))) {
																																																																																															return false;
																																																																																														} else {
																																																																																															UniversalIdResultField vizDateOfExpiryObjectField;
																																																																																															UniversalIdResultField otherVizDateOfExpiryObjectField;
																																																																																															// vizDateOfExpiryObject is compared separately from
																																																																																															// vizDateOfExpiry, which was checked near the start.
																																																																																															if ((vizDateOfExpiryObjectField = this.vizDateOfExpiryObject) != (otherVizDateOfExpiryObjectField = idResult.vizDateOfExpiryObject)
																																																																																																	&& (vizDateOfExpiryObjectField == null
																																																																																																	|| !vizDateOfExpiryObjectField.equals(otherVizDateOfExpiryObjectField))) {
																																																																																																return false;
																																																																																															} else {
																																																																																																UniversalIdResultField documentSideDefinitionField;
																																																																																																UniversalIdResultField otherDocumentSideDefinitionField;
																																																																																																if ((documentSideDefinitionField = this.documentSideDefinition) != (otherDocumentSideDefinitionField = idResult.documentSideDefinition)
																																																																																																		&& (documentSideDefinitionField == null
																																																																																																		|| !documentSideDefinitionField.equals(otherDocumentSideDefinitionField))) {
																																																																																																	return false;
																																																																																																} else {
																																																																																																	UniversalIdResultField placeAndDateOfBirthField;
																																																																																																	UniversalIdResultField otherPlaceAndDateOfBirthField;
																																																																																																	// An unset placeAndDateOfBirth matches only another
																																																																																																	// unset one; a combined value is not compared with
																																																																																																	// placeOfBirth or dateOfBirth.
																																																																																																	if ((placeAndDateOfBirthField = this.placeAndDateOfBirth)
																																																																																																			!= (otherPlaceAndDateOfBirthField = idResult.placeAndDateOfBirth)
																																																																																																			&& (placeAndDateOfBirthField == null
																																																																																																			|| !placeAndDateOfBirthField.equals(otherPlaceAndDateOfBirthField))) {
																																																																																																		return false;
																																																																																																	} else {
																																																																																																		UniversalIdResultField parentsFirstNameField;
																																																																																																		UniversalIdResultField otherParentsFirstNameField;
																																																																																																		if ((parentsFirstNameField = this.parentsFirstName) != (otherParentsFirstNameField = idResult.parentsFirstName)
																																																																																																				&& (parentsFirstNameField == null || !parentsFirstNameField.equals(otherParentsFirstNameField))) {
																																																																																																			return false;
																																																																																																		} else {
																																																																																																			UniversalIdResultField fullNameField;
																																																																																																			UniversalIdResultField otherFullNameField;
																																																																																																			if ((fullNameField = this.fullName) != (otherFullNameField = idResult.fullName)
																																																																																																					&& (fullNameField == null || !fullNameField.equals(otherFullNameField))) {
																																																																																																				return false;
																																																																																																			} else {
																																																																																																				UniversalIdResultField dateOfIssueField;
																																																																																																				UniversalIdResultField otherDateOfIssueField;
																																																																																																				if ((dateOfIssueField = this.dateOfIssue) != (otherDateOfIssueField = idResult.dateOfIssue)
																																																																																																						&& (dateOfIssueField == null
																																																																																																						|| !dateOfIssueField.equals(otherDateOfIssueField))) {
																																																																																																					return false;
																																																																																																				} else {
																																																																																																					UniversalIdResultField educationalInstitutionField;
																																																																																																					UniversalIdResultField otherEducationalInstitutionField;
																																																																																																					// Same identity, null-guard and equals sequence; the
																																																																																																					// line break before != is only formatting.
																																																																																																					if ((educationalInstitutionField = this.educationalInstitution)
																																																																																																							!= (otherEducationalInstitutionField = idResult.educationalInstitution) && (educationalInstitutionField == null
																																																																																																							|| !educationalInstitutionField.equals(otherEducationalInstitutionField))) {
																																																																																																						return false;
																																																																																																					} else {
																																																																																																						UniversalIdResultField allCheckDigitsValidField;
																																																																																																						UniversalIdResultField otherAllCheckDigitsValidField;
																																																																																																						if ((allCheckDigitsValidField = this.allCheckDigitsValid) != (otherAllCheckDigitsValidField = idResult.allCheckDigitsValid)
																																																																																																								&& (allCheckDigitsValidField == null
																																																																																																								|| !allCheckDigitsValidField.equals(otherAllCheckDigitsValidField))) {
																																																																																																							return false;
																																																																																																						} else {
																																																																																																							UniversalIdResultField endorsementsField;
																																																																																																							UniversalIdResultField otherEndorsementsField;
																																																																																																							if ((endorsementsField = this.endorsements) != (otherEndorsementsField = idResult.endorsements)
																																																																																																									&& (endorsementsField == null || !endorsementsField.equals(otherEndorsementsField))) {
																																																																																																								return false;
																																																																																																							} else {
																																																																																																								UniversalIdResultField formattedDateOfIssueField;
																																																																																																								UniversalIdResultField otherFormattedDateOfIssueField;
																																																																																																								if ((formattedDateOfIssueField = this.formattedDateOfIssue) != (otherFormattedDateOfIssueField = idResult.formattedDateOfIssue)
																																																																																																										&& (formattedDateOfIssueField == null
																																																																																																										|| !formattedDateOfIssueField.equals(otherFormattedDateOfIssueField))) {
																																																																																																									return false;
																																																																																																								} else {
																																																																																																									UniversalIdResultField folioField;
																																																																																																									UniversalIdResultField otherFolioField;
																																																																																																									if ((folioField = this.folio) != (otherFolioField = idResult.folio)
																																																																																																											&& (folioField == null || !folioField.equals(otherFolioField))) {
																																																																																																										return false;
																																																																																																									} else {
																																																																																																										UniversalIdResultField checkDigitFinalField;
																																																																																																										UniversalIdResultField otherCheckDigitFinalField;
																																																																																																										// checkDigitFinal is the second-to-last step,
																																																																																																										// matching its place in hashCode just before age.
																																																																																																										if ((checkDigitFinalField = this.checkDigitFinal) != (otherCheckDigitFinalField = idResult.checkDigitFinal)
																																																																																																												&& (checkDigitFinalField == null
																																																																																																												|| !checkDigitFinalField.equals(otherCheckDigitFinalField))) {
																																																																																																											return false;
																																																																																																										} else {
																																																																																																											UniversalIdResultField ageField;
																																																																																																											UniversalIdResultField otherAgeField;
																																																																																																											// age is the final check, matching the last step of
																																																																																																											// hashCode; if it passes, every field has matched.
																																																																																																											if ((ageField = this.age) != (otherAgeField = idResult.age) && (ageField == null || !ageField.equals(otherAgeField))) {
																																																																																																												return false;
																																																																																																											} else {
																																																																																																												// Reached only after every field matched by
																																																																																																												// reference or by equals, so two results with all
																																																																																																												// fields null are equal.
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
