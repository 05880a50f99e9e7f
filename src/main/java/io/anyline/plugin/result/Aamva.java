/*
 * Holds an AAMVA version number and a nested body part, which Moshi reads from the JSON keys
 * "AAMVA_version" and "body-part", and the class supports Java serialization. Either field may be
 * null. toString, hashCode and equals all treat null as an ordinary value, so two instances with
 * both fields null compare equal.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class Aamva
implements Serializable
{
  /**
   * The fixed stream identifier keeps serialized instances compatible only while the class shape
   * stays compatible, so review it whenever fields change.
   */
  private static final long serialVersionUID = 3991669710563629207L;

  @Nullable
  @Json(name = "AAMVA_version")
  private Integer aamvaVersion;

  @Nullable
  @Json(name = "body-part")
  @Valid
  private BodyPart bodyPart;

  public Integer getAAMVAVersion() {
    return aamvaVersion;
  }

  public void setAAMVAVersion(Integer aAMVAVersion) {
    this.aamvaVersion = aAMVAVersion;
  }

  public BodyPart getBodyPart() {
    return bodyPart;
  }

  public void setBodyPart(BodyPart bodyPart) {
    this.bodyPart = bodyPart;
  }


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The identity hash makes the text differ between equal instances, so it must not be used to
    // compare objects.
    ClassHeaderWriter.appendClassName(Aamva.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this)))
        .append("[aAMVAVersion=");
    final Object aAMVAVersion = this.aamvaVersion;
    if (aAMVAVersion == null) {
      builder.append("<null>");
    } else {
      builder.append(aAMVAVersion);
    }
    builder.append(',');
    builder.append("bodyPart=");
    // Declaring this as Serializable lets the "<null>" String stand in for a missing body part in
    // the same helper call.
    Serializable bodyPart = this.bodyPart;
    if (bodyPart == null) {
      bodyPart = "<null>";
    }
    // the last field is appended by the helper; a trailing separator becomes the closing bracket
    if (SerializableAppender.appendAndCharAt(builder, bodyPart, ',', 1) == ',') {
      LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
    } else {
      builder.append(']');
    }
    return builder.toString();
  }

  @Override
  public int hashCode() {
    // A null field adds 0, so with both fields null the result is 31*31 = 961, which agrees with
    // equals treating two nulls as equal.
    int _hash = (31 + ((this.aamvaVersion == null)? 0 :this.aamvaVersion.hashCode()));
    _hash = ((_hash *31)+((this.bodyPart == null)? 0 :this.bodyPart.hashCode()));
    return _hash;
  }

  @Override
  public boolean equals(Object _other) {
    if (_other == this) {
      return true;
    }
    if ((_other instanceof Aamva) == false) {
      return false;
    }
    Aamva rhs = ((Aamva) _other);
    return ((( this.aamvaVersion == rhs.aamvaVersion)||((this.aamvaVersion!= null)&&this.aamvaVersion.equals(rhs.aamvaVersion)))&&(( this.bodyPart == rhs.bodyPart)||((this.bodyPart!= null)&&this.bodyPart.equals(rhs.bodyPart))));
  }

}
