/*
 * Carries the parameters a scan view starts with: an optional correlation id string and an
 * optional Demo object, both mapped by Moshi from JSON keys of the same names. equals and hashCode
 * are value-based, and toString prints each field in turn.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.Pattern;

public class ScanViewInitializationParameters
    implements Serializable
{

    private final static long serialVersionUID = -5428633276372660100L;
    @Nullable
    @Json(name = "correlationId")
    @Pattern(regexp = "\\p{XDigit}{8}(?:-\\p{XDigit}{4}){3}-\\p{XDigit}{12}")
    private String correlationId;
    @Nullable
    @Json(name = "demo")
    @Valid
    private Demo demo;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public Demo getDemo() {
        return demo;
    }

    public void setDemo(Demo demo) {
        this.demo = demo;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassHeaderWriter.appendClassName(ScanViewInitializationParameters.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append("[");
        // Null values print as <null>; demo is appended through SerializableAppender below.
        builder.append("correlationId=").append(((correlationId == null) ? "<null>" : correlationId)).append(",demo=");
        // the trailing separator is replaced by the closing bracket
        if (SerializableAppender.appendAndCharAt(builder, ((demo == null) ? "<null>" : demo), ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds in demo first and correlationId second; equals checks the same two fields, so
        // equal objects get equal hashes.
        int result = 1;
        result = ((result * 31)+((demo == null)? 0 :demo.hashCode()));
        result = ((result * 31)+((correlationId == null)? 0 :correlationId.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof ScanViewInitializationParameters) == false) {
            return false;
        }
        ScanViewInitializationParameters rhs = ((ScanViewInitializationParameters) other);
        // Ids that differ only in letter case make the objects unequal, because String.equals is
        // case-sensitive, even though both forms satisfy the pattern.
        return (((demo == rhs.demo)||((demo!= null)&&demo.equals(rhs.demo)))&&((correlationId == rhs.correlationId)||((correlationId!= null)&&correlationId.equals(rhs.correlationId))));
    }

}
