/*
 * Holds a vehicle registration certificate result together with its visualization, mapped to the
 * JSON keys result and visualization by Moshi. The accessors give plain field access. toString
 * prints both fields, and hashCode and equals combine the same two fields null-safely, so equality
 * and hashing agree.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class VehicleRegistrationCertificateResult implements Serializable {
    private static final long serialVersionUID = 1339693805445655039L;
    /**
     * These constraints are checked only when a Bean Validation validator runs. setResult itself
     * stores whatever it is given, including null.
     */
    @Json(name = "result") @NotNull @Nonnull @Valid private VrcResult result;
    @Json(name = "visualization") @NotNull @Nonnull @Valid @Nullable private Visualization visualization;

    public VrcResult getResult() {
        return this.result;
    }

    public void setResult(VrcResult result) {
        this.result = result;
    }

    public Visualization getVisualization() {
        return this.visualization;
    }

    public void setVisualization(Visualization visualization) {
        this.visualization = visualization;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(VehicleRegistrationCertificateResult.class, builder, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[result=");
        Object value;
        if ((value = this.result) == null) {
            // A null field is printed as the literal text <null> instead of being skipped.
            value = "<null>";
        }

        builder.append(value);
        builder.append(",visualization=");
        if ((value = this.visualization) == null) {
            value = "<null>";
        }

        // The character returned by the helper picks the ending. On ',' the last character is
        // replaced with ']', and otherwise ']' is appended.
        if (SerializableAppender.appendAndCharAt(builder, (Serializable) value, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        byte prime = 31;
        int result = 1;
        // If only result is set and its hash is h, the value is 31*(31*1+h)+0 = 961+31h.
        result = prime * result + (this.result == null ? 0 : this.result.hashCode());
        result = prime * result + (this.visualization == null ? 0 : this.visualization.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VehicleRegistrationCertificateResult)) {
            return false;
        } else {
            VehicleRegistrationCertificateResult other = (VehicleRegistrationCertificateResult) obj;
            // Each field matches when both sides hold the same reference, or when this side is
            // non-null and equals the other. Two nulls count as a match, but null against a value
            // does not.
            return (this.result == other.result || this.result != null && this.result.equals(other.result))
                    && (this.visualization == other.visualization
                    || this.visualization != null && this.visualization.equals(other.visualization));
        }
    }
}
