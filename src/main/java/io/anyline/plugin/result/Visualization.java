/*
 * Holds the geometry for a scan result: contours as lists of integers, optional contour points
 * nested one level deeper, and a text rectangle that @Size limits to four integers. Moshi maps
 * these to the keys contours, contourPoints and textRect. toString prints the lists in declaration
 * order. hashCode and equals both use the order contours, textRect, contourPoints. The getters
 * return the stored list references, so changing those lists changes this object's hash and
 * equality.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class Visualization implements Serializable {
    private static final long serialVersionUID = -1326142202153724036L;
    @Json(name = "contours") @Valid @NotNull @Nonnull private List<List<Integer>> contours;
    @Json(name = "contourPoints") @Valid @Nullable private List<List<List<Integer>>> contourPoints;
    /**
     * The four-element size holds only when a Bean Validation validator checks the object.
     * setTextRect accepts a list of any length, or null.
     */
    @Json(name = "textRect") @Size(
            min = 4,
            max = 4
    ) @Valid @NotNull @Nonnull private List<Integer> textRect;

    public List<List<Integer>> getContours() {
        return this.contours;
    }

    public void setContours(List<List<Integer>> contours) {
        this.contours = contours;
    }

    public List<List<List<Integer>>> getContourPoints() {
        return this.contourPoints;
    }

    public void setContourPoints(List<List<List<Integer>>> contourPoints) {
        this.contourPoints = contourPoints;
    }

    public List<Integer> getTextRect() {
        return this.textRect;
    }

    public void setTextRect(List<Integer> textRect) {
        this.textRect = textRect;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(Visualization.class, builder, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[contours=");
        Object value;
        if ((value = this.contours) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",contourPoints=");
        if ((value = this.contourPoints) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",textRect=");
        if ((value = this.textRect) == null) {
            value = "<null>";
        }

        // Unlike the two fields before it, textRect goes through ObjectAppender, and the character
        // it returns picks between replacing the last character with ']' and appending ']'.
        if (ObjectAppender.appendAndCharAt(builder, value, ',', 1) == ',') {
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
        List<?> value;
        result = prime * result + ((value = this.contours) == null ? 0 : value.hashCode());
        // List.hashCode folds in the element hashes, so nested lists hash by content. An empty
        // list hashes to 1, so three empty lists give 31*(31*(31*1+1)+1)+1 = 30784.
        result = prime * result + ((value = this.textRect) == null ? 0 : value.hashCode());
        result = prime * result + ((value = this.contourPoints) == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Visualization)) {
            return false;
        } else {
            Visualization other = (Visualization) obj;
            // List.equals compares elements in order, so two visualizations holding the same
            // points in a different order are unequal.
            return (this.contours == other.contours
                    || this.contours != null && this.contours.equals(other.contours))
                    && (this.textRect == other.textRect
                    || this.textRect != null && this.textRect.equals(other.textRect))
                    && (this.contourPoints == other.contourPoints
                    || this.contourPoints != null && this.contourPoints.equals(other.contourPoints));
        }
    }
}
