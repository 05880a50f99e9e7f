package io.anyline2.di.context;

import android.content.Context;

/**
 * Holds the application context the SDK works with; set by {@code AnylineSdk.init}.
 */
public final class ContextProvider {

    private static Context instance;

    private ContextProvider() {
    }

    public static void setInstance(Context context) {
        // The application context is stored rather than the one passed in, so no activity is held
        // statically.
        instance = context.getApplicationContext();
    }

    public static Context getInstance() {
        // Null until setInstance has run.
        return instance;
    }
}
