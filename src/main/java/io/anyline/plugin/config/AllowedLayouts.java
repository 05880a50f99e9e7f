/*
 * Holds optional lists of layout names for four document kinds, mapped from JSON keys by Moshi's
 * @Json names and serializable with Java serialization. Getters and setters store the lists as
 * given. equals, hashCode and toString each treat a null list as its own distinct value.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class AllowedLayouts implements Serializable
{

    /**
     * Java deserialization compares this value with the one in the stream, so changing it makes
     * previously serialized instances unreadable.
     */
    private final static long serialVersionUID = 3334954933932767459L;
    @Nullable
    @Valid
    @Json(name = "mrz")
    private List<String> mrz;
    @Nullable
    @Valid
    @Json(name = "drivingLicense")
    private List<String> drivingLicense;
    @Nullable
    @Valid
    @Json(name = "idFront")
    private List<String> idFront;
    @Nullable
    @Valid
    @Json(name = "insuranceCard")
    private List<String> insuranceCard;

    public List<String> getMrz() {
        return mrz;
    }

    public void setMrz(List<String> mrz) {
        this.mrz = mrz;
    }

    public List<String> getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(List<String> drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public List<String> getIdFront() {
        return idFront;
    }

    public void setIdFront(List<String> idFront) {
        this.idFront = idFront;
    }

    public List<String> getInsuranceCard() {
        return insuranceCard;
    }

    public void setInsuranceCard(List<String> insuranceCard) {
        this.insuranceCard = insuranceCard;
    }

    @Override
    public String toString() {
       StringBuilder builder = new StringBuilder();
       // Output starts with the class name, '@' and the identity hash in hex, then gives every
       // field as name=value, with null shown as "<null>".
       ClassHeaderWriter.appendClassName(AllowedLayouts.class,builder,'@')
                        .append(Integer.toHexString(System.identityHashCode(this)))
                        .append("[mrz=");
       builder.append(mrz == null ? "<null>" : mrz);
       builder.append(",drivingLicense=");
       builder.append(drivingLicense == null ? "<null>" : drivingLicense);
       builder.append(",idFront=");
       builder.append(idFront == null ? "<null>" : idFront);
       builder.append(",insuranceCard=");
       // The closing bracket depends on the character returned after appending the last field: on
       // a comma, replaceCharFromEnd is called with 1 and ']', otherwise ']' is appended.
       if (ObjectAppender.appendAndCharAt(builder,insuranceCard == null ? "<null>" : insuranceCard,',',1) == ',') {
           LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
       } else {
           builder.append(']');
       }
       return builder.toString();
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order mrz, idFront, insuranceCard, drivingLicense, with null
        // counting as 0; with all four null the result is 31*31*31*31 = 923521.
        return (((31+((mrz == null)? 0 :mrz.hashCode()))*31+((idFront == null)? 0 :idFront.hashCode()))*31+((insuranceCard == null)? 0 :insuranceCard.hashCode()))*31+((drivingLicense == null)? 0 :drivingLicense.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AllowedLayouts) == false) {
            return false;
        }
        AllowedLayouts rhs = ((AllowedLayouts) other);
        // Each list must be the same reference or equal by List.equals, using the same four fields
        // as hashCode; any object passing instanceof is compared, subclasses included.
        return (((mrz == rhs.mrz)||((mrz!= null)&&mrz.equals(rhs.mrz)))&&((idFront == rhs.idFront)||((idFront!= null)&&idFront.equals(rhs.idFront)))&&((insuranceCard == rhs.insuranceCard)||((insuranceCard!= null)&&insuranceCard.equals(rhs.insuranceCard))))&&((drivingLicense == rhs.drivingLicense)||((drivingLicense!= null)&&drivingLicense.equals(rhs.drivingLicense)));
    }

}
