// Stand-in for the anylineCore library's environment (the native library cannot be had): it holds
// the environment JSON it was given.
package io.anyline2.core;

public class AppEnvironment {

    private static String jsonString;

    public static void initWithJsonString(String json) {
        jsonString = json;
    }

    public static void reset() {
        jsonString = null;
    }
}
