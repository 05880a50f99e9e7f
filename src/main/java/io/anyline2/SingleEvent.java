package io.anyline2;

/**
 * Forwards only the first value it receives to the wrapped event.
 */
public class SingleEvent<T> {

    private Event<T> event;

    public SingleEvent(Event<T> event) {
        this.event = event;
    }

    public synchronized void singleEventReceived(T value) {
        if (event != null) {
            Event<T> e = event;
            // Cleared inside the lock before delivery, so concurrent or reentrant calls forward
            // nothing.
            event = null;
            e.eventReceived(value);
        }
    }
}
