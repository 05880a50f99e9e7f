/*
 * Each source keeps its own pair of streak counters: frame brightness pushed in through
 * updateBrightness, and light sensor readings delivered after start. Both sources write into one
 * shared feedback value through setFeedback. stop unregisters the listener and drops the sensor
 * manager, so start can be called again afterwards. The two setters change thresholds and streak
 * lengths at any time, and the new values apply from the next value on.
 */
package io.anyline2.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns frame brightness (the engine's $brightness scan info, 0 to 255) and the ambient light
 * sensor (lux) into TOO_DARK / TOO_BRIGHT feedback for auto flash. A value below the low level
 * or above the high level counts only after it came that many times in a row, and the listener
 * hears only changes of the feedback.
 */
public class BrightnessHelper implements SensorEventListener {

    public enum BrightnessFeedback {
        TOO_BRIGHT,
        TOO_DARK,
        OK
    }

    public interface BrightnessFeedbackListener {
        void onBrightnessFeedback(BrightnessFeedback brightnessFeedback);
    }

    private final BrightnessFeedbackListener listener;
    /**
     * Starts at OK, and only setFeedback changes it, so the listener hears nothing until a streak
     * first completes.
     */
    private BrightnessFeedback brightnessFeedback = BrightnessFeedback.OK;
    private SensorManager sensorManager;

    private int lowBrightnessLevel = 60;
    private int highBrightnessLevel = 150;
    private int lowAmbientLightLevel = 10;
    private int highAmbientLightLevel = 50;

    private int onBrightnessCount = 3;
    private int offBrightnessCount = 3;
    private int onAmbientLightCount = 3;
    private int offAmbientLightCount = 3;

    /**
     * Lengths of the current dark and bright streaks of frames; a value in the other range or
     * between the levels sets the opposing counter back to zero.
     */
    private int darkFrames;
    private int brightFrames;
    private int darkAmbientReadings;
    private int brightAmbientReadings;

    public BrightnessHelper(BrightnessFeedbackListener listener) {
        this.listener = listener;
    }

    /**
     * Listens to the ambient light sensor, where the device has one.
     */
    public void start(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor lightSensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) : null;
        if (lightSensor != null) {
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
    }

    public BrightnessFeedback getBrightnessFeedback() {
        return brightnessFeedback;
    }

    public void updateBrightness(int brightness) {
        if (brightness < lowBrightnessLevel) {
            brightFrames = 0;
            // The pre-increment counts this frame before comparing. With the defaults (levels 60
            // and 150, count 3), brightness 40, 45, 50 reports TOO_DARK on the third frame, while
            // 40, 45, 100, 50 does not, because 100 zeroed the streak. Frames past the count keep
            // counting, but setFeedback ignores the repeat.
            if (++darkFrames >= onBrightnessCount) {
                setFeedback(BrightnessFeedback.TOO_DARK);
            }
        } else if (brightness > highBrightnessLevel) {
            darkFrames = 0;
            if (++brightFrames >= offBrightnessCount) {
                setFeedback(BrightnessFeedback.TOO_BRIGHT);
            }
        } else {
            // Ends both streaks, so the next run of out-of-range values starts counting from one.
            darkFrames = 0;
            brightFrames = 0;
        }
    }

    public void setLevelsForAutoFlash(int lowBrightnessLevel, int highBrightnessLevel, int lowAmbientLightLevel, int highAmbientLightLevel) {
        this.lowBrightnessLevel = lowBrightnessLevel;
        this.highBrightnessLevel = highBrightnessLevel;
        this.lowAmbientLightLevel = lowAmbientLightLevel;
        this.highAmbientLightLevel = highAmbientLightLevel;
    }

    public void setCountsForAutoFlash(int onBrightnessCount, int offBrightnessCount, int onAmbientLightCount, int offAmbientLightCount) {
        this.onBrightnessCount = onBrightnessCount;
        this.offBrightnessCount = offBrightnessCount;
        this.onAmbientLightCount = onAmbientLightCount;
        this.offAmbientLightCount = offAmbientLightCount;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For a TYPE_LIGHT sensor, values[0] is the ambient light in lux, and TYPE_LIGHT is the
        // only sensor that start registers.
        float lux = event.values[0];
        if (lux < lowAmbientLightLevel) {
            brightAmbientReadings = 0;
            if (++darkAmbientReadings >= onAmbientLightCount) {
                setFeedback(BrightnessFeedback.TOO_DARK);
            }
        } else if (lux > highAmbientLightLevel) {
            darkAmbientReadings = 0;
            if (++brightAmbientReadings >= offAmbientLightCount) {
                setFeedback(BrightnessFeedback.TOO_BRIGHT);
            }
        } else {
            darkAmbientReadings = 0;
            brightAmbientReadings = 0;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Comparing with the current value means a long streak, or a frame and a sensor reading that
     * agree, reach the listener only once.
     */
    private void setFeedback(BrightnessFeedback feedback) {
        if (feedback != brightnessFeedback) {
            brightnessFeedback = feedback;
            listener.onBrightnessFeedback(feedback);
        }
    }
}
