/*
 * Holds a rectangle as four boxed integers: x, y, width and height. Moshi maps each one to its
 * JSON key, and each is marked not-null for Bean Validation. The getters and setters store values
 * as given, with no null or range checks, so the annotations only matter when a validator reads
 * them. toString, hashCode and equals all accept null fields, so a half-filled instance can still
 * be printed, hashed and compared.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotNull;

public class CropRect implements Serializable {

    /**
     * Fixed so that Java serialization keeps reading streams written earlier; changing it makes
     * those streams fail to deserialize.
     */
    private static final long serialVersionUID = 5359617764898906613L;
    @Json(name = "x")
    @NotNull
    @Nonnull
    private Integer x;
    @Json(name = "y")
    @NotNull
    @Nonnull
    private Integer y;
    @Json(name = "width")
    @NotNull
    @Nonnull
    private Integer width;
    @Json(name = "height")
    @NotNull
    @Nonnull
    private Integer height;

    /**
     * @return The x
     */
    public Integer getX() {
        return x;
    }

    /**
     * @param x The x
     */
    public void setX(Integer x) {
        this.x = x;
    }

    /**
     * @return The y
     */
    public Integer getY() {
        return y;
    }

    /**
     * @param y The y
     */
    public void setY(Integer y) {
        this.y = y;
    }

    /**
     * @return The width
     */
    public Integer getWidth() {
        return width;
    }

    /**
     * @param width The width
     */
    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * @return The height
     */
    public Integer getHeight() {
        return height;
    }

    /**
     * @param height The height
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The identity hash, in hex, follows the class header, so two equal rectangles can print
        // different prefixes.
        ClassHeaderWriter.appendClassName(CropRect.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        Object value = this.x;
        // A null field prints as the literal <null> instead of throwing; each field below gets the
        // same substitution.
        value = value == null ? "<null>" : value;
        builder.append("x=");
        builder.append(value);
        value = this.y;
        value = value == null ? "<null>" : value;
        builder.append(",y=");
        builder.append(value);
        value = this.width;
        value = value == null ? "<null>" : value;
        builder.append(",width=");
        builder.append(value);
        builder.append(",height=");
        value = this.height;
        value = value == null ? "<null>" : value;
        // the helper appends the value plus a trailing ',' which is then replaced by ']'
        if (ObjectAppender.appendAndCharAt(builder, value, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            // When the helper reports a character other than ',', the closing bracket is appended
            // here instead. For x=1, y=2, width=3 and a null height, the text ends in
            // [x=1,y=2,width=3,height=<null>].
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Each field is folded in as (result + fieldHash) * 31, with null counting as 0, in the
        // order x, width, y, height rather than declaration order. With x=1, width=2, y=3,
        // height=4, where an Integer hashes to its value, the steps are 32*31=992, 994*31=30814
        // and 30817*31=955327, and adding 4 gives 955331.
        int result = 31;
        Integer value = this.x;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.width;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.y;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.height;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; the instanceof test also sends a null argument
        // to false.
        if (other == this) {
            return true;
        } else if (!(other instanceof CropRect)) {
            return false;
        } else {
            CropRect rect = (CropRect) other;
            Integer mine = this.x;
            Integer theirs = rect.x;
            // The == check only catches the same object or two nulls; real value comparison comes
            // from equals, so two distinct Integer objects holding 5 still match. Fields are
            // checked in the same order hashCode uses.
            if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                return false;
            } else {
                mine = this.width;
                theirs = rect.width;
                if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                    return false;
                } else {
                    mine = this.y;
                    theirs = rect.y;
                    if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                        return false;
                    } else {
                        mine = this.height;
                        theirs = rect.height;
                        return mine == theirs || mine != null && mine.equals(theirs);
                    }
                }
            }
        }
    }
}
