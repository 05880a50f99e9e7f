/*
 * Keeps a map from each shown element to its overlay view and a map of pending hide timers. The
 * post methods hop onto the container's thread, match the incoming scan info or run-skipped
 * against each element's triggers, and call show. show builds the view through createView, places
 * it through the container against the current cutout square, and schedules a hide when the
 * content has a duration. Cutout changes either move every shown view onto the new square or hide
 * them all. Nothing is shown until start has been called.
 */
package io.anyline2.viewplugin.ar.uiFeedback

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import io.anyline.plugin.config.OverlayConfig
import io.anyline.plugin.config.UIFeedbackElementAttributesConfig
import io.anyline.plugin.config.UIFeedbackElementConfig
import io.anyline.plugin.config.UIFeedbackElementContentConfig
import io.anyline2.Event
import io.anyline2.model.ALPoint
import io.anyline2.model.ALSquare
import io.anyline2.view.CutoutRect
import io.anyline2.view.UIFeedbackOverlayContainerView
import io.anyline2.viewplugin.ar.BaseOverlayView
import io.anyline2.viewplugin.ar.BaseVisibleOverlay
import io.anyline2.viewplugin.ar.OverlayReference
import io.anyline2.viewplugin.ar.OverlayViewHolder
import java.io.IOException
import org.json.JSONObject

/**
 * Shows the text and image elements of a UI feedback config when a scan info or run-skipped
 * matches their trigger, placed against the cutout, and reports clicks on clickable ones. An
 * element with a duration hides again after it; the others stay until the cutout hides or
 * [stop]. Everything runs on the container's thread.
 */
