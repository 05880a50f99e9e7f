/*
 * Moshi binds each field to the JSON key of the same name. @NotNull and @Valid let a bean
 * validator require the id and descend into the crop rect and whichever result is set. Accessors
 * here exist only for the id, the crop rect setter and the barcode result; the other result fields
 * have none in this class.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * A plugin's result as the engine reports it: the plugin id, the crop rect of the scanned area and
 * the one result object of the plugin's kind; the other results stay null.
 */
public class PluginResult implements Serializable {

    private static final long serialVersionUID = -6218504237163355148L;
    @Json(name = "pluginID")
    @NotNull
    @Nonnull
    private String pluginID;
    /**
     * Write-only here: a setter exists, but this class has no getter for it.
     */
    @Json(name = "cropRect")
    @Valid
    @Nullable
    private CropRect cropRect;
    /**
     * The getter and setter below are the only accessors this class offers for any of the result
     * fields.
     */
    @Json(name = "barcodeResult")
    @Valid
    @Nullable
    private BarcodeResult barcodeResult;
    @Json(name = "meterResult")
    @Valid
    @Nullable
    private MeterResult meterResult;
    @Json(name = "mrzResult")
    @Valid
    @Nullable
    private MrzResult mrzResult;
    @Json(name = "universalIdResult")
    @Valid
    @Nullable
    private UniversalIdResult universalIdResult;
    @Json(name = "japaneseLandingPermissionResult")
    @Valid
    @Nullable
    private JapaneseLandingPermissionResult japaneseLandingPermissionResult;
    @Json(name = "vehicleRegistrationCertificateResult")
    @Valid
    @Nullable
    private VehicleRegistrationCertificateResult vehicleRegistrationCertificateResult;
    @Json(name = "tinResult")
    @Valid
    @Nullable
    private TinResult tinResult;
    @Json(name = "tireSizeResult")
    @Valid
    @Nullable
    private TireSizeResult tireSizeResult;
    @Json(name = "commercialTireIdResult")
    @Valid
    @Nullable
    private CommercialTireIdResult commercialTireIdResult;
    @Json(name = "tireMakeResult")
    @Valid
    @Nullable
    private TireMakeResult tireMakeResult;
    @Json(name = "vinResult")
    @Valid
    @Nullable
    private VinResult vinResult;
    @Json(name = "containerResult")
    @Valid
    @Nullable
    private ContainerResult containerResult;

    public String getPluginID() {
        return pluginID;
    }

    public void setPluginID(String pluginID) {
        this.pluginID = pluginID;
    }

    public void setCropRect(@Nullable CropRect cropRect) {
        this.cropRect = cropRect;
    }

    @Nullable
    public BarcodeResult getBarcodeResult() {
        return barcodeResult;
    }

    public void setBarcodeResult(@Nullable BarcodeResult barcodeResult) {
        this.barcodeResult = barcodeResult;
    }

}
