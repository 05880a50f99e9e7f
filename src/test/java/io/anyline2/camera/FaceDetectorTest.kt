package io.anyline2.camera

import android.os.Looper
import io.anyline2.Event
import io.anyline2.QrFrames
import io.anyline2.ScanResult
import io.anyline2.di.context.ContextProvider
import io.anyline2.image.AnylineImage
import io.anyline2.plugin.ScanPlugin
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An ID result goes through face detection; the stand-in finds no face. */
@RunWith(RobolectricTestRunner::class)
class FaceDetectorTest {

    @Test
    fun idResultIsDeliveredOnceWithoutFaceImage() {
        ContextProvider.setInstance(RuntimeEnvironment.getApplication())
        // faceDetectionEnabled under universalIdConfig turns face detection on for the id plugin;
        // the assert checks the flag was read.
        val scanPlugin = ScanPlugin(JSONObject().put("viewPluginConfig", JSONObject().put("pluginConfig", JSONObject()
            .put("id", "id").put("universalIdConfig", JSONObject().put("faceDetectionEnabled", true)))))
        assertTrue(scanPlugin.isFaceDetectionEnabled)
        val results = mutableListOf<ScanResult>()
        scanPlugin.resultReceived = Event { results += it }
        scanPlugin.start()

        // This is a blank frame, so no face is found, yet the result must still arrive exactly
        // once, without a face image.
        scanPlugin.onResult(AnylineImage(QrFrames.blank()), JSONObject().put("pluginID", "id").toString())
        // Without a handler the answer is dropped.
        FaceDetector(null).startFaceDetection(AnylineImage(QrFrames.blank()))
        // The detector's own answer, with ML Kit started by the merged manifest's provider.
        val answers = mutableListOf<String>()
        FaceDetector(object : FaceDetector.FaceDetectionResultHandler {
            override fun onSuccess(image: AnylineImage) {
                answers += "face"
            }
            override fun onFailure(error: String) {
                answers += error
            }
        }).startFaceDetection(AnylineImage(QrFrames.blank()))
        // detection runs on the detector's thread and answers on the main looper
        var rounds = 0
        // Poll up to 200 rounds of 20 ms (4 s). Once both lists hold an entry, polling continues
        // to at least 10 rounds so that a late second result would be counted.
        while ((results.isEmpty() || answers.isEmpty() || rounds < 10) && rounds++ < 200) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, results.size)
        assertNull(results.single().faceImage)
        assertEquals(listOf("No faces detected"), answers)
    }
}
