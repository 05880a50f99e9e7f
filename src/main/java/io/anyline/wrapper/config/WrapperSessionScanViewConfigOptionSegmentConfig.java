/*
 * Configures a segment element: two string lists (viewConfigs and titles), a title index, a tint
 * color and an x/y offset, read by Moshi from the keys as written, with "offset.x" and "offset.y"
 * as single dotted keys. Every field is nullable, and nothing here checks the list lengths or that
 * titleIndex falls within a list. hashCode and equals both visit offsetX, viewConfigs, offsetY,
 * titleIndex, tintColor and titles in that order. The lists take part through List.equals and
 * List.hashCode, so the order of their elements matters.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class WrapperSessionScanViewConfigOptionSegmentConfig implements Serializable {
    private static final long serialVersionUID = -7017859209064413348L;
    
    
    @Json(name = "viewConfigs")
    @Nullable
    @Valid
    private List<String> viewConfigs;
    @Json(name = "titles")
    @Nullable
    @Valid
    private List<String> titles;
    /**
     * No range check happens here; negative values and values past a list's end are stored as
     * given.
     */
    @Json(name = "titleIndex")
    @Nullable
    private Integer titleIndex;
    @Json(name = "tintColor")
    @Nullable
    private String tintColor;
    @Json(name = "offset.x")
    @Nullable
    private Double offsetX;
    @Json(name = "offset.y")
    @Nullable
    private Double offsetY;
    
    /**
     * Returns the stored list itself, so a caller that changes its contents also changes this
     * object's hashCode and equals; that breaks lookups if the object sits in a hash-based
     * collection.
     */
    public List<String> getViewConfigs(){
        return viewConfigs;
    }
    
    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here.
     */
    public void setViewConfigs(List<String> viewConfigs) {
        this.viewConfigs = viewConfigs;
    }
    
    public List<String> getTitles() {
        return this.titles;
    }
    
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }
    
    public Integer getTitleIndex() {
        return this.titleIndex;
    }
    
    public void setTitleIndex(Integer titleIndex) {
        this.titleIndex = titleIndex;
    }
    
    public String getTintColor() {
        return this.tintColor;
    }
    
    public void setTintColor(String tintColor) {
        this.tintColor = tintColor;
    }
    
    public Double getOffsetX() {
        return offsetX;
    }
    
    public void setOffsetX(Double offsetX) {
        this.offsetX = offsetX;
    }
    
    public Double getOffsetY() {
        return this.offsetY;
    }
    
    public void setOffsetY(Double offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder stringBuilder = ClassHeaderWriter.appendClassName(WrapperSessionScanViewConfigOptionSegmentConfig.class, builder, '@');
        // The identity hash in hex separates instances whose values are equal.
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this))).append("[viewConfigs=");
        Object value;
        if ((value = this.viewConfigs) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",titles=");
        if ((value = this.titles) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",titleIndex=");
        if ((value = this.titleIndex) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",tintColor=");
        if ((value = this.tintColor) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",offsetX=");
        if ((value = this.offsetX) == null) {
            value = "<null>";
        }

        builder.append(value);
        builder.append(",offsetY=");
        if ((value = this.offsetY) == null) {
            value = "<null>";
        }

        // A reported ',' is overwritten with ']', and otherwise ']' is appended to close the field
        // list.
        if (ObjectAppender.appendAndCharAt(builder, value, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        int start = 31;
        int offsetXHash;
        Double offsetXValue;
        if ((offsetXValue = this.offsetX) == null) {
            offsetXHash = 0;
        } else {
            offsetXHash = offsetXValue.hashCode();
        }

        // Folds six fields with a factor of 31 each. With all of them null the result is 31^6 =
        // 887503681, and an empty titles list (List hash 1) with the rest null gives 887503682.
        // Further multiplication overflows and wraps the int, which is harmless for a hash.
        int hash = (start + offsetXHash) * 31;
        int viewConfigsHash;
        List<String> viewConfigsValue;
        if ((viewConfigsValue = this.viewConfigs) == null) {
            viewConfigsHash = 0;
        } else {
            // A list's hash depends on every element and its position, so ["a","b"] and ["b","a"]
            // hash differently.
            viewConfigsHash = viewConfigsValue.hashCode();
        }

        hash += viewConfigsHash;
        hash *= 31;

        Double offsetYValue;
        int offsetYHash;
        if ((offsetYValue = this.offsetY) == null) {
            offsetYHash = 0;
        } else {
            offsetYHash = offsetYValue.hashCode();
        }

        int total = (hash + offsetYHash) * 31;
        int titleIndexHash;
        Integer titleIndexValue;
        if ((titleIndexValue = this.titleIndex) == null) {
            titleIndexHash = 0;
        } else {
            titleIndexHash = titleIndexValue.hashCode();
        }

        total += titleIndexHash;
        total *= 31;
        String tintColorValue;
        int tintColorHash;
        if ((tintColorValue = this.tintColor) == null) {
            tintColorHash = 0;
        } else {
            tintColorHash = tintColorValue.hashCode();
        }

        total += tintColorHash;
        total *= 31;
        int titlesHash;
        List<String> titlesValue;
        if ((titlesValue = this.titles) == null) {
            titlesHash = 0;
        } else {
            titlesHash = titlesValue.hashCode();
        }

        total += titlesHash;
        return total;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != this) {
            boolean equal;
            // break compare skips the false assignment, so falling off the end of the block means
            // a type or field mismatch; the same reference returns true without comparing.
            compare:
            {
                if (obj instanceof WrapperSessionScanViewConfigOptionSegmentConfig) {
                    WrapperSessionScanViewConfigOptionSegmentConfig other = (WrapperSessionScanViewConfigOptionSegmentConfig)obj;
                    Double ownDouble = this.offsetX;
                    Double otherDouble = other.offsetX;
                    if (((ownDouble == otherDouble) || (ownDouble != null && ownDouble.equals(otherDouble)))) {
                        List<String> ownList = this.viewConfigs;
                        List<String> otherList = other.viewConfigs;
                        if (((ownList == otherList) || (ownList != null && ownList.equals(otherList)))) {
                            ownDouble = this.offsetY;
                            otherDouble = other.offsetY;
                            if (((ownDouble == otherDouble) || (ownDouble != null && ownDouble.equals(otherDouble)))) {
                                Integer ownIndex = this.titleIndex;
                                Integer otherIndex = other.titleIndex;
                                if (((ownIndex == otherIndex) || (ownIndex != null && ownIndex.equals(otherIndex)))) {
                                    String ownColor = this.tintColor;
                                    String otherColor = other.tintColor;
                                    if (((ownColor == otherColor) || (ownColor != null && ownColor.equals(otherColor)))) {
                                        ownList = this.titles;
                                        otherList = other.titles;
                                        // Titles are compared last, by List.equals, which requires
                                        // the same length, order and elements.
                                        if ((ownList == otherList) || (ownList != null && ownList.equals(otherList))) {
                                            equal = true;
                                            break compare;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                equal = false;
            }

            if (!equal) {
                return false;
            }
        }

        return true;
    }
}
