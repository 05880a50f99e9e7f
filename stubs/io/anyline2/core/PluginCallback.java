// Stand-in for the anylineCore library's scan callback (the native library cannot be had): the
// engine reports to it in JSON strings.
package io.anyline2.core;

public interface PluginCallback {

    void onError(String message);

    void onInfo(String message);

    void onRunSkipped(String message);

    void onVisualFeedback(String message);

    void onResult(String message);
}
