package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

/**
 * The quality of exported scan result images.
 */
public class ExportedScanResultImageParameters implements Serializable {

    private static final long serialVersionUID = 1184029785016372190L;
    /**
     * JPEG quality from 0 to 100; defaults to 100.
     */
    @Json(name = "quality")
    @DecimalMin("0")
    @DecimalMax("100")
    @Nullable
    private Integer quality = 100;

    /**
     * This can be null. The 0 to 100 bounds apply only when bean validation is run on this object.
     */
    @Nullable
    public Integer getQuality() {
        return quality;
    }

}
