/*
 * Holds five optional nested sub-results, each read from the JSON key of the same name by Moshi.
 * The getters and setters store and return these references as they are, with no checks. toString,
 * equals and hashCode each walk the same five fields, so adding a field means changing all three.
 * equals and hashCode stay consistent because both treat two nulls as equal and hash a null field
 * as 0.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class JlpResult implements Serializable {

    /**
     * A fixed stream version: if it changes, Java serialization rejects instances that were
     * written with the old value.
     */
    private static final long serialVersionUID = 2224865897117411188L;

    @Nullable
    @Json(name = "airport")
    @Valid
    private JapaneseLandingPermissionResultField airport;
    @Nullable
    @Json(name = "dateOfExpiry")
    @Valid
    private JapaneseLandingPermissionResultField dateOfExpiry;
    @Nullable
    @Json(name = "dateOfIssue")
    @Valid
    private JapaneseLandingPermissionResultField dateOfIssue;
    @Nullable
    @Json(name = "duration")
    @Valid
    private JapaneseLandingPermissionResultField duration;
    @Nullable
    @Json(name = "status")
    @Valid
    private JapaneseLandingPermissionResultField status;

    public JapaneseLandingPermissionResultField getAirport() {
        return airport;
    }

    public void setAirport(JapaneseLandingPermissionResultField airport) {
        this.airport = airport;
    }

    public JapaneseLandingPermissionResultField getDateOfExpiry() {
        return dateOfExpiry;
    }

    public void setDateOfExpiry(JapaneseLandingPermissionResultField dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public JapaneseLandingPermissionResultField getDateOfIssue() {
        return dateOfIssue;
    }

    public void setDateOfIssue(JapaneseLandingPermissionResultField dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public JapaneseLandingPermissionResultField getDuration() {
        return duration;
    }

    public void setDuration(JapaneseLandingPermissionResultField duration) {
        this.duration = duration;
    }

    public JapaneseLandingPermissionResultField getStatus() {
        return status;
    }

    public void setStatus(JapaneseLandingPermissionResultField status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // The header is the class name, then '@', then the identity hash in hex, so two instances
        // that are equal still print differently.
        ClassHeaderWriter.appendClassName(JlpResult.class, result, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[airport=");
        Object airport;
        // A null field prints as the literal "<null>". A non-null field is appended through its
        // own toString.
        if ((airport = (this.airport))==null) {
            airport = "<null>";
        }
        result.append(airport);
        result.append(",dateOfExpiry=");
        Object dateOfExpiry;
        if ((dateOfExpiry = (this.dateOfExpiry))==null) {
            dateOfExpiry = "<null>";
        }
        result.append(dateOfExpiry);
        result.append(",dateOfIssue=");
        Object dateOfIssue;
        if ((dateOfIssue = (this.dateOfIssue))==null) {
            dateOfIssue = "<null>";
        }
        result.append(dateOfIssue);
        result.append(",duration=");
        Object duration;
        if ((duration = (this.duration))==null) {
            duration = "<null>";
        }
        result.append(duration);
        result.append(",status=");
        // Typed Serializable so that both the nested field and the "<null>" String can be passed
        // to SerializableAppender.appendAndCharAt.
        Serializable status;
        if ((status = (this.status))==null) {
            status = "<null>";
        }
        // a trailing comma is replaced by the closing bracket
        if (SerializableAppender.appendAndCharAt(result, status, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(result, 1, ']');
        } else {
            result.append(']');
        }
        return result.toString();
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combine, starting from 1 and counting null as 0. The order
        // is duration, dateOfExpiry, dateOfIssue, airport, status; it only has to be the same on
        // every call. With all five fields null the result is 31^5 = 28629151.
        int result = 1;
        result = ((result* 31)+((this.duration == null)? 0 :this.duration.hashCode()));
        result = ((result* 31)+((this.dateOfExpiry == null)? 0 :this.dateOfExpiry.hashCode()));
        result = ((result* 31)+((this.dateOfIssue == null)? 0 :this.dateOfIssue.hashCode()));
        result = ((result* 31)+((this.airport == null)? 0 :this.airport.hashCode()));
        result = ((result* 31)+((this.status == null)? 0 :this.status.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also returns false for null, and it lets a subclass instance pass this check.
        if (!(other instanceof JlpResult)) {
            return false;
        }
        JlpResult rhs = ((JlpResult) other);
        // A field matches when both references are the same (which includes both null), or when
        // this side is non-null and equals the other. The first mismatch returns false.
        if (!((this.duration == rhs.duration)||((this.duration!= null)&&this.duration.equals(rhs.duration)))) {
            return false;
        }
        if (!((this.dateOfExpiry == rhs.dateOfExpiry)||((this.dateOfExpiry!= null)&&this.dateOfExpiry.equals(rhs.dateOfExpiry)))) {
            return false;
        }
        if (!((this.dateOfIssue == rhs.dateOfIssue)||((this.dateOfIssue!= null)&&this.dateOfIssue.equals(rhs.dateOfIssue)))) {
            return false;
        }
        if (!((this.airport == rhs.airport)||((this.airport!= null)&&this.airport.equals(rhs.airport)))) {
            return false;
        }
        if (!((this.status == rhs.status)||((this.status!= null)&&this.status.equals(rhs.status)))) {
            return false;
        }
        return true;
    }

}
