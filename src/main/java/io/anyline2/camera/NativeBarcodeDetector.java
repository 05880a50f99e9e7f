/*
 * Holds the enable flags and the current BarcodeDetectionTask for native barcode scanning.
 * Enabling builds a fresh task from the listener and formats, resetting any earlier one first.
 * Disabling clears only the enabled flag and resets the task. Callers get the task through the
 * getter.
 */
package io.anyline2.camera;

import androidx.annotation.NonNull;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline2.util.LogUtil;

import java.util.List;

public class NativeBarcodeDetector {

    private boolean barcodeDetectionEnabled = false;
    private BarcodeDetectionTask barcodeDetectionTask;

    /**
     * Set true by the first enable and never set back to false here, so it stays true after
     * disable.
     */
    private boolean barcodeDetectionOperational = false;

    public void enableBarcodeDetection(@NonNull NativeBarcodeResultListener barcodeResultListener, List<BarcodeFormat> formats) {
        barcodeDetectionEnabled = true;
        if(barcodeDetectionTask != null) {
            barcodeDetectionTask.reset();
        }
        barcodeDetectionTask = new BarcodeDetectionTask(barcodeResultListener, formats);
        barcodeDetectionOperational = true;
    }

    public void disableBarcodeDetection() {
        // The task is kept rather than cleared, so restart and the getter still reach it after
        // disable.
        barcodeDetectionEnabled = false;
        if(barcodeDetectionTask != null) {
            barcodeDetectionTask.reset();
        }
    }

    /**
     * Returns if barcode detection is currently enabled or not.
     * @return isBarcodeDetectionEnabled
     */
    public boolean isBarcodeDetectionEnabled() {
        return barcodeDetectionEnabled;
    }

    /**
     * Returns if barcode detection is currently operational or not.
     * @return isBarcodeDetectionOperational
     */
    public boolean isBarcodeDetectionOperational() {
        return barcodeDetectionOperational;
    }

    public void restartBarcodeDetection() {
        if(barcodeDetectionTask != null && barcodeDetectionOperational) {
            barcodeDetectionTask.reset();
            LogUtil.d("NativeBarcodeDetector", "starting new barcode runnable after in background");
        }
    }

    /**
     * Returns null until enableBarcodeDetection has been called once.
     */
    public BarcodeDetectionTask getNativeBarcodeDetectionRunnable() {
        return barcodeDetectionTask;
    }

}
