/*
 * Wraps a list of Barcode objects under the JSON key "barcodes". Validation requires the list to
 * be non-null and, through @Valid, also checks each barcode it contains. toString, hashCode and
 * equals all depend on this single list. Two results are therefore equal when their lists hold
 * equal barcodes in the same order.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class BarcodeResult implements Serializable {

    private static final long serialVersionUID = 4231157661988544060L;
    @Json(name = "barcodes")
    @Valid
    @NotNull
    @Nonnull
    private List<Barcode> barcodes;

    public List<Barcode> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(List<Barcode> barcodes) {
        this.barcodes = barcodes;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(BarcodeResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this)))
                .append("[barcodes=");
        // Typing this as Object lets the "<null>" string replace a missing list before the helper
        // call.
        Object barcodes = this.barcodes;
        if (barcodes == null) {
            barcodes = "<null>";
        }
        // the last field is appended by the helper; a trailing separator becomes the closing bracket
        if (ObjectAppender.appendAndCharAt(builder, barcodes, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Under the List contract an empty list hashes to 1, which gives 32 here, while a null
        // list gives 31.
        int _hash = (31 + ((this.barcodes == null) ? 0 : this.barcodes.hashCode()));
        return _hash;
    }

    @Override
    public boolean equals(Object _other) {
        if (_other == this) {
            return true;
        }
        if ((_other instanceof BarcodeResult) == false) {
            return false;
        }
        BarcodeResult rhs = ((BarcodeResult) _other);
        // Both null counts as equal, and an empty list never equals a null one.
        return ((this.barcodes == rhs.barcodes) || ((this.barcodes != null) && this.barcodes.equals(rhs.barcodes)));
    }

}
