/*
 * Wraps a single required images object, the bundle stored under the container's "encoded" key,
 * mapped to JSON key "images" and validated in cascade. toString, hashCode and equals each depend
 * only on that one field.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class ExportedScanResultImageContainerEncoded implements Serializable {

    /**
     * Fixed so that Java serialization keeps reading streams written earlier under this class.
     */
    private static final long serialVersionUID = 8193800538951068501L;
    @Json(name = "images")
    @NotNull
    @Nonnull
    @Valid
    private ExportedScanResultImages images;

    /**
     * @return The images
     */
    public ExportedScanResultImages getImages() {
        return images;
    }

    /**
     * @param images The images
     */
    public void setImages(ExportedScanResultImages images) {
        this.images = images;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(ExportedScanResultImageContainerEncoded.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        // Typed Serializable so the String placeholder and the images object fit the same
        // variable; a null images prints as images=<null>.
        Serializable images = this.images;
        images = images == null ? "<null>" : images;
        builder.append("images=");
        // the helper appends the value plus a trailing ',' which is then replaced by ']'
        if (SerializableAppender.appendAndCharAt(builder, images, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // With one field, the formula reduces to 31 + imagesHash with no trailing multiply, so a
        // null images hashes to 31 rather than 0.
        int result = 31;
        ExportedScanResultImages images = this.images;
        return result + (images == null ? 0 : images.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ExportedScanResultImageContainerEncoded)) {
            return false;
        } else {
            ExportedScanResultImageContainerEncoded encoded = (ExportedScanResultImageContainerEncoded) other;
            ExportedScanResultImages myImages = this.images;
            ExportedScanResultImages theirImages = encoded.images;
            // Equal when both hold the same reference, both are null, or the two images objects
            // are equal by their own equals.
            return myImages == theirImages || myImages != null && myImages.equals(theirImages);
        }
    }
}
