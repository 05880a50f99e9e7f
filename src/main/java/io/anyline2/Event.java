package io.anyline2;

/**
 * A listener that receives one value per event.
 */
public interface Event<T> {
    /**
     * SingleEvent wraps an Event so that it receives only the first value.
     */
    void eventReceived(T event);
}
