/*
 * Static wrappers over android.util.Log: debug and error lines use the caller's tag, and stack
 * traces are logged as error text under the fixed tag.
 */
package io.anyline2.util;

import android.util.Log;

/**
 * The SDK's logger.
 */
public final class LogUtil {

    private static final String TAG = "Anyline";

    private LogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void printStackTrace(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }
}
