/*
 * Checks that the flash button view switches the torch through its camera controller: in manual
 * mode by clicks, and in auto mode by brightness feedback. TorchRecorder is an inner class, so its
 * setFlashOn can append each value to the test's torch list. Each test compares that list with the
 * switches it expects, in call order. Both tests expect a false to be recorded before the first
 * click or feedback takes effect.
 */
package io.anyline2.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import io.anyline.plugin.config.FlashConfig;
import io.anyline2.camera.CameraController;
import io.anyline2.camera.CameraFeatures;
import io.anyline2.camera.CameraOrientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The flash button switches the torch through the camera controller. */
@RunWith(RobolectricTestRunner.class)
public class FlashViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every value passed to setFlashOn, in call order. JUnit makes a new test instance for each
     * test method, so each test starts with an empty list.
     */
    private final List<Boolean> torch = new ArrayList<>();

    @Test
    public void manualModeSwitchesTheTorchOnClick() {
        FlashView flashView = new FlashView(context, config(FlashConfig.Mode.MANUAL));
        flashView.setCameraController(new TorchRecorder());
        // The view's first child is the button whose click toggles the torch.
        View button = flashView.getChildAt(0);

        // Two clicks switch the torch on and then off, so after the leading false the record reads
        // false, true, false.
        button.performClick();
        button.performClick();

        assertEquals(Arrays.asList(false, true, false), torch);
    }

    /** Wired as the scan view wires them: brightness feedback switches the flash while in auto. */
    @Test
    public void autoModeFollowsTheBrightness() {
        FlashView flashView = new FlashView(context, config(FlashConfig.Mode.AUTO));
        flashView.setCameraController(new TorchRecorder());
        // Only TOO_DARK and TOO_BRIGHT switch the flash; any other feedback leaves it as it is.
        BrightnessHelper brightnessHelper = new BrightnessHelper(feedback -> {
            if (feedback == BrightnessHelper.BrightnessFeedback.TOO_DARK) {
                flashView.setFlashOnIfAuto(true);
            } else if (feedback == BrightnessHelper.BrightnessFeedback.TOO_BRIGHT) {
                flashView.setFlashOnIfAuto(false);
            }
        });
        // The assertions below rely on two things under these settings: 20 counts as dark and 200
        // as bright, and two such readings in a row are needed before feedback is given.
        brightnessHelper.setLevelsForAutoFlash(60, 150, 10, 50);
        brightnessHelper.setCountsForAutoFlash(2, 2, 2, 2);

        brightnessHelper.updateBrightness(20);
        assertEquals(Arrays.asList(false), torch);
        brightnessHelper.updateBrightness(20);
        assertEquals(Arrays.asList(false, true), torch);
        // The reading of 100 switches nothing; the two readings of 200 give TOO_BRIGHT, and the
        // torch goes off.
        brightnessHelper.updateBrightness(100);
        brightnessHelper.updateBrightness(200);
        brightnessHelper.updateBrightness(200);
        assertEquals(Arrays.asList(false, true, false), torch);
    }

    private static FlashConfig config(FlashConfig.Mode mode) {
        FlashConfig flashConfig = new FlashConfig();
        flashConfig.setMode(mode);
        return flashConfig;
    }

    /** A camera controller that only records the torch switches. */
    private class TorchRecorder extends CameraController {
        TorchRecorder() {
            // The super constructor gets null. Every other override does nothing or returns a
            // fixed value, so only setFlashOn leaves a trace.
            super(null);
        }

        @Override public void setFlashOn(boolean isOn) { torch.add(isOn); }
        @Override public void openCameraInBackground() { }
        @Override public boolean openCameraInBackgroundSuccessfully() { return false; }
        @Override public void releaseCamera() { }
        @Override public void releaseCameraAndPreview() { }
        @Override public void releaseCameraInBackground() { }
        @Override public boolean onTouchEvent(MotionEvent event) { return false; }
        @Override public void callAutoFocus() { }
        @Override public void setFocusRegionToCutouts(Context context, List<Rect> cutoutRectList) { }
        @Override public CameraFeatures.LensFacing getCameraLensFacing() { return CameraFeatures.LensFacing.BACK; }
        @Override public void setupZoomHandler(View view) { }
        @Override public void setFocalLength(double focalLength) { }
        @Override public void setMaxFocalLength(double maxFocalLength) { }
        @Override public void setMaxZoomRatio(double maxZoomRatio) { }
        @Override public double getZoomRatio() { return 1; }
        @Override public void setZoomRatio(double zoomRatio) { }
        @Override public double getCurrentFocalLength() { return 0; }
        @Override public CameraOrientation getCameraOrientation() { return CameraOrientation.NONE; }
    }
}
