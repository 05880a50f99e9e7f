package io.anyline2.camera

/**
 * Describes the configuration options to set up the image receiver.
 */
data class ImageReceiverConfig(
    @get:JvmName("format") val format: ImageReceiverConfigFormat,
    @get:JvmName("syncFrameProcessing") var syncFrameProcessing: Boolean
)
