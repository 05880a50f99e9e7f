package io.anyline2.camera;

import io.anyline.plugin.result.BarcodeResult;
import io.anyline2.model.AbstractAnylineImage;

/**
 * Receives the barcodes a {@link BarcodeDetectionTask} found in a frame, with that frame.
 */
public interface NativeBarcodeResultListener {
    /**
     * The image is the frame the barcodes were found in, so results can be matched to it.
     */
    void onBarcodeResult(AbstractAnylineImage image, BarcodeResult barcodeResult);
}
