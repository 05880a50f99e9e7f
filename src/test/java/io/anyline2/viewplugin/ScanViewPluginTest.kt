/*
 * Tests ScanViewPlugin and ViewPluginComposite fed with generated frames; plugins are built from
 * JSON through ScanViewConfigHolder and started directly rather than through a view. feed hands a
 * bitmap to a plugin's scanPlugin and then drains the main looper, so events posted there are
 * delivered before the assertions run. Cases cover a result with its cutout image and
 * cancelOnResult, feedback placed where the code is, a throwing result listener, an engine error,
 * and a blank frame. They also cover the sequential and parallelFirstScan composite modes, and UI
 * feedback elements, both shown and clicked and refused for lacking an id.
 */
package io.anyline2.viewplugin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Pair
import android.widget.FrameLayout
import android.widget.TextView
import io.anyline2.Event
import io.anyline2.QrFrames
import io.anyline2.ScanResult
import io.anyline2.di.context.ContextProvider
import io.anyline2.forgetCopiedAssets
import io.anyline2.image.AnylineImage
import io.anyline2.model.ALRect
import io.anyline2.sdk.ScanViewConfigHolder
import io.anyline2.view.CutoutOverlayContainerView
import io.anyline2.view.UIChangeListener
import io.anyline2.view.UIFeedbackOverlayContainerView
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayViewElementEventContent
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Frames through a ScanViewPlugin (built and started directly, behind the licence check). */
@RunWith(RobolectricTestRunner::class)
class ScanViewPluginTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The application is registered with ContextProvider before each test builds its plugins.
        ContextProvider.setInstance(context)
        forgetCopiedAssets()
    }

    /**
     * A barcode view plugin config that reads only QR_CODE; cancelOnResult defaults to true.
     */
    private fun barcodePlugin(id: String, cancelOnResult: Boolean = true) = JSONObject().put("pluginConfig", JSONObject()
        .put("id", id).put("cancelOnResult", cancelOnResult)
        .put("barcodeConfig", JSONObject().put("barcodeFormats", JSONArray().put("QR_CODE"))))

    private fun holder(json: JSONObject) = ScanViewConfigHolder.fromJsonObject(context, json)

    /**
     * Wraps the view plugin config under viewPluginConfig, the way a scan view config holds it.
     */
    private fun plugin(viewPluginConfig: JSONObject = barcodePlugin("barcode")) =
        ScanViewPlugin(holder(JSONObject().put("viewPluginConfig", viewPluginConfig)), null)

    private fun ScanViewPlugin.feed(frame: android.graphics.Bitmap) {
        scanPlugin.processImage(AnylineImage(frame), true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun frameWithCodeGivesResultWithCutoutImageAndCancelOnResultStops() {
        val plugin = plugin()
        val results = mutableListOf<ScanResult>()
        plugin.resultReceived = Event { results += it }
        plugin.start()

        plugin.feed(QrFrames.code("hello anyline"))

        val barcode = results.single().result.getJSONObject("barcodeResult").getJSONArray("barcodes").getJSONObject(0)
        assertEquals("hello anyline", barcode.getString("value"))
        // The result also carries a cutout image, and with cancelOnResult left on, the plugin has
        // stopped after that one result.
        assertNotNull(results.single().cutoutImage)
        assertFalse(plugin.isStarted)
    }

    @Test
    fun codeGivesVisualFeedbackAtItsPlaceBeforeItsResult() {
        val plugin = plugin()
        val events = mutableListOf<String>()
        val squares = mutableListOf<JSONObject>()
        plugin.visualFeedbackReceived = Event { events += "feedback"; squares += it.getJSONArray("squares").getJSONObject(0) }
        plugin.resultReceived = Event { events += "result" }
        plugin.start()
        // the code in the bottom right quarter of a white frame
        val code = QrFrames.code("bottom right")
        val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
        // setPixels puts the code's top-left corner at (240, 240) of the white 480×480 frame. It
        // would throw if the code were wider or taller than 240 pixels.
        val frame = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            setPixels(pixels, 0, code.width, 240, 240, code.width, code.height)
        }

        plugin.feed(frame)

        // The feedback event for a frame comes before its result event.
        assertEquals(listOf("feedback", "result"), events)
        val corners = listOf("tl", "tr", "br", "bl").map { squares.single().getJSONObject(it) }
        // Both ends of 240..480 are included, so each corner must lie in the bottom right quarter
        // or on its edges.
        assertTrue(corners.toString(), corners.all { it.getInt("x") in 240..480 && it.getInt("y") in 240..480 })
    }

    @Test
    fun frameAfterAFailingResultListenerIsStillProcessed() {
        // cancelOnResult is off, so the plugin stays started for the second frame.
        val plugin = plugin(barcodePlugin("barcode", cancelOnResult = false))
        plugin.start()
        var results = 0
        // The listener is set on the inner scanPlugin and throws after counting. runCatching
        // swallows the exception if it leaves feed, and the count of 2 shows the second frame
        // still reached the listener.
        plugin.scanPlugin.resultReceived = Event { results++; throw IllegalStateException("listener failed") }

        repeat(2) { runCatching { plugin.feed(QrFrames.code("again")) } }

        assertEquals(2, results)
    }

    @Test
    fun engineErrorReachesErrorReceivedWithItsReason() {
        val plugin = plugin()
        val errors = mutableListOf<JSONObject>()
        plugin.scanPlugin.errorReceived = Event { errors += it }
        // A region of interest the blank frame does not cover, so processing reports the error
        // asserted below.
        plugin.scanPlugin.setRegionOfInterest(ALRect(1000, 1000, 10, 10))
        plugin.start()

        plugin.feed(QrFrames.blank())

        assertEquals("The region of interest lies outside the image.", errors.single().getString("message"))
    }

    @Test
    fun frameWithoutCodeGivesRunSkippedAndBrightnessButNoResult() {
        val plugin = plugin()
        val results = mutableListOf<ScanResult>()
        val skipped = mutableListOf<JSONObject>()
        val brightness = mutableListOf<Int>()
        plugin.resultReceived = Event { results += it }
        plugin.runSkippedReceived = Event { skipped += it }
        plugin.brightnessUpdatedEvent = Event { brightness += it }
        plugin.start()

        plugin.feed(QrFrames.blank())

        // A frame without a code gives one skipped run, one brightness value of 255 and no result,
        // and the plugin keeps running.
        assertEquals(1, skipped.size)
        assertEquals(listOf(255), brightness)
        assertTrue(results.isEmpty())
        assertTrue(plugin.isStarted)
    }

    /**
     * Two barcode children, first and second, both with cancelOnResult off, so any stop seen in
     * the composite tests comes from the composite.
     */
    private fun composite(processingMode: String): ViewPluginComposite {
        val viewPlugins = JSONArray()
            .put(JSONObject().put("viewPluginConfig", barcodePlugin("first", cancelOnResult = false)))
            .put(JSONObject().put("viewPluginConfig", barcodePlugin("second", cancelOnResult = false)))
        return ViewPluginComposite(holder(JSONObject().put("viewPluginCompositeConfig", JSONObject()
            .put("id", "both").put("processingMode", processingMode).put("viewPlugins", viewPlugins))))
    }

    @Test
    fun sequentialCompositeRunsItsPluginsOneAfterTheOther() {
        val composite = composite("sequential")
        val results = mutableListOf<String>()
        composite.resultReceived = Event { results += it.result.getString("pluginID") }
        composite.start()
        // Sequential mode starts only the first child.
        val (first, second) = composite.children()
        assertTrue(first.isStarted)
        assertFalse(second.isStarted)

        first.feed(QrFrames.code("one"))
        // Once the first child has a result, it stops and the second becomes the first active
        // plugin.
        assertFalse(first.isStarted)
        assertSame(second, composite.firstActiveScanViewPlugin)
        second.feed(QrFrames.code("two"))

        assertEquals(listOf("first", "second"), results)
        // Results come one per child in order, and after the last one the composite stops.
        assertFalse(composite.isStarted)
    }

    @Test
    fun parallelFirstScanHandsOnOnlyTheFirstResultUntilStartedAgain() {
        val composite = composite("parallelFirstScan")
        val runs = mutableListOf<List<String>>()
        composite.resultsReceived = Event { run -> runs += run.map { it.result.getString("pluginID") } }
        composite.start()
        val (first, second) = composite.children()

        // The second result is already on its way when the first one is handed on.
        first.scanPlugin.processImage(AnylineImage(QrFrames.code("one")), true)
        second.scanPlugin.processImage(AnylineImage(QrFrames.code("two")), true)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the first result is handed on, as a run of one, and the composite stops; the second
        // child's pending result is dropped.
        assertEquals(listOf(listOf("first")), runs)
        assertFalse(composite.isStarted)

        // After a new start, the second child's next result is handed on as its own run.
        composite.start()
        second.feed(QrFrames.code("two"))
        assertEquals(listOf(listOf("first"), listOf("second")), runs)
    }

    @Test
    fun uiFeedbackElementShowsOnMatchingScanInfoAndReportsItsClick() {
        // A clickable text element triggered by scanInfo whose varName equals $brightness. The
        // backslash keeps Kotlin from reading it as a string template, so the JSON holds the
        // literal text. The blank frame fed below makes it show.
        val element = JSONObject().put("id", "hint").put("contentType", "text").put("clickable", true)
            .put("defaultContent", JSONObject().put("contentValue", "Move closer"))
            .put("trigger", JSONObject().put("scanInfo", JSONArray()
                .put(JSONObject().put("when", JSONObject().put("varNameEquals", "\$brightness")))))
        val plugin = plugin(barcodePlugin("barcode")
            .put("uiFeedbackConfig", JSONObject().put("elements", JSONArray().put(element))))
        // A real activity holds both containers, so the element view is attached and can be
        // clicked.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cutoutContainer = CutoutOverlayContainerView(activity)
        val uiContainer = UIFeedbackOverlayContainerView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(cutoutContainer); addView(uiContainer) })
        val clicks = mutableListOf<Pair<ScanViewPlugin, UIFeedbackOverlayViewElementEventContent>>()
        plugin.setUIChangeListener(object : UIChangeListener {
            override fun onUIFeedbackElementClicked(content: Pair<ScanViewPlugin, UIFeedbackOverlayViewElementEventContent>) {
                clicks += content
            }
            override fun onCutoutVisibility(scanViewPlugin: ScanViewPlugin, visible: Boolean) {}
            override fun onBrightnessUpdate(brightness: Int) {}
            override fun onScanViewPluginStart(scanViewPlugin: ScanViewPlugin) {}
            override fun onScanViewPluginStop(scanViewPlugin: ScanViewPlugin) {}
            override fun getCutoutOverlayContainerView() = cutoutContainer
            // The enabled-state answer is posted on the UI container, so it is delivered when feed
            // drains the looper.
            override fun enableUIFeedbackOverlayContainerView(
                enable: Boolean, enableStateListener: UIChangeListener.UIFeedbackOverlayContainerViewEnableStateListener?
            ) {
                uiContainer.post { enableStateListener?.onEnabledStateChanged(enable) }
            }
            override fun getUIFeedbackOverlayContainerView() = uiContainer
        })
        plugin.start()

        plugin.feed(QrFrames.blank())

        // Exactly one TextView must be in the UI container after the frame.
        val shown = (0 until uiContainer.childCount).map { uiContainer.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals("Move closer", shown.text.toString())
        shown.performClick()
        // The click reports the plugin and the element's config, whose id is the one given in the
        // JSON.
        assertSame(plugin, clicks.single().first)
        assertEquals("hint", clicks.single().second.uiFeedbackElementConfig.id)
    }

    @Test
    fun uiFeedbackConfigWithAnElementWithoutIdIsReportedAsError() {
        // An element with no id and an empty scanInfo trigger.
        val element = JSONObject().put("contentType", "text")
            .put("trigger", JSONObject().put("scanInfo", JSONArray()))
        val plugin = plugin(barcodePlugin("barcode")
            .put("uiFeedbackConfig", JSONObject().put("elements", JSONArray().put(element))))
        val reports = mutableListOf<JSONObject>()
        plugin.uiFeedbackInfoReceived = Event { reports += it }

        plugin.start()

        // Starting the plugin reports a single message list whose two entries are both at level
        // Error.
        val levels = reports.single().getJSONArray("messages").let { m -> (0 until m.length()).map { m.getJSONObject(it).getString("level") } }
        assertEquals(listOf("Error", "Error"), levels)
    }
}
