/*
 * Carries a TIN result as Moshi reads it from JSON: the text, an optional production date, an
 * optional whole-year tire age and an optional prettified form. Only text carries @NotNull, and
 * that check runs only when a Bean Validation validator runs. The setters and the three Object
 * methods accept and handle null in every field. hashCode and equals walk the fields in the order
 * tire age, prettified result, text, production date, while toString prints them in declaration
 * order; each of the three covers all four fields.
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

/**
 * Object to receive the JSON result for a TIN result.
 *
 */
public class TinResult implements Serializable {

    private static final long serialVersionUID = -4314676290542647868L;
    /**
     * Text of the TIN
     *
     */
    @NotNull
    @Json(name = "text")
    @Nonnull
    private String text;
    @Nullable
    @Json(name = "productionDate")
    private String productionDate;
    /**
     * Boxed Integer so that a value missing from the JSON stays null instead of reading as 0.
     */
    @Nullable
    @Json(name = "tireAgeInYearsRoundedDown")
    private Integer tireAgeInYearsRoundedDown;
    @Nullable
    @Json(name = "resultPrettified")
    private String resultPrettified;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public Integer getTireAgeInYearsRoundedDown() {
        return tireAgeInYearsRoundedDown;
    }

    public void setTireAgeInYearsRoundedDown(Integer tireAgeInYearsRoundedDown) {
        this.tireAgeInYearsRoundedDown = tireAgeInYearsRoundedDown;
    }

    public String getResultPrettified() {
        return resultPrettified;
    }

    public void setResultPrettified(String resultPrettified) {
        this.resultPrettified = resultPrettified;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the class name, '@', the hex identity hash, then the four fields in declaration
        // order with <null> for gaps; equal instances still print differently because of the
        // identity hash.
        ClassHeaderWriter.appendClassName(io.anyline.plugin.result.TinResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[text=");
        String text;
        if ((text = this.text) == null) {
            text = "<null>";
        }
        builder.append(text);
        builder.append(",productionDate=");
        String productionDate;
        if ((productionDate = this.productionDate) == null) {
            productionDate = "<null>";
        }
        builder.append(productionDate);
        builder.append(",tireAgeInYearsRoundedDown=");
        // Typed Object so it can hold either the Integer or the String placeholder before being
        // appended.
        Object tireAgeInYearsRoundedDown;
        if ((tireAgeInYearsRoundedDown = this.tireAgeInYearsRoundedDown) == null) {
            tireAgeInYearsRoundedDown = "<null>";
        }
        builder.append(tireAgeInYearsRoundedDown);
        builder.append(",resultPrettified=");
        String resultPrettified;
        if ((resultPrettified = this.resultPrettified) == null) {
            resultPrettified = "<null>";
        }
        // Closes the bracket: a ',' returned by appendAndCharAt leads replaceCharFromEnd to write
        // ']' one place from the end; otherwise ']' is appended.
        if (StringAppender.appendAndCharAt(builder, resultPrettified, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Computes (((31 + ageHash) * 31 + prettifiedHash) * 31 + textHash) * 31 + dateHash, counting
     * null as 0. For example, an age of 3 with everything else null gives 34 * 31 = 1054, then
     * 32674, then a final 1012894.
     */
    @Override
    public int hashCode() {
        int hash = 31;
        Integer tireAgeInYearsRoundedDown;
        int tireAgeInYearsRoundedDownHash;
        if ((tireAgeInYearsRoundedDown = this.tireAgeInYearsRoundedDown) == null) {
            tireAgeInYearsRoundedDownHash = 0;
        } else {
            tireAgeInYearsRoundedDownHash = tireAgeInYearsRoundedDown.hashCode();
        }
        int hashTireAgeInYearsRoundedDownHash = ((hash + tireAgeInYearsRoundedDownHash) * 31);
        String resultPrettified;
        int resultPrettifiedHash;
        if ((resultPrettified = this.resultPrettified) == null) {
            resultPrettifiedHash = 0;
        } else {
            resultPrettifiedHash = resultPrettified.hashCode();
        }
        int hashResultPrettifiedHash = ((hashTireAgeInYearsRoundedDownHash + resultPrettifiedHash) * 31);
        String text;
        int textHash;
        if ((text = this.text) == null) {
            textHash = 0;
        } else {
            textHash = text.hashCode();
        }
        int hashTextHash = ((hashResultPrettifiedHash + textHash) * 31);
        String productionDate;
        int productionDateHash;
        if ((productionDate = this.productionDate) == null) {
            productionDateHash = 0;
        } else {
            productionDateHash = productionDate.hashCode();
        }
        return hashTextHash + productionDateHash;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof io.anyline.plugin.result.TinResult)) {
            return false;
        }
        io.anyline.plugin.result.TinResult rhs = ((io.anyline.plugin.result.TinResult) o);
        Integer tireAgeInYearsRoundedDown;
        Integer otherTireAgeInYearsRoundedDown;
        // Checks == first, which catches both-null and a shared box; Integer.equals then matches
        // equal values held in distinct boxes, which == alone would miss outside the Integer
        // cache.
        int tireAgeInYearsRoundedDownEquals = (((tireAgeInYearsRoundedDown = this.tireAgeInYearsRoundedDown) == (otherTireAgeInYearsRoundedDown = rhs.tireAgeInYearsRoundedDown)) || ((tireAgeInYearsRoundedDown != null) && tireAgeInYearsRoundedDown.equals(otherTireAgeInYearsRoundedDown)) ? 1 : 0);
        String resultPrettified;
        String otherResultPrettified;
        int resultPrettifiedEquals;
        // Later fields are compared only after every earlier one matched; the first mismatch
        // forces every remaining flag to 0 without reading those fields.
        if ((tireAgeInYearsRoundedDownEquals != 0)) {
            resultPrettifiedEquals = (((resultPrettified = this.resultPrettified) == (otherResultPrettified = rhs.resultPrettified)) || ((resultPrettified != null) && resultPrettified.equals(otherResultPrettified)) ? 1 : 0);
        } else {
            resultPrettifiedEquals = 0;
        }
        String text;
        String otherText;
        int textEquals;
        if ((resultPrettifiedEquals != 0)) {
            textEquals = (((text = this.text) == (otherText = rhs.text)) || ((text != null) && text.equals(otherText)) ? 1 : 0);
        } else {
            textEquals = 0;
        }
        String productionDate;
        String otherProductionDate;
        // The last step folds the production-date comparison into the accumulated flag, so true
        // requires all four fields to match.
        return ((textEquals != 0)) && ((((productionDate = this.productionDate) == (otherProductionDate = rhs.productionDate)) || ((productionDate != null) && productionDate.equals(otherProductionDate))) ? 1 : 0) != 0;
    }

}
