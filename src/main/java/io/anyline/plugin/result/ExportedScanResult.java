/*
 * Bundles one scan's plugin result with an image container and a set of image parameters, each a
 * nested Serializable object validated in cascade. The image container in turn holds optional
 * saved and encoded image bundles, so this class sits at the top of a tree. Its toString, hashCode
 * and equals each call down into the children. Nothing here checks the not-null marks: a null
 * child prints as <null>, hashes as 0 and equals only another null.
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

public class ExportedScanResult implements Serializable {

    /**
     * Fixed so that Java serialization keeps reading streams written earlier under this class.
     */
    private static final long serialVersionUID = -4538363542049614643L;
    @Json(name = "pluginResult")
    @Valid
    @NotNull
    @Nonnull
    private PluginResult pluginResult;
    @Json(name = "imageContainer")
    @Valid
    @NotNull
    @Nonnull
    private ExportedScanResultImageContainer imageContainer;
    @Json(name = "imageParameters")
    @Valid
    @NotNull
    @Nonnull
    private ExportedScanResultImageParameters imageParameters;

    /**
     * @return The pluginResult
     */
    public PluginResult getPluginResult() {
        return pluginResult;
    }

    /**
     * @param pluginResult The pluginResult
     */
    public void setPluginResult(PluginResult pluginResult) {
        this.pluginResult = pluginResult;
    }

    /**
     * @return The imageContainer
     */
    public ExportedScanResultImageContainer getImageContainer() {
        return imageContainer;
    }

    /**
     * @param imageContainer The imageContainer
     */
    public void setImageContainer(ExportedScanResultImageContainer imageContainer) {
        this.imageContainer = imageContainer;
    }

    /**
     * @return The imageParameters
     */
    public ExportedScanResultImageParameters getImageParameters() {
        return imageParameters;
    }

    /**
     * @param imageParameters The imageParameters
     */
    public void setImageParameters(ExportedScanResultImageParameters imageParameters) {
        this.imageParameters = imageParameters;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(ExportedScanResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        Object value = this.pluginResult;
        value = value == null ? "<null>" : value;
        builder.append("pluginResult=");
        // Appending a nested object calls its own toString, so the output embeds the child's full
        // bracketed text.
        builder.append(value);
        value = this.imageContainer;
        value = value == null ? "<null>" : value;
        builder.append(",imageContainer=");
        builder.append(value);
        builder.append(",imageParameters=");
        // Typed as Serializable so that one variable can hold either the parameters object or the
        // String placeholder, since both are Serializable.
        Serializable parameters = this.imageParameters;
        parameters = parameters == null ? "<null>" : parameters;
        // the helper appends the value plus a trailing ',' which is then replaced by ']'
        if (SerializableAppender.appendAndCharAt(builder, parameters, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the three children as ((31 + p) * 31 + c) * 31 + i, where p, c and i are the
        // children's hash codes, or 0 for null. With all three null, the result is 31*31*31 =
        // 29791.
        int result = 31;
        PluginResult pluginResult = this.pluginResult;
        result = (result + (pluginResult == null ? 0 : pluginResult.hashCode())) * 31;
        ExportedScanResultImageContainer imageContainer = this.imageContainer;
        result = (result + (imageContainer == null ? 0 : imageContainer.hashCode())) * 31;
        ExportedScanResultImageParameters imageParameters = this.imageParameters;
        return result + (imageParameters == null ? 0 : imageParameters.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ExportedScanResult)) {
            return false;
        } else {
            ExportedScanResult result = (ExportedScanResult) other;
            PluginResult myPluginResult = this.pluginResult;
            PluginResult theirPluginResult = result.pluginResult;
            // Children are compared in the order pluginResult, imageContainer, imageParameters,
            // stopping at the first that differs. A nested equals only runs when the references
            // differ and the left side is non-null.
            if (myPluginResult == theirPluginResult || myPluginResult != null && myPluginResult.equals(theirPluginResult)) {
                ExportedScanResultImageContainer myContainer = this.imageContainer;
                ExportedScanResultImageContainer theirContainer = result.imageContainer;
                if (myContainer == theirContainer || myContainer != null && myContainer.equals(theirContainer)) {
                    ExportedScanResultImageParameters myParameters = this.imageParameters;
                    ExportedScanResultImageParameters theirParameters = result.imageParameters;
                    return myParameters == theirParameters || myParameters != null && myParameters.equals(theirParameters);
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

}
