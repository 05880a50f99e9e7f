/*
 * Holds one meter reading as a required value string plus optional unit and position strings.
 * Moshi maps these from the JSON keys of the same names. The setters accept any value, including
 * null; the @NotNull rule on value only applies when a bean validator runs. toString prints all
 * three fields, and equals and hashCode compare them null-safely in the same order (unit,
 * position, value).
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

public class MeterResult
        implements Serializable {

    private static final long serialVersionUID = 7830185249547640555L;
    /**
     * Only value is marked required. unit and position may legitimately be null and still count in
     * equality.
     */
    @Json(name = "value")
    @NotNull
    @Nonnull
    private String value;
    @Json(name = "unit")
    @Nullable
    private String unit;
    @Json(name = "position")
    @Nullable
    private String position;

    /**
     * @return Read value from the meter.
     */
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @return Unit of measurement extracted from the meter.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * @return Position of an identified result.
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // Writes the class name, '@' and the identity hash in hex, so two equal readings still
        // print different strings.
        ClassHeaderWriter.appendClassName(MeterResult.class, result, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[value=");
        String value;
        if ((value = (this.value)) == null) {
            value = "<null>";
        }
        result.append(value);
        result.append(",unit=");
        String unit;
        if ((unit = (this.unit)) == null) {
            unit = "<null>";
        }
        result.append(unit);
        result.append(",position=");
        // A missing position prints as "<null>", just like the other two fields.
        String position;
        if ((position = (this.position)) == null) {
            position = "<null>";
        }
        // a trailing comma is replaced by the closing bracket
        if (StringAppender.appendAndCharAt(result, position, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(result, 1, ']');
        } else {
            result.append(']');
        }
        return result.toString();
    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual multiply-by-31 step, counting null as 0. Example:
        // with unit and position null and value "1", the steps are 31, 961, then 961*31 + 49 =
        // 29840, where 49 is "1".hashCode().
        int result = 1;
        result = ((result * 31) + ((this.unit == null) ? 0 : this.unit.hashCode()));
        result = ((result * 31) + ((this.position == null) ? 0 : this.position.hashCode()));
        result = ((result * 31) + ((this.value == null) ? 0 : this.value.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MeterResult)) {
            return false;
        }
        MeterResult rhs = ((MeterResult) other);
        // The first field that differs returns false. Two null fields count as a match, but a null
        // on only one side does not.
        if (!((this.unit == rhs.unit) || ((this.unit != null) && this.unit.equals(rhs.unit)))) {
            return false;
        }
        if (!((this.position == rhs.position) || ((this.position != null) && this.position.equals(rhs.position)))) {
            return false;
        }
        if (!((this.value == rhs.value) || ((this.value != null) && this.value.equals(rhs.value)))) {
            return false;
        }
        return true;
    }

}
