/*
 * Holds three optional nested results, of types Latin, Cyrillic and Arabic, that Moshi fills from
 * the JSON keys latin, cyrillic and arabic; any of them may stay null. toString, hashCode and
 * equals each read all three fields and treat null as a value in its own right, so two instances
 * with matching contents compare equal and hash alike. The @Valid marks make a Bean Validation
 * validator descend into whichever nested objects are present.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class TextValues implements Serializable {

    private static final long serialVersionUID = -115415966088099778L;
    @Nullable
    @Json(name = "latin")
    @Valid
    private Latin latin;
    @Nullable
    @Json(name = "cyrillic")
    @Valid
    private Cyrillic cyrillic;
    @Nullable
    @Json(name = "arabic")
    @Valid
    private Arabic arabic;

    public Latin getLatin() {
        return latin;
    }

    public void setLatin(Latin latin) {
        this.latin = latin;
    }

    public Cyrillic getCyrillic() {
        return cyrillic;
    }

    public void setCyrillic(Cyrillic cyrillic) {
        this.cyrillic = cyrillic;
    }

    public Arabic getArabic() {
        return arabic;
    }

    public void setArabic(Arabic arabic) {
        this.arabic = arabic;
    }

    /**
     * Writes the class name through ClassHeaderWriter, then '@', the hex identity hash and
     * [latin=…,cyrillic=…,arabic=…], with <null> for absent parts. Because of the identity hash,
     * equal instances print differently, so use this text in logs and not in comparisons.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(io.anyline.plugin.result.TextValues.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[latin=");
        // Typed Object so the same variable can hold either the field or the String placeholder.
        Object latin;
        if ((latin = this.latin) == null) {
            latin = "<null>";
        }
        builder.append(latin);
        builder.append(",cyrillic=");
        Object cyrillic;
        if ((cyrillic = this.cyrillic) == null) {
            cyrillic = "<null>";
        }
        builder.append(cyrillic);
        builder.append(",arabic=");
        // Typed Serializable, which both Arabic and String satisfy, so either value can be passed
        // to SerializableAppender.
        Serializable arabic;
        if ((arabic = this.arabic) == null) {
            arabic = "<null>";
        }
        // Closes the bracket: when appendAndCharAt returns ',', replaceCharFromEnd writes ']' one
        // place from the end; any other result gets ']' appended.
        if (SerializableAppender.appendAndCharAt(builder, arabic, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Folds latin, cyrillic and arabic in that order as (acc + fieldHash) * 31, counting null as 0
     * and skipping the multiply after arabic; with all three null the result is 31 * 31 * 31 =
     * 29791.
     */
    @Override
    public int hashCode() {
        int hash = 31;
        Latin latin;
        int latinHash;
        if ((latin = this.latin) == null) {
            latinHash = 0;
        } else {
            latinHash = latin.hashCode();
        }
        int hashLatinHash = ((hash + latinHash) * 31);
        Cyrillic cyrillic;
        int cyrillicHash;
        if ((cyrillic = this.cyrillic) == null) {
            cyrillicHash = 0;
        } else {
            cyrillicHash = cyrillic.hashCode();
        }
        int hashCyrillicHash = ((hashLatinHash + cyrillicHash) * 31);
        Arabic arabic;
        int arabicHash;
        if ((arabic = this.arabic) == null) {
            arabicHash = 0;
        } else {
            arabicHash = arabic.hashCode();
        }
        return hashCyrillicHash + arabicHash;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof io.anyline.plugin.result.TextValues)) {
            return false;
        }
        io.anyline.plugin.result.TextValues rhs = ((io.anyline.plugin.result.TextValues) o);
        Latin latin;
        Latin otherLatin;
        // The == test covers the both-null and same-reference cases; otherwise a non-null field
        // defers to its own equals, null against non-null gives 0, and each later field is
        // compared only if all earlier ones matched.
        int latinHashEquals = (((latin = this.latin) == (otherLatin = rhs.latin)) || ((latin != null) && latin.equals(otherLatin)) ? 1 : 0);
        Cyrillic cyrillic;
        Cyrillic otherCyrillic;
        int cyrillicEquals;
        if ((latinHashEquals != 0)) {
            cyrillicEquals = (((cyrillic = this.cyrillic) == (otherCyrillic = rhs.cyrillic)) || ((cyrillic != null) && cyrillic.equals(otherCyrillic)) ? 1 : 0);
        } else {
            cyrillicEquals = 0;
        }
        Arabic arabic;
        Arabic otherArabic;
        return ((cyrillicEquals != 0)) && (((arabic = this.arabic) == (otherArabic = rhs.arabic)) || ((arabic != null) && arabic.equals(otherArabic)) ? 1 : 0) != 0;
    }

}
