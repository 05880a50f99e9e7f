package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

import lombok.Data;

@Data
public class UniversalIdConfig implements Serializable {

    private static final long serialVersionUID = -8171116844851015810L;

    /**
     * Defaults to false; a Boolean so that Lombok names the getter getFaceDetectionEnabled.
     */
    @Nullable
    @Json(name = "faceDetectionEnabled")
    private Boolean faceDetectionEnabled = false;

}