class UIFeedbackOverlays(
    private val context: Context,
    private val container: UIFeedbackOverlayContainerView,
    private val configHolder: UIFeedbackConfigHolder,
    private val elementClickedEvent: Event<UIFeedbackOverlayViewElementEventContent>,
    private val uiFeedbackInfoEvent: Event<JSONObject>?
) {
    /**
     * This stays false until start, so triggers that arrive earlier are dropped, not queued.
     */
    private var started = false
    /**
     * This starts out true, so triggers that arrive before the first cutout change are still
     * shown.
     */
    private var cutoutVisible = true
    /**
     * This stays null until a cutout with a visible-view rect arrives; until then visibleOverlay
     * falls back to the whole container.
     */
    private var cutoutSquare: ALSquare? = null
    /**
     * There is at most one entry per element: show hides the earlier view before storing the new
     * one. Insertion order is kept for hideAll.
     */
    private val shown = LinkedHashMap<UIFeedbackElementConfig, BaseOverlayView>()
    /**
     * This holds entries only for elements whose content has a positive duration.
     */
    private val hideTasks = HashMap<UIFeedbackElementConfig, Runnable>()

    fun start() {
        started = true
    }

    fun stop() {
        // started is cleared at once, so a trigger posted after this is refused even though the
        // hide itself runs later on the container's thread.
        started = false
        container.post { hideAll() }
    }

    fun postCutoutChange(visible: Boolean, cutoutRect: CutoutRect?, infoEvent: Event<JSONObject>?) {
        container.post {
            cutoutVisible = visible
            // A null rect keeps the previous square, so a change that only affects visibility
            // keeps the last placement.
            cutoutRect?.rectOnVisibleView?.let {
                cutoutSquare = ALSquare(ALPoint(it.left, it.top), ALPoint(it.right, it.top), ALPoint(it.right, it.bottom), ALPoint(it.left, it.bottom))
            }
            if (!visible) {
                hideAll()
            } else {
                // Each shown view gets a fresh overlay built from the new square and is positioned
                // again.
                shown.values.forEach { overlayView ->
                    overlayView.visibleOverlay = visibleOverlay()
                    overlayView.overlayViewHolders.forEach { container.requestOverlayViewPositioning(overlayView, it) }
                }
            }
        }
    }

    /**
     * A scan info `{"name":..,"value":..}` matches a trigger with that varNameEquals and, when
     * given (not empty), that varValueEquals.
     */
    fun postScanInfo(scanInfo: JSONObject, infoEvent: Event<JSONObject>?) {
        container.post {
            // Triggers are dropped, not queued, while the overlays are stopped or the cutout is
            // hidden.
            if (!started || !cutoutVisible) return@post
            val name = scanInfo.optString("name")
            // The value is compared as a string: a value of 3 becomes "3" and matches a
            // varValueEquals of "3".
            val value = scanInfo.opt("value")?.toString()
            // Each element is matched on its own, so one scan info can show several elements.
            // Within one element only its first matching trigger counts, and that trigger's
            // replacement content and attributes are used.
            configHolder.elements.forEach { element ->
                element.trigger?.scanInfo.orEmpty().mapNotNull { it.`when` }
                    .firstOrNull { it.varNameEquals == name && (it.varValueEquals.isNullOrEmpty() || it.varValueEquals == value) }
                    ?.let { show(element, it.applyContentInstead, it.applyAttributesInstead) }
            }
        }
    }

    /**
     * A run-skipped `{"code":..}` matches a trigger with that codeEquals, or one without it.
     */
    fun postRunSkipped(runSkipped: JSONObject, infoEvent: Event<JSONObject>?) {
        container.post {
            if (!started || !cutoutVisible) return@post
            // optInt gives 0 when the code is missing or not a number, so that input matches a
            // trigger with codeEquals 0.
            val code = runSkipped.optInt("code")
            configHolder.elements.forEach { element ->
                element.trigger?.runSkipped.orEmpty().mapNotNull { it.`when` }
                    .firstOrNull { it.codeEquals == null || it.codeEquals == code }
                    ?.let { show(element, it.applyContentInstead, it.applyAttributesInstead) }
            }
        }
    }

    /**
     * Fallback example: a container of 1080×1920 gives the corners (0,0), (1080,0), (1080,1920)
     * and (0,1920).
     */
    private fun visibleOverlay(): BaseVisibleOverlay = BaseVisibleOverlay(
        OverlayReference.VisibleView,
        cutoutSquare ?: ALSquare(ALPoint(0, 0), ALPoint(container.width, 0), ALPoint(container.width, container.height), ALPoint(0, container.height))
    )

    private fun show(element: UIFeedbackElementConfig, contentInstead: UIFeedbackElementContentConfig?, attributesInstead: UIFeedbackElementAttributesConfig?) {
        // Precedence is the trigger's replacement first, then the element's default, then an empty
        // config.
        val content = contentInstead ?: element.defaultContent ?: UIFeedbackElementContentConfig()
        val attributes = attributesInstead ?: element.defaultAttributes ?: UIFeedbackElementAttributesConfig()
        // The view is built before the old one is hidden, so a sound element or a missing image
        // leaves the view already on screen in place.
        val view = createView(element, content, attributes) ?: return
        // This also cancels the earlier hide timer, so a repeated trigger restarts the duration.
        hide(element)

        if (element.clickable == true) {
            view.setOnClickListener { elementClickedEvent.eventReceived(UIFeedbackOverlayViewElementEventContent(element)) }
        }
        // wrap the content: the container keeps the size a view's layout params give
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layoutParams = ViewGroup.LayoutParams(view.measuredWidth, view.measuredHeight)

        // An element without an overlay config is placed with a default OverlayConfig.
        val holder = OverlayViewHolder(view, element.overlay ?: OverlayConfig())
        val overlayView = BaseOverlayView(visibleOverlay(), listOf(holder))
        container.addOverlayViewHolder(overlayView.visibleOverlay!!, holder, true)
        shown[element] = overlayView

        // A null or zero duration keeps the view until a cutout hide or stop. With 2000 it hides
        // after two seconds unless a new trigger restarts the timer.
        val duration = content.durationMills ?: 0
        if (duration > 0) {
            // The Runnable is kept so removeCallbacks can cancel this exact task later.
            val hideTask = Runnable { hide(element) }
            hideTasks[element] = hideTask
            container.postDelayed(hideTask, duration.toLong())
        }
    }

    private fun createView(element: UIFeedbackElementConfig, content: UIFeedbackElementContentConfig, attributes: UIFeedbackElementAttributesConfig): View? {
        val view: View = when (element.contentType) {
            UIFeedbackElementConfig.ElementType.IMAGE -> {
                val bitmap = try {
                    // contentValue is read as an asset path, and use closes the stream after
                    // decoding.
                    context.assets.open(content.contentValue).use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    // The missing image is reported as a one-entry JSON report. toJson cannot be
                    // null here because one entry was just added.
                    uiFeedbackInfoEvent?.eventReceived(
                        UIFeedbackOverlayInfoReporter().apply {
                            reportMessage(UIFeedbackOverlayInfoEntry(UIFeedbackOverlayInfoEntry.Level.Error, "Image ${content.contentValue} of element ${element.id} not found."))
                        }.toJson()!!
                    )
                    return null
                }
                ImageView(context).apply { setImageBitmap(bitmap) }
            }
            // An element without a content type is shown as text.
            UIFeedbackElementConfig.ElementType.TEXT, null -> TextView(context).apply {
                text = content.contentValue
                attributes.textColor?.let { setTextColor(color(it)) }
                // Any alignment other than LEFT or RIGHT, including none, centers the text.
                gravity = when (attributes.textAlignment) {
                    UIFeedbackElementAttributesConfig.TextAlignment.LEFT -> Gravity.START
                    UIFeedbackElementAttributesConfig.TextAlignment.RIGHT -> Gravity.END
                    else -> Gravity.CENTER
                }
            }
            // sounds have no view
            UIFeedbackElementConfig.ElementType.SOUND -> return null
        }
        attributes.backgroundColor?.let { view.setBackgroundColor(color(it)) }
        return view
    }

    /**
     * The colour is accepted with or without '#': "FF0000" and "#FF0000" both become "#FF0000".
     * Color.parseColor throws IllegalArgumentException on text it cannot read.
     */
    private fun color(value: String) = Color.parseColor("#${value.replace("#", "")}")

    private fun hide(element: UIFeedbackElementConfig) {
        // The timer is cancelled first; left running, it would later remove a newer view of the
        // same element.
        hideTasks.remove(element)?.let { container.removeCallbacks(it) }
        shown.remove(element)?.overlayViewHolders?.forEach { container.removeOverlayViewHolder(it) }
    }

    private fun hideAll() {
        // The keys are copied because hide removes entries from the map while this loops over it.
        shown.keys.toList().forEach { hide(it) }
    }
}
