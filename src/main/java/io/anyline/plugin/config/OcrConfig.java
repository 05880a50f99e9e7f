/*
 * Holds the OCR scan settings as a mutable, serializable bean whose fields map one-to-one to JSON
 * keys through Moshi @Json names. Every setting is nullable and starts as null, except scanMode,
 * which starts as AUTO through the nested ScanMode string lookup. Getters and setters read and
 * write the fields directly with no checks or copies. toString, hashCode and equals all cover the
 * same thirteen fields, so two configs holding equal settings print alike, compare equal and hash
 * alike.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.Valid;

@SuppressWarnings({
    "WeakerAccess",
    "unused"
})
public class OcrConfig implements Serializable {

    // Fixed stream version for Java serialization; changing it makes previously serialized
    // OcrConfig instances fail to deserialize with an InvalidClassException.
    private final static long serialVersionUID = 5810254096713327375L;

    /**
     * Scan for text in singular lines, scan for a block of lines in one run or let
     * the SDK auto detect the layout. Default is auto.
     */
    @Json(name = "scanMode")
    @Nullable
    private OcrConfig.ScanMode scanMode = ScanMode.fromValue("auto");
    /**
     * Define the ocr models you want to use.
     */
    @Json(name = "models")
    @Valid
    @Nullable
    private List<String> models;
    /**
     * Define your custom command file path.
     */
    @Json(name = "customCmdFile")
    @Nullable
    private String customCmdFile;
    /**
     * Define the minimum image sharpness for a scan attempt to be considered a
     * valid result
     */
    @Json(name = "minSharpness")
    @Nullable
    private Integer minSharpness;
    /**
     * The number of characters the framework should scan within the designated
     * scanning window.
     */
    @Json(name = "charCountX")
    @Nullable
    private Integer charCountX;
    /**
     * Define how many lines of text the SDK should read at once.
     */
    @Json(name = "charCountY")
    @Nullable
    private Integer charCountY;
    /**
     * Define the horizontal padding between the characters.
     */
    @Json(name = "charPaddingXFactor")
    @Nullable
    private Double charPaddingXFactor;
    /**
     * Define the vertical padding between the rows of characters.
     */
    @Json(name = "charPaddingYFactor")
    @Nullable
    private Double charPaddingYFactor;
    /**
     * Define the minimum confidence level a characters has to be detected
     * correctly to be considered a valid result
     */
    @Json(name = "minConfidence")
    @Nullable
    private Integer minConfidence;
    /**
     * Define the minimum character height.
     */
    @Json(name = "minCharHeight")
    @Nullable
    private Integer minCharHeight;
    /**
     * Define the maximum character height.
     */
    @Json(name = "maxCharHeight")
    @Nullable
    private Integer maxCharHeight;
    /**
     * Regular expression to validate the result.
     */
    @Json(name = "validationRegex")
    @Nullable
    private String validationRegex;
    /**
     * Restrict the scan to a special set of characters
     */
    @Json(name = "charWhitelist")
    @Nullable
    private String charWhitelist;

    @Nullable
    public OcrConfig.ScanMode getScanMode() {
        return scanMode;
    }

    // Accepts null, which replaces the AUTO default rather than restoring it; toString then prints
    // <null> for it and hashCode counts it as 0.
    public void setScanMode(@Nullable OcrConfig.ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    @Nullable
    public List<String> getModels() {
        // Returns the stored list itself, so any change made through it alters this config,
        // including its equals and hashCode results.
        return models;
    }

    // Keeps the caller's list reference without copying, so later changes to that list are seen by
    // this config.
    public void setModels(@Nullable List<String> models) {
        this.models = models;
    }

    @Nullable
    public String getCustomCmdFile() {
        return customCmdFile;
    }

    public void setCustomCmdFile(@Nullable String customCmdFile) {
        this.customCmdFile = customCmdFile;
    }

    @Nullable
    public Integer getMinSharpness() {
        return minSharpness;
    }

    public void setMinSharpness(@Nullable Integer minSharpness) {
        this.minSharpness = minSharpness;
    }

    @Nullable
    public Integer getCharCountX() {
        return charCountX;
    }

    public void setCharCountX(@Nullable Integer charCountX) {
        this.charCountX = charCountX;
    }

    @Nullable
    public Integer getCharCountY() {
        return charCountY;
    }

    public void setCharCountY(@Nullable Integer charCountY) {
        this.charCountY = charCountY;
    }

    @Nullable
    public Double getCharPaddingXFactor() {
        return charPaddingXFactor;
    }

    public void setCharPaddingXFactor(@Nullable Double charPaddingXFactor) {
        this.charPaddingXFactor = charPaddingXFactor;
    }

    @Nullable
    public Double getCharPaddingYFactor() {
        return charPaddingYFactor;
    }

    public void setCharPaddingYFactor(@Nullable Double charPaddingYFactor) {
        this.charPaddingYFactor = charPaddingYFactor;
    }

    @Nullable
    public Integer getMinConfidence() {
        return minConfidence;
    }

    public void setMinConfidence(@Nullable Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    @Nullable
    public Integer getMinCharHeight() {
        return minCharHeight;
    }

    public void setMinCharHeight(@Nullable Integer minCharHeight) {
        this.minCharHeight = minCharHeight;
    }

    @Nullable
    public Integer getMaxCharHeight() {
        return maxCharHeight;
    }

    public void setMaxCharHeight(@Nullable Integer maxCharHeight) {
        this.maxCharHeight = maxCharHeight;
    }

    @Nullable
    public String getValidationRegex() {
        return validationRegex;
    }

    public void setValidationRegex(@Nullable String validationRegex) {
        this.validationRegex = validationRegex;
    }

    @Nullable
    public String getCharWhitelist() {
        return charWhitelist;
    }

    public void setCharWhitelist(@Nullable String charWhitelist) {
        this.charWhitelist = charWhitelist;
    }

    /**
     * Scan for text in singular lines, scan for a block of lines in one run or let
     * the SDK auto detect the layout. Default is auto.
     */
    public static enum ScanMode {

        @Json(name = "line")
        LINE("line"),
        @Json(name = "grid")
        GRID("grid"),
        @Json(name = "auto")
        AUTO("auto");
        /**
         * Maps each value string to its constant; it is filled once by the static block below,
         * which runs after all constants exist because enum constants are initialized first.
         */
        private final static HashMap<String, ScanMode> lookup = new HashMap<>() ;

        static {
            // Values are distinct, so each put adds a new key and the map ends with exactly three
            // entries.
            for (ScanMode e: ScanMode.values()) {
                lookup.put(e.value, e);
            }
        }

        private final String value;

        private ScanMode(String value) {
            this.value = value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Resolves a value string by exact, case-sensitive lookup: "grid" gives GRID, while "GRID"
         * or null finds nothing and throws IllegalArgumentException carrying that string as its
         * message.
         */
        public static OcrConfig.ScanMode fromValue(String value) {
            ScanMode mode = lookup.get(value);
            if (mode != null) {
                return mode;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        /**
         * Returns the lowercase value rather than the constant name, so OcrConfig.toString shows
         * scanMode=auto, not AUTO.
         */
        @Override
        public String toString() {
            return this.value;
        }

    }

    @Override
    public String toString() {
        // Builds class name, '@', hex identity hash, then each field as name=value with <null> for
        // unset ones, e.g.
        // io.anyline.plugin.config.OcrConfig@<hex>[scanMode=auto,models=<null>,...,charWhitelist=<null>].
        StringBuilder sb = new StringBuilder();
        sb.append(OcrConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)))
                .append("[scanMode=");
        sb.append(scanMode == null ? "<null>" : scanMode);
        sb.append(",models=");
        sb.append(models == null ? "<null>" : models);
        sb.append(",customCmdFile=");
        sb.append(customCmdFile == null ? "<null>" : customCmdFile);
        sb.append(",minSharpness=");
        sb.append(minSharpness == null ? "<null>" : minSharpness);
        sb.append(",charCountX=");
        sb.append(charCountX == null ? "<null>" : charCountX);
        sb.append(",charCountY=");
        sb.append(charCountY == null ? "<null>" : charCountY);
        sb.append(",charPaddingXFactor=");
        sb.append(charPaddingXFactor == null ? "<null>" : charPaddingXFactor);
        sb.append(",charPaddingYFactor=");
        sb.append(charPaddingYFactor == null ? "<null>" : charPaddingYFactor);
        sb.append(",minConfidence=");
        sb.append(minConfidence == null ? "<null>" : minConfidence);
        sb.append(",minCharHeight=");
        sb.append(minCharHeight == null ? "<null>" : minCharHeight);
        sb.append(",maxCharHeight=");
        sb.append(maxCharHeight == null ? "<null>" : maxCharHeight);
        sb.append(",validationRegex=");
        sb.append(validationRegex == null ? "<null>" : validationRegex);
        sb.append(",charWhitelist=");
        sb.append(charWhitelist == null ? "<null>" : charWhitelist);
        // Every field is followed by a separator so the closing step can treat all fields alike;
        // here the last character is always this comma, so it becomes ']'.
        sb.append(',');
        // replace the trailing separator with the closing bracket
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in with the usual 31 multiplier: start at 1, then for each field
        // multiply the running value by 31 and add its hash, or 0 for null; e.g. with only
        // charPaddingXFactor set the result is 31^13 plus that Double's hash, wrapping on int
        // overflow. The field order matches equals; scanMode contributes the enum's identity hash,
        // which differs between JVM runs, so the value is not stable across processes.
        return ((((((((((((1 * 31 + (charWhitelist == null ? 0 : charWhitelist.hashCode())) * 31 +
                (models == null ? 0 : models.hashCode())) * 31 +
                (minSharpness == null ? 0 : minSharpness.hashCode())) * 31 +
                (scanMode == null ? 0 : scanMode.hashCode())) * 31 +
                (minCharHeight == null ? 0 : minCharHeight.hashCode())) * 31 +
                (maxCharHeight == null ? 0 : maxCharHeight.hashCode())) * 31 +
                (charCountX == null ? 0 : charCountX.hashCode())) * 31 +
                (charCountY == null ? 0 : charCountY.hashCode())) * 31 +
                (charPaddingYFactor == null ? 0 : charPaddingYFactor.hashCode())) * 31 +
                (customCmdFile == null ? 0 : customCmdFile.hashCode())) * 31 +
                (minConfidence == null ? 0 : minConfidence.hashCode())) * 31 +
                (validationRegex == null ? 0 : validationRegex.hashCode())) * 31 +
                (charPaddingXFactor == null ? 0 : charPaddingXFactor.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this check.
        if (!(other instanceof OcrConfig)) {
            return false;
        }
        OcrConfig rhs = (OcrConfig) other;
        // A field matches when both sides hold the same reference, which covers both being null,
        // or when a non-null left value equals the right; lists compare element by element, and
        // Doubles use Double.equals, so NaN matches NaN while 0.0 and -0.0 differ.
        return ((charWhitelist == rhs.charWhitelist) || (charWhitelist != null && charWhitelist.equals(rhs.charWhitelist)))
                && ((models == rhs.models) || (models != null && models.equals(rhs.models)))
                && ((minSharpness == rhs.minSharpness) || (minSharpness != null && minSharpness.equals(rhs.minSharpness)))
                && ((scanMode == rhs.scanMode) || (scanMode != null && scanMode.equals(rhs.scanMode)))
                && ((minCharHeight == rhs.minCharHeight) || (minCharHeight != null && minCharHeight.equals(rhs.minCharHeight)))
                && ((maxCharHeight == rhs.maxCharHeight) || (maxCharHeight != null && maxCharHeight.equals(rhs.maxCharHeight)))
                && ((charCountX == rhs.charCountX) || (charCountX != null && charCountX.equals(rhs.charCountX)))
                && ((charCountY == rhs.charCountY) || (charCountY != null && charCountY.equals(rhs.charCountY)))
                && ((charPaddingYFactor == rhs.charPaddingYFactor) || (charPaddingYFactor != null && charPaddingYFactor.equals(rhs.charPaddingYFactor)))
                && ((customCmdFile == rhs.customCmdFile) || (customCmdFile != null && customCmdFile.equals(rhs.customCmdFile)))
                && ((minConfidence == rhs.minConfidence) || (minConfidence != null && minConfidence.equals(rhs.minConfidence)))
                && ((validationRegex == rhs.validationRegex) || (validationRegex != null && validationRegex.equals(rhs.validationRegex)))
                && ((charPaddingXFactor == rhs.charPaddingXFactor) || (charPaddingXFactor != null && charPaddingXFactor.equals(rhs.charPaddingXFactor)));
    }
}
