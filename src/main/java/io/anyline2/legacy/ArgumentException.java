package io.anyline2.legacy;

/**
 * An invalid argument given to the legacy asset API.
 */
public class ArgumentException extends Exception {
    /**
     * Carries a message only; no cause is chained.
     */
    public ArgumentException(String message) {
        super(message);
    }
}
