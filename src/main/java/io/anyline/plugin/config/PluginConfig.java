/*
 * Holds one plugin's settings as a serializable bean whose fields Moshi binds to JSON keys of the
 * same names. Bean Validation limits the scan delay and, through @Valid, cascades checks into each
 * nested config object. Lombok's @Data supplies accessors, while the hand-written toString,
 * hashCode and equals below cover the same twenty fields. Those three must be kept in step: a
 * field added to the class but left out of equals or hashCode would let two configs compare equal
 * with different hashes, or differ without showing it in logs.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

import lombok.Data;

/**
 * Lombok generates a getter and setter for every field, but not toString, equals or hashCode,
 * because the class declares those itself.
 */
@Data
public class PluginConfig implements Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -3490274610476392014L;

    /**
     * Has no default, so it stays null unless it is set or read from the "id" key.
     */
    @Nullable
    @Json(name = "id")
    private String id;

    /**
     * Boxed so it can be null; a freshly constructed instance starts with true.
     */
    @Nullable
    @Json(name = "cancelOnResult")
    private Boolean cancelOnResult = true;

    /**
     * The inclusive range 0 to 1000000 is enforced only when a Bean Validation validator is run on
     * the object, and null passes both constraints because they treat null as valid.
     */
    @Nullable
    @Json(name = "startScanDelay")
    @DecimalMax("1000000")
    @DecimalMin("0")
    private Integer startScanDelay = 0;

    /**
     * Defaults to 0 and, unlike startScanDelay, carries no range constraint, so negative values
     * pass validation.
     */
    @Nullable
    @Json(name = "consecutiveEqualResultFilter")
    private Integer consecutiveEqualResultFilter = 0;


    @Nullable
    @Json(name = "startVariables")
    @Valid
    private List<StartVariable> startVariables = null;

    @Nullable
    @Json(name = "barcodeConfig")
    @Valid
    private BarcodeConfig barcodeConfig = null;

    @Nullable
    @Json(name = "meterConfig")
    @Valid
    private MeterConfig meterConfig = null;

    @Nullable
    @Json(name = "odometerConfig")
    @Valid
    private OdometerConfig odometerConfig = null;

    @Nullable
    @Json(name = "universalIdConfig")
    @Valid
    private UniversalIdConfig universalIdConfig = null;

    @Nullable
    @Json(name = "mrzConfig")
    @Valid
    private MrzConfig mrzConfig = null;

    @Nullable
    @Json(name = "japaneseLandingPermissionConfig")
    @Valid
    private JapaneseLandingPermissionConfig japaneseLandingPermissionConfig = null;

    @Nullable
    @Json(name = "vehicleRegistrationCertificateConfig")
    @Valid
    private VehicleRegistrationCertificateConfig vehicleRegistrationCertificateConfig = null;

    @Nullable
    @Json(name = "licensePlateConfig")
    @Valid
    private LicensePlateConfig licensePlateConfig = null;

    @Nullable
    @Json(name = "tinConfig")
    @Valid
    private TinConfig tinConfig = null;

    @Nullable
    @Json(name = "tireSizeConfig")
    @Valid
    private TireSizeConfig tireSizeConfig = null;

    @Nullable
    @Json(name = "commercialTireIdConfig")
    @Valid
    private CommercialTireIdConfig commercialTireIdConfig = null;

    @Nullable
    @Json(name = "tireMakeConfig")
    @Valid
    private TireMakeConfig tireMakeConfig = null;

    @Nullable
    @Json(name = "vinConfig")
    @Valid
    private VinConfig vinConfig = null;

    @Nullable
    @Json(name = "containerConfig")
    @Valid
    private ContainerConfig containerConfig = null;

    @Nullable
    @Json(name = "ocrConfig")
    @Valid
    private OcrConfig ocrConfig = null;

    /**
     * Writes the class name, '@', the hex identity hash, then every field as name=value in
     * declaration order, with <null> for null and nested configs shown through their own toString.
     * Example: a new instance prints
     * PluginConfig@<hash>[id=<null>,cancelOnResult=true,startScanDelay=0,consecutiveEqualResultFilter=0,startVariables=<null>,
     * and so on up to ocrConfig=<null>].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // identityHashCode is used instead of hashCode, so two configs that are equal still print
        // different prefixes.
        sb.append(PluginConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append("[id=");
        sb.append(((this.id == null) ? "<null>" : this.id));
        sb.append(",cancelOnResult=");
        sb.append(((this.cancelOnResult == null) ? "<null>" : this.cancelOnResult));
        sb.append(",startScanDelay=");
        sb.append(((this.startScanDelay == null) ? "<null>" : this.startScanDelay));
        sb.append(",consecutiveEqualResultFilter=");
        sb.append(((this.consecutiveEqualResultFilter == null) ? "<null>" : this.consecutiveEqualResultFilter));
        sb.append(",startVariables=");
        sb.append(((this.startVariables == null) ? "<null>" : this.startVariables));
        sb.append(",barcodeConfig=");
        sb.append(((this.barcodeConfig == null) ? "<null>" : this.barcodeConfig));
        sb.append(",meterConfig=");
        sb.append(((this.meterConfig == null) ? "<null>" : this.meterConfig));
        sb.append(",odometerConfig=");
        sb.append(((this.odometerConfig == null) ? "<null>" : this.odometerConfig));
        sb.append(",universalIdConfig=");
        sb.append(((this.universalIdConfig == null) ? "<null>" : this.universalIdConfig));
        sb.append(",mrzConfig=");
        sb.append(((this.mrzConfig == null) ? "<null>" : this.mrzConfig));
        sb.append(",japaneseLandingPermissionConfig=");
        sb.append(((this.japaneseLandingPermissionConfig == null) ? "<null>" : this.japaneseLandingPermissionConfig));
        sb.append(",vehicleRegistrationCertificateConfig=");
        sb.append(((this.vehicleRegistrationCertificateConfig == null) ? "<null>" : this.vehicleRegistrationCertificateConfig));
        sb.append(",licensePlateConfig=");
        sb.append(((this.licensePlateConfig == null) ? "<null>" : this.licensePlateConfig));
        sb.append(",tinConfig=");
        sb.append(((this.tinConfig == null) ? "<null>" : this.tinConfig));
        sb.append(",tireSizeConfig=");
        sb.append(((this.tireSizeConfig == null) ? "<null>" : this.tireSizeConfig));
        sb.append(",commercialTireIdConfig=");
        sb.append(((this.commercialTireIdConfig == null) ? "<null>" : this.commercialTireIdConfig));
        sb.append(",tireMakeConfig=");
        sb.append(((this.tireMakeConfig == null) ? "<null>" : this.tireMakeConfig));
        sb.append(",vinConfig=");
        sb.append(((this.vinConfig == null) ? "<null>" : this.vinConfig));
        sb.append(",containerConfig=");
        sb.append(((this.containerConfig == null) ? "<null>" : this.containerConfig));
        sb.append(",ocrConfig=");
        sb.append(((this.ocrConfig == null) ? "<null>" : this.ocrConfig));
        sb.append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Folds the same twenty fields as equals, each step computing result*31 plus the field's hash,
     * or 0 for null. The order differs from the declarations, and changing it would change every
     * hash value but not correctness. Int arithmetic wraps on overflow, so large results turn
     * negative rather than failing; with every field null the result is 31 raised to the 20th
     * power, wrapped to an int.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result * 31) + ((this.startVariables == null) ? 0 : this.startVariables.hashCode()));
        result = ((result * 31) + ((this.containerConfig == null) ? 0 : this.containerConfig.hashCode()));
        result = ((result * 31) + ((this.licensePlateConfig == null) ? 0 : this.licensePlateConfig.hashCode()));
        result = ((result * 31) + ((this.vinConfig == null) ? 0 : this.vinConfig.hashCode()));
        result = ((result * 31) + ((this.universalIdConfig == null) ? 0 : this.universalIdConfig.hashCode()));
        result = ((result * 31) + ((this.ocrConfig == null) ? 0 : this.ocrConfig.hashCode()));
        result = ((result * 31) + ((this.odometerConfig == null) ? 0 : this.odometerConfig.hashCode()));
        // Boolean.hashCode gives 1231 for true and 1237 for false, so even the default
        // cancelOnResult changes the result.
        result = ((result * 31) + ((this.cancelOnResult == null) ? 0 : this.cancelOnResult.hashCode()));
        result = ((result * 31) + ((this.mrzConfig == null) ? 0 : this.mrzConfig.hashCode()));
        result = ((result * 31) + ((this.commercialTireIdConfig == null) ? 0 : this.commercialTireIdConfig.hashCode()));
        result = ((result * 31) + ((this.barcodeConfig == null) ? 0 : this.barcodeConfig.hashCode()));
        result = ((result * 31) + ((this.tinConfig == null) ? 0 : this.tinConfig.hashCode()));
        result = ((result * 31) + ((this.consecutiveEqualResultFilter == null) ? 0 : this.consecutiveEqualResultFilter.hashCode()));
        result = ((result * 31) + ((this.vehicleRegistrationCertificateConfig == null) ? 0 : this.vehicleRegistrationCertificateConfig.hashCode()));
        result = ((result * 31) + ((this.startScanDelay == null) ? 0 : this.startScanDelay.hashCode()));
        result = ((result * 31) + ((this.meterConfig == null) ? 0 : this.meterConfig.hashCode()));
        result = ((result * 31) + ((this.tireSizeConfig == null) ? 0 : this.tireSizeConfig.hashCode()));
        result = ((result * 31) + ((this.tireMakeConfig == null) ? 0 : this.tireMakeConfig.hashCode()));
        result = ((result * 31) + ((this.id == null) ? 0 : this.id.hashCode()));
        result = ((result * 31) + ((this.japaneseLandingPermissionConfig == null) ? 0 : this.japaneseLandingPermissionConfig.hashCode()));
        return result;
    }

    /**
     * Two configs are equal only when all twenty fields match pairwise, and nested configs are
     * compared through their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Uses instanceof rather than a getClass comparison, so an instance of a subclass can
        // compare equal to a plain PluginConfig.
        if (!(other instanceof PluginConfig)) {
            return false;
        }
        PluginConfig rhs = ((PluginConfig) other);
        // Each == test covers both-null and same-instance. If only this side is null, the != null
        // guard yields false; if only rhs is null, the field's equals receives null and returns
        // false. Boxed Integer and Boolean values go through equals, so two separate boxes holding
        // 0 still match.
        return ((this.startVariables == rhs.startVariables) || ((this.startVariables != null) && this.startVariables.equals(rhs.startVariables)))
                && ((this.containerConfig == rhs.containerConfig) || ((this.containerConfig != null) && this.containerConfig.equals(rhs.containerConfig)))
                && ((this.licensePlateConfig == rhs.licensePlateConfig) || ((this.licensePlateConfig != null) && this.licensePlateConfig.equals(rhs.licensePlateConfig)))
                && ((this.vinConfig == rhs.vinConfig) || ((this.vinConfig != null) && this.vinConfig.equals(rhs.vinConfig)))
                && ((this.universalIdConfig == rhs.universalIdConfig) || ((this.universalIdConfig != null) && this.universalIdConfig.equals(rhs.universalIdConfig)))
                && ((this.ocrConfig == rhs.ocrConfig) || ((this.ocrConfig != null) && this.ocrConfig.equals(rhs.ocrConfig)))
                && ((this.odometerConfig == rhs.odometerConfig) || ((this.odometerConfig != null) && this.odometerConfig.equals(rhs.odometerConfig)))
                && ((this.cancelOnResult == rhs.cancelOnResult) || ((this.cancelOnResult != null) && this.cancelOnResult.equals(rhs.cancelOnResult)))
                && ((this.mrzConfig == rhs.mrzConfig) || ((this.mrzConfig != null) && this.mrzConfig.equals(rhs.mrzConfig)))
                && ((this.commercialTireIdConfig == rhs.commercialTireIdConfig) || ((this.commercialTireIdConfig != null) && this.commercialTireIdConfig.equals(rhs.commercialTireIdConfig)))
                && ((this.barcodeConfig == rhs.barcodeConfig) || ((this.barcodeConfig != null) && this.barcodeConfig.equals(rhs.barcodeConfig)))
                && ((this.tinConfig == rhs.tinConfig) || ((this.tinConfig != null) && this.tinConfig.equals(rhs.tinConfig)))
                && ((this.consecutiveEqualResultFilter == rhs.consecutiveEqualResultFilter) || ((this.consecutiveEqualResultFilter != null) && this.consecutiveEqualResultFilter.equals(rhs.consecutiveEqualResultFilter)))
                && ((this.vehicleRegistrationCertificateConfig == rhs.vehicleRegistrationCertificateConfig) || ((this.vehicleRegistrationCertificateConfig != null) && this.vehicleRegistrationCertificateConfig.equals(rhs.vehicleRegistrationCertificateConfig)))
                && ((this.startScanDelay == rhs.startScanDelay) || ((this.startScanDelay != null) && this.startScanDelay.equals(rhs.startScanDelay)))
                && ((this.meterConfig == rhs.meterConfig) || ((this.meterConfig != null) && this.meterConfig.equals(rhs.meterConfig)))
                && ((this.tireSizeConfig == rhs.tireSizeConfig) || ((this.tireSizeConfig != null) && this.tireSizeConfig.equals(rhs.tireSizeConfig)))
                && ((this.tireMakeConfig == rhs.tireMakeConfig) || ((this.tireMakeConfig != null) && this.tireMakeConfig.equals(rhs.tireMakeConfig)))
                && ((this.id == rhs.id) || ((this.id != null) && this.id.equals(rhs.id)))
                && ((this.japaneseLandingPermissionConfig == rhs.japaneseLandingPermissionConfig) || ((this.japaneseLandingPermissionConfig != null) && this.japaneseLandingPermissionConfig.equals(rhs.japaneseLandingPermissionConfig)));
    }

}
