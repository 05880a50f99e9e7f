/*
 * Holds the content of a feedback element: a content string, a duration and a priority, each with
 * a default. Ranges on the two numbers are declared with Bean Validation annotations and only take
 * effect when a validator checks the object. equals, hashCode and toString cover all three fields
 * and treat null as a value of its own.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

public class UIFeedbackElementContentConfig
    implements Serializable
{

    private final static long serialVersionUID = 4208808263097246540L;
    /**
     * Defaults to an empty string, so an unset value shows as nothing after the equals sign in
     * toString.
     */
    @Nullable
    @Json(name = "contentValue")
    private String contentValue = "";
    /**
     * Must lie from 0 to 1000000 when validated; the setter itself accepts any Integer, including
     * null or a negative number.
     */
    @Nullable
    @Json(name = "durationMills")
    @DecimalMin("0")
    @DecimalMax("1000000")
    private Integer durationMills = 0;
    /**
     * Defaults to 1 and must lie from 0 to 100 when validated.
     */
    @Nullable
    @Json(name = "priorityLevel")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer priorityLevel = 1;

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue = contentValue;
    }

    public Integer getDurationMills() {
        return durationMills;
    }

    public void setDurationMills(Integer durationMills) {
        this.durationMills = durationMills;
    }

    public Integer getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(Integer priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    /**
     * For a fresh instance this gives
     * "...UIFeedbackElementContentConfig@<hex>[contentValue=,durationMills=0,priorityLevel=1]".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(UIFeedbackElementContentConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("contentValue");
        sb.append('=');
        String contentValue = this.contentValue;
        if (contentValue == null) {
            contentValue = "<null>";
        }
        sb.append(contentValue);
        sb.append(',');
        sb.append("durationMills");
        sb.append('=');
        Object durationMills = this.durationMills;
        if (durationMills == null) {
            durationMills = "<null>";
        }
        sb.append(durationMills);
        sb.append(',');
        sb.append("priorityLevel");
        sb.append('=');
        Object priorityLevel = this.priorityLevel;
        if (priorityLevel == null) {
            priorityLevel = "<null>";
        }
        sb.append(priorityLevel);
        sb.append(',');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Integer and String hashes depend only on value, so the result is stable across runs; with
     * the defaults: 31+0 is 31, 31*31+1 is 962, and 962*31+0 is 29822.
     */
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.durationMills == null)? 0 :this.durationMills.hashCode()));
        result = ((result* 31)+((this.priorityLevel == null)? 0 :this.priorityLevel.hashCode()));
        result = ((result* 31)+((this.contentValue == null)? 0 :this.contentValue.hashCode()));
        return result;
    }

    /**
     * Null-safe per field; an Integer of 0 and a null duration count as different.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackElementContentConfig) == false) {
            return false;
        }
        UIFeedbackElementContentConfig rhs = ((UIFeedbackElementContentConfig) other);
        return (((((this.durationMills == rhs.durationMills)||((this.durationMills!= null)&&this.durationMills.equals(rhs.durationMills)))&&((this.priorityLevel == rhs.priorityLevel)||((this.priorityLevel!= null)&&this.priorityLevel.equals(rhs.priorityLevel))))&&((this.contentValue == rhs.contentValue)||((this.contentValue!= null)&&this.contentValue.equals(rhs.contentValue)))));
    }

}
