/*
 * Wraps RGBA pixel bytes, given either directly with explicit sizes or copied out of a Bitmap, and
 * converts them into an AnylineImage with rotation and flipping applied. The private constructor
 * stores the bytes, the orientation and the fixed RGBA format, and the public constructors then
 * set the sizes. clone rebuilds from a copied Bitmap when one was kept, otherwise from a copy of
 * the byte array.
 */
package io.anyline2.model

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix

import io.anyline2.core.AnylineException
import io.anyline2.image.AnylineImage

import java.nio.ByteBuffer

class AnylineArgbImage : AbstractAnylineImage {
    /**
     * Sets only the bytes, orientation and format; widths and heights stay 0 until a public
     * constructor assigns them.
     */
    private constructor(data: ByteArray, targetOrientation: Int) {
        this.targetOrientation = targetOrientation
        this.data = data
        this.isGrayOnly = false
        this.format = ImageFormat.FLEX_RGBA_8888
    }

    constructor(
        targetWidth: Int,
        targetHeight: Int,
        originalWidth: Int,
        originalHeight: Int,
        data: ByteArray,
        targetOrientation: Int
    ) : this(data, targetOrientation) {
        this.targetWidth = targetWidth
        this.targetHeight = targetHeight
        this.originalWidth = originalWidth
        this.originalHeight = originalHeight
    }

    var originalBitmap: Bitmap? = null

    constructor(bitmap: Bitmap, targetOrientation: Int) : this(
        bitmapToARGBByteArray(bitmap),
        targetOrientation
    ) {
        // Keeps a separate copy so that clone can rebuild from pixels rather than from the byte
        // array.
        this.originalBitmap = bitmap.copy(bitmap.config!!, bitmap.isMutable)
        // For 90 or 270 the stored sizes are swapped: a 640x480 bitmap at 90 gets targetWidth 480
        // and targetHeight 640.
        if (targetOrientation == 90 || targetOrientation == 270) {
            this.targetWidth = bitmap.height
            this.targetHeight = bitmap.width
            this.originalWidth = bitmap.height
            this.originalHeight = bitmap.width
        } else {
            this.targetWidth = bitmap.width
            this.targetHeight = bitmap.height
            this.originalWidth = bitmap.width
            this.originalHeight = bitmap.height
        }
    }

    @Throws(AnylineException::class)
    override fun toAnylineImage(): AnylineImage {
        var targetWidth = targetWidth
        var targetHeight = targetHeight
        // Swaps back for 90 or 270, so for a bitmap-built image the sizes match the byte layout
        // again (480x640 becomes 640x480) before rotate turns the image.
        if (targetOrientation == 90 || targetOrientation == 270) {
            targetWidth = this.targetHeight
            targetHeight = this.targetWidth
        }
        // Row stride is width * 4, four bytes per pixel, so a width of 640 gives 2560 bytes per
        // row.
        val newImage = AnylineImage(
            data, io.anyline2.core.AnylineImage.ColorFormat.RGBA, targetWidth,
            targetHeight, targetWidth * 4
        )
        // Rotation comes before flipping, so the flip flags act on the rotated image.
        if (targetOrientation != 0) newImage.rotate(targetOrientation)
        if (isLeftRightFlipped || isTopBottomFlipped) newImage.flip(
            isLeftRightFlipped, isTopBottomFlipped
        )
        return newImage
    }

    override fun clone(): AnylineArgbImage {
        val newImage: AnylineArgbImage

        // With a kept bitmap, the clone goes through the bitmap constructor, which recomputes the
        // sizes and bytes; otherwise the byte array is copied so the two images do not share it.
        if (originalBitmap != null) {
            val bitmap: Bitmap = originalBitmap!!.copy(originalBitmap!!.config!!, originalBitmap!!.isMutable)

            newImage = AnylineArgbImage(bitmap, this.targetOrientation)
        } else {
            val data = ByteArray(this.data!!.size)
            System.arraycopy(this.data!!, 0, data, 0, this.data!!.size)

            newImage = AnylineArgbImage(
                this.targetWidth,
                this.targetHeight,
                this.originalWidth,
                this.originalHeight,
                data,
                this.targetOrientation
            )
        }
        // Flip flags are not constructor arguments, so they are copied afterwards.
        newImage.isLeftRightFlipped = isLeftRightFlipped
        newImage.isTopBottomFlipped = isTopBottomFlipped

        return newImage
    }

    companion object {
        /**
         * Reads the bytes straight into a new ARGB_8888 bitmap; the array must hold at least width
         * * height * 4 bytes.
         */
        fun argbByteArrayToBitmap(byteArray: ByteArray, width: Int, height: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val buffer = ByteBuffer.wrap(byteArray)
            buffer.rewind()
            bitmap.copyPixelsFromBuffer(buffer)

            return bitmap
        }

        /**
         * The buffer is sized to byteCount, so the returned array holds exactly the bitmap's pixel
         * bytes in its own config layout.
         */
        fun bitmapToARGBByteArray(bitmap: Bitmap): ByteArray {
            val bitmapBuffer: ByteBuffer = ByteBuffer.allocate(bitmap.byteCount)
            bitmap.copyPixelsToBuffer(bitmapBuffer)

            return bitmapBuffer.array()
        }

        /**
         * Builds a new filtered bitmap rotated by degrees; for 90 or 270 the result's width and
         * height are swapped.
         */
        fun getRotatedBitmap(source: Bitmap, degrees: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degrees)

            return Bitmap.createBitmap(
                source,
                0,
                0,
                source.width,
                source.height,
                matrix,
                true
            )
        }
    }
}
