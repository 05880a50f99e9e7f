/*
 * Holds per-field settings for five landing-permission fields (dateOfIssue, dateOfExpiry, status,
 * duration, airport), each a nullable JapaneseLandingPermissionConfigFieldOption bound by Moshi's
 * @Json to the JSON key of the same name. The getters and setters only read and write these
 * references, with no copying or checks. toString, hashCode and equals all cover the same five
 * fields and delegate to the field option's own methods. Two configs are equal exactly when every
 * pair of options is equal or both are null.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class JapaneseLandingPermissionConfig implements Serializable
{

    /**
     * Fixed stream version for Java serialization; changing it makes data written under the old
     * value fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = 633077898018739693L;
    @Json(name = "dateOfIssue")
    @Valid
    @Nullable
    private JapaneseLandingPermissionConfigFieldOption dateOfIssue;
    @Json(name = "dateOfExpiry")
    @Valid
    @Nullable
    private JapaneseLandingPermissionConfigFieldOption dateOfExpiry;
    @Json(name = "status")
    @Valid
    @Nullable
    private JapaneseLandingPermissionConfigFieldOption status;
    @Json(name = "duration")
    @Valid
    @Nullable
    private JapaneseLandingPermissionConfigFieldOption duration;
    @Json(name = "airport")
    @Valid
    @Nullable
    private JapaneseLandingPermissionConfigFieldOption airport;

    public JapaneseLandingPermissionConfigFieldOption getDateOfIssue() {
        return dateOfIssue;
    }

    public void setDateOfIssue(JapaneseLandingPermissionConfigFieldOption dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public JapaneseLandingPermissionConfigFieldOption getDateOfExpiry() {
        return dateOfExpiry;
    }

    public void setDateOfExpiry(JapaneseLandingPermissionConfigFieldOption dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public JapaneseLandingPermissionConfigFieldOption getStatus() {
        return status;
    }

    public void setStatus(JapaneseLandingPermissionConfigFieldOption status) {
        this.status = status;
    }

    public JapaneseLandingPermissionConfigFieldOption getDuration() {
        return duration;
    }

    public void setDuration(JapaneseLandingPermissionConfigFieldOption duration) {
        this.duration = duration;
    }

    public JapaneseLandingPermissionConfigFieldOption getAirport() {
        return airport;
    }

    public void setAirport(JapaneseLandingPermissionConfigFieldOption airport) {
        this.airport = airport;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix is the class name, '@' and the identity hash in hex, so two equal configs
        // still print different prefixes.
        sb.append(JapaneseLandingPermissionConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("dateOfIssue");
        sb.append('=');
        // Null fields print as the literal <null>; non-null ones use the option's own toString.
        Object dateOfIssueValue = (this.dateOfIssue == null)? "<null>": this.dateOfIssue;
        sb.append(dateOfIssueValue);
        sb.append(',');
        sb.append("dateOfExpiry");
        sb.append('=');
        Object dateOfExpiryValue = (this.dateOfExpiry == null)? "<null>": this.dateOfExpiry;
        sb.append(dateOfExpiryValue);
        sb.append(',');
        sb.append("status");
        sb.append('=');
        Object statusValue = (this.status == null)? "<null>": this.status;
        sb.append(statusValue);
        sb.append(',');
        sb.append("duration");
        sb.append('=');
        Object durationValue = (this.duration == null)? "<null>": this.duration;
        sb.append(durationValue);
        sb.append(',');
        sb.append("airport");
        sb.append('=');
        // Typed Serializable rather than Object because both String and the field option are
        // Serializable, so the conditional's type fits; the printed text is the same.
        Serializable airportValue = (this.airport == null)? "<null>": this.airport;
        sb.append(airportValue);
        sb.append(',');
        // Every field appends a trailing comma, so the last one is overwritten with ']'; with
        // every field null the result ends in ,duration=<null>,airport=<null>].
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A 31-multiplier fold over the same fields equals compares, in the order duration,
        // dateOfExpiry, dateOfIssue, status, airport, with null adding 0; with all five null the
        // result is 31^5 = 28629151.
        result = ((result* 31)+((this.duration == null)? 0 : this.duration.hashCode()));
        result = ((result* 31)+((this.dateOfExpiry == null)? 0 : this.dateOfExpiry.hashCode()));
        result = ((result* 31)+((this.dateOfIssue == null)? 0 : this.dateOfIssue.hashCode()));
        result = ((result* 31)+((this.status == null)? 0 : this.status.hashCode()));
        result = ((result* 31)+((this.airport == null)? 0 : this.airport.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this check.
        if ((other instanceof JapaneseLandingPermissionConfig) == false) {
            return false;
        }
        JapaneseLandingPermissionConfig rhs = ((JapaneseLandingPermissionConfig) other);
        // Each field matches when both references are identical (which covers both null) or this
        // side is non-null and its equals agrees; the first mismatch short-circuits the remaining
        // fields.
        return ((((((this.duration == rhs.duration)||((this.duration!= null)&&this.duration.equals(rhs.duration)))&&((this.dateOfExpiry == rhs.dateOfExpiry)||((this.dateOfExpiry!= null)&&this.dateOfExpiry.equals(rhs.dateOfExpiry))))&&((this.dateOfIssue == rhs.dateOfIssue)||((this.dateOfIssue!= null)&&this.dateOfIssue.equals(rhs.dateOfIssue))))&&((this.status == rhs.status)||((this.status!= null)&&this.status.equals(rhs.status))))&&((this.airport == rhs.airport)||((this.airport!= null)&&this.airport.equals(rhs.airport))));
    }

}
