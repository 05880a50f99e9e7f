package io.anyline2.image;

import android.util.Pair;

import io.anyline.plugin.config.BarcodeFormat;
import io.anyline.plugin.result.BarcodeResult;
import io.anyline2.Event;
import io.anyline2.model.AbstractAnylineImage;

import java.util.List;

/**
 * A source of barcodes found natively in the frames, for the formats each subscriber asks for.
 */
public interface NativeBarcodeProvider {
    /**
     * Each result comes paired with its frame, so a barcode can be tied to the image it was found
     * in.
     */
    void addNativeBarcodeReceivedEventListener(Event<Pair<AbstractAnylineImage, BarcodeResult>> listener, List<BarcodeFormat> formats);

    void removeNativeBarcodeReceivedEventListener(Event<Pair<AbstractAnylineImage, BarcodeResult>> listener);
}
