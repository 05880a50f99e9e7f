/*
 * Runs one scan of the wrapper session's current container. The screen closes at once when there
 * is none or it has already finished. Once the scan view reports it has loaded, initScanView
 * configures it from the container's latest start request, and results and UI clicks drive the
 * container's state. The view model keeps the options and the flash button size across recreation,
 * and observers turn them into the rotate button and segment buttons. Stop requests and config
 * switches arrive as flows collected in lifecycleScope. Every end goes through abortScan, which
 * moves the state on and finishes; onDestroy catches finishes that bypassed it.
 */
package io.anyline2.wrapper

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import at.bravalia.anyline.databinding.ActivityWrapperScanBinding
import io.anyline.wrapper.config.WrapperSessionScanResponse.WrapperSessionScanResponseStatus
import io.anyline.wrapper.config.WrapperSessionScanStartRequest
import io.anyline.wrapper.config.WrapperSessionScanViewConfigOptionRotateButton
import io.anyline.wrapper.config.WrapperSessionScanViewConfigOptionRotateButton.WrapperSessionScanViewConfigOptionElementAlignment
import io.anyline.wrapper.config.WrapperSessionScanViewConfigOptionSegmentConfig
import io.anyline.wrapper.config.WrapperSessionScanViewConfigOptions
import io.anyline.wrapper.config.WrapperSessionScanViewConfigOptions.WrapperSessionScanViewConfigOptionDefaultOrientation
import io.anyline2.Event
import io.anyline2.ScanResult
import io.anyline2.init.SdkInitializationState
import io.anyline2.sdk.extension.provideDefaultScanViewInitializationParameters
import io.anyline2.util.DimensUtil
import io.anyline2.view.ScanViewLoadResult
import io.anyline2.viewplugin.ViewPluginComposite
import io.anyline2.wrapper.extensions.scanViewConfigJson
import kotlinx.coroutines.launch

/**
 * The scan screen the wrapper session opens: shows the scan view of the current
 * [WrapperScanContainer], hands its results and UI element clicks to the container's state and
 * applies the request's options (default orientation, rotate button, segment buttons).
 */
class WrapperScanActivity : AppCompatActivity() {
    /**
     * This is set only once a live container has been found, so onResume, onPause and onDestroy
     * check isInitialized because onCreate may have finished early.
     */
    internal lateinit var binding: ActivityWrapperScanBinding
    /**
     * The view model outlives a rotation, so the flash size and the flag recording that the
     * default orientation was applied survive recreation.
     */
    internal val wrapperScanViewModel: WrapperScanViewModel by viewModels()
    private lateinit var container: WrapperScanContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val currentContainer = WrapperSessionProvider.currentWrapperScanContainer
        if (currentContainer == null || currentContainer.state is WrapperScanContainerState.Finished) {
            finish()
            return
        }
        container = currentContainer

        // Inflated here: the scan view registers its camera permission request while the
        // activity is being created.
        binding = ActivityWrapperScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The request is read when loading completes, not at creation, so a switch made in the
        // meantime is used.
        binding.scanView.setOnScanViewLoaded { result ->
            when (result) {
                is ScanViewLoadResult.Succeeded -> initScanView(container.wrapperSessionScanStartRequest)
                is ScanViewLoadResult.Failed -> abortScan(WrapperSessionScanResponseStatus.SCAN_FAILED, loadFailedMessage(result))
            }
        }

