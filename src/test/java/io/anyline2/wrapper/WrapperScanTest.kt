/*
 * Tests the wrapper's scan flow from host request to scan screen. WrapperSessionProvider is set up
 * with a RecordingClient, requests go in as JSON strings, and the activity intent a scan start
 * asks for is built into a WrapperScanActivity with Robolectric. SDK initialization is refused in
 * setUp, so a scan view's own start fails the scan. Tests that need a running scan put the
 * container into the Scanning state themselves and clear the recorded failure. Assertions read the
 * client's recorded responses, the result folder and the activity's binding.
 */
package io.anyline2.wrapper

import android.graphics.Bitmap
import android.os.Looper
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import io.anyline.plugin.config.UIFeedbackElementConfig
import io.anyline.wrapper.config.WrapperSessionScanResponse.WrapperSessionScanResponseStatus.SCAN_ABORTED
import io.anyline.wrapper.config.WrapperSessionScanResponse.WrapperSessionScanResponseStatus.SCAN_FAILED
import io.anyline.wrapper.config.WrapperSessionScanResponse.WrapperSessionScanResponseStatus.SCAN_SUCCEEDED
import io.anyline.wrapper.config.WrapperSessionScanResultExtraInfo.ViewPluginType
import io.anyline2.QrFrames
import io.anyline2.ScanResult
import io.anyline2.WrapperInfo
import io.anyline2.forgetCopiedAssets
import io.anyline2.image.AnylineImage
import io.anyline2.sdk.ScanViewConfigHolder
import io.anyline2.viewplugin.ScanViewPlugin
import io.anyline2.viewplugin.ViewPluginComposite
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayViewElementEventContent
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A scan started, stopped and switched through the wrapper, and its scan screen. */
@RunWith(RobolectricTestRunner::class)
class WrapperScanTest {
    /**
     * A new temporary folder for each test, removed after it; the result folder is made inside it.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val client = RecordingClient()
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var resultFolder: File

    @Before
    fun setUp() {
        WrapperSessionProvider.setupWrapperSession(WrapperInfo(wrapperPluginVersion = "3.1.0"), client)
        // The SDK as a host leaves it: initialization refused by the licence check.
        WrapperSessionProvider.requestSdkInitialization("""{"licenseKey":"some-licence-key"}""")
        // The refused initialization's response is dropped, so the tests see only their own
        // responses.
        client.sdkInitializationResponses.clear()
        resultFolder = folder.newFolder("results")
        forgetCopiedAssets()
    }

    /**
     * options is added only when it is given.
     */
    private fun barcodeConfig(id: String, options: JSONObject? = null): JSONObject = JSONObject()
        .put("viewPluginConfig", JSONObject().put("pluginConfig", JSONObject()
            .put("id", id)
            .put("barcodeConfig", JSONObject().put("barcodeFormats", JSONArray().put("QR_CODE")))))
        .apply { options?.let { put("options", it) } }

    /**
     * The rotate button sits at bottom left, moved by 10 and 20, and there are two segments with
     * the second selected. Each segment's view config is passed as a JSON string, not an object.
     */
    private val optionsConfig = barcodeConfig("barcode", JSONObject()
        .put("rotateButton", JSONObject().put("alignment", "bottom_left")
            .put("offset", JSONObject().put("x", 10).put("y", 20)))
        .put("segmentConfig", JSONObject()
            .put("titles", JSONArray().put("QR").put("Other"))
            .put("titleIndex", 1)
            .put("viewConfigs", JSONArray().put(barcodeConfig("qr").toString()).put(barcodeConfig("other").toString()))))

