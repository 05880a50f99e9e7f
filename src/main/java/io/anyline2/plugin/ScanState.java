package io.anyline2.plugin;

/**
 * Predicates over the scan plugin state: 1 = ON, 2 = PAUSE, 3 = STOP.
 */
public class ScanState {

    /**
     * Started means ON or PAUSE.
     */
    public static boolean isStarted(int state) {
        // Any other value, STOP included, is not started.
        return state == 1 || state == 2;
    }

    /**
     * Active means ON: frames are accepted.
     */
    public static boolean isActive(int state) {
        // PAUSE counts as started but not active.
        return state == 1;
    }
}
