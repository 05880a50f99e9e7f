/*
 * Besides the notifications, two getters hand the plugin the view's cutout and UI feedback overlay
 * containers. enableUIFeedbackOverlayContainerView switches the latter and takes a state listener
 * that may be null.
 */
package io.anyline2.view;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.anyline2.viewplugin.ScanViewPlugin;
import io.anyline2.viewplugin.ar.uiFeedback.UIFeedbackOverlayViewElementEventContent;

/**
 * What a {@link ScanViewPlugin} tells the view that shows it: overlays, brightness, start and stop.
 */
public interface UIChangeListener {

    /**
     * A click arrives as a pair of the plugin that owns the element and the element's event
     * content.
     */
    void onUIFeedbackElementClicked(Pair<ScanViewPlugin, UIFeedbackOverlayViewElementEventContent> content);

    void onCutoutVisibility(ScanViewPlugin scanViewPlugin, boolean visible);

    void onBrightnessUpdate(int brightness);

    void onScanViewPluginStart(@NonNull ScanViewPlugin scanViewPlugin);

    void onScanViewPluginStop(@NonNull ScanViewPlugin scanViewPlugin);

    CutoutOverlayContainerView getCutoutOverlayContainerView();

    void enableUIFeedbackOverlayContainerView(boolean enable, @Nullable UIFeedbackOverlayContainerViewEnableStateListener enableStateListener);

    UIFeedbackOverlayContainerView getUIFeedbackOverlayContainerView();

    interface UIFeedbackOverlayContainerViewEnableStateListener {
        void onEnabledStateChanged(boolean enabled);
    }
}
