/*
 * Bundles the settings applied to a scan result as a JSON-mapped value object: the callback
 * event-name config, which image parts are exported, the export image parameters and a clean
 * strategy for result files. Only the clean strategy has a default, which is resolved from its
 * JSON string through the nested enum's fromValue each time an instance is constructed. equals and
 * hashCode read the four fields in one order (callbackConfig, cleanStrategy, imageContainer,
 * imageParameters), while toString follows declaration order. The nested enum converts between
 * clean-strategy JSON strings and its constants in both directions.
 */
package io.anyline.wrapper.config;

import com.squareup.moshi.Json;

import io.anyline.plugin.config.ClassHeaderWriter;
import io.anyline.plugin.config.LastCharReplacer;
import io.anyline.plugin.config.ObjectAppender;
import io.anyline.plugin.result.ExportedScanResultImageContainer;
import io.anyline.plugin.result.ExportedScanResultImageParameters;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nullable;
import javax.validation.Valid;

public class WrapperSessionScanResultConfig implements Serializable {
    /**
     * Java serialization checks this value on read; changing it makes earlier serialized instances
     * fail to load.
     */
    private static final long serialVersionUID = 4873498994267037139L;

    /**
     * The callback config defining the callback event names
     */
    @Nullable
    @Json(name = "callbackConfig")
    @Valid
    private WrapperSessionScanResultCallbackConfig callbackConfig;

    /**
     * Defines which parts of the scan result are exported
     */
    @Nullable
    @Json(name = "imageContainer")
    @Valid
    private ExportedScanResultImageContainer imageContainer;

    /**
     * The parameters that define the quality of exported scan result images
     */
    @Nullable
    @Json(name = "imageParameters")
    @Valid
    private ExportedScanResultImageParameters imageParameters;

    /**
     * The clean strategy for scan result files
     */
    @Nullable
    @Json(name = "cleanStrategy")
    private WrapperSessionScanResultCleanStrategyConfig cleanStrategy = WrapperSessionScanResultCleanStrategyConfig.fromValue("cleanFolderOnStartScanning");

    /**
     * @return The callback config defining the callback event names
     */
    public WrapperSessionScanResultCallbackConfig getCallbackConfig() {
        return callbackConfig;
    }

    /**
     * @param callbackConfig The callback config defining the callback event names
     */
    public void setCallbackConfig(WrapperSessionScanResultCallbackConfig callbackConfig) {
        this.callbackConfig = callbackConfig;
    }

    /**
     * @return Defines which parts of the scan result are exported
     */
    public ExportedScanResultImageContainer getImageContainer() {
        return imageContainer;
    }

    /**
     * @param imageContainer Defines which parts of the scan result are exported
     */
    public void setImageContainer(ExportedScanResultImageContainer imageContainer) {
        this.imageContainer = imageContainer;
    }

    /**
     * @return The parameters that define the quality of exported scan result images
     */
    public ExportedScanResultImageParameters getImageParameters() {
        return imageParameters;
    }

    /**
     * @param imageParameters The parameters that define the quality of exported scan result images
     */
    public void setImageParameters(ExportedScanResultImageParameters imageParameters) {
        this.imageParameters = imageParameters;
    }

    /**
     * @return The clean strategy for scan result files
     */
    public WrapperSessionScanResultCleanStrategyConfig getCleanStrategy() {
        // A new instance returns CLEAN_FOLDER_ON_START_SCANNING, because the field initializer
        // passes "cleanFolderOnStartScanning" to fromValue. That string must match a jsonValue
        // exactly, or every construction throws IllegalArgumentException.
        return cleanStrategy;
    }

