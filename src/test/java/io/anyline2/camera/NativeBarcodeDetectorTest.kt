/*
 * Runs the detection runnable of NativeBarcodeDetector directly on the test thread with a frame
 * made by ZXing. Only formats passed to enableBarcodeDetection may produce a result at the
 * listener.
 */
package io.anyline2.camera

import android.graphics.Bitmap
import io.anyline.plugin.config.BarcodeFormat
import io.anyline.plugin.result.Barcode
import io.anyline2.QrFrames
import io.anyline2.model.AnylineArgbImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The native barcode detector's task decodes a frame for the formats it was given. */
@RunWith(RobolectricTestRunner::class)
class NativeBarcodeDetectorTest {

    /**
     * Collects every barcode the listener gets; because run is called directly, the list is
     * complete when this returns and no thread needs waiting for.
     */
    private fun detect(formats: List<BarcodeFormat>, frame: Bitmap): List<Barcode> {
        val found = mutableListOf<Barcode>()
        val detector = NativeBarcodeDetector()
        detector.enableBarcodeDetection({ _, result -> found += result.barcodes }, formats)
        detector.nativeBarcodeDetectionRunnable.apply {
            setImage(AnylineArgbImage(frame, 0))
            run()
        }
        return found
    }

    @Test
    fun codeOfEnabledFormatReachesListenerAndDisabledFormatGivesNothing() {
        // QR_CODE is enabled next to EAN_13, so exactly one barcode has to come back, with the
        // encoded text and the format name.
        val barcode = detect(listOf(BarcodeFormat.EAN_13, BarcodeFormat.QR_CODE), QrFrames.code("native code")).single()
        assertEquals("native code", barcode.value)
        assertEquals("QR_CODE", barcode.format)

        // The same QR frame with only EAN_13 enabled has to yield no barcode.
        assertTrue(detect(listOf(BarcodeFormat.EAN_13), QrFrames.code("native code")).isEmpty())
    }
}
