/*
 * Gathers ten optional session payloads (SDK initialization, scan control and results, scan view
 * options, UCR reporting and cached-event export) into one Moshi-mapped, Serializable holder. Each
 * slot is independent, and nothing here enforces that only one is set, so a message with several
 * slots filled or none filled is kept as is. Getters and setters are plain field access. toString,
 * hashCode and equals each cover all ten slots, so a new slot has to be added to all three or
 * equal holders could hash differently.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.SerializableAppender;

import java.io.Serializable;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class WrapperSessionParameters implements Serializable {
	private static final long serialVersionUID = 4917186397685787199L;
	@Nullable
	@Json(name = "sdkInitializationRequest")
	@Valid
	private WrapperSessionSdkInitializationRequest sdkInitializationRequest;
	@Nullable
	@Json(name = "sdkInitializationResponse")
	@Valid
	private WrapperSessionSdkInitializationResponse sdkInitializationResponse;
	@Nullable
	@Json(name = "scanStartRequest")
	@Valid
	private WrapperSessionScanStartRequest scanStartRequest;
	@Nullable
	@Json(name = "scanStopRequest")
	@Valid
	private WrapperSessionScanStopRequest scanStopRequest;
	@Nullable
	@Json(name = "scanResultsResponse")
	@Valid
	private WrapperSessionScanResultsResponse scanResultsResponse;
	@Nullable
	@Json(name = "scanResponse")
	@Valid
	private WrapperSessionScanResponse scanResponse;
	@Nullable
	@Json(name = "scanViewConfigOptions")
	@Valid
	private WrapperSessionScanViewConfigOptions scanViewConfigOptions;
	@Nullable
	@Json(name = "ucrReportRequest")
	@Valid
	private WrapperSessionUCRReportRequest ucrReportRequest;
	@Nullable
	@Json(name = "ucrReportResponse")
	@Valid
	private WrapperSessionUCRReportResponse ucrReportResponse;
	@Nullable
	@Json(name = "exportCachedEventsResponse")
	@Valid
	private WrapperSessionExportCachedEventsResponse exportCachedEventsResponse;

	/**
	 * Leaves all ten slots null; Moshi's reflective class adapter can create instances through a
	 * no-argument constructor like this before it sets the fields.
	 */
	public WrapperSessionParameters() {
	}

	public WrapperSessionSdkInitializationRequest getSdkInitializationRequest() {
		return this.sdkInitializationRequest;
	}

	/**
	 * Setters store the given reference without copying, so later changes to a nested object show
	 * up here and in hashCode and equals.
	 */
	public void setSdkInitializationRequest(WrapperSessionSdkInitializationRequest sdkInitializationRequest) {
		this.sdkInitializationRequest = sdkInitializationRequest;
	}

	public WrapperSessionSdkInitializationResponse getSdkInitializationResponse() {
		return this.sdkInitializationResponse;
	}

	public void setSdkInitializationResponse(WrapperSessionSdkInitializationResponse sdkInitializationResponse) {
		this.sdkInitializationResponse = sdkInitializationResponse;
	}

	public WrapperSessionScanStartRequest getScanStartRequest() {
		return this.scanStartRequest;
	}

	public void setScanStartRequest(WrapperSessionScanStartRequest scanStartRequest) {
		this.scanStartRequest = scanStartRequest;
	}

	public WrapperSessionScanStopRequest getScanStopRequest() {
		return this.scanStopRequest;
	}

	public void setScanStopRequest(WrapperSessionScanStopRequest scanStopRequest) {
		this.scanStopRequest = scanStopRequest;
	}

	public WrapperSessionScanResultsResponse getScanResultsResponse() {
		return this.scanResultsResponse;
	}

	public void setScanResultsResponse(WrapperSessionScanResultsResponse scanResultsResponse) {
		this.scanResultsResponse = scanResultsResponse;
	}

	public WrapperSessionScanResponse getScanResponse() {
		return this.scanResponse;
	}

	public void setScanResponse(WrapperSessionScanResponse scanResponse) {
		this.scanResponse = scanResponse;
	}

	public WrapperSessionScanViewConfigOptions getScanViewConfigOptions() {
		return this.scanViewConfigOptions;
	}

	public void setScanViewConfigOptions(WrapperSessionScanViewConfigOptions scanViewConfigOptions) {
		this.scanViewConfigOptions = scanViewConfigOptions;
	}

	public WrapperSessionUCRReportRequest getUcrReportRequest() {
		return this.ucrReportRequest;
	}

	public void setUcrReportRequest(WrapperSessionUCRReportRequest ucrReportRequest) {
		this.ucrReportRequest = ucrReportRequest;
	}

	public WrapperSessionUCRReportResponse getUcrReportResponse() {
		return this.ucrReportResponse;
	}

	public void setUcrReportResponse(WrapperSessionUCRReportResponse ucrReportResponse) {
		this.ucrReportResponse = ucrReportResponse;
	}

	public WrapperSessionExportCachedEventsResponse getExportCachedEventsResponse() {
		return this.exportCachedEventsResponse;
	}

	public void setExportCachedEventsResponse(WrapperSessionExportCachedEventsResponse exportCachedEventsResponse) {
		this.exportCachedEventsResponse = exportCachedEventsResponse;
	}

	/**
	 * Slots print in declaration order as name=value, with nulls shown as <null>; nested objects
	 * render through their own toString, so the text nests as deeply as the payloads do.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Because of the identity hash, two equal holders produce different strings.
		ClassHeaderWriter.appendClassName(WrapperSessionParameters.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
		sb.append("sdkInitializationRequest");
		sb.append('=');
		// A single Object variable is reused for every slot because each slot has a different
		// type.
		Object value = this.sdkInitializationRequest;
		if(value == null) {
			value = "<null>";
		}

		// sb.append(Object) goes through String.valueOf, so each nested payload contributes its
		// own toString output here.
		sb.append(value);
		sb.append(',');
		sb.append("sdkInitializationResponse");
		sb.append('=');
		value = this.sdkInitializationResponse;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("scanStartRequest");
		sb.append('=');
		value = this.scanStartRequest;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("scanStopRequest");
		sb.append('=');
		value = this.scanStopRequest;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("scanResultsResponse");
		sb.append('=');
		value = this.scanResultsResponse;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("scanResponse");
		sb.append('=');
		value = this.scanResponse;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("scanViewConfigOptions");
		sb.append('=');
		value = this.scanViewConfigOptions;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("ucrReportRequest");
		sb.append('=');
		value = this.ucrReportRequest;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("ucrReportResponse");
		sb.append('=');
		value = this.ucrReportResponse;
		if(value == null) {
			value = "<null>";
		}

		sb.append(value);
		sb.append(',');
		sb.append("exportCachedEventsResponse");
		sb.append('=');
		value = this.exportCachedEventsResponse;
		if(value == null) {
			value = "<null>";
		}

		// Only the last slot goes through the helper; the cast holds because the value is either
		// the "<null>" String or a WrapperSessionExportCachedEventsResponse, and both are
		// Serializable.
		if(SerializableAppender.appendAndCharAt(sb, (Serializable) value, ',', 1) == ',') {
			// Which bracket step runs depends only on the character the helper returns.
			LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
		} else {
			sb.append(']');
		}

		return sb.toString();
	}

	/**
	 * Combines slots in an order unrelated to their declaration order. With all slots null, each
	 * step multiplies by 31 and adds 0; 31^6 = 887503681 still fits in an int, but the seventh
	 * step (31^7 = 27512614111) passes Integer.MAX_VALUE and wraps silently under Java int
	 * arithmetic.
	 */
	public int hashCode() {
		int result = 1;
		result = result * 31 + (this.sdkInitializationResponse == null?0:this.sdkInitializationResponse.hashCode());
		result = result * 31 + (this.scanViewConfigOptions == null?0:this.scanViewConfigOptions.hashCode());
		result = result * 31 + (this.ucrReportRequest == null?0:this.ucrReportRequest.hashCode());
		result = result * 31 + (this.scanStopRequest == null?0:this.scanStopRequest.hashCode());
		result = result * 31 + (this.scanResponse == null?0:this.scanResponse.hashCode());
		result = result * 31 + (this.exportCachedEventsResponse == null?0:this.exportCachedEventsResponse.hashCode());
		result = result * 31 + (this.scanStartRequest == null?0:this.scanStartRequest.hashCode());
		result = result * 31 + (this.sdkInitializationRequest == null?0:this.sdkInitializationRequest.hashCode());
		result = result * 31 + (this.scanResultsResponse == null?0:this.scanResultsResponse.hashCode());
		result = result * 31 + (this.ucrReportResponse == null?0:this.ucrReportResponse.hashCode());
		return result;
	}

	/**
	 * Returns false for null or a non-matching type; because the check uses instanceof, a subclass
	 * instance can still compare equal.
	 */
	public boolean equals(Object other) {
		if(other == this) {
			return true;
		} else if(!(other instanceof WrapperSessionParameters)) {
			return false;
		} else {
			WrapperSessionParameters rhs = (WrapperSessionParameters)other;
			// Slots are compared in the same order hashCode combines them, and each one matches by
			// reference or by the nested equals, so equal holders hash alike as long as the nested
			// types keep that contract.
			return (this.sdkInitializationResponse == rhs.sdkInitializationResponse || this.sdkInitializationResponse != null && this.sdkInitializationResponse.equals(rhs.sdkInitializationResponse)) && (this.scanViewConfigOptions == rhs.scanViewConfigOptions || this.scanViewConfigOptions != null && this.scanViewConfigOptions.equals(rhs.scanViewConfigOptions)) && (this.ucrReportRequest == rhs.ucrReportRequest || this.ucrReportRequest != null && this.ucrReportRequest.equals(rhs.ucrReportRequest)) && (this.scanStopRequest == rhs.scanStopRequest || this.scanStopRequest != null && this.scanStopRequest.equals(rhs.scanStopRequest)) && (this.scanResponse == rhs.scanResponse || this.scanResponse != null && this.scanResponse.equals(rhs.scanResponse)) && (this.exportCachedEventsResponse == rhs.exportCachedEventsResponse || this.exportCachedEventsResponse != null && this.exportCachedEventsResponse.equals(rhs.exportCachedEventsResponse)) && (this.scanStartRequest == rhs.scanStartRequest || this.scanStartRequest != null && this.scanStartRequest.equals(rhs.scanStartRequest)) && (this.sdkInitializationRequest == rhs.sdkInitializationRequest || this.sdkInitializationRequest != null && this.sdkInitializationRequest.equals(rhs.sdkInitializationRequest)) && (this.scanResultsResponse == rhs.scanResultsResponse || this.scanResultsResponse != null && this.scanResultsResponse.equals(rhs.scanResultsResponse)) && (this.ucrReportResponse == rhs.ucrReportResponse || this.ucrReportResponse != null && this.ucrReportResponse.equals(rhs.ucrReportResponse));
		}
	}
}
