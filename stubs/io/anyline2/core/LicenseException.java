// Stand-in for the anylineCore library's licence error (the native library cannot be had).
package io.anyline2.core;

public class LicenseException extends Exception {

    private final int errorCode;
    private final String reason;

    public LicenseException(int errorCode, String reason) {
        super(reason);
        this.errorCode = errorCode;
        this.reason = reason;
    }

    public int errorCode() {
        return errorCode;
    }

    public String reason() {
        return reason;
    }
}
