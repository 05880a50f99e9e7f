/*
 * Holds one field of a universal ID result: its text values and an optional date value, mapped to
 * the JSON keys textValues and dateValue by Moshi. toString, hashCode and equals each read both
 * fields, so equal values give equal hashes, and either field may be null in all three methods.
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

public class UniversalIdResultField implements Serializable {
    private static final long serialVersionUID = 2967474522300837447L;
    /**
     * textValues is marked required and dateValue optional. Only a Bean Validation run enforces
     * this, and both setters accept null.
     */
    @Json(name = "textValues") @Valid @NotNull @Nonnull private TextValues textValues;
    @Json(name = "dateValue") @Valid @Nullable private DateValue dateValue;

    public TextValues getTextValues() {
        return this.textValues;
    }

    public void setTextValues(TextValues textValues) {
        this.textValues = textValues;
    }

    public DateValue getDateValue() {
        return this.dateValue;
    }

    public void setDateValue(DateValue dateValue) {
        this.dateValue = dateValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(UniversalIdResultField.class, builder, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[textValues=");
        Object value;
        if ((value = this.textValues) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",dateValue=");
        if ((value = this.dateValue) == null) {
            value = "<null>";
        }
        // The cast to Serializable covers both cases here, since the String <null> is
        // Serializable.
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
        // dateValue is hashed before textValues, which is the reverse of the print order. Swapping
        // these two lines changes every hash value but does not affect equality. With both fields
        // null the result is 961.
        result = prime * result + (this.dateValue == null ? 0 : this.dateValue.hashCode());
        result = prime * result + (this.textValues == null ? 0 : this.textValues.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UniversalIdResultField)) {
            return false;
        } else {
            UniversalIdResultField other = (UniversalIdResultField) obj;
            return (this.dateValue == other.dateValue
                    || this.dateValue != null && this.dateValue.equals(other.dateValue))
                    && (this.textValues == other.textValues
                    || this.textValues != null && this.textValues.equals(other.textValues));
        }
    }
}
