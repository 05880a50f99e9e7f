/*
 * Carries a date split into year, month and day, plus its raw text, a formatted text and a
 * confidence score, all keyed for Moshi JSON and marked for Bean Validation. The setters store
 * whatever they get, so the month, day and confidence bounds and the not-null marks are only
 * checked by a validator. toString prints all six fields in declaration order. hashCode and equals
 * walk a different fixed order: month, year, confidence, formattedText, text, day. Both must keep
 * using the same set of fields to stay consistent.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

public class DateValue implements Serializable {

    /**
     * Fixed so that Java serialization keeps reading streams written earlier under this class.
     */
    private static final long serialVersionUID = -700886494691344779L;
    @Json(name = "year")
    @NotNull
    @Nonnull
    private Integer year;
    /**
     * The annotations limit month to 1..12 and day (below) to 1..31. No check ties the day to the
     * month or year, so day 31 with month 2 passes these constraints.
     */
    @Json(name = "month")
    @DecimalMin(value = "1")
    @DecimalMax(value = "12")
    @NotNull
    @Nonnull
    private Integer month;
    @Json(name = "day")
    @DecimalMin(value = "1")
    @DecimalMax(value = "31")
    @NotNull
    @Nonnull
    private Integer day;
    @Json(name = "text")
    @NotNull
    @Nonnull
    private String text;
    @Json(name = "formattedText")
    @NotNull
    @Nonnull
    private String formattedText;
    /**
     * The range is -1..100 inclusive, and a new instance starts at -1 until it is set.
     */
    @Json(name = "confidence")
    @DecimalMin(value = "-1")
    @DecimalMax(value = "100")
    @NotNull
    @Nonnull
    private Integer confidence = -1;

    /**
     * @return The year
     */
    public Integer getYear() {
        return year;
    }

    /**
     * @param year The year
     */
    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * @return The month
     */
    public Integer getMonth() {
        return month;
    }

    /**
     * @param month The month
     */
    public void setMonth(Integer month) {
        this.month = month;
    }

    /**
     * @return The day
     */
    public Integer getDay() {
        return day;
    }

    /**
     * @param day The day
     */
    public void setDay(Integer day) {
        this.day = day;
    }

    /**
     * @return The text
     */
    public String getText() {
        return text;
    }

    /**
     * @param text The text
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @return The formattedText
     */
    public String getFormattedText() {
        return formattedText;
    }

    /**
     * @param formattedText The formattedText
     */
    public void setFormattedText(String formattedText) {
        this.formattedText = formattedText;
    }

    /**
     * @return The confidence
     */
    public Integer getConfidence() {
        return confidence;
    }

    /**
     * @param confidence The confidence
     */
    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The identity hash, in hex, follows the class header, so two equal dates can still print
        // different prefixes.
        ClassHeaderWriter.appendClassName(DateValue.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        Object value = this.year;
        // Every null field prints as <null>, so a fresh instance shows year=<null>, month=<null>
        // and so on, with confidence=-1.
        value = value == null ? "<null>" : value;
        builder.append("year=");
        builder.append(value);
        value = this.month;
        value = value == null ? "<null>" : value;
        builder.append(",month=");
        builder.append(value);
        value = this.day;
        value = value == null ? "<null>" : value;
        builder.append(",day=");
        builder.append(value);
        value = this.text;
        value = value == null ? "<null>" : value;
        builder.append(",text=");
        builder.append(value);
        value = this.formattedText;
        value = value == null ? "<null>" : value;
        builder.append(",formattedText=");
        builder.append(value);
        builder.append(",confidence=");
        value = this.confidence;
        value = value == null ? "<null>" : value;
        // the helper appends the value plus a trailing ',' which is then replaced by ']'
        if (ObjectAppender.appendAndCharAt(builder, value, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Each step is (result + fieldHash) * 31, with null counting as 0, and int overflow wraps
        // silently. For a fresh instance, where only confidence is set (to -1), month gives 961
        // and year 29791. Confidence then gives (29791-1)*31=923490, formattedText 28628190 and
        // text 887473890. The null day adds 0, so the result is 887473890.
        int result = 31;
        Integer number = this.month;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.year;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.confidence;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        String string = this.formattedText;
        result = (result + (string == null ? 0 : string.hashCode())) * 31;
        string = this.text;
        result = (result + (string == null ? 0 : string.hashCode())) * 31;
        number = this.day;
        return result + (number == null ? 0 : number.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof DateValue)) {
            return false;
        } else {
            DateValue value = (DateValue) other;
            Integer myNumber = this.month;
            Integer theirNumber = value.month;
            // Each nested test passes when both sides are the same reference, both null, or equal
            // by value. The first mismatch, in the order month, year, confidence, formattedText,
            // text, returns false from its else branch.
            if (myNumber == theirNumber || myNumber != null && myNumber.equals(theirNumber)) {
                myNumber = this.year;
                theirNumber = value.year;
                if (myNumber == theirNumber || myNumber != null && myNumber.equals(theirNumber)) {
                    myNumber = this.confidence;
                    theirNumber = value.confidence;
                    if (myNumber == theirNumber || myNumber != null && myNumber.equals(theirNumber)) {
                        String myString = this.formattedText;
                        String theirString = value.formattedText;
                        if (myString == theirString || myString != null && myString.equals(theirString)) {
                            myString = this.text;
                            theirString = value.text;
                            if (myString == theirString || myString != null && myString.equals(theirString)) {
                                myNumber = this.day;
                                theirNumber = value.day;
                                // Day is checked last, so once every other field has matched, this
                                // comparison alone decides the result.
                                return myNumber == theirNumber || myNumber != null && myNumber.equals(theirNumber);
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
