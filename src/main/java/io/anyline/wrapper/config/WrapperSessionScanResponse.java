/*
 * Holds the outcome of a scan session as a JSON-mapped value object. Moshi's @Json names tie each
 * field to a key: a status enum, three detail objects for the failed, aborted and succeeded cases,
 * and the result config that was in effect. Nothing here links the status to which detail object
 * is set, so any mix of nulls can be stored and compared. equals and hashCode both read all five
 * fields, which keeps them consistent, while toString writes the fields in declaration order. The
 * nested status enum converts between its JSON strings and its constants in both directions.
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

public class WrapperSessionScanResponse implements Serializable {
    /**
     * Java serialization checks this value on read; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7381561194143705464L;

    /**
     * The config state of the scan result
     */
    @Nullable
    @Json(name = "scanResultConfig")
    @Valid
    private WrapperSessionScanResultConfig scanResultConfig;

    /**
     * The result status of the scan
     */
    @Nullable
    @Json(name = "status")
    private WrapperSessionScanResponseStatus status;

    /**
     * The failure details in case scanning has failed
     */
    @Nullable
    @Json(name = "failInfo")
    @Valid
    private WrapperSessionScanResponseFail failInfo;

    /**
     * The abort details in case scanning aborted
     */
    @Nullable
    @Json(name = "abortInfo")
    @Valid
    private WrapperSessionScanResponseAbort abortInfo;

    /**
     * The success details in case scanning succeeded
     */
    @Nullable
    @Json(name = "succeedInfo")
    @Valid
    private WrapperSessionScanResponseSucceed succeedInfo;

    /**
     * @return The config state of the scan result
     */
    public WrapperSessionScanResultConfig getScanResultConfig() {
        return scanResultConfig;
    }

    /**
     * @param scanResultConfig The config state of the scan result
     */
    public void setScanResultConfig(WrapperSessionScanResultConfig scanResultConfig) {
        this.scanResultConfig = scanResultConfig;
    }

    /**
     * @return The result status of the scan
     */
    public WrapperSessionScanResponseStatus getStatus() {
        return status;
    }

    /**
     * @param status The result status of the scan
     */
    public void setStatus(WrapperSessionScanResponseStatus status) {
        this.status = status;
    }

    /**
     * @return The failure details in case scanning has failed
     */
    public WrapperSessionScanResponseFail getFailInfo() {
        return failInfo;
    }

    /**
     * @param failInfo The failure details in case scanning has failed
     */
    public void setFailInfo(WrapperSessionScanResponseFail failInfo) {
        this.failInfo = failInfo;
    }

    /**
     * @return The abort details in case scanning aborted
     */
    public WrapperSessionScanResponseAbort getAbortInfo() {
        return abortInfo;
    }

    /**
     * @param abortInfo The abort details in case scanning aborted
     */
    public void setAbortInfo(WrapperSessionScanResponseAbort abortInfo) {
        this.abortInfo = abortInfo;
    }

    /**
     * @return The success details in case scanning succeeded
     */
    public WrapperSessionScanResponseSucceed getSucceedInfo() {
        return succeedInfo;
    }

    /**
     * @param succeedInfo The success details in case scanning succeeded
     */
    public void setSucceedInfo(WrapperSessionScanResponseSucceed succeedInfo) {
        this.succeedInfo = succeedInfo;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash goes after the '@', so two equal instances still print different text;
        // the output is for logs only and must not be compared.
        ClassHeaderWriter.appendClassName(WrapperSessionScanResponse.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[scanResultConfig=");
        Object scanResultConfigVal;
        // A null field is swapped for the literal "<null>", so the text shows that marker instead
        // of StringBuilder's plain null.
        if (((scanResultConfigVal = this.scanResultConfig) == null)) {
            scanResultConfigVal = "<null>";
        }
        sb.append(scanResultConfigVal);
        sb.append(',');
        sb.append("status=");
        Object statusVal;
        // status prints through the enum's toString, which returns the JSON string, so
        // SCAN_ABORTED appears as status=scanAborted.
        if (((statusVal = this.status) == null)) {
            statusVal = "<null>";
        }
        sb.append(statusVal);
        sb.append(',');
        sb.append("failInfo=");
        Object failInfoVal;
        if (((failInfoVal = this.failInfo) == null)) {
            failInfoVal = "<null>";
        }
        sb.append(failInfoVal);
        sb.append(',');
        sb.append("abortInfo=");
        Object abortInfoVal;
        if (((abortInfoVal = this.abortInfo) == null)) {
            abortInfoVal = "<null>";
        }
        sb.append(abortInfoVal);
        sb.append(',');
        sb.append("succeedInfo=");
        // Typed Serializable because it holds either the succeed object or the "<null>" String,
        // and both implement that interface.
        Serializable succeedInfoVal;
        if (((succeedInfoVal = this.succeedInfo) == null)) {
            succeedInfoVal = "<null>";
        }
        // The character returned by appendAndCharAt chooses how the closing ']' is written: on ','
        // LastCharReplacer replaces a character counted from the end, otherwise ']' is appended.
        if (SerializableAppender.appendAndCharAt(sb, succeedInfoVal, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31 in the fixed order failInfo, succeedInfo, abortInfo,
        // scanResultConfig, status, with null counting as 0; all fields null gives 31^5 =
        // 28629151. Reordering changes hash values but not equality.
        int result = 1;
        WrapperSessionScanResponseFail failInfoValue = this.failInfo;
        result = result * 31 + (failInfoValue == null ? 0 : failInfoValue.hashCode());
        WrapperSessionScanResponseSucceed succeedInfoValue = this.succeedInfo;
        result = result * 31 + (succeedInfoValue == null ? 0 : succeedInfoValue.hashCode());
        WrapperSessionScanResponseAbort abortInfoValue = this.abortInfo;
        result = result * 31 + (abortInfoValue == null ? 0 : abortInfoValue.hashCode());
        WrapperSessionScanResultConfig scanResultConfigValue = this.scanResultConfig;
        result = result * 31 + (scanResultConfigValue == null ? 0 : scanResultConfigValue.hashCode());
        WrapperSessionScanResponseStatus statusValue = this.status;
        // Enum hashCode is identity-based, so a set status makes this hash differ between JVM
        // runs; don't persist it.
        result = result * 31 + (statusValue == null ? 0 : statusValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Shortcut for the same instance; the instanceof test below also rejects null, because
        // null instanceof any type is false.
        if (other == this) {
            return true;
        }
        if (!(other instanceof WrapperSessionScanResponse)) {
            return false;
        }
        WrapperSessionScanResponse rhs = (WrapperSessionScanResponse) other;
        Object ownValue = this.failInfo;
        Object otherValue = rhs.failInfo;
        // Null-safe test: two nulls match by ==, a null against a non-null fails, otherwise the
        // field's own equals decides. Fields are checked in hashCode's order and the method
        // returns at the first mismatch.
        if (!(ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue)))) {
            return false;
        }
        ownValue = this.succeedInfo;
        otherValue = rhs.succeedInfo;
        if (!(ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue)))) {
            return false;
        }
        ownValue = this.abortInfo;
        otherValue = rhs.abortInfo;
        if (!(ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue)))) {
            return false;
        }
        ownValue = this.scanResultConfig;
        otherValue = rhs.scanResultConfig;
        if (!(ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue)))) {
            return false;
        }
        ownValue = this.status;
        otherValue = rhs.status;
        // Enum equals is identity, so this matches only when both hold the same constant or both
        // are null.
        return ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue));
    }

    /**
     * WrapperSessionScanResponseStatus
     * <p>
     * The result status of the scan
     */
    public enum WrapperSessionScanResponseStatus {
        @Json(name = "scanFailed")SCAN_FAILED("scanFailed"),
        @Json(name = "scanAborted")SCAN_ABORTED("scanAborted"),
        @Json(name = "scanSucceeded")SCAN_SUCCEEDED("scanSucceeded");
        /**
         * Raw map from JSON string to constant, filled once by the static block; the cast in
         * fromValue holds because only constants are put in.
         */
        private static final HashMap valuesByValue;

        static {
            // Enum constants are created before the rest of the static code runs, so values() is
            // already complete here; each jsonValue is distinct, so no entry overwrites another.
            valuesByValue = new HashMap<>();
            WrapperSessionScanResponseStatus[] allValues;
            int length = (allValues = values()).length;

            for (int i = 0; i < length; ++i) {
                WrapperSessionScanResponseStatus value = allValues[i];
                valuesByValue.put(value.jsonValue, value);
            }

        }

        private final String jsonValue;

        WrapperSessionScanResponseStatus(String value) {
            this.jsonValue = value;
        }

        /**
         * Reverse of value(): fromValue("scanSucceeded") returns SCAN_SUCCEEDED, while an unknown,
         * differently cased or null string finds no entry and throws IllegalArgumentException
         * carrying the input.
         */
        public static WrapperSessionScanResponseStatus fromValue(String value) {
            WrapperSessionScanResponseStatus status;
            if ((status = (WrapperSessionScanResponseStatus) valuesByValue.get(value)) == null) {
                throw new IllegalArgumentException(value);
            } else {
                return status;
            }
        }

        @Override
        public String toString() {
            return this.jsonValue;
        }

        public String value() {
            return this.jsonValue;
        }
    }
}
