/*
 * Gathers thirteen optional TireSizeResultField parts of a tire-size reading. Moshi fills each
 * part from the JSON key of the same name, and @Valid lets a Bean Validation validator descend
 * into each part that is present. Every part may be null on its own. toString lists the parts in
 * declaration order, while hashCode and equals walk them in a different fixed order that starts
 * with winter and ends with ratio. All three methods cover the same thirteen fields, which keeps
 * equal instances hashing alike; a new field has to be added to every one of them, as well as to
 * the accessors.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

/**
 * Object to receive the JSON result for a tire size.
 *
 */
public class TireSizeResult implements Serializable{
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 6097686717876255958L;
    /**
     * Each part is a TireSizeResultField that pairs a text with a confidence. A key absent from
     * the JSON leaves its field null, which the accessors and all three Object methods tolerate.
     */
    @Nullable
    @Json(name = "commercialTire")
    @Valid
    private TireSizeResultField commercialTire;
    @Nullable
    @Json(name = "construction")
    @Valid
    private TireSizeResultField construction;
    @Nullable
    @Json(name = "diameter")
    @Valid
    private TireSizeResultField diameter;
    @Nullable
    @Json(name = "extraLoad")
    @Valid
    private TireSizeResultField extraLoad;
    @Nullable
    @Json(name = "loadIndex")
    @Valid
    private TireSizeResultField loadIndex;
    /**
     * Like every other part, the prettified forms are text-plus-confidence objects rather than
     * bare strings, so their text has to be read through getText on the nested object.
     */
    @Nullable
    @Json(name = "prettifiedString")
    @Valid
    private TireSizeResultField prettifiedString;
    @Nullable
    @Json(name = "prettifiedStringWithMeta")
    @Valid
    private TireSizeResultField prettifiedStringWithMeta;
    @Nullable
    @Json(name = "ratio")
    @Valid
    private TireSizeResultField ratio;
    @Nullable
    @Json(name = "speedRating")
    @Valid
    private TireSizeResultField speedRating;
    /**
     * This text part has the same nested type and is separate from the text field held inside each
     * TireSizeResultField.
     */
    @Nullable
    @Json(name = "text")
    @Valid
    private TireSizeResultField text;
    @Nullable
    @Json(name = "vehicleType")
    @Valid
    private TireSizeResultField vehicleType;
    @Nullable
    @Json(name = "width")
    @Valid
    private TireSizeResultField width;
    @Nullable
    @Json(name = "winter")
    @Valid
    private TireSizeResultField winter;

    /**
     * Getters return the stored reference itself, so a change made through a returned
     * TireSizeResultField shows up in this result, in its equals and in its hash, for example
     * while it sits in a hash-based collection.
     */
    public TireSizeResultField getCommercialTire() {
        return commercialTire;
    }

    public void setCommercialTire(TireSizeResultField commercialTire) {
        this.commercialTire = commercialTire;
    }

    public TireSizeResultField getConstruction() {
        return construction;
    }

    public void setConstruction(TireSizeResultField construction) {
        this.construction = construction;
    }

    public TireSizeResultField getDiameter() {
        return diameter;
    }

    public void setDiameter(TireSizeResultField diameter) {
        this.diameter = diameter;
    }

    public TireSizeResultField getExtraLoad() {
        return extraLoad;
    }

    public void setExtraLoad(TireSizeResultField extraLoad) {
        this.extraLoad = extraLoad;
    }

    public TireSizeResultField getLoadIndex() {
        return loadIndex;
    }

    public void setLoadIndex(TireSizeResultField loadIndex) {
        this.loadIndex = loadIndex;
    }

    public TireSizeResultField getPrettifiedString() {
        return prettifiedString;
    }

    public void setPrettifiedString(TireSizeResultField prettifiedString) {
        this.prettifiedString = prettifiedString;
    }

    public TireSizeResultField getPrettifiedStringWithMeta() {
        return prettifiedStringWithMeta;
    }

    public void setPrettifiedStringWithMeta(TireSizeResultField prettifiedStringWithMeta) {
        this.prettifiedStringWithMeta = prettifiedStringWithMeta;
    }

    public TireSizeResultField getRatio() {
        return ratio;
    }

    public void setRatio(TireSizeResultField ratio) {
        this.ratio = ratio;
    }

    public TireSizeResultField getSpeedRating() {
        return speedRating;
    }

    public void setSpeedRating(TireSizeResultField speedRating) {
        this.speedRating = speedRating;
    }

    public TireSizeResultField getText() {
        return text;
    }

    public void setText(TireSizeResultField text) {
        this.text = text;
    }

    public TireSizeResultField getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(TireSizeResultField vehicleType) {
        this.vehicleType = vehicleType;
    }

