/*
 * Holds one setting, whether face detection is on, which Moshi binds to the JSON key
 * faceDetectionEnabled.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

public class MrzConfig implements Serializable {

    private static final long serialVersionUID = 5308933343351791423L;

    /**
     * Defaults to false.
     */
    @Nullable
    @Json(name = "faceDetectionEnabled")
    private Boolean faceDetectionEnabled = false;

    /**
     * A nullable Boolean, so unboxing it without a null check can throw.
     */
    @Nullable
    public Boolean getFaceDetectionEnabled() {
        return faceDetectionEnabled;
    }

}
