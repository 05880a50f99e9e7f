// Stand-in for the anylineCore library's bad-argument error (the native library cannot be had).
package io.anyline2.core;

public class ArgumentException extends AnylineException {

    public ArgumentException(String reason) {
        super(reason);
    }
}
