/*
 * Pairs a string key with an arbitrary value, mapped to the JSON keys key and value by Moshi, with
 * value-based toString, hashCode and equals over both. Both fields carry @NotNull and @Nonnull,
 * but the setters store whatever they are given, so the object methods still handle null.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.validation.constraints.NotNull;

public class StartVariable
    implements Serializable
{

    private final static long serialVersionUID = -1621665303818937851L;
    @Json(name = "key")
    @NotNull
    @Nonnull
    private String key;
    @Json(name = "value")
    @NotNull
    @Nonnull
    private Object value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StartVariable.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("key");
        sb.append('=');
        sb.append(((this.key == null)?"<null>":this.key));
        sb.append(',');
        sb.append("value");
        sb.append('=');
        sb.append(((this.value == null)?"<null>":this.value));
        sb.append(',');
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
        // value is folded before key; with both null the result is (1*31)*31 = 961.
        result = ((result* 31)+((this.value == null)? 0 :this.value.hashCode()));
        result = ((result* 31)+((this.key == null)? 0 :this.key.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof StartVariable) == false) {
            return false;
        }
        StartVariable rhs = ((StartVariable) other);
        // The instanceof test also rejects a null argument, so equals(null) returns false.
        return (((this.value == rhs.value)||((this.value!= null)&&this.value.equals(rhs.value)))&&((this.key == rhs.key)||((this.key!= null)&&this.key.equals(rhs.key))));
    }

}
