/*
 * Holds two camera view switches that Moshi reads from JSON; both default to true on a newly
 * constructed instance. equals and hashCode compare both values, and toString prints <null> for an
 * absent one.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

public class ScanViewAttributesConfig
    implements Serializable
{

    private final static long serialVersionUID = -7215534762093952726L;
    @Nullable
    @Json(name = "enableCameraPermissionHandling")
    private Boolean enableCameraPermissionHandling = true;
    @Nullable
    @Json(name = "useCameraX")
    private Boolean useCameraX = true;

    public Boolean getEnableCameraPermissionHandling() {
        return enableCameraPermissionHandling;
    }

    public void setEnableCameraPermissionHandling(Boolean enableCameraPermissionHandling) {
        this.enableCameraPermissionHandling = enableCameraPermissionHandling;
    }

    public Boolean getUseCameraX() {
        return useCameraX;
    }

    public void setUseCameraX(Boolean useCameraX) {
        this.useCameraX = useCameraX;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(ScanViewAttributesConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        builder.append("enableCameraPermissionHandling=").append(((enableCameraPermissionHandling == null) ? "<null>" : enableCameraPermissionHandling)).append(",useCameraX=");
        // the trailing separator is replaced by the closing bracket
        if (ObjectAppender.appendAndCharAt(builder, ((useCameraX == null) ? "<null>" : useCameraX), ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // With both defaults true, Boolean.TRUE hashes to 1231: 1*31+1231 = 1262, then
        // 1262*31+1231 = 40353. With both fields null the result is 961.
        int result = 1;
        result = ((result * 31)+((useCameraX == null)? 0 :useCameraX.hashCode()));
        result = ((result * 31)+((enableCameraPermissionHandling == null)? 0 :enableCameraPermissionHandling.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ScanViewAttributesConfig) == false) {
            return false;
        }
        ScanViewAttributesConfig rhs = ((ScanViewAttributesConfig) other);
        // Uses the same two fields as hashCode; a field matches when both references are identical
        // (both null included) or when equals holds.
        return (((useCameraX == rhs.useCameraX)||((useCameraX!= null)&&useCameraX.equals(rhs.useCameraX)))&&((enableCameraPermissionHandling == rhs.enableCameraPermissionHandling)||((enableCameraPermissionHandling!= null)&&enableCameraPermissionHandling.equals(rhs.enableCameraPermissionHandling))));
    }

}
