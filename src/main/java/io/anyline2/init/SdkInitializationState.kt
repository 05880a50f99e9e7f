package io.anyline2.init

import io.anyline2.core.LicenseCheck
import io.anyline2.core.LicenseException
import io.anyline2.core.license_error_codes
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * SDK init state
 *
 * @constructor Create empty SDK init state
 */
sealed class SdkInitializationState {

    /**
     * SDK init status is not initialized
     *
     * @property lastError Error of the last failed initialization attempt, if any
     */
    data class NotInitialized(val lastError: SdkInitializationError?) :
        SdkInitializationState()

    /**
     * SDK is initialized and ready to be used
     *
     * @constructor Create empty [SdkInitializationState.Initialized]
     */
    object Initialized : SdkInitializationState() {
        /**
         * Get the license expiry date
         *
         * @return The date when the license expires
         */
        @Throws(LicenseException::class)
        fun getExpiryDate(): Date {
            // Without an initialised license check there is no license string to read, so the
            // method reports LicenseNotInitialized instead of LicenseKeyInvalid.
            return if (LicenseCheck.getInstance().isInitialized) {
                try {
                    val licenseString = LicenseCheck.getInstance().licenseString
                    // A missing "valid" field turns into an empty string here, which is rejected
                    // just below instead of reaching the date parser.
                    val expiryDateString =
                        JSONObject(licenseString).optString("valid", "")
                    if (expiryDateString.isEmpty()) {
                        throw LicenseException(
                            license_error_codes.LicenseKeyInvalid.swigValue(),
                            license_error_codes.LicenseKeyInvalid.toString()
                        )
                    }
                    // The parse only reads as much of the string as matches the pattern. For
                    // example, "2030-01-31" gives midnight of that day in the default time zone.
                    SimpleDateFormat("yyyy-MM-dd").parse(expiryDateString)
                } catch (e: JSONException) {
                    // Malformed license JSON is reported as an invalid key, the same as a missing
                    // or unparsable expiry date.
                    throw LicenseException(
                        license_error_codes.LicenseKeyInvalid.swigValue(),
                        license_error_codes.LicenseKeyInvalid.toString()
                    )
                } catch (e: ParseException) {
                    throw LicenseException(
                        license_error_codes.LicenseKeyInvalid.swigValue(),
                        license_error_codes.LicenseKeyInvalid.toString()
                    )
                }
            } else {
                throw LicenseException(
                    license_error_codes.LicenseNotInitialized.swigValue(),
                    license_error_codes.LicenseNotInitialized.toString()
                )
            }
        }
    }

    /**
     * SDK init is in progress
     *
     * @constructor Create empty [SdkInitializationState.InProgress]
     */
    object InProgress : SdkInitializationState()
}
