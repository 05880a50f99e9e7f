package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The exported images of one scan result: each entry is a file path when saved, or base64 when
 * encoded. An image the result does not have stays null.
 */
public class ExportedScanResultImages implements Serializable {

    private static final long serialVersionUID = -7391820546147630329L;
    @Json(name = "cutoutImage")
    @Nullable
    private String cutoutImage;
    @Json(name = "faceImage")
    @Nullable
    private String faceImage;

    @Nullable
    public String getCutoutImage() {
        return cutoutImage;
    }

    /**
     * Null marks the image as absent. The same field holds either a file path or base64, depending
     * on how the result was exported.
     */
    public void setCutoutImage(@Nullable String cutoutImage) {
        this.cutoutImage = cutoutImage;
    }

    @Nullable
    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(@Nullable String faceImage) {
        this.faceImage = faceImage;
    }

}
