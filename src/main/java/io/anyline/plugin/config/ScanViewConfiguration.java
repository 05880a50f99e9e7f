/*
 * Top-level scan view configuration that groups an optional description with five nested
 * configuration objects, each mapped by Moshi from the JSON key of the same name. Every field
 * starts null and has a plain getter and setter, so any section may be absent. The @Valid marks
 * make Bean Validation cascade into the nested objects when this object is validated. equals,
 * hashCode and toString delegate to the nested objects' own implementations.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class ScanViewConfiguration
    implements Serializable
{

    private final static long serialVersionUID = -8327073914289211273L;
    @Nullable
    @Json(name = "scanViewConfigDescription")
    private String scanViewConfigDescription;
    @Nullable
    @Json(name = "cameraConfig")
    @Valid
    private CameraConfig cameraConfig;
    @Nullable
    @Json(name = "flashConfig")
    @Valid
    private FlashConfig flashConfig;
    @Nullable
    @Json(name = "viewPluginConfig")
    @Valid
    private ViewPluginConfig viewPluginConfig;
    /**
     * The single and composite plugin sections are independent fields; nothing here requires
     * exactly one of them to be set, and both may be null at once.
     */
    @Nullable
    @Json(name = "viewPluginCompositeConfig")
    @Valid
    private ViewPluginCompositeConfig viewPluginCompositeConfig;
    /**
     * Options. Optional property.
     *
     */
    @Nullable
    @Json(name = "options")
    @Valid
    private Options options;

    public String getScanViewConfigDescription() {
        return scanViewConfigDescription;
    }

    public void setScanViewConfigDescription(String scanViewConfigDescription) {
        this.scanViewConfigDescription = scanViewConfigDescription;
    }

    public CameraConfig getCameraConfig() {
        return cameraConfig;
    }

    /**
     * Stores the reference as given, so later changes to the passed object show through this
     * configuration and alter its hashCode.
     */
    public void setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public FlashConfig getFlashConfig() {
        return flashConfig;
    }

    public void setFlashConfig(FlashConfig flashConfig) {
        this.flashConfig = flashConfig;
    }

    public ViewPluginConfig getViewPluginConfig() {
        return viewPluginConfig;
    }

    public void setViewPluginConfig(ViewPluginConfig viewPluginConfig) {
        this.viewPluginConfig = viewPluginConfig;
    }

    public ViewPluginCompositeConfig getViewPluginCompositeConfig() {
        return viewPluginCompositeConfig;
    }

    public void setViewPluginCompositeConfig(ViewPluginCompositeConfig viewPluginCompositeConfig) {
        this.viewPluginCompositeConfig = viewPluginCompositeConfig;
    }

    /**
     * Options. Optional property.
     *
     */
    public Options getOptions() {
        return options;
    }

    /**
     * Options. Optional property.
     *
     */
    public void setOptions(Options options) {
        this.options = options;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The identity hash in the header differs between equal instances.
        ClassHeaderWriter.appendClassName(ScanViewConfiguration.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        // Nested objects are appended through their own toString, so the output grows with the
        // depth of the configuration tree.
        builder.append("scanViewConfigDescription=").append(((scanViewConfigDescription == null) ? "<null>" : scanViewConfigDescription)).append(",cameraConfig=").append(((cameraConfig == null) ? "<null>" : cameraConfig)).append(",flashConfig=").append(((flashConfig == null) ? "<null>" : flashConfig)).append(",viewPluginConfig=").append(((viewPluginConfig == null) ? "<null>" : viewPluginConfig)).append(",viewPluginCompositeConfig=").append(((viewPluginCompositeConfig == null) ? "<null>" : viewPluginCompositeConfig)).append(",options=");
        // the trailing separator is replaced by the closing bracket
        if (SerializableAppender.appendAndCharAt(builder, ((options == null) ? "<null>" : options), ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and applies multiplier 31 over all six fields, with 0 for null; every nested
        // hashCode is called, so a change inside a nested object changes this hash. This matters
        // if the object is used as a hash map key.
        int result = 1;
        result = ((result * 31)+((cameraConfig == null)? 0 :cameraConfig.hashCode()));
        result = ((result * 31)+((scanViewConfigDescription == null)? 0 :scanViewConfigDescription.hashCode()));
        result = ((result * 31)+((viewPluginCompositeConfig == null)? 0 :viewPluginCompositeConfig.hashCode()));
        result = ((result * 31)+((viewPluginConfig == null)? 0 :viewPluginConfig.hashCode()));
        result = ((result * 31)+((options == null)? 0 :options.hashCode()));
        result = ((result * 31)+((flashConfig == null)? 0 :flashConfig.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ScanViewConfiguration) == false) {
            return false;
        }
        ScanViewConfiguration rhs = ((ScanViewConfiguration) other);
        // Compares the same six fields as hashCode and stops at the first mismatch; nested
        // sections are compared with their own equals.
        return (((((((cameraConfig == rhs.cameraConfig)||((cameraConfig!= null)&&cameraConfig.equals(rhs.cameraConfig)))&&((scanViewConfigDescription == rhs.scanViewConfigDescription)||((scanViewConfigDescription!= null)&&scanViewConfigDescription.equals(rhs.scanViewConfigDescription))))&&((viewPluginCompositeConfig == rhs.viewPluginCompositeConfig)||((viewPluginCompositeConfig!= null)&&viewPluginCompositeConfig.equals(rhs.viewPluginCompositeConfig))))&&((viewPluginConfig == rhs.viewPluginConfig)||((viewPluginConfig!= null)&&viewPluginConfig.equals(rhs.viewPluginConfig))))&&((options == rhs.options)||((options!= null)&&options.equals(rhs.options))))&&((flashConfig == rhs.flashConfig)||((flashConfig!= null)&&flashConfig.equals(rhs.flashConfig))));
    }

}
