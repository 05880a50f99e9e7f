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
         * Keeps its subscribers until a real source (the camera view) is set on the plugin.
         */
        private val defaultProvider: ImageProvider = object : ImageProvider {
            private val listeners = LinkedHashSet<Event<ImageReceiverContent>>()

            override fun addImageReceivedEventListener(listener: Event<ImageReceiverContent>) {
                synchronized(listeners) { listeners.add(listener) }
            }

            override fun removeImageReceivedEventListener(listener: Event<ImageReceiverContent>) {
                synchronized(listeners) { listeners.remove(listener) }
            }
        }

        fun getInstance(): ImageProvider = defaultProvider
    }
}
