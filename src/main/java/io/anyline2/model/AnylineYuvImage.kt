/*
 * Turns a camera Image into an owned, tightly packed I420 byte copy, and later into an engine
 * AnylineImage. The public constructor packs the planes through copyPlanes and passes the result
 * to the private constructor, which stores the sizes, orientation and grey flag. toAnylineImage
 * reads that same packed layout back, converts it to RGBA unless the frame is grey-only, then
 * rotates and flips. clone duplicates the byte array and carries both flip flags over.
 */
package io.anyline2.model

import android.graphics.ImageFormat
import android.media.Image
import io.anyline2.core.AnylineException
import io.anyline2.image.AnylineImage

/**
 * A YUV_420_888 camera frame. The planes are copied here, because the camera closes the image
 * right after; grey-only keeps just the Y plane. width and height are the frame's size as reported
 * (swapped in portrait); the pixel data keeps the image's own size until [toAnylineImage] rotates it.
 */
class AnylineYuvImage : AbstractAnylineImage {

    private constructor(data: ByteArray, originalWidth: Int, originalHeight: Int, targetWidth: Int, targetHeight: Int, targetOrientation: Int, isGrayOnly: Boolean) {
        this.data = data
        this.originalWidth = originalWidth
        this.originalHeight = originalHeight
        this.targetWidth = targetWidth
        this.targetHeight = targetHeight
        this.targetOrientation = targetOrientation
        this.isGrayOnly = isGrayOnly
        this.format = ImageFormat.YUV_420_888
    }

    /**
     * cropX and cropY drop that many leading columns and rows, so a 640x480 image with cropX 40
     * gives 600x480 pixel data. The width and height arguments only become targetWidth and
     * targetHeight.
     */
    constructor(image: Image, rotationDegrees: Int, cropX: Int, cropY: Int, width: Int, height: Int, isGrayOnly: Boolean) : this(
        copyPlanes(image, cropX, cropY, isGrayOnly), image.width - cropX, image.height - cropY, width, height, rotationDegrees, isGrayOnly
    )

    /**
     * Grey-only frames become a GRAY image of the Y plane; colour frames are converted to RGBA.
     */
    @Throws(AnylineException::class)
    override fun toAnylineImage(): AnylineImage {
        val width = originalWidth
        val height = originalHeight
        val yuv = data!!
        val newImage = if (isGrayOnly) {
            AnylineImage(yuv, io.anyline2.core.AnylineImage.ColorFormat.GRAY, width, height, width)
        } else {
            // These offsets must match the layout copyPlanes wrote. For a 4x2 frame: chromaWidth
            // is 2, U starts at 8, V at 8 + 2*1 = 10, and the array holds 12 bytes.
            val chromaWidth = (width + 1) / 2
            val uOffset = width * height
            val vOffset = uOffset + chromaWidth * ((height + 1) / 2)
            val rgba = ByteArray(width * height * 4)
            for (row in 0 until height) {
                for (col in 0 until width) {
                    val y = (yuv[row * width + col].toInt() and 0xFF).toFloat()
                    // Each 2x2 block of luma shares one U and V sample. With chromaWidth 3, row 3
                    // and column 5 read chroma index 1*3 + 2 = 5.
                    val chroma = (row / 2) * chromaWidth + col / 2
                    val u = (yuv[uOffset + chroma].toInt() and 0xFF) - 128f
                    val v = (yuv[vOffset + chroma].toInt() and 0xFF) - 128f
                    val i = (row * width + col) * 4
                    // These are the usual full-range YCbCr to RGB coefficients. Alpha is always
                    // opaque.
                    rgba[i] = clamp(y + 1.402f * v)
                    rgba[i + 1] = clamp(y - 0.344f * u - 0.714f * v)
                    rgba[i + 2] = clamp(y + 1.772f * u)
                    rgba[i + 3] = 0xFF.toByte()
                }
            }
            AnylineImage(rgba, io.anyline2.core.AnylineImage.ColorFormat.RGBA, width, height, width * 4)
        }
        // Rotation runs before flipping, so the flip flags act on the already rotated image.
        if (targetOrientation != 0) newImage.rotate(targetOrientation)
        if (isLeftRightFlipped || isTopBottomFlipped) newImage.flip(isLeftRightFlipped, isTopBottomFlipped)
        return newImage
    }

    override fun clone(): AnylineYuvImage = AnylineYuvImage(
        data!!.copyOf(), originalWidth, originalHeight, targetWidth, targetHeight, targetOrientation, isGrayOnly
    ).also {
        it.isLeftRightFlipped = isLeftRightFlipped
        it.isTopBottomFlipped = isTopBottomFlipped
    }

    companion object {
        /**
         * toInt truncates before clamping: 300.4 gives 255 and -3.2 gives 0. Values above 127 wrap
         * to negative bytes but keep their unsigned meaning.
         */
        private fun clamp(value: Float): Byte = value.toInt().coerceIn(0, 255).toByte()

        /**
         * Y, then U, then V (I420), without row padding; only Y when grey-only.
         */
        private fun copyPlanes(image: Image, cropX: Int, cropY: Int, isGrayOnly: Boolean): ByteArray {
            val width = image.width - cropX
            val height = image.height - cropY
            val chromaWidth = (width + 1) / 2
            val chromaHeight = (height + 1) / 2
            // Rounding the chroma size up keeps odd edges covered. A 5x3 frame needs 15 + 2*3*2 =
            // 27 bytes.
            val out = ByteArray(if (isGrayOnly) width * height else width * height + 2 * chromaWidth * chromaHeight)
            copyPlane(image.planes[0], cropX, cropY, width, height, out, 0)
            if (!isGrayOnly) {
                // Chroma planes are half resolution, so the crop halves too; an odd cropX of 41
                // starts chroma at column 20.
                copyPlane(image.planes[1], cropX / 2, cropY / 2, chromaWidth, chromaHeight, out, width * height)
                copyPlane(image.planes[2], cropX / 2, cropY / 2, chromaWidth, chromaHeight, out, width * height + chromaWidth * chromaHeight)
            }
            return out
        }

        /**
         * rowStride skips row padding and pixelStride steps over interleaved samples, so the
         * output is packed with no gaps. The absolute get leaves the buffer position untouched.
         */
        private fun copyPlane(plane: Image.Plane, x: Int, y: Int, width: Int, height: Int, out: ByteArray, offset: Int) {
            val buffer = plane.buffer
            val rowStride = plane.rowStride
            val pixelStride = plane.pixelStride
            for (row in 0 until height) {
                for (col in 0 until width) {
                    out[offset + row * width + col] = buffer.get((y + row) * rowStride + (x + col) * pixelStride)
                }
            }
        }
    }
}
