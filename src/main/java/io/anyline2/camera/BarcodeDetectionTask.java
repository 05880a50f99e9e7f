package io.anyline2.camera;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.result.Barcode;
import io.anyline.plugin.result.BarcodeResult;
import io.anyline2.core.AnylineException;
import io.anyline2.image.AnylineImage;
import io.anyline2.model.AbstractAnylineImage;
import io.anyline2.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes the frame it was given with ZXing, for the formats it was given, and hands each found
 * barcode with its frame to the listener. A frame without a code of those formats gives nothing.
 */
public class BarcodeDetectionTask implements Runnable {

    private final NativeBarcodeResultListener listener;
    /**
     * There is one stateful reader per task, and run does not lock around it, so one task must not
     * run on two threads at once.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private AbstractAnylineImage pendingImage;

    public BarcodeDetectionTask(NativeBarcodeResultListener listener, List<BarcodeFormat> formats) {
        this.listener = listener;
        List<com.google.zxing.BarcodeFormat> zxingFormats = new ArrayList<>();
        for (BarcodeFormat format : formats) {
            // This works because the plugin enum reuses ZXing's constant names; an unknown name
            // throws IllegalArgumentException.
            zxingFormats.add(com.google.zxing.BarcodeFormat.valueOf(format.name()));
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats);
        reader.setHints(hints);
    }

    /**
     * Sets the frame the next {@link #run()} decodes; a frame not yet decoded is replaced.
     */
    public synchronized void setImage(AbstractAnylineImage image) {
        pendingImage = image;
    }

    /**
     * Drops a frame that was set but not yet decoded.
     */
    public synchronized void reset() {
        pendingImage = null;
    }

    @Override
    public void run() {
        AbstractAnylineImage image;
        // Taking and clearing the frame under the lock decodes each frame at most once. A frame
        // set during decoding waits for the next run.
        synchronized (this) {
            image = pendingImage;
            pendingImage = null;
        }
        if (image == null) {
            return;
        }
        Bitmap bitmap;
        try {
            AnylineImage anylineImage = image.toAnylineImage();
            bitmap = anylineImage.getBitmap();
            anylineImage.release();
        } catch (AnylineException e) {
            LogUtil.e("BarcodeDetectionTask", e.reason());
            // A frame that cannot be converted is logged and dropped; the listener is not called.
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1920 x 1080 frame needs 2,073,600 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            // decodeWithState keeps the hints set in the constructor instead of taking new ones
            // each call.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return;
        } finally {
            // This resets the reader whether or not a code was found, clearing its state before
            // the next frame.
            reader.reset();
        }

        Barcode barcode = new Barcode();
        barcode.setValue(result.getText());
        // The format is mapped back through the plugin enum by name. A ZXing format without a
        // plugin constant would throw IllegalArgumentException.
        barcode.setFormat(BarcodeFormat.valueOf(result.getBarcodeFormat().name()).value());
        barcode.setCoordinates(boundingCorners(result.getResultPoints()));
        BarcodeResult barcodeResult = new BarcodeResult();
        barcodeResult.setBarcodes(Collections.singletonList(barcode));
        listener.onBarcodeResult(image, barcodeResult);
    }

    /**
     * The corners of the box around the result points: top left, top right, bottom right, bottom
     * left, as x, y pairs.
     */
    private static List<Integer> boundingCorners(ResultPoint[] points) {
        // With no result points, the coordinates are null rather than an empty list.
        if (points == null || points.length == 0) {
            return null;
        }
        // Starting at the extremes lets the first point set all four edges.
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint point : points) {
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        // Example: points (10.4, 5.6) and (50.5, 40.2) give [10, 6, 51, 6, 51, 40, 10, 40].
        int l = Math.round(left), t = Math.round(top), r = Math.round(right), b = Math.round(bottom);
        return Arrays.asList(l, t, r, t, r, b, l, b);
    }
}