        // This is called below only with the new size, and only when the scan view's size changed.
        val rotateButtonSizeListener = RotateButtonSizeListener(this)
        binding.scanView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // The flash view covers the scan view; its size here is the one of its button.
            val flashViewSize = binding.scanView.flashView?.getChildAt(0)?.let { Size(it.width, it.height) }
            // Only a changed size is published, since each publish runs setupRotateButton again
            // through the observer below.
            if (flashViewSize != wrapperScanViewModel.flashViewSizeLiveData.value) {
                wrapperScanViewModel.setCurrentFlashViewRect(flashViewSize)
            }
            // A pure move is skipped: going from (0,0,100,200) to (10,0,110,200) keeps 100×200, so
            // the listener is not called.
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                rotateButtonSizeListener(Size(right - left, bottom - top))
            }
        }
        // Setting requestedOrientation to the other orientation recreates the activity; the
        // container and the view model carry the scan across.
        binding.changeOrientationImageview.setOnClickListener {
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // The observer is registered again after each recreation, so the options are applied again
        // to the new views.
        wrapperScanViewModel.scanViewConfigOptionsLiveData.observe(this) { applyOptions(it) }
        // A new flash button size moves the rotate button by that height, but only when the
        // options ask for a rotate button.
        wrapperScanViewModel.flashViewSizeLiveData.observe(this) { flashViewSize ->
            wrapperScanViewModel.scanViewConfigOptionsLiveData.value?.rotateButton?.let {
                setupRotateButton(it, flashViewSize)
            }
        }

        // Both collectors run in lifecycleScope and stop when the activity is destroyed, including
        // on a recreation.
        val scanAbortListener = ScanAbortListener(this)
        lifecycleScope.launch {
            container.scanStopRequestStateFlow.collect { scanAbortListener(it) }
        }
        lifecycleScope.launch {
            ScanStartFlowCollector(container, this@WrapperScanActivity)()
        }

        // Back ends the scan as aborted, so the client gets a response rather than the screen
        // simply closing.
        onBackPressedDispatcher.addCallback(this) {
            abortScan(WrapperSessionScanResponseStatus.SCAN_ABORTED)
        }
    }

    override fun onResume() {
        super.onResume()
        // scanView.isInitialized is false until initScanView has run init. Before that, this skips
        // starting and initScanView starts the view itself.
        if (::binding.isInitialized && binding.scanView.isInitialized) {
            try {
                binding.scanView.start()
            } catch (e: Exception) {
                // A start that throws ends the scan as failed, using the exception's message or,
                // when it has none, its text.
                abortScan(WrapperSessionScanResponseStatus.SCAN_FAILED, e.message ?: e.toString())
            }
        }
    }

    override fun onPause() {
        if (::binding.isInitialized && binding.scanView.isInitialized) {
            // This stops the scan view while the screen is paused; onResume starts it again.
            binding.scanView.stop()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // A finish that did not come through abortScan still gives the client its one response;
        // a recreation (rotation) does not end the scan.
        if (isFinishing && ::container.isInitialized && container.state !is WrapperScanContainerState.Finished) {
            // The container check is needed because an early finish in onCreate leaves it unset.
            abortScan(WrapperSessionScanResponseStatus.SCAN_ABORTED)
        }
        super.onDestroy()
    }

    private fun loadFailedMessage(result: ScanViewLoadResult.Failed): String {
        val sdkInitializationState = result.sdkInitializationState
        // When the SDK is not initialized, its last error is reported; otherwise the load failure
        // is put down to the camera permission state.
        if (sdkInitializationState is SdkInitializationState.NotInitialized) {
            return sdkInitializationState.lastError?.toString() ?: "Anyline SDK is not initialized."
        }
        return "Camera permission: ${result.cameraPermissionState}"
    }

    /**
     * Initializes the scan view from the request's config, moves a loading scan to scanning, hooks
     * results (a composite's once its run is complete) and UI element clicks into the container's
     * state and starts scanning. A config that is refused or no JSON fails the scan.
     */
    fun initScanView(request: WrapperSessionScanStartRequest) {
        // Any exception, including one from parsing the config string as JSON, ends the scan as
        // failed.
        try {
            binding.scanView.init(
                request.scanViewConfigJson,
                request.scanViewInitializationParameters ?: provideDefaultScanViewInitializationParameters()
            )
            val scanViewConfig = wrapperScanViewModel.setCurrentScanViewConfigInfo(binding.scanView.scanViewConfigHolder)
            // A switch while scanning keeps the running state and its collected results.
            (container.state as? WrapperScanContainerState.Loading)?.let {
                // Loading moves to Scanning with the config info the view model just recorded.
                container.state = it.start(scanViewConfig)
            }
            // A composite reports a list per run; any other plugin reports one result, which is
            // wrapped in a list so onScanResults handles a single shape.
            when (val viewPlugin = binding.scanView.scanViewPlugin) {
                is ViewPluginComposite -> viewPlugin.resultsReceived = Event { onScanResults(it) }
                else -> viewPlugin.resultReceived = Event { onScanResults(listOf(it)) }
            }
            binding.scanView.onUIFeedbackOverlayViewClickedEvent = Event { content ->
                (container.state as? WrapperScanContainerState.Scanning)?.onUIElementClicked(content.second.uiFeedbackElementConfig)
            }
            // This start is needed when onResume ran before the scan view was initialized and so
            // skipped starting it.
            binding.scanView.start()
        } catch (e: Exception) {
            abortScan(WrapperSessionScanResponseStatus.SCAN_FAILED, e.message ?: e.toString())
        }
    }

    private fun onScanResults(scanResults: List<ScanResult>) {
        // Results that arrive after the state has left Scanning are dropped.
        val scanning = container.state as? WrapperScanContainerState.Scanning ?: return
        try {
            scanning.onResults(scanResults)
            // Completion is checked after each batch, and the first completed batch ends the scan
            // as succeeded.
            if (scanning.isCompleted) {
                abortScan(WrapperSessionScanResponseStatus.SCAN_SUCCEEDED)
            }
        } catch (e: Exception) {
            abortScan(WrapperSessionScanResponseStatus.SCAN_FAILED, e.message ?: e.toString())
        }
    }

    /**
     * Ends the scan with the status (a loading scan is cancelled, a running one stopped), stops
     * the scan view and closes the screen. A finished scan sends nothing more.
     */
    fun abortScan(status: WrapperSessionScanResponseStatus, message: String? = null) {
        // NotLoaded and Finished are left unchanged: a finished scan gets no second response, and
        // a scan that never loaded only closes the screen.
        when (val state = container.state) {
            is WrapperScanContainerState.Loading -> container.state = state.cancel(status, message)
            is WrapperScanContainerState.Scanning -> container.state = state.stop(status, message)
            else -> Unit
        }
        if (binding.scanView.isInitialized) {
            binding.scanView.stop()
        }
        finish()
    }

    private fun applyOptions(options: WrapperSessionScanViewConfigOptions?) {
        // The default orientation is applied once per view model, so later option updates or a
        // recreation keep the orientation the user picked with the rotate button.
        if (!wrapperScanViewModel.defaultOrientationApplied) {
            when (options?.defaultOrientation) {
                WrapperSessionScanViewConfigOptionDefaultOrientation.PORTRAIT ->
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                WrapperSessionScanViewConfigOptionDefaultOrientation.LANDSCAPE ->
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                null -> Unit
            }
            wrapperScanViewModel.defaultOrientationApplied = true
        }

        // Without a rotate button its layout is hidden, which also removes one left from the
        // options before a switch.
        val rotateButton = options?.rotateButton
        if (rotateButton != null) {
            setupRotateButton(rotateButton, wrapperScanViewModel.flashViewSizeLiveData.value)
        } else {
            binding.changeOrientationLayout.visibility = View.GONE
        }

        val segmentConfig = options?.segmentConfig
        if (segmentConfig != null) {
            setupSegments(segmentConfig)
        } else {
            binding.segmentRadiogroup.visibility = View.GONE
        }
    }

    /**
     * Shows the rotate button in the corner of its alignment, moved by its offset (dp) and by the
     * flash button's height away from the edge, so the two do not overlap.
     */
    fun setupRotateButton(rotateButton: WrapperSessionScanViewConfigOptionRotateButton, flashViewSize: Size?) {
        val layout = binding.changeOrientationLayout
        // A rotate button without an alignment goes to the top right.
        val alignment = rotateButton.alignment ?: WrapperSessionScanViewConfigOptionElementAlignment.TOP_RIGHT
        val offsetX = DimensUtil.getPixFromDp(this, rotateButton.offset?.x ?: 0)
        val offsetY = DimensUtil.getPixFromDp(this, rotateButton.offset?.y ?: 0)
        // Example: an offsetY of 16 px and a 96 px flash button give a 112 px margin from the
        // aligned top or bottom edge. With no flash size yet, only the offset counts.
        val flashViewHeight = flashViewSize?.height ?: 0

        // This cast requires the layout's parent to be a CoordinatorLayout; any other parent
        // throws here.
        val params = layout.layoutParams as CoordinatorLayout.LayoutParams
        when (alignment) {
            WrapperSessionScanViewConfigOptionElementAlignment.TOP_LEFT -> {
                params.gravity = Gravity.TOP or Gravity.START
                params.setMargins(offsetX, offsetY + flashViewHeight, 0, 0)
            }
            WrapperSessionScanViewConfigOptionElementAlignment.TOP_RIGHT -> {
                params.gravity = Gravity.TOP or Gravity.END
                params.setMargins(0, offsetY + flashViewHeight, offsetX, 0)
            }
            WrapperSessionScanViewConfigOptionElementAlignment.BOTTOM_LEFT -> {
                params.gravity = Gravity.BOTTOM or Gravity.START
                params.setMargins(offsetX, 0, 0, offsetY + flashViewHeight)
            }
            WrapperSessionScanViewConfigOptionElementAlignment.BOTTOM_RIGHT -> {
                params.gravity = Gravity.BOTTOM or Gravity.END
                params.setMargins(0, 0, offsetX, offsetY + flashViewHeight)
            }
        }
        // The params are assigned again so the layout picks up the new gravity and margins.
        layout.layoutParams = params
        layout.visibility = View.VISIBLE
    }

    /**
     * One radio button per title; selecting one switches the scan to the config of that index.
     */
    private fun setupSegments(segmentConfig: WrapperSessionScanViewConfigOptionSegmentConfig) {
        val group = binding.segmentRadiogroup
        // Segment options with no titles leave an empty, but visible, group.
        val titles = segmentConfig.titles ?: emptyList()
        // A switch to a config with the same segments keeps the buttons and the user's choice.
        val sameTitles = group.childCount == titles.size &&
                titles.indices.all { (group.getChildAt(it) as RadioButton).text == titles[it] }
        if (!sameTitles) {
            // The listener is removed first so clearing the group and checking the initial button
            // do not trigger a config switch.
            group.setOnCheckedChangeListener(null)
            group.removeAllViews()
            titles.forEachIndexed { index, title ->
                group.addView(RadioButton(this).apply {
                    id = View.generateViewId()
                    text = title
                    segmentConfig.tintColor?.let { buttonTintList = ColorStateList.valueOf(Color.parseColor("#" + it.removePrefix("#"))) }
                })
                // A titleIndex outside the titles checks no button.
                if (index == segmentConfig.titleIndex) {
                    group.check(group.getChildAt(index).id)
                }
            }
        }
        // The listener is set even when the buttons are kept, so it switches to the newest
        // options' viewConfigs.
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val index = radioGroup.indexOfChild(radioGroup.findViewById(checkedId))
            // A segment without a matching view config is ignored.
            segmentConfig.viewConfigs?.getOrNull(index)?.let {
                container.requestReplaceScanViewConfigContentString(this, it)
            }
        }
        // The dp offsets are doubles cut to whole dp before conversion, so 12.7 is treated as 12.
        group.translationX = DimensUtil.getPixFromDp(this, (segmentConfig.offsetX ?: 0.0).toInt()).toFloat()
        group.translationY = DimensUtil.getPixFromDp(this, (segmentConfig.offsetY ?: 0.0).toInt()).toFloat()
        group.visibility = View.VISIBLE
    }
}
