/*
 * Carries a barcode's value and format, both required by validation. It also carries an optional
 * list of integer coordinates, a base64value string and a nested Aamva block, each read by Moshi
 * from the JSON key of the same name. Setters store the given references without copying, so a
 * caller's coordinates list stays shared with the object. toString prints the five fields in
 * declaration order, while hashCode and equals combine them in another order. All three are
 * null-safe.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class Barcode
implements Serializable
{
  private static final long serialVersionUID = -5926544696596478710L;

  @Json(name = "value")
  @NotNull
  @Nonnull
  private String value;

  @Json(name = "format")
  @NotNull
  @Nonnull
  private String format;

  /**
   * A nullable list of integers, with no length or element count enforced here.
   */
  @Nullable
  @Json(name = "coordinates")
  @Valid
  private List<Integer> coordinates;

  @Nullable
  @Json(name = "base64value")
  private String base64value;

  @Nullable
  @Json(name = "aamva")
  @Valid
  private Aamva aamva;

  public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public String getFormat() {
    return this.format;
  }

  public void setFormat(String format) {
    this.format = format;
  }

  /**
   * Returns the stored list itself, so changes made through it also change what hashCode and
   * equals report for this object.
   */
  public List<Integer> getCoordinates() {
    return this.coordinates;
  }

  public void setCoordinates(List<Integer> coordinates) {
    this.coordinates = coordinates;
  }

  public String getBase64value() {
    return this.base64value;
  }

  public void setBase64value(String base64value) {
    this.base64value = base64value;
  }

  public Aamva getAamva() {
    return this.aamva;
  }

  public void setAamva(Aamva aamva) {
    this.aamva = aamva;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    ClassHeaderWriter.appendClassName(Barcode.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this)))
        .append("[value=");
    final Object value = this.value;
    if (value == null) {
      builder.append("<null>");
    } else {
      builder.append(value);
    }
    builder.append(',');
    builder.append("format=");
    final Object format = this.format;
    if (format == null) {
      builder.append("<null>");
    } else {
      builder.append(format);
    }
    builder.append(',');
    builder.append("coordinates=");
    final Object coordinates = this.coordinates;
    if (coordinates == null) {
      builder.append("<null>");
    } else {
      builder.append(coordinates);
    }
    builder.append(',');
    builder.append("base64value=");
    final Object base64value = this.base64value;
    if (base64value == null) {
      builder.append("<null>");
    } else {
      builder.append(base64value);
    }
    builder.append(',');
    builder.append("aamva=");
    // Typing this as Serializable lets the "<null>" String take the place of a missing Aamva in
    // the final helper call.
    Serializable aamva = this.aamva;
    if (aamva == null) {
      aamva = "<null>";
    }
    // the last field is appended by the helper; a trailing separator becomes the closing bracket
    if (SerializableAppender.appendAndCharAt(builder, aamva, ',', 1) == ',') {
      LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
    } else {
      builder.append(']');
    }
    return builder.toString();
  }

  @Override
  public int hashCode() {
    // Fields are added in the order format, coordinates, aamva, value, base64value. The order only
    // affects the number, so what matters is that the same five fields as in equals are used. With
    // every field null the result is 31 followed by four more multiplications by 31, which is 31^5
    // = 28629151.
    int _hash = (31 + ((this.format == null)? 0 :this.format.hashCode()));
    _hash = ((_hash *31)+((this.coordinates == null)? 0 :this.coordinates.hashCode()));
    _hash = ((_hash *31)+((this.aamva == null)? 0 :this.aamva.hashCode()));
    _hash = ((_hash *31)+((this.value == null)? 0 :this.value.hashCode()));
    _hash = ((_hash *31)+((this.base64value == null)? 0 :this.base64value.hashCode()));
    return _hash;
  }

  @Override
  public boolean equals(Object _other) {
    if (_other == this) {
      return true;
    }
    if ((_other instanceof Barcode) == false) {
      return false;
    }
    Barcode rhs = ((Barcode) _other);
    // Evaluation stops at the first field that differs. Coordinates use List.equals, which
    // compares element by element in order, and aamva delegates to Aamva.equals.
    return (((((( this.format == rhs.format)||((this.format!= null)&&this.format.equals(rhs.format)))&&(( this.coordinates == rhs.coordinates)||((this.coordinates!= null)&&this.coordinates.equals(rhs.coordinates))))&&(( this.aamva == rhs.aamva)||((this.aamva!= null)&&this.aamva.equals(rhs.aamva))))&&(( this.value == rhs.value)||((this.value!= null)&&this.value.equals(rhs.value))))&&(( this.base64value == rhs.base64value)||((this.base64value!= null)&&this.base64value.equals(rhs.base64value))));
  }

}
