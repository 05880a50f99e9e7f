/*
 * Base state for an image that subclasses convert to an AnylineImage: target and original sizes,
 * raw bytes, gray flag, orientation, format and flip flags, with setters protected so only
 * subclasses fill them.
 */
package io.anyline2.model

import io.anyline2.core.AnylineException
import io.anyline2.image.AnylineImage

abstract class AbstractAnylineImage : Cloneable {
    var targetWidth: Int = 0
        protected set
    var targetHeight: Int = 0
        protected set
    var originalWidth = 0
        protected set
    var originalHeight = 0
        protected set
    var data: ByteArray? = null
        protected set
    var isGrayOnly = false
        protected set
    var targetOrientation: Int = 0
        protected set
    var format: Int = 0
        protected set
    /**
     * Unlike the fields above, both flip flags can be set by any caller.
     */
    var isLeftRightFlipped: Boolean = false
    var isTopBottomFlipped: Boolean = false

    @Throws(AnylineException::class)
    abstract fun toAnylineImage(): AnylineImage
    abstract override fun clone(): AbstractAnylineImage
}
