package io.anyline2

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter

/** Frames for the scanning tests: a code made with ZXing on a white border, or a blank frame. */
object QrFrames {
    fun code(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): Bitmap {
        // QR frames are 240 by 240 and other formats 240 by 120; the bitmap takes the matrix's own
        // size.
        val matrix = MultiFormatWriter().encode(text, format, 240, if (format == BarcodeFormat.QR_CODE) 240 else 120)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            // A set bit is a dark module.
            bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }

    fun blank(): Bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
}
