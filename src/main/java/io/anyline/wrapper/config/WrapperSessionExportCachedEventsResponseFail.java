/*
 * Carries the failure detail of a cached-event export: one optional error string under the JSON
 * key lastError, compared by value and rendered into a debug string.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.StringAppender;

import java.io.Serializable;

import javax.annotation.Nullable;

public class WrapperSessionExportCachedEventsResponseFail implements Serializable {
	private static final long serialVersionUID = 3350474416505520717L;
	@Nullable
	@Json(name = "lastError")
	private String lastError;

	public WrapperSessionExportCachedEventsResponseFail() {
	}

	public String getLastError() {
		return this.lastError;
	}

	public void setLastError(String lastError) {
		this.lastError = lastError;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The identity hash in the prefix means two equal instances still print differently.
		ClassHeaderWriter.appendClassName(WrapperSessionExportCachedEventsResponseFail.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("lastError");
		sb.append('=');
		String value = this.lastError;
		if(value == null) {
			value = "<null>";
		}

		// A null error prints as <null>; the character the helper returns decides whether the
		// trailing character is overwritten with ']' or a ']' is appended.
		if(StringAppender.appendAndCharAt(sb, value, ',', 1) == ',') {
			LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
		} else {
			sb.append(']');
		}

		return sb.toString();
	}

	public int hashCode() {
		int result = 1;
		// A null error gives 1*31+0 = 31, and an empty string gives the same because its hashCode
		// is 0; equals still tells the two apart.
		result = result * 31 + (this.lastError == null?0:this.lastError.hashCode());
		return result;
	}

	public boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(!(other instanceof WrapperSessionExportCachedEventsResponseFail)) {
			return false;
		} else {
			WrapperSessionExportCachedEventsResponseFail rhs = (WrapperSessionExportCachedEventsResponseFail)other;
			return this.lastError == rhs.lastError || this.lastError != null && this.lastError.equals(rhs.lastError);
		}
	}
}
