package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;
import javax.validation.Valid;

import lombok.Data;

/**
 * Places a UI feedback element relative to the cutout: its size, its offset and the anchor it is
 * attached to. Any field may be null.
 */
@Data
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

    public static enum OverlayAnchorConfig {

        @Json(name = "top_left")
        TOP_LEFT("top_left"),
        @Json(name = "top_center")
        TOP_CENTER("top_center"),
        @Json(name = "top_right")
        TOP_RIGHT("top_right"),
        @Json(name = "center_left")
        CENTER_LEFT("center_left"),
        @Json(name = "center")
        CENTER("center"),
        @Json(name = "center_right")
        CENTER_RIGHT("center_right"),
        @Json(name = "bottom_left")
        BOTTOM_LEFT("bottom_left"),
        @Json(name = "bottom_center")
        BOTTOM_CENTER("bottom_center"),
        @Json(name = "bottom_right")
        BOTTOM_RIGHT("bottom_right");
        private final static HashMap<String, OverlayConfig.OverlayAnchorConfig> lookup = new HashMap<>();

        static {
            for (OverlayConfig.OverlayAnchorConfig e : OverlayConfig.OverlayAnchorConfig.values()) {
                lookup.put(e.value, e);
            }
        }

        private final String value;

        private OverlayAnchorConfig(String value) {
            this.value = value;
        }

        public String value() {
            return this.value;
        }

        public static OverlayConfig.OverlayAnchorConfig fromValue(String value) {
            OverlayConfig.OverlayAnchorConfig config = lookup.get(value);
            if (config != null) {
                return config;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        @Override
        public String toString() {
            return this.value;
        }

    }
}
