/*
 * Carries the success detail of a cached-event export: one optional exportedFile string, mapped by
 * Moshi under that same key and compared by value.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class WrapperSessionExportCachedEventsResponseSucceed implements Serializable {
	private static final long serialVersionUID = -5594433036401751844L;
	@Nullable
	@Json(name = "exportedFile")
	private String exportedFile;

	public WrapperSessionExportCachedEventsResponseSucceed() {
	}

	public String getExportedFile() {
		return this.exportedFile;
	}

	public void setExportedFile(String exportedFile) {
		this.exportedFile = exportedFile;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prefixing the identity hash means two instances with the same exportedFile still print
		// differently.
		ClassHeaderWriter.appendClassName(WrapperSessionExportCachedEventsResponseSucceed.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("exportedFile");
		sb.append('=');
		String value = this.exportedFile;
		if(value == null) {
			value = "<null>";
		}

		// A null file name prints as <null>; the helper's returned character decides whether the
		// last character is overwritten with ']' or a ']' is appended.
		if(StringAppender.appendAndCharAt(sb, value, ',', 1) == ',') {
			LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
		} else {
			sb.append(']');
		}

		return sb.toString();
	}

	public int hashCode() {
		int result = 1;
		// Both null and "" hash to 31, since "".hashCode() is 0, so they collide here while equals
		// keeps them distinct.
		result = result * 31 + (this.exportedFile == null?0:this.exportedFile.hashCode());
		return result;
	}

	public boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(!(other instanceof WrapperSessionExportCachedEventsResponseSucceed)) {
			return false;
		} else {
			WrapperSessionExportCachedEventsResponseSucceed rhs = (WrapperSessionExportCachedEventsResponseSucceed)other;
			// Equal when both names are the same reference, which covers both being null, or
			// String.equals agrees; the instanceof check also accepts subclass instances.
			return this.exportedFile == rhs.exportedFile || this.exportedFile != null && this.exportedFile.equals(rhs.exportedFile);
		}
	}
}
