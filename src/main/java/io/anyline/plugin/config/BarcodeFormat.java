/*
 * Enumerates the barcode symbologies together with their wire strings. Moshi maps JSON strings
 * through the @Json names, while fromValue maps a string through a lookup table that is filled
 * once when the class loads. value() and toString() return the same stored string, so each
 * constant's wire value, lookup key and string form agree.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Barcode symbologies a barcode plugin may be restricted to. The constant names are those of
 * com.google.zxing.BarcodeFormat, and the wire value is the constant name.
 */
public enum BarcodeFormat {

    @Json(name = "AZTEC")
    AZTEC("AZTEC"),
    @Json(name = "CODABAR")
    CODABAR("CODABAR"),
    @Json(name = "CODE_39")
    CODE_39("CODE_39"),
    @Json(name = "CODE_93")
    CODE_93("CODE_93"),
    @Json(name = "CODE_128")
    CODE_128("CODE_128"),
    @Json(name = "DATA_MATRIX")
    DATA_MATRIX("DATA_MATRIX"),
    @Json(name = "EAN_8")
    EAN_8("EAN_8"),
    @Json(name = "EAN_13")
    EAN_13("EAN_13"),
    @Json(name = "ITF")
    ITF("ITF"),
    @Json(name = "MAXICODE")
    MAXICODE("MAXICODE"),
    @Json(name = "PDF_417")
    PDF_417("PDF_417"),
    @Json(name = "QR_CODE")
    QR_CODE("QR_CODE"),
    @Json(name = "RSS_14")
    RSS_14("RSS_14"),
    @Json(name = "RSS_EXPANDED")
    RSS_EXPANDED("RSS_EXPANDED"),
    @Json(name = "UPC_A")
    UPC_A("UPC_A"),
    @Json(name = "UPC_E")
    UPC_E("UPC_E"),
    @Json(name = "UPC_EAN_EXTENSION")
    UPC_EAN_EXTENSION("UPC_EAN_EXTENSION");
    /**
     * Filled by the static block below with one entry per constant, keyed by value(); every value
     * differs, so no entry overwrites another.
     */
    private final static HashMap<String, BarcodeFormat> lookup = new HashMap<String, BarcodeFormat>();

    static {
        // Runs after all constants are constructed, so every stringValue is already set when it is
        // read here.
        for (BarcodeFormat s : EnumSet.allOf(BarcodeFormat.class)) {
            lookup.put(s.value(), s);
        }
    }

    private final String stringValue;

    private BarcodeFormat(String s) {
        stringValue = s;
    }

    /**
     * Exact, case-sensitive lookup; any other value, including null, throws
     * IllegalArgumentException.
     */
    public static BarcodeFormat fromValue(String stringValue) {
        // A miss, such as "qr_code" in lower case, gives null here, and that null is turned into
        // the exception below.
        BarcodeFormat constant = lookup.get(stringValue);
        if (constant == null) {
            throw new IllegalArgumentException(stringValue);
        } else {
            return constant;
        }
    }

    /**
     * Returns the wire string, so string concatenation and logging show the same text that JSON
     * uses.
     */
    @Override
    public String toString() {
        return stringValue;
    }

    public String value() {
        return stringValue;
    }

}
