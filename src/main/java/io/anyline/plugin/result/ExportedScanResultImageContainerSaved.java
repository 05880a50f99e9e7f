/*
 * Pairs a path string with a required images object, the bundle stored under the container's
 * "saved" key. Both fields are mapped by Moshi and marked not-null, and images is validated in
 * cascade. toString, hashCode and equals cover path first, then images.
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

public class ExportedScanResultImageContainerSaved implements Serializable {

    /**
     * Fixed so that Java serialization keeps reading streams written earlier under this class.
     */
    private static final long serialVersionUID = -1464982557748520873L;
    /**
     * The setter stores the string as given; nothing here checks that it is non-empty or names an
     * existing location.
     */
    @Json(name = "path")
    @NotNull
    @Nonnull
    private String path;
    @Json(name = "images")
    @NotNull
    @Nonnull
    @Valid
    private ExportedScanResultImages images;

    /**
     * @return The path
     */
    public String getPath() {
        return path;
    }

    /**
     * @param path The path
     */
    public void setPath(String path) {
        this.path = path;
    }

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
        ClassHeaderWriter.appendClassName(ExportedScanResultImageContainerSaved.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        Object value = this.path;
        value = value == null ? "<null>" : value;
        builder.append("path=");
        builder.append(value);
        // This Serializable local holds either the images object or the placeholder, so a null
        // images prints as images=<null>.
        Serializable images = this.images;
        images = images == null ? "<null>" : images;
        builder.append(",images=");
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
        // Computed as (31 + pathHash) * 31 + imagesHash. For path "a" (String hash 97) and null
        // images, this is 128*31 = 3968.
        int result = 31;
        String path = this.path;
        result = (result + (path == null ? 0 : path.hashCode())) * 31;
        ExportedScanResultImages images = this.images;
        return result + (images == null ? 0 : images.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ExportedScanResultImageContainerSaved)) {
            return false;
        } else {
            ExportedScanResultImageContainerSaved saved = (ExportedScanResultImageContainerSaved) other;
            String myPath = this.path;
            String theirPath = saved.path;
            // A null path matches only another null path. Any mismatch returns false before the
            // images are compared.
            if (myPath != theirPath && (myPath == null || !myPath.equals(theirPath))) {
                return false;
            } else {
                ExportedScanResultImages myImages = this.images;
                ExportedScanResultImages theirImages = saved.images;
                return myImages == theirImages || myImages != null && myImages.equals(theirImages);
            }
        }
    }
}
