/*
 * Subclasses supply the plugin tree (id, active plugins, children), frame source subscriptions,
 * the UI listener and the lifecycle. This base holds the shared config holder and the public event
 * fields. An event field left null means no one listens, so callers check it before firing.
 * getFirstActiveScanViewPlugin builds on getActiveScanViewPlugin, and dispose clears the app's
 * listeners when the plugin is discarded.
 */
package io.anyline2.viewplugin;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.NonNull;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline2.Event;
import io.anyline2.ScanResult;
import io.anyline2.di.context.ContextProvider;
import io.anyline2.image.ImageProvider;
import io.anyline2.image.NativeBarcodeProvider;
import io.anyline2.sdk.ScanViewConfigHolder;
import io.anyline2.view.UIChangeListener;
import io.anyline2.view.UIScaledSize;

import java.util.List;

import org.json.JSONObject;

/**
 * What a single {@link ScanViewPlugin} and a {@link ViewPluginComposite} have in common: the
 * events an app listens to, start and stop, the frame sources, and the result beep and vibration.
 */
public abstract class ViewPluginBase {

    protected final ScanViewConfigHolder scanViewConfigHolder;

    /**
     * These fields are public and reassignable, so a saved set of listeners can be moved onto a
     * rebuilt plugin.
     */
    public Event<ScanResult> resultReceived;
    public Event<JSONObject> visualFeedbackReceived;
    public Event<JSONObject> scanInfoReceived;
    public Event<JSONObject> runSkippedReceived;
    public Event<JSONObject> uiFeedbackInfoReceived;
    /**
     * dispose does not clear this field or the two after it.
     */
    public Event<Integer> brightnessUpdatedEvent;
    public Event<List<String>> cutoutVisibilityChangedEvent;
    public Event<ScanResult> resultBeepOrVibrateTriggeredEvent;

    public ViewPluginBase(ScanViewConfigHolder scanViewConfigHolder) {
        this.scanViewConfigHolder = scanViewConfigHolder;
    }

    public abstract String id();

    public abstract List<ScanViewPlugin> getActiveScanViewPlugin();

    public abstract List<ScanViewPlugin> children();

    public abstract void subscribeToImageProvider(@NonNull ImageProvider imageProvider);

    public abstract void unsubscribeFromImageProvider(@NonNull ImageProvider imageProvider);

    public abstract void subscribeToNativeBarcodeProvider(@NonNull NativeBarcodeProvider barcodeProvider, List<BarcodeFormat> formats);

    public abstract void unsubscribeFromNativeBarcodeProvider(@NonNull NativeBarcodeProvider barcodeProvider);

    public abstract void setUIChangeListener(UIChangeListener uiChangeListener);

    public abstract void notifyUIScaledSize(@NonNull UIScaledSize scaledSize);

    public abstract boolean isScanPluginRunning();

    public abstract boolean isStarted();

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract void resume();

    /**
     * The first of the active plugins, or null when none is active.
     */
    public ScanViewPlugin getFirstActiveScanViewPlugin() {
        List<ScanViewPlugin> active = getActiveScanViewPlugin();
        // Needs a non-null list from getActiveScanViewPlugin; an empty list yields null here.
        return active.isEmpty() ? null : active.get(0);
    }

    /**
     * Drops the app's listeners.
     */
    public void dispose() {
        resultReceived = null;
        visualFeedbackReceived = null;
        scanInfoReceived = null;
        runSkippedReceived = null;
        uiFeedbackInfoReceived = null;
    }

    protected void playBeepSound() {
        // Each beep creates a new tone generator on the notification stream at full volume.
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        // Release is delayed 200 ms, past the 150 ms tone. It is posted to the main looper, so it
        // runs there whichever thread made the call.
        new Handler(Looper.getMainLooper()).postDelayed(toneGenerator::release, 200);
    }

    /**
     * Needs the VIBRATE permission.
     */
    protected void vibrate() {
        // The context comes from ContextProvider rather than from a view, so no view is needed.
        Context context = ContextProvider.getInstance();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From API 26 this uses a one-shot VibrationEffect at default amplitude, and older
        // versions use the plain duration call; both last 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }
}
