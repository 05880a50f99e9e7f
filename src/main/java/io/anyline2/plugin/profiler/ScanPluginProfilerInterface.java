package io.anyline2.plugin.profiler;

import io.anyline2.image.AnylineImage;

/**
 * Optional hooks a {@link io.anyline2.plugin.ScanPlugin} calls on start, stop and for each frame.
 */
public interface ScanPluginProfilerInterface {
    /**
     * There are no default methods, so an implementation must provide all six.
     */
    void onStart();

    void onStop();

    void onReceivedFrame(AnylineImage image);

    void onSkippedFrame(AnylineImage image);

    void onProcessedFrame(AnylineImage image);

    void onInvalidFrame(AnylineImage image);
}
