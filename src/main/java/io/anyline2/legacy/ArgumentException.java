package io.anyline2.legacy;

/**
 * An invalid argument given to the legacy asset API.
 */
public class ArgumentException extends RuntimeException {
    public ArgumentException(String message) {
        super(message);
    }
}
