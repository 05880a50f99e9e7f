/*
 * Holds the result of exporting cached events as a Moshi-mapped, Serializable value made of a
 * status plus optional failure and success details. Nothing here ties the status to which detail
 * object is present, so any mix is representable, including all three null. toString, hashCode and
 * equals each walk the same three fields. The nested enum converts between constants and their
 * JSON strings through a lookup table built once at class load.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class WrapperSessionExportCachedEventsResponse implements Serializable {
	/**
	 * Fixed serialization identity; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -1212924235111480421L;

	@Nullable
	@Json(name = "status")
	private WrapperSessionExportCachedEventsResponseStatus status;
	@Nullable
	@Json(name = "failInfo")
	@Valid
	private WrapperSessionExportCachedEventsResponseFail failInfo;
	@Nullable
	@Json(name = "succeedInfo")
	@Valid
	private WrapperSessionExportCachedEventsResponseSucceed succeedInfo;

	public WrapperSessionExportCachedEventsResponseStatus getStatus() {
		return this.status;
	}

	public void setStatus(WrapperSessionExportCachedEventsResponseStatus status) {
		this.status = status;
	}

	public WrapperSessionExportCachedEventsResponseFail getFailInfo() {
		return this.failInfo;
	}

	public void setFailInfo(WrapperSessionExportCachedEventsResponseFail failInfo) {
		this.failInfo = failInfo;
	}

	public WrapperSessionExportCachedEventsResponseSucceed getSucceedInfo() {
		return this.succeedInfo;
	}

	public void setSucceedInfo(WrapperSessionExportCachedEventsResponseSucceed succeedInfo) {
		this.succeedInfo = succeedInfo;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		// The identity hash makes the text differ between equal instances, so this string cannot
		// be used to compare values.
		ClassHeaderWriter.appendClassName(WrapperSessionExportCachedEventsResponse.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("status");
		sb.append('=');
		Object value = this.status;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("failInfo");
		sb.append('=');
		value = this.failInfo;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("succeedInfo");
		sb.append('=');
		value = this.succeedInfo;
		if(value == null) {
			value = "<null>";
		}

		// The last field goes through the helper, and the character it returns decides whether the
		// final character is overwritten with ']' or a ']' is appended.
		if(SerializableAppender.appendAndCharAt(sb, (Serializable) value, ',', 1) == ',') {
			LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
		} else {
			sb.append(']');
		}

		return sb.toString();
	}

	public int hashCode() {
		int result = 1;
		// Null fields contribute 0, so an all-null instance hashes to 1*31*31*31 = 29791; fields
		// are combined in the same order equals compares them.
		result = result * 31 + (this.failInfo == null?0:this.failInfo.hashCode());
		result = result * 31 + (this.succeedInfo == null?0:this.succeedInfo.hashCode());
		result = result * 31 + (this.status == null?0:this.status.hashCode());
		return result;
	}

	public boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(!(other instanceof WrapperSessionExportCachedEventsResponse)) {
			return false;
		} else {
			WrapperSessionExportCachedEventsResponse rhs = (WrapperSessionExportCachedEventsResponse)other;
			// A field matches when both sides hold the same reference, which covers both being
			// null, or when this side's equals agrees.
			return (this.failInfo == rhs.failInfo || this.failInfo != null && this.failInfo.equals(rhs.failInfo)) && (this.succeedInfo == rhs.succeedInfo || this.succeedInfo != null && this.succeedInfo.equals(rhs.succeedInfo)) && (this.status == rhs.status || this.status != null && this.status.equals(rhs.status));
		}
	}

	public static enum WrapperSessionExportCachedEventsResponseStatus {
		@Json(
			name = "exportFailed"
		)
		EXPORT_FAILED("exportFailed"),
		@Json(
			name = "exportSucceeded"
		)
		EXPORT_SUCCEEDED("exportSucceeded");

		private static final HashMap<String, WrapperSessionExportCachedEventsResponseStatus> valueLookup = new HashMap<>();
		private final String wireValue;

		private WrapperSessionExportCachedEventsResponseStatus(String wireValue) {
			this.wireValue = wireValue;
		}

		/**
		 * The lookup is exact and case-sensitive, so "ExportFailed" finds nothing; an unknown
		 * string or null throws IllegalArgumentException with the input as its message.
		 */
		public static WrapperSessionExportCachedEventsResponseStatus fromValue(String value) {
			WrapperSessionExportCachedEventsResponseStatus enumObject = valueLookup.get(value);
			if(enumObject != null) {
				return enumObject;
			} else {
				throw new IllegalArgumentException(value);
			}
		}

		public String toString() {
			return this.wireValue;
		}

		public String value() {
			return this.wireValue;
		}

		static {
			// The map is filled here rather than in the constructor because the static field is
			// still null while the enum constants are being constructed.
			WrapperSessionExportCachedEventsResponseStatus[] statuses = values();
			int length = statuses.length;

			for(int i = 0; i < length; ++i) {
				WrapperSessionExportCachedEventsResponseStatus enumObject = statuses[i];
				valueLookup.put(enumObject.wireValue, enumObject);
			}

		}
	}
}
