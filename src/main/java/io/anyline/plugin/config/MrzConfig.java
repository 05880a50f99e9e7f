package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

import lombok.Data;

@Data
public class MrzConfig implements Serializable {

    private static final long serialVersionUID = 5308933343351791423L;

    /**
     * Defaults to false; a Boolean so that Lombok names the getter getFaceDetectionEnabled.
     */
    @Nullable
    @Json(name = "faceDetectionEnabled")
    private Boolean faceDetectionEnabled = false;

}
