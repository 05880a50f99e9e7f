// Stand-in for the anylineCore library's scan engine (the native library cannot be had).
package io.anyline2.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import io.anyline.plugin.config.BarcodeConfig;
import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.config.PluginConfig;
import io.anyline2.sdk.extension.PluginConfigExtensionKt;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built from the plugin config, its plugin type following the config's kind. It reports the mean
 * luminance of the region of interest as $brightness scan info, decodes barcodes there with ZXing
 * for BARCODE plugins (the codes' bounds as visual feedback, then the result) and recognizes
 * nothing for the other kinds (run skipped). Errors give their reason as JSON, as ScanPlugin
 * reads it.
 */
public class ScanController {

    private final PluginConfig pluginConfig;
    private final PluginCallback callback;
    private final PluginType pluginType;
    private final Map<String, String> reportingValues = new HashMap<>();
    private volatile boolean processing = false;
    private volatile boolean cancelled = false;
    private ROI roi;

    public ScanController(PluginConfig pluginConfig, PluginCallback callback) {
        this.pluginConfig = pluginConfig;
        this.callback = callback;
        this.pluginType = PluginConfigExtensionKt.getPluginType(pluginConfig);
    }

    /**
     * Runs the engine on the image inside the region of interest (the whole image without one) and
     * reports through the callback. The flag is the engine's processing flag; this stand-in
     * ignores it.
     */
    public void process(AnylineImage image, boolean processFlag) throws AnylineException {
        processing = true;
        cancelled = false;
        try {
            int x = 0, y = 0, w = image.getWidth(), h = image.getHeight();
            ROI r = roi;
            if (r != null) {
                x = Math.max(0, r.getX());
                y = Math.max(0, r.getY());
                w = Math.min(image.getWidth(), r.getX() + r.getWidth()) - x;
                h = Math.min(image.getHeight(), r.getY() + r.getHeight()) - y;
            }
            if (w <= 0 || h <= 0) {
                throw error("The region of interest lies outside the image.");
            }
            byte[] luminance = luminance(image, x, y, w, h);

            long sum = 0;
            for (byte b : luminance) {
                sum += b & 0xFF;
            }
            // nothing is reported once the run was cancelled
            if (!cancelled) {
                callback.onInfo(new JSONObject().put("name", "$brightness").put("value", (int) (sum / luminance.length)).toString());
            }

            List<Result> found = new ArrayList<>();
            if (pluginType == PluginType.BARCODE) {
                found = decode(luminance, w, h);
            }
            if (cancelled) {
                return;
            }
            if (found.isEmpty()) {
                callback.onRunSkipped(new JSONObject().put("code", 1).put("message", "Nothing recognized.").toString());
            } else {
                JSONArray barcodes = new JSONArray();
                JSONArray squares = new JSONArray();
                JSONArray contours = new JSONArray();
                for (Result result : found) {
                    JSONArray corners = corners(result.getResultPoints(), x, y);
                    barcodes.put(new JSONObject()
                            .put("value", result.getText())
                            .put("format", BarcodeFormat.valueOf(result.getBarcodeFormat().name()).value())
                            .put("coordinates", corners));
                    if (corners.length() == 8) {
                        squares.put(new JSONObject().put("tl", point(corners, 0)).put("tr", point(corners, 2))
                                .put("br", point(corners, 4)).put("bl", point(corners, 6)));
                        contours.put(new JSONObject().put("x", corners.getInt(0)).put("y", corners.getInt(1))
                                .put("width", corners.getInt(2) - corners.getInt(0))
                                .put("height", corners.getInt(5) - corners.getInt(1)));
                    }
                }
                // the codes' bounds in frame pixels: squares for the rect styles, contours for the others
                callback.onVisualFeedback(new JSONObject().put("squares", squares).put("contours", contours).toString());
                callback.onResult(new JSONObject()
                        .put("pluginID", pluginConfig.getId())
                        .put("barcodeResult", new JSONObject().put("barcodes", barcodes))
                        .put("cropRect", new JSONObject().put("x", x).put("y", y).put("width", w).put("height", h))
                        .toString());
            }
        } catch (JSONException e) {
            throw error(e.getMessage());
        } finally {
            processing = false;
        }
    }

    private static JSONObject point(JSONArray corners, int i) throws JSONException {
        return new JSONObject().put("x", corners.getInt(i)).put("y", corners.getInt(i + 1));
    }

    private static AnylineException error(String message) {
        return new AnylineException("{\"message\":" + JSONObject.quote(message) + "}");
    }

    private static byte[] luminance(AnylineImage image, int x, int y, int w, int h) throws AnylineException {
        byte[] data = image.getData();
        int stride = image.getStride();
        int bytesPerPixel = image.getColorFormat() == AnylineImage.ColorFormat.RGBA ? 4 : 1;
        if (data == null || data.length < (y + h - 1) * stride + (x + w) * bytesPerPixel) {
            throw error("The image data is smaller than its size says.");
        }
        byte[] out = new byte[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int i = (y + row) * stride + (x + col) * bytesPerPixel;
                if (bytesPerPixel == 4) {
                    int red = data[i] & 0xFF, green = data[i + 1] & 0xFF, blue = data[i + 2] & 0xFF;
                    out[row * w + col] = (byte) ((299 * red + 587 * green + 114 * blue) / 1000);
                } else {
                    out[row * w + col] = data[i];
                }
            }
        }
        return out;
    }

    private List<Result> decode(byte[] luminance, int w, int h) {
        BarcodeConfig barcodeConfig = pluginConfig.getBarcodeConfig();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<com.google.zxing.BarcodeFormat> formats = new ArrayList<>();
        if (barcodeConfig.getBarcodeFormats() != null) {
            for (BarcodeFormat format : barcodeConfig.getBarcodeFormats()) {
                formats.add(com.google.zxing.BarcodeFormat.valueOf(format.name()));
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(luminance, w, h, 0, 0, w, h, false)));
        MultiFormatReader reader = new MultiFormatReader();
        List<Result> results = new ArrayList<>();
        try {
            if (Boolean.TRUE.equals(barcodeConfig.getMultiBarcode())) {
                for (Result result : new GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints)) {
                    results.add(result);
                }
            } else {
                results.add(reader.decode(bitmap, hints));
            }
        } catch (NotFoundException e) {
            // nothing found
        }
        return results;
    }

    /**
     * The corners of the box around the result points in image pixels: top left, top right,
     * bottom right, bottom left, as x, y pairs.
     */
    private static JSONArray corners(ResultPoint[] points, int offsetX, int offsetY) {
        JSONArray array = new JSONArray();
        if (points == null || points.length == 0) {
            return array;
        }
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (ResultPoint point : points) {
            left = Math.min(left, point.getX());
            top = Math.min(top, point.getY());
            right = Math.max(right, point.getX());
            bottom = Math.max(bottom, point.getY());
        }
        int l = Math.round(left) + offsetX, t = Math.round(top) + offsetY;
        int r = Math.round(right) + offsetX, b = Math.round(bottom) + offsetY;
        array.put(l).put(t).put(r).put(t).put(r).put(b).put(l).put(b);
        return array;
    }

    public boolean isProcessing() {
        return processing;
    }

    public void cancel() {
        cancelled = true;
    }

    public void delete() {
        cancelled = true;
    }

    public ROI getROI() {
        return roi;
    }

    public void setROI(ROI roi) {
        this.roi = roi;
    }

    public PluginType getPluginType() {
        return pluginType;
    }

    /**
     * Keeps the given key/value pairs for reporting; a string that is not a JSON object gives
     * ArgumentException.
     */
    public void addReportingValues(String json) throws PluginException, ArgumentException {
        try {
            JSONObject values = new JSONObject(json);
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                reportingValues.put(key, values.getString(key));
            }
        } catch (JSONException e) {
            throw new ArgumentException("The reporting values are not a JSON object: " + e.getMessage());
        }
    }
}
