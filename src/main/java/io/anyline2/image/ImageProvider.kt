package io.anyline2.image

import io.anyline2.Event

/**
 * A source of frames: subscribers get each frame as an [ImageReceiverContent].
 */
interface ImageProvider {
    fun addImageReceivedEventListener(listener: Event<ImageReceiverContent>)

    fun removeImageReceivedEventListener(listener: Event<ImageReceiverContent>)

    companion object Factory {
        /**
         * No frame source until one is set on the plugin.
         */
        fun getInstance(): ImageProvider? = null
    }
}
