package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;

import lombok.Data;

/**
 * The exported images of one scan result: each entry is a file name when saved, or base64 when
 * encoded. An image the result does not have stays null.
 */
@Data
public class ExportedScanResultImages implements Serializable {

    private static final long serialVersionUID = -7391820546147630329L;
    @Json(name = "image")
    @Nullable
    private String image;
    @Json(name = "cutoutImage")
    @Nullable
    private String cutoutImage;
    @Json(name = "faceImage")
    @Nullable
    private String faceImage;

}
