/*
 * Holds a universal ID scan result and its optional visualization data, mapped to the JSON keys
 * "result" and "visualization" by Moshi. The getters and setters give plain field access.
 * toString, hashCode and equals all read the same two fields, so instances with equal values
 * compare equal and hash alike.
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

public class UniversalIdResult implements Serializable {
    /**
     * This value is fixed because Java deserialization rejects a stream written with a different
     * serialVersionUID by throwing InvalidClassException.
     */
    private static final long serialVersionUID = -7849722592896749414L;
    /**
     * The validation annotations are enforced only when a Bean Validation validator runs, so
     * setResult still accepts null.
     */
    @Json(name = "result") @Valid @NotNull @Nonnull private IdResult result;
    @Json(name = "visualization") @Valid @Nullable private Visualization visualization;

    public IdResult getResult() {
        return this.result;
    }

    public void setResult(IdResult result) {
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
        ClassHeaderWriter.appendClassName(UniversalIdResult.class, builder, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[result=");
        Object value;
        // A null field prints as the text <null>. That String is Serializable, so the cast below
        // holds on this path.
        if ((value = this.result) == null) {
            value = "<null>";
        }
        builder.append(value);
        builder.append(",visualization=");
        if ((value = this.visualization) == null) {
            value = "<null>";
        }
        // The character returned by the helper decides the ending. On ',' the last character is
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
        // A null field counts as 0, so with both fields null the hash is 31*(31*1+0)+0 = 961.
        result = prime * result + (this.result == null ? 0 : this.result.hashCode());
        result = prime * result + (this.visualization == null ? 0 : this.visualization.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UniversalIdResult)) {
            return false;
        } else {
            UniversalIdResult other = (UniversalIdResult) obj;
            return (this.result == other.result || this.result != null && this.result.equals(other.result))
                    && (this.visualization == other.visualization
                    || this.visualization != null && this.visualization.equals(other.visualization));
        }
    }
}