    public TireSizeResultField getWidth() {
        return width;
    }

    public void setWidth(TireSizeResultField width) {
        this.width = width;
    }

    public TireSizeResultField getWinter() {
        return winter;
    }

    public void setWinter(TireSizeResultField winter) {
        this.winter = winter;
    }

    /**
     * Prints the class name, '@', the hex identity hash, then all thirteen parts in declaration
     * order, each rendered by its own toString or as <null>; equal instances still differ in the
     * identity part.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(io.anyline.plugin.result.TireSizeResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[commercialTire=");
        // Typed Object so one variable can hold either the field or the String placeholder.
        Object commercialTire;
        if ((commercialTire = this.commercialTire) == null) {
            commercialTire = "<null>";
        }
        builder.append(commercialTire);
        builder.append(",construction=");
        Object construction;
        if ((construction = this.construction) == null) {
            construction = "<null>";
        }
        builder.append(construction);
        builder.append(",diameter=");
        Object diameter;
        if ((diameter = this.diameter) == null) {
            diameter = "<null>";
        }
        builder.append(diameter);
        builder.append(",extraLoad=");
        Object extraLoad;
        if ((extraLoad = this.extraLoad) == null) {
            extraLoad = "<null>";
        }
        builder.append(extraLoad);
        builder.append(",loadIndex=");
        Object loadIndex;
        if ((loadIndex = this.loadIndex) == null) {
            loadIndex = "<null>";
        }
        builder.append(loadIndex);
        builder.append(",prettifiedString=");
        Object prettifiedString;
        if ((prettifiedString = this.prettifiedString) == null) {
            prettifiedString = "<null>";
        }
        builder.append(prettifiedString);
        builder.append(",prettifiedStringWithMeta=");
        Object prettifiedStringWithMeta;
        if ((prettifiedStringWithMeta = this.prettifiedStringWithMeta) == null) {
            prettifiedStringWithMeta = "<null>";
        }
        builder.append(prettifiedStringWithMeta);
        builder.append(",ratio=");
        Object ratio;
        if ((ratio = this.ratio) == null) {
            ratio = "<null>";
        }
        builder.append(ratio);
        builder.append(",speedRating=");
        Object speedRating;
        if ((speedRating = this.speedRating) == null) {
            speedRating = "<null>";
        }
        builder.append(speedRating);
        builder.append(",text=");
        Object text;
        if ((text = this.text) == null) {
            text = "<null>";
        }
        builder.append(text);
        builder.append(",vehicleType=");
        Object vehicleType;
        if ((vehicleType = this.vehicleType) == null) {
            vehicleType = "<null>";
        }
        builder.append(vehicleType);
        builder.append(",width=");
        Object width;
        if ((width = this.width) == null) {
            width = "<null>";
        }
        builder.append(width);
        builder.append(",winter=");
        // Typed Serializable, which both TireSizeResultField and String satisfy, so either can be
        // passed to SerializableAppender.
        Serializable winter;
        if ((winter = this.winter) == null) {
            winter = "<null>";
        }
        // Closes the bracket: a ',' returned by appendAndCharAt leads replaceCharFromEnd to write
        // ']' one place from the end; otherwise ']' is appended.
        if (SerializableAppender.appendAndCharAt(builder, winter, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Folds the parts in the order winter, prettifiedStringWithMeta, diameter, extraLoad,
     * loadIndex, width, construction, speedRating, text, vehicleType, commercialTire,
     * prettifiedString, ratio as (acc + partHash) * 31. Null counts as 0, and there is no multiply
     * after ratio.
     */
    @Override
    public int hashCode() {
        int hash = 31;
        TireSizeResultField winter;
        int winterHash;
        if ((winter = this.winter) == null) {
            winterHash = 0;
        } else {
            winterHash = winter.hashCode();
        }
        // The first step is (31 + winterHash) * 31; with winter null this is 961, and each of the
        // next eleven steps multiplies by 31 again.
        int hashwinterHash = ((hash + winterHash) * 31);
        TireSizeResultField prettifiedStringWithMeta;
        int prettifiedStringWithMetaHash;
        if ((prettifiedStringWithMeta = this.prettifiedStringWithMeta) == null) {
            prettifiedStringWithMetaHash = 0;
        } else {
            prettifiedStringWithMetaHash = prettifiedStringWithMeta.hashCode();
        }
        int hashprettifiedStringWithMetaHash = ((hashwinterHash + prettifiedStringWithMetaHash) * 31);
        TireSizeResultField diameter;
        int diameterHash;
        if ((diameter = this.diameter) == null) {
            diameterHash = 0;
        } else {
            diameterHash = diameter.hashCode();
        }
        int hashdiameterHash = ((hashprettifiedStringWithMetaHash + diameterHash) * 31);
        TireSizeResultField extraLoad;
        int extraLoadHash;
        if ((extraLoad = this.extraLoad) == null) {
            extraLoadHash = 0;
        } else {
            extraLoadHash = extraLoad.hashCode();
        }
        int hashextraLoadHash = ((hashdiameterHash + extraLoadHash) * 31);
        TireSizeResultField loadIndex;
        int loadIndexHash;
        if ((loadIndex = this.loadIndex) == null) {
            loadIndexHash = 0;
        } else {
            loadIndexHash = loadIndex.hashCode();
        }
        int hashloadIndexHash = ((hashextraLoadHash + loadIndexHash) * 31);
        TireSizeResultField width;
        int widthHash;
        if ((width = this.width) == null) {
            widthHash = 0;
        } else {
            widthHash = width.hashCode();
        }
        int hashwidthHash = ((hashloadIndexHash + widthHash) * 31);
        TireSizeResultField construction;
        int constructionHash;
        if ((construction = this.construction) == null) {
            constructionHash = 0;
        } else {
            constructionHash = construction.hashCode();
        }
        int hashconstructionHash = ((hashwidthHash + constructionHash) * 31);
        TireSizeResultField speedRating;
        int speedRatingHash;
        if ((speedRating = this.speedRating) == null) {
            speedRatingHash = 0;
        } else {
            speedRatingHash = speedRating.hashCode();
        }
        int hashspeedRatingHash = ((hashconstructionHash + speedRatingHash) * 31);
        TireSizeResultField text;
        int textHash;
        if ((text = this.text) == null) {
            textHash = 0;
        } else {
            textHash = text.hashCode();
        }
        int hashtextHash = ((hashspeedRatingHash + textHash) * 31);
        TireSizeResultField vehicleType;
        int vehicleTypeHash;
        if ((vehicleType = this.vehicleType) == null) {
            vehicleTypeHash = 0;
        } else {
            vehicleTypeHash = vehicleType.hashCode();
        }
        int hashvehicleTypeHash = ((hashtextHash + vehicleTypeHash) * 31);
        TireSizeResultField commercialTire;
        int commercialTireHash;
        if ((commercialTire = this.commercialTire) == null) {
            commercialTireHash = 0;
        } else {
            commercialTireHash = commercialTire.hashCode();
        }
        int hashcommercialTireHash = ((hashvehicleTypeHash + commercialTireHash) * 31);
        TireSizeResultField prettifiedString;
        int prettifiedStringHash;
        if ((prettifiedString = this.prettifiedString) == null) {
            prettifiedStringHash = 0;
        } else {
            prettifiedStringHash = prettifiedString.hashCode();
        }
        int hashprettifiedStringHash = ((hashcommercialTireHash + prettifiedStringHash) * 31);
        TireSizeResultField ratio;
        int ratioHash;
        if ((ratio = this.ratio) == null) {
            ratioHash = 0;
        } else {
            ratioHash = ratio.hashCode();
        }
        // ratio's hash is added with no final multiply. With thirteen factors of 31 the int
        // product overflows and wraps silently, yet it stays deterministic, which is all
        // equals-consistent hashing needs.
        return hashprettifiedStringHash + ratioHash;
    }

