/*
 * Pairs a text string with an integer confidence, which Moshi reads from the JSON keys "text" and
 * "confidence". Bean validation requires both to be non-null and keeps confidence between -1 and
 * 100. -1 is also the starting value until a setter or the JSON reader overwrites it. toString,
 * hashCode and equals are null-safe over these two fields, so a null text is still printed and
 * compared without failing.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

public class Arabic
implements Serializable
{
  private static final long serialVersionUID = -8683475922472759763L;

  @Json(name = "text")
  @NotNull
  @Nonnull
  private String text;

  @Json(name = "confidence")
  @DecimalMin("-1")
  @DecimalMax("100")
  @NotNull
  @Nonnull
  private Integer confidence = -1;

  public String getText() {
    return this.text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Integer getConfidence() {
    return this.confidence;
  }

  /**
   * Nothing is checked here, so values outside -1..100 or null are caught only if bean validation
   * runs later.
   */
  public void setConfidence(Integer confidence) {
    this.confidence = confidence;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    ClassHeaderWriter.appendClassName(Arabic.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this)))
        .append("[text=");
    final Object text = this.text;
    if (text == null) {
      builder.append("<null>");
    } else {
      builder.append(text);
    }
    builder.append(',');
    builder.append("confidence=");
    // Typing this as Object lets the "<null>" string replace a null Integer before the helper
    // call.
    Object confidence = this.confidence;
    if (confidence == null) {
      confidence = "<null>";
    }
    // the last field is appended by the helper; a trailing separator becomes the closing bracket
    if (ObjectAppender.appendAndCharAt(builder, confidence, ',', 1) == ',') {
      LastCharReplacer.replaceCharFromEnd(builder, 1, ']');
    } else {
      builder.append(']');
    }
    return builder.toString();
  }

  @Override
  public int hashCode() {
    // Worked example: with text null and confidence -1 the hash starts at 31 + 0 = 31. It then
    // becomes 31*31 + (-1) = 960, because Integer.hashCode returns the value itself.
    int _hash = (31 + ((this.text == null)? 0 :this.text.hashCode()));
    _hash = ((_hash *31)+((this.confidence == null)? 0 :this.confidence.hashCode()));
    return _hash;
  }

  @Override
  public boolean equals(Object _other) {
    if (_other == this) {
      return true;
    }
    if ((_other instanceof Arabic) == false) {
      return false;
    }
    Arabic rhs = ((Arabic) _other);
    // A null confidence matches only another null. Otherwise Integer.equals compares values, so
    // two separate Integer objects holding 50 still match.
    return ((( this.text == rhs.text)||((this.text!= null)&&this.text.equals(rhs.text)))&&(( this.confidence == rhs.confidence)||((this.confidence!= null)&&this.confidence.equals(rhs.confidence))));
  }

}
