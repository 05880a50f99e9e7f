/*
 * Holds camera settings as a serializable bean whose fields map one-to-one to JSON keys through
 * Moshi @Json names. The javax.validation and nullness annotations only take effect when a
 * validator or tool reads them, and setters accept any value without checks. Field initializers
 * supply the starting values, which setters or a deserializer may overwrite. toString, hashCode
 * and equals each cover all thirteen fields. A field added later must go into hashCode and equals
 * together, so that equal objects keep hashing alike.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

public class CameraConfig implements Serializable {

    /**
     * Java serialization uses this to match a stream to the class. Changing it makes earlier
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = 8449119226926349726L;

    @NotNull
    @Nonnull
    @Json(name = "captureResolution")
    private String captureResolution;
    @Nullable
    @Json(name = "pictureResolution")
    private String pictureResolution;
    @Nullable
    @Json(name = "defaultCamera")
    private String defaultCamera = "BACK";
    @Nullable
    @Json(name = "zoomGesture")
    private Boolean zoomGesture = false;
    @Nullable
    @Json(name = "focalLength")
    private Double focalLength = 0.0;
    @Nullable
    @Json(name = "zoomRatio")
    private Double zoomRatio = 0.0;
    @Nullable
    @Json(name = "maxZoomRatio")
    private Double maxZoomRatio = 0.0;
    @Nullable
    @Json(name = "maxFocalLength")
    private Double maxFocalLength = 0.0;
    @Nullable
    @Json(name = "fallbackCameras")
    @Valid
    private List<String> fallbackCameras;
    @Nullable
    @Json(name = "enableTapToFocus")
    private Boolean enableTapToFocus = true;

    @Nullable
    @Json(name = "tapToFocusTimeoutMs")
    @DecimalMin(value = "1000")
    @DecimalMax(value = "60000")
    private Integer tapToFocusTimeoutMs = 5000;

    @Nullable
    @Json(name = "enableFlipFramesLeftRight")
    private Boolean enableFlipFramesLeftRight = false;

    @Nullable
    @Json(name = "enableFlipFramesTopBottom")
    private Boolean enableFlipFramesTopBottom = false;

    public String getCaptureResolution() {
        return captureResolution;
    }

    public void setCaptureResolution(String captureResolution) {
        this.captureResolution = captureResolution;
    }

    public String getPictureResolution() {
        return pictureResolution;
    }

    public void setPictureResolution(String pictureResolution) {
        this.pictureResolution = pictureResolution;
    }

    public String getDefaultCamera() {
        return defaultCamera;
    }

    public void setDefaultCamera(String defaultCamera) {
        this.defaultCamera = defaultCamera;
    }

    public Boolean getZoomGesture() {
        return zoomGesture;
    }

    public void setZoomGesture(Boolean zoomGesture) {
        this.zoomGesture = zoomGesture;
    }

    public Double getFocalLength() {
        return focalLength;
    }

    public void setFocalLength(Double focalLength) {
        this.focalLength = focalLength;
    }

    public Double getZoomRatio() {
        return zoomRatio;
    }

    public void setZoomRatio(Double zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public Double getMaxZoomRatio() {
        return maxZoomRatio;
    }

    public void setMaxZoomRatio(Double maxZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
    }

    public Double getMaxFocalLength() {
        return maxFocalLength;
    }

    public void setMaxFocalLength(Double maxFocalLength) {
        this.maxFocalLength = maxFocalLength;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * equals and hashCode results.
     */
    public List<String> getFallbackCameras() {
        return fallbackCameras;
    }

    /**
     * Keeps the caller's list reference, so the caller's later changes to that list show up here.
     */
    public void setFallbackCameras(List<String> fallbackCameras) {
        this.fallbackCameras = fallbackCameras;
    }

    public Boolean getEnableTapToFocus() {
        return enableTapToFocus;
    }

    public void setEnableTapToFocus(Boolean enableTapToFocus) {
        this.enableTapToFocus = enableTapToFocus;
    }

    public Integer getTapToFocusTimeoutMs() {
        return tapToFocusTimeoutMs;
    }

    public void setTapToFocusTimeoutMs(Integer tapToFocusTimeoutMs) {
        this.tapToFocusTimeoutMs = tapToFocusTimeoutMs;
    }

    public Boolean getEnableFlipFramesLeftRight() {
        return enableFlipFramesLeftRight;
    }

    public void setEnableFlipFramesLeftRight(Boolean enableFlipFramesLeftRight) {
        this.enableFlipFramesLeftRight = enableFlipFramesLeftRight;
    }

    public Boolean getEnableFlipFramesTopBottom() {
        return enableFlipFramesTopBottom;
    }

    public void setEnableFlipFramesTopBottom(Boolean enableFlipFramesTopBottom) {
        this.enableFlipFramesTopBottom = enableFlipFramesTopBottom;
    }

    /**
     * Builds ClassName@hex[name=value,...] over all thirteen fields. The hex comes from
     * System.identityHashCode rather than hashCode(), so two equal configs still print different
     * prefixes.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(CameraConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("captureResolution");
        builder.append('=');
        builder.append(((this.captureResolution == null) ? "<null>" : this.captureResolution));
        builder.append(',');
        builder.append("pictureResolution");
        builder.append('=');
        builder.append(((this.pictureResolution == null) ? "<null>" : this.pictureResolution));
        builder.append(',');
        builder.append("defaultCamera");
        builder.append('=');
        builder.append(((this.defaultCamera == null) ? "<null>" : this.defaultCamera));
        builder.append(',');
        builder.append("zoomGesture");
        builder.append('=');
        // A null field is printed as the text "<null>" so it can be told apart from a value.
        builder.append(((this.zoomGesture == null) ? "<null>" : this.zoomGesture));
        builder.append(',');
        builder.append("focalLength");
        builder.append('=');
        builder.append(((this.focalLength == null) ? "<null>" : this.focalLength));
        builder.append(',');
        builder.append("zoomRatio");
        builder.append('=');
        builder.append(((this.zoomRatio == null) ? "<null>" : this.zoomRatio));
        builder.append(',');
        builder.append("maxZoomRatio");
        builder.append('=');
        builder.append(((this.maxZoomRatio == null) ? "<null>" : this.maxZoomRatio));
        builder.append(',');
        builder.append("maxFocalLength");
        builder.append('=');
        builder.append(((this.maxFocalLength == null) ? "<null>" : this.maxFocalLength));
        builder.append(',');
        builder.append("fallbackCameras");
        builder.append('=');
        builder.append(((this.fallbackCameras == null) ? "<null>" : this.fallbackCameras));
        builder.append(',');
        builder.append("enableTapToFocus");
        builder.append('=');
        builder.append(((this.enableTapToFocus == null) ? "<null>" : this.enableTapToFocus));
        builder.append(',');
        builder.append("tapToFocusTimeoutMs");
        builder.append('=');
        builder.append(((this.tapToFocusTimeoutMs == null) ? "<null>" : this.tapToFocusTimeoutMs));
        builder.append(',');
        builder.append("enableFlipFramesLeftRight");
        builder.append('=');
        builder.append(((this.enableFlipFramesLeftRight == null) ? "<null>" : this.enableFlipFramesLeftRight));
        builder.append(',');
        builder.append("enableFlipFramesTopBottom");
        builder.append('=');
        builder.append(((this.enableFlipFramesTopBottom == null) ? "<null>" : this.enableFlipFramesTopBottom));
        builder.append(',');
        // Each field step ends with ',', so the last comma is overwritten with ']' to close the
        // list, as in ...,enableFlipFramesTopBottom=false]. The else branch appends ']' only when
        // no trailing comma is present.
        if (builder.charAt((builder.length() - 1)) == ',') {
            builder.setCharAt((builder.length() - 1), ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Folds each field's hash as result = result*31 + h, with null contributing 0 and int overflow
     * wrapping silently. The order differs from declaration order, but it covers the same thirteen
     * fields that equals compares. Reordering changes the hash values but not the equals/hashCode
     * contract.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a null pictureResolution gives 1*31+0 = 31, while a non-null one adds
        // its String hash to 31.
        result = ((result * 31) + ((this.pictureResolution == null) ? 0 : this.pictureResolution.hashCode()));
        result = ((result * 31) + ((this.defaultCamera == null) ? 0 : this.defaultCamera.hashCode()));
        result = ((result * 31) + ((this.captureResolution == null) ? 0 : this.captureResolution.hashCode()));
        // Double.hashCode works from the value's bits, so 0.0 and -0.0 hash differently, which
        // matches Double.equals treating them as unequal.
        result = ((result * 31) + ((this.maxFocalLength == null) ? 0 : this.maxFocalLength.hashCode()));
        result = ((result * 31) + ((this.enableFlipFramesTopBottom == null) ? 0 : this.enableFlipFramesTopBottom.hashCode()));
        result = ((result * 31) + ((this.zoomGesture == null) ? 0 : this.zoomGesture.hashCode()));
        result = ((result * 31) + ((this.fallbackCameras == null) ? 0 : this.fallbackCameras.hashCode()));
        result = ((result * 31) + ((this.tapToFocusTimeoutMs == null) ? 0 : this.tapToFocusTimeoutMs.hashCode()));
        result = ((result * 31) + ((this.maxZoomRatio == null) ? 0 : this.maxZoomRatio.hashCode()));
        result = ((result * 31) + ((this.enableFlipFramesLeftRight == null) ? 0 : this.enableFlipFramesLeftRight.hashCode()));
        result = ((result * 31) + ((this.zoomRatio == null) ? 0 : this.zoomRatio.hashCode()));
        result = ((result * 31) + ((this.enableTapToFocus == null) ? 0 : this.enableTapToFocus.hashCode()));
        result = ((result * 31) + ((this.focalLength == null) ? 0 : this.focalLength.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof CameraConfig) == false) {
            return false;
        }
        CameraConfig rhs = ((CameraConfig) other);
        // Double.equals compares bit patterns, so NaN equals NaN but 0.0 does not equal -0.0. A
        // null Boolean does not equal false. Lists compare element by element, in order.
        return (((((((((((((((this.pictureResolution == rhs.pictureResolution) || ((this.pictureResolution != null) && this.pictureResolution.equals(rhs.pictureResolution))) && ((this.defaultCamera == rhs.defaultCamera) || ((this.defaultCamera != null) && this.defaultCamera.equals(rhs.defaultCamera)))) && ((this.captureResolution == rhs.captureResolution) || ((this.captureResolution != null) && this.captureResolution.equals(rhs.captureResolution)))) && ((this.maxFocalLength == rhs.maxFocalLength) || ((this.maxFocalLength != null) && this.maxFocalLength.equals(rhs.maxFocalLength)))) && ((this.enableFlipFramesTopBottom == rhs.enableFlipFramesTopBottom) || ((this.enableFlipFramesTopBottom != null) && this.enableFlipFramesTopBottom.equals(rhs.enableFlipFramesTopBottom)))) && ((this.zoomGesture == rhs.zoomGesture) || ((this.zoomGesture != null) && this.zoomGesture.equals(rhs.zoomGesture)))) && ((this.fallbackCameras == rhs.fallbackCameras) || ((this.fallbackCameras != null) && this.fallbackCameras.equals(rhs.fallbackCameras)))) && ((this.tapToFocusTimeoutMs == rhs.tapToFocusTimeoutMs) || ((this.tapToFocusTimeoutMs != null) && this.tapToFocusTimeoutMs.equals(rhs.tapToFocusTimeoutMs)))) && ((this.maxZoomRatio == rhs.maxZoomRatio) || ((this.maxZoomRatio != null) && this.maxZoomRatio.equals(rhs.maxZoomRatio)))) && ((this.enableFlipFramesLeftRight == rhs.enableFlipFramesLeftRight) || ((this.enableFlipFramesLeftRight != null) && this.enableFlipFramesLeftRight.equals(rhs.enableFlipFramesLeftRight)))) && ((this.zoomRatio == rhs.zoomRatio) || ((this.zoomRatio != null) && this.zoomRatio.equals(rhs.zoomRatio)))) && ((this.enableTapToFocus == rhs.enableTapToFocus) || ((this.enableTapToFocus != null) && this.enableTapToFocus.equals(rhs.enableTapToFocus)))) && ((this.focalLength == rhs.focalLength) || ((this.focalLength != null) && this.focalLength.equals(rhs.focalLength)))));
    }
}
