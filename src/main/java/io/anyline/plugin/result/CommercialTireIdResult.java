/*
 * Wraps one nullable text value, which Moshi fills from the JSON key "text" or a caller sets
 * directly; toString, hashCode and equals all depend on that single field.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class CommercialTireIdResult implements Serializable {
	private final static long serialVersionUID = -74864870333944572L;

	@Json(name = "text")
	@Nullable
	private String text;

	public String getText() {
		return this.text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Prints a class header, the identity hash in hex and text=value in brackets, with null shown
	 * as <null>; equal instances still print different hex ids.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		ClassHeaderWriter.appendClassName(CommercialTireIdResult.class, sb, '@')
			.append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("text=");
		String value;
		if ((value = this.text) == null) {
			value = "<null>";
		}

		if (StringAppender.appendAndCharAt(sb, value, ',', 1) == ',') {
			LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
		} else {
			sb.append(']');
		}

		return sb.toString();
	}

	public int hashCode() {
		byte prime = 31;
		// A null text gives 31; for example, text "a" (hash 97) gives 31 + 97 = 128.
		int result = prime + (this.text == null ? 0 : this.text.hashCode());
		return result;
	}

	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof CommercialTireIdResult)) {
			return false;
		} else {
            String value;
			CommercialTireIdResult result = (CommercialTireIdResult) other;
			// Two nulls are equal, null against a string is not, and otherwise case-sensitive
			// String.equals decides.
			return (value = this.text) == result.text || value != null && value.equals(result.text);
		}
	}
}