    /**
     * @param cleanStrategy The clean strategy for scan result files
     */
    public void setCleanStrategy(WrapperSessionScanResultCleanStrategyConfig cleanStrategy) {
        // Accepts null, which replaces the default; toString then prints "<null>" and hashCode
        // counts the field as 0.
        this.cleanStrategy = cleanStrategy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash after '@' makes the text differ between equal instances, so use it
        // only for logging.
        ClassHeaderWriter.appendClassName(WrapperSessionScanResultConfig.class, sb, '@')
                .append(Integer.toHexString(System.identityHashCode(this))).append("[callbackConfig=");
        Object callbackConfigVal;
        if (((callbackConfigVal = this.callbackConfig) == null)) {
            callbackConfigVal = "<null>";
        }
        sb.append(callbackConfigVal);
        sb.append(',');
        sb.append("imageContainer=");
        Object imageContainerVal;
        if (((imageContainerVal = this.imageContainer) == null)) {
            imageContainerVal = "<null>";
        }
        sb.append(imageContainerVal);
        sb.append(',');
        sb.append("imageParameters=");
        Object imageParametersVal;
        if (((imageParametersVal = this.imageParameters) == null)) {
            imageParametersVal = "<null>";
        }
        sb.append(imageParametersVal);
        sb.append(',');
        sb.append("cleanStrategy=");
        Object cleanStrategyVal;
        // A default instance prints cleanStrategy=cleanFolderOnStartScanning, because the enum's
        // toString returns its JSON string rather than the constant name.
        if (((cleanStrategyVal = this.cleanStrategy) == null)) {
            cleanStrategyVal = "<null>";
        }
        // The character returned by ObjectAppender chooses between LastCharReplacer and a plain
        // append for the closing ']'.
        if (ObjectAppender.appendAndCharAt(sb, cleanStrategyVal, ',', 1) == ',') {
            LastCharReplacer.replaceCharFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();

    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31 in the order callbackConfig, cleanStrategy, imageContainer,
        // imageParameters, with null counting as 0. If all four are null the result is 31^4 =
        // 923521. The default strategy adds an enum identity hash, which varies between JVM runs.
        int result = 1;
        WrapperSessionScanResultCallbackConfig callbackConfigValue = this.callbackConfig;
        result = result * 31 + (callbackConfigValue == null ? 0 : callbackConfigValue.hashCode());
        WrapperSessionScanResultConfig.WrapperSessionScanResultCleanStrategyConfig cleanStrategyValue = this.cleanStrategy;
        result = result * 31 + (cleanStrategyValue == null ? 0 : cleanStrategyValue.hashCode());
        ExportedScanResultImageContainer imageContainerValue = this.imageContainer;
        result = result * 31 + (imageContainerValue == null ? 0 : imageContainerValue.hashCode());
        ExportedScanResultImageParameters imageParametersValue = this.imageParameters;
        result = result * 31 + (imageParametersValue == null ? 0 : imageParametersValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WrapperSessionScanResultConfig)) {
            return false;
        }
        WrapperSessionScanResultConfig rhs = (WrapperSessionScanResultConfig) other;
        Object ownValue = this.callbackConfig;
        Object otherValue = rhs.callbackConfig;
        // Null-safe test: two nulls match by ==, a null against a non-null fails, otherwise the
        // field's own equals decides. Comparison stops at the first field that differs.
        if (!(ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue)))) {
            return false;
        }
        ownValue = this.cleanStrategy;
        otherValue = rhs.cleanStrategy;
        // Enum equality is identity, so this passes only when both hold the same constant or both
        // are null.
        if (!(ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue)))) {
            return false;
        }
        ownValue = this.imageContainer;
        otherValue = rhs.imageContainer;
        if (!(ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue)))) {
            return false;
        }
        ownValue = this.imageParameters;
        otherValue = rhs.imageParameters;
        return ownValue == otherValue || (ownValue != null && ownValue.equals(otherValue));
    }

    /**
     * WrapperSessionScanResultCleanStrategyConfig
     * <p>
     * The clean strategy for scan result files
     */
    public enum WrapperSessionScanResultCleanStrategyConfig {
        @Json(name = "cleanFolderOnStartScanning")CLEAN_FOLDER_ON_START_SCANNING("cleanFolderOnStartScanning"),
        @Json(name = "deleteResultFilesOnFinishScanning")DELETE_RESULT_FILES_ON_FINISH_SCANNING("deleteResultFilesOnFinishScanning"),
        @Json(name = "keepResultFiles")KEEP_RESULT_FILES("keepResultFiles");
        /**
         * Raw map from JSON string to constant, filled once by the static block below and read
         * only by fromValue.
         */
        private static final HashMap valuesByValue;

        static {
            // Enum constants exist before this block runs, so values() is complete here. The three
            // strings are distinct, so each constant gets its own entry.
            valuesByValue = new HashMap();
            WrapperSessionScanResultCleanStrategyConfig[] allValues;
            int length = (allValues = values()).length;

            for (int i = 0; i < length; ++i) {
                WrapperSessionScanResultCleanStrategyConfig value = allValues[i];
                valuesByValue.put(value.jsonValue, value);
            }

        }

        private final String jsonValue;

        WrapperSessionScanResultCleanStrategyConfig(String value) {
            this.jsonValue = value;
        }

        /**
         * Called by the field initializer above as well as by outside code: "keepResultFiles"
         * yields KEEP_RESULT_FILES, while an unknown, differently cased or null string throws
         * IllegalArgumentException carrying the input.
         */
        public static WrapperSessionScanResultCleanStrategyConfig fromValue(String value) {
            WrapperSessionScanResultCleanStrategyConfig config;
            if ((config = (WrapperSessionScanResultCleanStrategyConfig) valuesByValue.get(value)) == null) {
                throw new IllegalArgumentException(value);
            } else {
                return config;
            }
        }

        @Override
        public String toString() {
            // Returns the JSON string, so string concatenation and logs show keepResultFiles
            // rather than KEEP_RESULT_FILES; name() still gives the constant name.
            return this.jsonValue;
        }

        public String value() {
            return this.jsonValue;
        }
    }
}