    /**
     * Compares the same thirteen parts in the same order as hashCode, and delegates each non-null
     * part to TireSizeResultField.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and unrelated types, and still lets a subclass instance through.
        if (!(o instanceof io.anyline.plugin.result.TireSizeResult)) {
            return false;
        }
        io.anyline.plugin.result.TireSizeResult rhs = ((io.anyline.plugin.result.TireSizeResult) o);
        TireSizeResultField winter;
        TireSizeResultField otherWinter;
        // == covers the both-null and same-reference cases; otherwise a non-null part defers to
        // its equals, and null against non-null gives 0.
        int winterEquals = (((winter = this.winter) == (otherWinter = rhs.winter)) || ((winter != null) && winter.equals(otherWinter)) ? 1 : 0);
        TireSizeResultField prettifiedStringWithMeta;
        TireSizeResultField otherPrettifiedStringWithMeta;
        int prettifiedStringWithMetaEquals;
        // Each later part is compared only when every earlier flag is nonzero, so the first
        // mismatch sets all remaining flags to 0 without reading those parts.
        if ((winterEquals != 0)) {
            prettifiedStringWithMetaEquals = (((prettifiedStringWithMeta = this.prettifiedStringWithMeta) == (otherPrettifiedStringWithMeta = rhs.prettifiedStringWithMeta)) || ((prettifiedStringWithMeta != null) && prettifiedStringWithMeta.equals(otherPrettifiedStringWithMeta)) ? 1 : 0);
        } else {
            prettifiedStringWithMetaEquals = 0;
        }
        TireSizeResultField diameter;
        TireSizeResultField otherDiameter;
        int diameterEquals;
        if ((prettifiedStringWithMetaEquals != 0)) {
            diameterEquals = (((diameter = this.diameter) == (otherDiameter = rhs.diameter)) || ((diameter != null) && diameter.equals(otherDiameter)) ? 1 : 0);
        } else {
            diameterEquals = 0;
        }
        TireSizeResultField extraLoad;
        TireSizeResultField otherExtraLoad;
        int extraLoadEquals;
        if ((diameterEquals != 0)) {
            extraLoadEquals = (((extraLoad = this.extraLoad) == (otherExtraLoad = rhs.extraLoad)) || ((extraLoad != null) && extraLoad.equals(otherExtraLoad)) ? 1 : 0);
        } else {
            extraLoadEquals = 0;
        }
        TireSizeResultField loadIndex;
        TireSizeResultField otherLoadIndex;
        int loadIndexEquals;
        if ((extraLoadEquals != 0)) {
            loadIndexEquals = (((loadIndex = this.loadIndex) == (otherLoadIndex = rhs.loadIndex)) || ((loadIndex != null) && loadIndex.equals(otherLoadIndex)) ? 1 : 0);
        } else {
            loadIndexEquals = 0;
        }
        TireSizeResultField width;
        TireSizeResultField otherWidth;
        int widthEquals;
        if ((loadIndexEquals != 0)) {
            widthEquals = (((width = this.width) == (otherWidth = rhs.width)) || ((width != null) && width.equals(otherWidth)) ? 1 : 0);
        } else {
            widthEquals = 0;
        }
        TireSizeResultField construction;
        TireSizeResultField otherConstruction;
        int constructionEquals;
        if ((widthEquals != 0)) {
            constructionEquals = (((construction = this.construction) == (otherConstruction = rhs.construction)) || ((construction != null) && construction.equals(otherConstruction)) ? 1 : 0);
        } else {
            constructionEquals = 0;
        }
        TireSizeResultField speedRating;
        TireSizeResultField otherSpeedRating;
        int speedRatingEquals;
        if ((constructionEquals != 0)) {
            speedRatingEquals = (((speedRating = this.speedRating) == (otherSpeedRating = rhs.speedRating)) || ((speedRating != null) && speedRating.equals(otherSpeedRating)) ? 1 : 0);
        } else {
            speedRatingEquals = 0;
        }
        TireSizeResultField text;
        TireSizeResultField otherText;
        int textEquals;
        if ((speedRatingEquals != 0)) {
            textEquals = (((text = this.text) == (otherText = rhs.text)) || ((text != null) && text.equals(otherText)) ? 1 : 0);
        } else {
            textEquals = 0;
        }
        TireSizeResultField vehicleType;
        TireSizeResultField otherVehicleType;
        int vehicleTypeEquals;
        if ((textEquals != 0)) {
            vehicleTypeEquals = (((vehicleType = this.vehicleType) == (otherVehicleType = rhs.vehicleType)) || ((vehicleType != null) && vehicleType.equals(otherVehicleType)) ? 1 : 0);
        } else {
            vehicleTypeEquals = 0;
        }
        TireSizeResultField commercialTire;
        TireSizeResultField otherCommercialTire;
        int commercialTireEquals;
        if ((vehicleTypeEquals != 0)) {
            commercialTireEquals = (((commercialTire = this.commercialTire) == (otherCommercialTire = rhs.commercialTire)) || ((commercialTire != null) && commercialTire.equals(otherCommercialTire)) ? 1 : 0);
        } else {
            commercialTireEquals = 0;
        }
        TireSizeResultField prettifiedString;
        TireSizeResultField otherPrettifiedString;
        int prettifiedStringEquals;
        if ((commercialTireEquals != 0)) {
            prettifiedStringEquals = (((prettifiedString = this.prettifiedString) == (otherPrettifiedString = rhs.prettifiedString)) || ((prettifiedString != null) && prettifiedString.equals(otherPrettifiedString)) ? 1 : 0);
        } else {
            prettifiedStringEquals = 0;
        }
        TireSizeResultField ratio;
        TireSizeResultField otherRatio;
        // The ratio comparison is folded in last, so true needs all thirteen parts to match.
        return ((prettifiedStringEquals != 0)) && (((ratio = this.ratio) == (otherRatio = rhs.ratio)) || ((ratio != null) && ratio.equals(otherRatio)) ? 1 : 0) != 0;
    }
}
