/*
 * Holds where a feedback overlay sits, as three optional JSON-bound parts. Two dimension objects
 * are checked in depth by a bean validator through @Valid, and an anchor enum is written in JSON
 * as lower snake case strings.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

/**
 * Places a UI feedback element relative to the cutout: its size, its offset and the anchor it is
 * attached to. Any field may be null.
 */
public class OverlayConfig implements Serializable {

    private static final long serialVersionUID = 2637410938514826101L;

    @Nullable
    @Json(name = "size")
    @Valid
    private OverlayDimensionConfig size;

    @Nullable
    @Json(name = "offset")
    @Valid
    private OverlayDimensionConfig offset;

    @Nullable
    @Json(name = "anchor")
    private OverlayConfig.OverlayAnchorConfig anchor;

    @Nullable
    public OverlayDimensionConfig getSize() {
        return size;
    }

    @Nullable
    public OverlayDimensionConfig getOffset() {
        return offset;
    }

    @Nullable
    public OverlayConfig.OverlayAnchorConfig getAnchor() {
        return anchor;
    }

    /**
     * The nine anchors form a 3 by 3 grid of vertical and horizontal positions; for example,
     * "top_left" reads as TOP_LEFT, and a string not listed maps to no constant.
     */
    public static enum OverlayAnchorConfig {

        @Json(name = "top_left")
        TOP_LEFT,
        @Json(name = "top_center")
        TOP_CENTER,
        @Json(name = "top_right")
        TOP_RIGHT,
        @Json(name = "center_left")
        CENTER_LEFT,
        @Json(name = "center")
        CENTER,
        @Json(name = "center_right")
        CENTER_RIGHT,
        @Json(name = "bottom_left")
        BOTTOM_LEFT,
        @Json(name = "bottom_center")
        BOTTOM_CENTER,
        @Json(name = "bottom_right")
        BOTTOM_RIGHT

    }
}
