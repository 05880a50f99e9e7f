package io.anyline2.sdk

import io.anyline.plugin.config.BarcodeFormat
import io.anyline.plugin.config.Options
import org.json.JSONObject

/**
 * The scan view's `options`: `nativeBarcodeScanning` (boolean) switches native barcode detection
 * on for the `nativeBarcodeScanningFormats` (barcode format names).
 */
class ScanViewOptionsConfig private constructor(
    val isNativeBarcodeScanningEnabled: Boolean,
    val nativeBarcodeScanningFormats: List<BarcodeFormat>?
) {
    /**
     * The mapped [Options] hold none of these keys, so nothing is enabled from them.
     */
    constructor(options: Options?) : this(false, null)

    companion object {
        // A missing nativeBarcodeScanning means disabled; a missing formats array gives null, not
        // an empty list.
        fun fromJSONObject(json: JSONObject) = ScanViewOptionsConfig(
            json.optBoolean("nativeBarcodeScanning", false),
            json.optJSONArray("nativeBarcodeScanningFormats")?.let { formats ->
                (0 until formats.length()).map { BarcodeFormat.fromValue(formats.getString(it)) }
            }
        )
    }
}
