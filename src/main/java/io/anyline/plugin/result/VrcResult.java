/*
 * Holds one set of vehicle registration certificate read-out values, stored in nineteen nullable
 * VehicleRegistrationCertificateResultField properties that Moshi binds to JSON keys of the same
 * names. Callers fill an instance through the setters or JSON binding and read it back through the
 * getters; no call order is required and all state sits in the instance's own fields. toString,
 * hashCode and equals each visit all nineteen fields and treat null as a value of its own: it
 * prints as "<null>", hashes as 0 and equals only another null. toString walks the fields in
 * declaration order, while hashCode and equals share a different order.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class VrcResult implements Serializable {

    /**
     * Fixed stream identifier checked on deserialization. Keep it unchanged while fields are only
     * added, so older serialized instances still load; changing it makes every stored stream
     * unreadable by this class.
     */
    private static final long serialVersionUID = -4707078770759622702L;

    @Json(name = "documentNumber")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField documentNumber;

    @Json(name = "licensePlate")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField licensePlate;

    @Json(name = "lastName")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField lastName;

    @Json(name = "firstName")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField firstName;

    @Json(name = "address")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField address;

    @Json(name = "firstIssued")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField firstIssued;

    @Json(name = "formattedFirstIssued")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField formattedFirstIssued;

    @Json(name = "manufacturerCode")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField manufacturerCode;

    @Json(name = "vehicleTypeCode")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField vehicleTypeCode;

    @Json(name = "vehicleIdentificationNumber")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField vehicleIdentificationNumber;

    @Json(name = "brand")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField brand;

    @Json(name = "vehicleType")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField vehicleType;

    @Json(name = "displacement")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField displacement;

    @Json(name = "tire")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField tire;

    /**
     * The five properties ending in Definition hold the same field type as the printed values
     * above them. Every method here treats them exactly like the others, with no special handling.
     */
    @Json(name = "documentRegionDefinition")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField documentRegionDefinition;

    @Json(name = "documentCategoryDefinition")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField documentCategoryDefinition;

    @Json(name = "documentTypeDefinition")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField documentTypeDefinition;

    @Json(name = "documentVersionsDefinition")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField documentVersionsDefinition;

    @Json(name = "documentSideDefinition")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResultField documentSideDefinition;

    /**
     * Each getter returns the stored reference directly, with no copy and no default, so it
     * returns null whenever the property was never set or was missing from the JSON.
     */
    public VehicleRegistrationCertificateResultField getDocumentNumber() {
        return documentNumber;
    }

    /**
     * Each setter stores the given reference as-is, null included. Changing a nested object later
     * after passing it in also changes this instance's toString, hashCode and equals.
     */
    public void setDocumentNumber(VehicleRegistrationCertificateResultField documentNumber) {
        this.documentNumber = documentNumber;
    }

    public VehicleRegistrationCertificateResultField getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(VehicleRegistrationCertificateResultField licensePlate) {
        this.licensePlate = licensePlate;
    }

    public VehicleRegistrationCertificateResultField getLastName() {
        return lastName;
    }

    public void setLastName(VehicleRegistrationCertificateResultField lastName) {
        this.lastName = lastName;
    }

    public VehicleRegistrationCertificateResultField getFirstName() {
        return firstName;
    }

    public void setFirstName(VehicleRegistrationCertificateResultField firstName) {
        this.firstName = firstName;
    }

    public VehicleRegistrationCertificateResultField getAddress() {
        return address;
    }

    public void setAddress(VehicleRegistrationCertificateResultField address) {
        this.address = address;
    }

    public VehicleRegistrationCertificateResultField getFirstIssued() {
        return firstIssued;
    }

    public void setFirstIssued(VehicleRegistrationCertificateResultField firstIssued) {
        this.firstIssued = firstIssued;
    }

    public VehicleRegistrationCertificateResultField getFormattedFirstIssued() {
        return formattedFirstIssued;
    }

    public void setFormattedFirstIssued(VehicleRegistrationCertificateResultField formattedFirstIssued) {
        this.formattedFirstIssued = formattedFirstIssued;
    }

    public VehicleRegistrationCertificateResultField getManufacturerCode() {
        return manufacturerCode;
    }

    public void setManufacturerCode(VehicleRegistrationCertificateResultField manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public VehicleRegistrationCertificateResultField getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(VehicleRegistrationCertificateResultField vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public VehicleRegistrationCertificateResultField getVehicleIdentificationNumber() {
        return vehicleIdentificationNumber;
    }

    public void setVehicleIdentificationNumber(VehicleRegistrationCertificateResultField vehicleIdentificationNumber) {
        this.vehicleIdentificationNumber = vehicleIdentificationNumber;
    }

    public VehicleRegistrationCertificateResultField getBrand() {
        return brand;
    }

    public void setBrand(VehicleRegistrationCertificateResultField brand) {
        this.brand = brand;
    }

    public VehicleRegistrationCertificateResultField getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleRegistrationCertificateResultField vehicleType) {
        this.vehicleType = vehicleType;
    }

    public VehicleRegistrationCertificateResultField getDisplacement() {
        return displacement;
    }

    public void setDisplacement(VehicleRegistrationCertificateResultField displacement) {
        this.displacement = displacement;
    }

    public VehicleRegistrationCertificateResultField getTire() {
        return tire;
    }

    public void setTire(VehicleRegistrationCertificateResultField tire) {
        this.tire = tire;
    }

    public VehicleRegistrationCertificateResultField getDocumentRegionDefinition() {
        return documentRegionDefinition;
    }

    public void setDocumentRegionDefinition(VehicleRegistrationCertificateResultField documentRegionDefinition) {
        this.documentRegionDefinition = documentRegionDefinition;
    }

    public VehicleRegistrationCertificateResultField getDocumentCategoryDefinition() {
        return documentCategoryDefinition;
    }

    public void setDocumentCategoryDefinition(VehicleRegistrationCertificateResultField documentCategoryDefinition) {
        this.documentCategoryDefinition = documentCategoryDefinition;
    }

    public VehicleRegistrationCertificateResultField getDocumentTypeDefinition() {
        return documentTypeDefinition;
    }

    public void setDocumentTypeDefinition(VehicleRegistrationCertificateResultField documentTypeDefinition) {
        this.documentTypeDefinition = documentTypeDefinition;
    }

    public VehicleRegistrationCertificateResultField getDocumentVersionsDefinition() {
        return documentVersionsDefinition;
    }

    public void setDocumentVersionsDefinition(VehicleRegistrationCertificateResultField documentVersionsDefinition) {
        this.documentVersionsDefinition = documentVersionsDefinition;
    }

    public VehicleRegistrationCertificateResultField getDocumentSideDefinition() {
        return documentSideDefinition;
    }

    public void setDocumentSideDefinition(VehicleRegistrationCertificateResultField documentSideDefinition) {
        this.documentSideDefinition = documentSideDefinition;
    }

    /**
     * Builds a text form: a class header from ClassHeaderWriter, '@', this object's identity hash
     * in hex, then '[' and name=value pairs in declaration order, separated by commas. Because the
     * identity hash is used, two equal instances still print differently.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header is written into sb by the helper, and the chained appends go onto the object
        // that call returns. The hex part comes from System.identityHashCode, not from the
        // overridden hashCode below.
        ClassHeaderWriter.appendClassName(VrcResult.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("documentNumber");
        sb.append('=');
        // The temporaries are typed Object so each can hold either the field's value or the
        // "<null>" String placeholder. Each field is read once into its local before it is tested
        // and appended.
        Object tmpDocumentNumber;
        // A null field is replaced by the literal "<null>". For example, an unset documentNumber
        // renders as documentNumber=<null>, so an absent value can be told apart from a field
        // whose own text is empty.
        if (((tmpDocumentNumber = this.documentNumber) == null)) {
            tmpDocumentNumber = "<null>" ;
        }
        // Appending the Object calls the field's own toString for non-null values, so the nested
        // class decides how each value looks inside the brackets.
        sb.append(tmpDocumentNumber);
        // Each pair, including the one before documentSideDefinition, is followed by a comma. The
        // final value is written through a different path below so the output can close with ']'.
        sb.append(',');
        sb.append("licensePlate");
        sb.append('=');
        Object tmpLicensePlate;
        if (((tmpLicensePlate = this.licensePlate) == null))  {
            tmpLicensePlate = "<null>" ;
        }
        sb.append(tmpLicensePlate);
        sb.append(',');
        sb.append("lastName");
        sb.append('=');
        Object tmpLastName;
        if (((tmpLastName = this.lastName) == null))  {
            tmpLastName = "<null>" ;
        }
        sb.append(tmpLastName);
        sb.append(',');
        sb.append("firstName");
        sb.append('=');
        Object tmpFirstName;
        if (((tmpFirstName = this.firstName) == null))  {
            tmpFirstName = "<null>" ;
        }
        sb.append(tmpFirstName);
        sb.append(',');
        sb.append("address");
        sb.append('=');
        Object tmpAddress;
        if (((tmpAddress = this.address) == null))  {
            tmpAddress = "<null>" ;
        }
        sb.append(tmpAddress);
        sb.append(',');
        sb.append("firstIssued");
        sb.append('=');
        Object tmpFirstIssued;
        if (((tmpFirstIssued = this.firstIssued) == null))  {
            tmpFirstIssued = "<null>" ;
        }
        sb.append(tmpFirstIssued);
        sb.append(',');
        sb.append("formattedFirstIssued");
        sb.append('=');
        Object tmpFormattedFirstIssued;
        if (((tmpFormattedFirstIssued = this.formattedFirstIssued) == null))  {
            tmpFormattedFirstIssued = "<null>" ;
        }
        sb.append(tmpFormattedFirstIssued);
        sb.append(',');
        sb.append("manufacturerCode");
        sb.append('=');
        Object tmpManufacturerCode;
        if (((tmpManufacturerCode = this.manufacturerCode) == null))  {
            tmpManufacturerCode = "<null>" ;
        }
        sb.append(tmpManufacturerCode);
        sb.append(',');
        sb.append("vehicleTypeCode");
        sb.append('=');
        Object tmpVehicleTypeCode;
        if (((tmpVehicleTypeCode = this.vehicleTypeCode) == null))  {
            tmpVehicleTypeCode = "<null>" ;
        }
        sb.append(tmpVehicleTypeCode);
        sb.append(',');
        // The same name, equals sign, placeholder and comma pattern repeats for each field. A
        // field added to the class must be added here too, or it never appears in the text.
        sb.append("vehicleIdentificationNumber");
        sb.append('=');
        Object tmpVehicleIdentificationNumber;
        if (((tmpVehicleIdentificationNumber = this.vehicleIdentificationNumber) == null))  {
            tmpVehicleIdentificationNumber = "<null>" ;
        }
        sb.append(tmpVehicleIdentificationNumber);
        sb.append(',');
        sb.append("brand");
        sb.append('=');
        Object tmpBrand;
        if (((tmpBrand = this.brand) == null))  {
            tmpBrand = "<null>" ;
        }
        sb.append(tmpBrand);
        sb.append(',');
        sb.append("vehicleType");
        sb.append('=');
        Object tmpVehicleType;
        if (((tmpVehicleType = this.vehicleType) == null))  {
            tmpVehicleType = "<null>" ;
        }
        sb.append(tmpVehicleType);
        sb.append(',');
        sb.append("displacement");
        sb.append('=');
        Object tmpDisplacement;
        if (((tmpDisplacement = this.displacement) == null))  {
            tmpDisplacement = "<null>" ;
        }
        sb.append(tmpDisplacement);
        sb.append(',');
        sb.append("tire");
        sb.append('=');
        Object tmpTire;
        if (((tmpTire = this.tire) == null))  {
            tmpTire = "<null>" ;
        }
        sb.append(tmpTire);
        sb.append(',');
        sb.append("documentRegionDefinition");
        sb.append('=');
        Object tmpDocumentRegionDefinition;
        if (((tmpDocumentRegionDefinition = this.documentRegionDefinition) == null))  {
            tmpDocumentRegionDefinition = "<null>" ;
        }
        sb.append(tmpDocumentRegionDefinition);
        sb.append(',');
        sb.append("documentCategoryDefinition");
        sb.append('=');
        Object tmpDocumentCategoryDefinition;
        if (((tmpDocumentCategoryDefinition = this.documentCategoryDefinition) == null))  {
            tmpDocumentCategoryDefinition = "<null>" ;
        }
        sb.append(tmpDocumentCategoryDefinition);
        sb.append(',');
        sb.append("documentTypeDefinition");
        sb.append('=');
        Object tmpDocumentTypeDefinition;
        if (((tmpDocumentTypeDefinition = this.documentTypeDefinition) == null))  {
            tmpDocumentTypeDefinition = "<null>" ;
        }
        sb.append(tmpDocumentTypeDefinition);
        sb.append(',');
        sb.append("documentVersionsDefinition");
        sb.append('=');
        Object tmpDocumentVersionsDefinition;
        if (((tmpDocumentVersionsDefinition = this.documentVersionsDefinition) == null))  {
            tmpDocumentVersionsDefinition = "<null>" ;
        }
        sb.append(tmpDocumentVersionsDefinition);
        sb.append(',');
        sb.append("documentSideDefinition");
        sb.append('=');
        // This last temporary is typed Serializable rather than Object because the
        // SerializableAppender helper receives it. It can still hold the "<null>" String, since
        // String is Serializable.
        Serializable tmpDocumentSideDefinition;
        if (((tmpDocumentSideDefinition = this.documentSideDefinition) == null))  {
            tmpDocumentSideDefinition = "<null>" ;
        }
        // appends the last value and closes the bracket, replacing a trailing separator
        if (SerializableAppender.appendAndCharAt(sb, tmpDocumentSideDefinition, ',', 1) == ',') {
            // Chosen when the helper returns ','. The builder's last character is overwritten with
            // ']' instead of appending one, so the text does not end in ",]".
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            // Chosen for any other returned character. ']' is appended after whatever the helper
            // wrote, closing the bracket opened after the header.
            sb.append(']');
        }
        // The result is built fresh on every call and nothing is cached, so later setter calls
        // show up in the next toString.
        return sb.toString();
    }

    /**
     * Folds all nineteen fields with the multiply-by-31 scheme. It starts at 1 and, for each field
     * in this fixed order, computes result = 31 * result + the field's hash, using 0 for null. It
     * uses the same fields as equals, so equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        VehicleRegistrationCertificateResultField tmpLastName;
        if (((tmpLastName = this.lastName) == null)) {
            // A null field adds 0 but still multiplies by 31. This keeps positions distinct: with
            // lastName and address both null the value goes 1, then 31, then 961.
            result = (31 *result + 0);
        } else {
            // Worked case: if lastName's hash is 5, result becomes 31 * 1 + 5 = 36. If address is
            // then null, it becomes 36 * 31 = 1116. Int arithmetic wraps on overflow, which is
            // expected here, and later fields push the value past the int range.
            result = (31 *result + tmpLastName.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpAddress;
        if (((tmpAddress = this.address) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpAddress.hashCode());
        }
        // The order here differs from the declaration order used by toString. Reordering these
        // blocks changes the hash values produced but keeps the equals contract, as long as no
        // field is dropped.
        VehicleRegistrationCertificateResultField tmpDocumentNumber;
        if (((tmpDocumentNumber = this.documentNumber) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpDocumentNumber.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpVehicleIdentificationNumber;
        if (((tmpVehicleIdentificationNumber = this.vehicleIdentificationNumber) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpVehicleIdentificationNumber.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpDocumentTypeDefinition;
        if (((tmpDocumentTypeDefinition = this.documentTypeDefinition) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpDocumentTypeDefinition.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpManufacturerCode;
        if (((tmpManufacturerCode = this.manufacturerCode) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpManufacturerCode.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpDocumentVersionsDefinition;
        if (((tmpDocumentVersionsDefinition = this.documentVersionsDefinition) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpDocumentVersionsDefinition.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpDocumentRegionDefinition;
        if (((tmpDocumentRegionDefinition = this.documentRegionDefinition) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpDocumentRegionDefinition.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpFirstName;
        if (((tmpFirstName = this.firstName) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpFirstName.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpLicensePlate;
        if (((tmpLicensePlate = this.licensePlate) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpLicensePlate.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpFirstIssued;
        if (((tmpFirstIssued = this.firstIssued) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpFirstIssued.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpVehicleTypeCode;
        if (((tmpVehicleTypeCode = this.vehicleTypeCode) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpVehicleTypeCode.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpDisplacement;
        if (((tmpDisplacement = this.displacement) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpDisplacement.hashCode());
        }
        // documentSideDefinition is treated like every other field here. The Serializable typing
        // it gets in toString plays no part in hashing.
        VehicleRegistrationCertificateResultField tmpDocumentSideDefinition;
        if (((tmpDocumentSideDefinition = this.documentSideDefinition) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpDocumentSideDefinition.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpFormattedFirstIssued;
        if (((tmpFormattedFirstIssued = this.formattedFirstIssued) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpFormattedFirstIssued.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpBrand;
        if (((tmpBrand = this.brand) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpBrand.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpVehicleType;
        if (((tmpVehicleType = this.vehicleType) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpVehicleType.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpTire;
        if (((tmpTire = this.tire) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpTire.hashCode());
        }
        VehicleRegistrationCertificateResultField tmpDocumentCategoryDefinition;
        if (((tmpDocumentCategoryDefinition = this.documentCategoryDefinition) == null)) {
            result = (31 *result + 0);
        } else {
            result = (31 *result + tmpDocumentCategoryDefinition.hashCode());
        }
        // With every field null the loop just multiplies by 31 nineteen times, so all empty
        // instances share one hash value, as they must, because equals counts them equal.
        return result;
    }

    /**
     * Two instances are equal when all nineteen fields are pairwise equal, with two nulls counting
     * as equal.
     */
    @Override
    public boolean equals(Object other) {
        // Comparing an object with itself returns true at once, without visiting any field.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Subclass instances pass this check and are compared on these
        // fields only.
        if (!(other instanceof VrcResult)) {
            return false;
        }
        // The cast cannot fail because the instanceof test above has already passed.
        VrcResult rhs = ((VrcResult) other);
        // For each field, == covers the case where both are null or both are the same object.
        // Otherwise the left value must be non-null and its equals decides, so a null on only one
        // side gives false. The && chain stops at the first field that differs, checking them in
        // the same order as hashCode.
        return ((this.lastName == rhs.lastName)||((this.lastName!= null)&&this.lastName.equals(rhs.lastName)))
                &&((this.address == rhs.address)||((this.address!= null)&&this.address.equals(rhs.address)))
                &&((this.documentNumber == rhs.documentNumber)||((this.documentNumber!= null)&&this.documentNumber.equals(rhs.documentNumber)))
                &&((this.vehicleIdentificationNumber == rhs.vehicleIdentificationNumber)||((this.vehicleIdentificationNumber!= null)&&this.vehicleIdentificationNumber.equals(rhs.vehicleIdentificationNumber)))
                &&((this.documentTypeDefinition == rhs.documentTypeDefinition)||((this.documentTypeDefinition!= null)&&this.documentTypeDefinition.equals(rhs.documentTypeDefinition)))
                &&((this.manufacturerCode == rhs.manufacturerCode)||((this.manufacturerCode!= null)&&this.manufacturerCode.equals(rhs.manufacturerCode)))
                &&((this.documentVersionsDefinition == rhs.documentVersionsDefinition)||((this.documentVersionsDefinition!= null)&&this.documentVersionsDefinition.equals(rhs.documentVersionsDefinition)))
                &&((this.documentRegionDefinition == rhs.documentRegionDefinition)||((this.documentRegionDefinition!= null)&&this.documentRegionDefinition.equals(rhs.documentRegionDefinition)))
                &&((this.firstName == rhs.firstName)||((this.firstName!= null)&&this.firstName.equals(rhs.firstName)))
                &&((this.licensePlate == rhs.licensePlate)||((this.licensePlate!= null)&&this.licensePlate.equals(rhs.licensePlate)))
                &&((this.firstIssued == rhs.firstIssued)||((this.firstIssued!= null)&&this.firstIssued.equals(rhs.firstIssued)))
                &&((this.vehicleTypeCode == rhs.vehicleTypeCode)||((this.vehicleTypeCode!= null)&&this.vehicleTypeCode.equals(rhs.vehicleTypeCode)))
                &&((this.displacement == rhs.displacement)||((this.displacement!= null)&&this.displacement.equals(rhs.displacement)))
                &&((this.documentSideDefinition == rhs.documentSideDefinition)||((this.documentSideDefinition!= null)&&this.documentSideDefinition.equals(rhs.documentSideDefinition)))
                &&((this.formattedFirstIssued == rhs.formattedFirstIssued)||((this.formattedFirstIssued!= null)&&this.formattedFirstIssued.equals(rhs.formattedFirstIssued)))
                &&((this.brand == rhs.brand)||((this.brand!= null)&&this.brand.equals(rhs.brand)))
                &&((this.vehicleType == rhs.vehicleType)||((this.vehicleType!= null)&&this.vehicleType.equals(rhs.vehicleType)))
                &&((this.tire == rhs.tire)||((this.tire!= null)&&this.tire.equals(rhs.tire)))
                &&((this.documentCategoryDefinition == rhs.documentCategoryDefinition)||((this.documentCategoryDefinition!= null)&&this.documentCategoryDefinition.equals(rhs.documentCategoryDefinition)));
    }

}
