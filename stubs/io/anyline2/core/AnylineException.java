// Stand-in for the anylineCore library's base exception (the native library cannot be had).
package io.anyline2.core;

public class AnylineException extends Exception {

    private final String reason;

    public AnylineException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String reason() {
        return reason;
    }
}