    /** requestScanStart as the host sends it; returns the screen the system is asked to open. */
    private fun startScan(config: JSONObject, cleanStrategy: String = "cleanFolderOnStartScanning"): ActivityController<WrapperScanActivity> {
        // Images are saved to the result folder, and cleanStrategy decides when that folder is
        // cleaned or its files deleted.
        WrapperSessionProvider.requestScanStart(JSONObject()
            .put("scanViewConfigContentString", config.toString())
            .put("scanResultConfig", JSONObject()
                .put("imageContainer", JSONObject().put("saved", JSONObject().put("path", resultFolder.path)))
                .put("cleanStrategy", cleanStrategy))
            .toString())
        // Robolectric records the intent of the started activity. It must name
        // WrapperScanActivity, and the screen is built from that same intent.
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(WrapperScanActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(WrapperScanActivity::class.java, intent)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The current scan container is asserted non-null with !!, so a call before a scan start
     * throws.
     */
    private val container get() = WrapperSessionProvider.currentWrapperScanContainer!!

    private fun pluginId(activity: WrapperScanActivity) =
        activity.binding.scanView.scanViewConfigHolder.scanViewConfig.viewPluginConfig.pluginConfig.id

    /** A scan screen whose scan view is initialized from the request, in a scanning state behind the check. */
    private fun scanningBehindTheLicenceCheck(config: JSONObject): WrapperScanActivity {
        val activity = startScan(config).create().start().resume().get()
        activity.initScanView(container.wrapperSessionScanStartRequest)
        // Behind the check (the refused start ended the scan): a scanning state again.
        container.state = WrapperScanContainerState.Scanning(container, activity.binding.scanView.scanViewConfigHolder.scanViewConfig)
        // The failure recorded by the refused start is cleared, so later assertions see only the
        // response under test.
        client.scanResponses.clear()
        return activity
    }

    @Test
    fun scanStartCleansTheFolderAndFailsWithTheLicenceRefusal() {
        val oldFile = File(resultFolder, "old.jpg").apply { writeText("old") }

        val activity = startScan(barcodeConfig("barcode")).setup().get()
        // The old file is gone as soon as the screen is set up, before the looper runs.
        assertFalse(oldFile.exists())
        idle()

        val response = client.scanResponses.single()
        assertEquals(SCAN_FAILED, response.status)
        // The failure text is passed as the assertion message, so a mismatch shows it.
        assertTrue(response.failInfo.lastError, response.failInfo.lastError.contains("LicenseKeyInvalid"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun scanViewInitializedFromTheRequestWithItsOptions() {
        // Not shown, so no load result comes; the scan view is initialized as on a loaded one.
        val activity = startScan(optionsConfig).create().start().resume().get()
        activity.initScanView(container.wrapperSessionScanStartRequest)

        assertEquals("barcode", pluginId(activity))
        val rotateButton = activity.binding.changeOrientationLayout
        assertEquals(View.VISIBLE, rotateButton.visibility)
        val params = rotateButton.layoutParams as CoordinatorLayout.LayoutParams
        val density = context.resources.displayMetrics.density
        // bottom_left maps to BOTTOM with START gravity.
        assertEquals(Gravity.BOTTOM or Gravity.START, params.gravity)
        // The offset is scaled by density and truncated: at density 1.5, the offsets 10 and 20
        // become a left margin of 15 and a bottom margin of 30.
        assertEquals(listOf((10 * density).toInt(), (20 * density).toInt()), listOf(params.leftMargin, params.bottomMargin))
        val segments = activity.binding.segmentRadiogroup
        assertEquals(listOf("QR", "Other"), (0 until segments.childCount).map { (segments.getChildAt(it) as RadioButton).text })
        // titleIndex 1 checks the second button.
        assertEquals(segments.getChildAt(1).id, segments.checkedRadioButtonId)
        // Starting the scan view is refused by the licence check.
        assertEquals(SCAN_FAILED, client.scanResponses.single().status)
    }

    @Test
    fun switchToAConfigThatIsNoJsonOrThatTheSchemaRefusesFailsTheScan() {
        val refused = JSONObject().put("viewPluginConfig", JSONObject().put("pluginConfig", JSONObject()
            .put("id", "refused").put("barcodeConfig", JSONObject())))
        // Each case builds its own scan screen. Text that is not JSON fails with a message naming
        // JSONObject, and a barcodeConfig without barcodeFormats is refused by the schema with a
        // message naming that field.
        for ((switchConfig, reason) in listOf("not json" to "JSONObject", refused.toString() to "barcodeFormats")) {
            val activity = scanningBehindTheLicenceCheck(barcodeConfig("barcode"))

            WrapperSessionProvider.requestScanSwitchWithScanViewConfigContentString(context, switchConfig)
            idle()

            val response = client.scanResponses.single()
            assertEquals(SCAN_FAILED, response.status)
            assertTrue(response.failInfo.lastError, response.failInfo.lastError.contains(reason))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun switchAndSegmentClickReinitializeTheScanView() {
        val activity = startScan(optionsConfig).create().start().resume().get()
        activity.initScanView(container.wrapperSessionScanStartRequest)

        // A switch replaces the scan view's config with the given one.
        WrapperSessionProvider.requestScanSwitchWithScanViewConfigContentString(context, barcodeConfig("switched").toString())
        idle()
        assertEquals("switched", pluginId(activity))

        (activity.binding.segmentRadiogroup.getChildAt(0) as RadioButton).performClick()
        // Clicking the first segment loads the first entry of viewConfigs, the one with id qr.
        idle()
        assertEquals("qr", pluginId(activity))
    }

    @Test
    fun stopAbortsTheScanAndClosesTheScreen() {
        val activity = startScan(barcodeConfig("barcode")).create().start().resume().get()

        // A stop that carries a message, with no results, ends the scan as SCAN_ABORTED and
        // finishes the screen.
        WrapperSessionProvider.requestScanStop("""{"message":"stopped by the host"}""")
        idle()

        assertEquals(SCAN_ABORTED, client.scanResponses.single().status)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resultsBehindTheLicenceCheckAreExportedThenStopSucceedsAndDeletesThem() {
        val config = barcodeConfig("barcode")
        val activity = startScan(config, "deleteResultFilesOnFinishScanning").create().start().resume().get()
        // Behind the check: the scan moves to scanning as with a loaded scan view.
        val scanViewConfig = ScanViewConfigHolder.fromJsonObject(context, config).scanViewConfig
        // Loading.start gives the Scanning state for this config, which is set on the container by
        // hand.
        val scanning = (container.state as WrapperScanContainerState.Loading).start(scanViewConfig)
        container.state = scanning

        // A blank 40×20 bitmap serves as the cutout for a result with no barcodes.
        val cutout = AnylineImage(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))
        scanning.onResults(listOf(ScanResult(cutout, """{"pluginID":"barcode","barcodeResult":{"barcodes":[]}}""")))

        val exported = client.scanResults.single().exportedScanResults.single()
        assertEquals("barcode", exported.pluginResult.pluginID)
        // The exported result points at a cutout file written into the result folder.
        val cutoutFile = File(exported.imageContainer.saved.images.cutoutImage)
        assertTrue(cutoutFile.exists())
        assertEquals(resultFolder.absoluteFile, cutoutFile.parentFile)

        // A stop without a message after results ends as SCAN_SUCCEEDED, and with
        // deleteResultFilesOnFinishScanning the cutout file is removed.
        WrapperSessionProvider.requestScanStop(null)
        idle()
        assertEquals(SCAN_SUCCEEDED, client.scanResponses.single().status)
        assertFalse(cutoutFile.exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sequentialCompositeAnswersOnceWithTheResultsOfAllItsPlugins() {
        val activity = scanningBehindTheLicenceCheck(JSONObject().put("viewPluginCompositeConfig", JSONObject()
            .put("id", "comp").put("processingMode", "sequential")
            .put("viewPlugins", JSONArray().put(barcodeConfig("comp-first")).put(barcodeConfig("comp-second")))))
        val composite = activity.binding.scanView.scanViewPlugin as ViewPluginComposite
        // The composite is started directly, and each child in turn gets a frame with its own
        // code, with the looper drained after each.
        composite.start()

        for ((plugin, text) in composite.children().zip(listOf("one", "two"))) {
            plugin.scanPlugin.processImage(AnylineImage(QrFrames.code(text)), true)
            idle()
        }

        // Both results come in a single scanResults call, in child order and marked as a
        // composite, and the scan then succeeds.
        val results = client.scanResults.single()
        assertEquals(listOf("comp-first", "comp-second"), results.exportedScanResults.map { it.pluginResult.pluginID })
        assertEquals(ViewPluginType.VIEW_PLUGIN_COMPOSITE, results.scanResultExtraInfo.viewPluginType)
        assertEquals(SCAN_SUCCEEDED, client.scanResponses.single().status)
    }

    @Test
    fun uiFeedbackElementClickReachesTheClient() {
        val config = barcodeConfig("barcode")
        val activity = scanningBehindTheLicenceCheck(config)

        val element = UIFeedbackElementConfig()
        val plugin = activity.binding.scanView.scanViewPlugin as ScanViewPlugin
        // The click is raised through the scan view's click event, with no element view involved.
        activity.binding.scanView.onUIFeedbackOverlayViewClickedEvent.eventReceived(Pair(plugin, UIFeedbackOverlayViewElementEventContent(element)))

        val (scanResultConfig, clicked) = client.uiElementClicks.single()
        // The client gets the container's own scan result config instance and the very element
        // config passed in.
        assertSame(container.wrapperSessionScanResultConfig, scanResultConfig)
        assertSame(element, clicked)
    }
}
