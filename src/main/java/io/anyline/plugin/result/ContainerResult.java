/*
 * Wraps one nullable text value mapped by Moshi from the JSON key "text". toString, hashCode and
 * equals depend only on that field, so two instances with equal text, or both null, compare equal.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class ContainerResult implements Serializable {

	/**
	 * Fixed serialization version, so serialized instances still load after compatible edits to
	 * this class.
	 */
	private final static long serialVersionUID = -2515594155301210462L;

	@Json(name = "text")
	@Nullable
	private String text;

	public String getText() {
		return this.text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		ClassHeaderWriter
			.appendClassName(
				io.anyline.plugin.result.ContainerResult.class, sb, '@')
			.append(Integer.toHexString(System.identityHashCode(this)))
			.append('[');
		sb.append("text=");
        String value;
        if((value = this.text) == null) {
            value = "<null>";
        }

        // The helper's returned char picks how ']' is written: it goes to LastCharReplacer when
        // the char is ',', and is appended otherwise.
        if(StringAppender.appendAndCharAt(sb, value, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
	}

	public int hashCode() {
		byte prime = 31;
		// A null text gives 31; for example, "ab" hashes to 97 * 31 + 98 = 3105, so the result is
		// 3136.
		int result = prime + (this.text == null ? 0 : this.text.hashCode());
		return result;
	}

	public boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(!(other instanceof ContainerResult)) {
			return false;
		} else {
			ContainerResult result = (ContainerResult)other;
			String value;
			// Two nulls are equal, null against a string is unequal, and otherwise String.equals
			// decides.
			return (value = this.text) == result.text || value != null && value.equals(result.text);
		}
	}
}
