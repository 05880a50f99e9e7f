// Stand-in for the anylineCore library's licence error codes (the native library cannot be had).
package io.anyline2.core;

public enum license_error_codes {
    LicenseNotInitialized(1),
    LicenseKeyInvalid(2);

    private final int swigValue;

    license_error_codes(int swigValue) {
        this.swigValue = swigValue;
    }

    public int swigValue() {
        return swigValue;
    }
}
