/*
 * Wraps one JlpResult under the JSON key result as a Serializable bean; toString, hashCode and
 * equals each depend on that single field alone, and a null result prints as "<null>", hashes as 0
 * and equals only another null.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class JapaneseLandingPermissionResult implements Serializable
{

    /**
     * Base model containing JLP results data.
     * <p>
     * 
     * 
     */
    @Json(name = "result")
    @Valid
    @NotNull @Nonnull
    private JlpResult result;
    /**
     * Changing this identifier makes Java deserialization reject streams written with the old
     * value.
     */
    private static final long serialVersionUID = -2997880059385847130L;

    /**
     * Base model containing JLP results data.
     * <p>
     * 
     * 
     */
    public JlpResult getResult() {
        return result;
    }

    /**
     * Base model containing JLP results data.
     * <p>
     * 
     * 
     */
    public void setResult(JlpResult result) {
        // The @NotNull marker is not checked here, so null is stored; a validator reports it, and
        // @Valid makes that validator check the JlpResult's own constraints too.
        this.result = result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(JapaneseLandingPermissionResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        builder.append("result");
        builder.append('=');
        // Typed Serializable so the local can hold the JlpResult or the "<null>" String; this
        // compiles only because JlpResult is Serializable.
        Serializable resultObj;
        if ((resultObj = this.result) == null) {
            resultObj = "<null>";
        }
        if (SerializableAppender.appendAndCharAt(builder, resultObj, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        }
         else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int latestResult = 1;
        // Gives 31 + result.hashCode(), or 31 when result is null.
        latestResult = ((latestResult* 31)+((this.result == null)? 0 :this.result.hashCode()));
        return latestResult;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
         else {
            if (!(other instanceof JapaneseLandingPermissionResult)) {
                return false;
            }
        }
        JapaneseLandingPermissionResult rhs = ((JapaneseLandingPermissionResult) other);
        // What counts as equal is decided by JlpResult.equals.
        return ((this.result == rhs.result)||((this.result!= null)&&this.result.equals(rhs.result)));
    }

}
