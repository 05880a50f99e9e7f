// Stand-in for the anylineCore library's licence check (the native library and its licence
// service cannot be had): it refuses every key and is never initialized.
package io.anyline2.core;

public class LicenseCheck {

    private static final LicenseCheck instance = new LicenseCheck();

    public static LicenseCheck getInstance() {
        return instance;
    }

    public void reset() {
    }

    public void init(String licenseKey, String filesPath, String packageName, String platform,
                     NetworkInterface networkInterface, String key) throws LicenseException {
        throw error(license_error_codes.LicenseKeyInvalid);
    }

    public boolean isInitialized() {
        return false;
    }

    public String getLicenseString() throws LicenseException {
        throw error(license_error_codes.LicenseNotInitialized);
    }

    public boolean showPopup() throws LicenseException {
        throw error(license_error_codes.LicenseNotInitialized);
    }

    public boolean showWatermark() throws LicenseException {
        throw error(license_error_codes.LicenseNotInitialized);
    }

    private static LicenseException error(license_error_codes code) {
        return new LicenseException(code.swigValue(), code.toString());
    }
}
