package io.anyline2.camera

/**
 * Currently supported image formats.
 * YUV grey only uses only one of the planes of YUV configuration.
 */
sealed class ImageReceiverConfigFormat {
    object RGB : ImageReceiverConfigFormat()
    /**
     * Only grey-only YUV needs camera X; colour YUV keeps the default false.
     */
    data class YUV(val isGrayOnly: Boolean) : ImageReceiverConfigFormat() {
        // camera X is required when grey only images are being requested
        override fun isCameraXRequired(): Boolean {
            return isGrayOnly
        }
    }

    /**
     * returns whether this config format requires the camera provider to be bound through camera X or not.
     */
    open fun isCameraXRequired(): Boolean {
        // RGB and any format that does not override this can run without camera X.
        return false
    }
}
