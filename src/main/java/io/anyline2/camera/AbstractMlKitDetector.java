package io.anyline2.camera;

import android.content.Context;

/**
 * Base of the ML Kit detection tasks; a subclass does its detection in {@link #run()}.
 */
public abstract class AbstractMlKitDetector implements Runnable {

    /**
     * The context is not kept.
     */
    public AbstractMlKitDetector(Context context) {
    }
}
