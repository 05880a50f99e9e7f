/*
 * Groups two optional image bundles, one under the JSON key "saved" and one under "encoded";
 * either or both may be absent. Each bundle is validated in cascade when present. toString,
 * hashCode and equals treat a missing bundle as <null>, as 0, and as equal only to another missing
 * bundle.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class ExportedScanResultImageContainer implements Serializable {

    /**
     * Fixed so that Java serialization keeps reading streams written earlier under this class.
     */
    private static final long serialVersionUID = 8763566000159724335L;
    @Nullable
    @Json(name = "saved")
    @Valid
    private ExportedScanResultImageContainerSaved saved;
    @Nullable
    @Json(name = "encoded")
    @Valid
    private ExportedScanResultImageContainerEncoded encoded;

    /**
     * @return The saved
     */
    public ExportedScanResultImageContainerSaved getSaved() {
        return saved;
    }

    /**
     * @param saved The saved
     */
    public void setSaved(ExportedScanResultImageContainerSaved saved) {
        this.saved = saved;
    }

    /**
     * @return The encoded
     */
    public ExportedScanResultImageContainerEncoded getEncoded() {
        return encoded;
    }

    /**
     * @param encoded The encoded
     */
    public void setEncoded(ExportedScanResultImageContainerEncoded encoded) {
        this.encoded = encoded;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(ExportedScanResultImageContainer.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        Object value = this.saved;
        value = value == null ? "<null>" : value;
        builder.append("saved=");
        builder.append(value);
        builder.append(",encoded=");
        // Declared Serializable so the same variable can take either the encoded bundle or the
        // String placeholder.
        Serializable encoded = this.encoded;
        encoded = encoded == null ? "<null>" : encoded;
        // the helper appends the value plus a trailing ',' which is then replaced by ']'
        if (SerializableAppender.appendAndCharAt(builder, encoded, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The result is (31 + savedHash) * 31 + encodedHash. With both absent it is 961; with only
        // encoded absent it is 961 plus 31 times the saved hash, wrapping on int overflow.
        int result = 31;
        ExportedScanResultImageContainerSaved saved = this.saved;
        result = (result + (saved == null ? 0 : saved.hashCode())) * 31;
        ExportedScanResultImageContainerEncoded encoded = this.encoded;
        return result + (encoded == null ? 0 : encoded.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ExportedScanResultImageContainer)) {
            return false;
        } else {
            ExportedScanResultImageContainer container = (ExportedScanResultImageContainer) other;
            ExportedScanResultImageContainerSaved mySaved = this.saved;
            ExportedScanResultImageContainerSaved theirSaved = container.saved;
            // saved is compared first; if it differs, encoded is never examined.
            if (mySaved == theirSaved || mySaved != null && mySaved.equals(theirSaved)) {
                ExportedScanResultImageContainerEncoded myEncoded = this.encoded;
                ExportedScanResultImageContainerEncoded theirEncoded = container.encoded;
                return myEncoded == theirEncoded || myEncoded != null && myEncoded.equals(theirEncoded);
            } else {
                return false;
            }
        }
    }

}
