// Stand-in for the anylineCore library's plugin error (the native library cannot be had).
package io.anyline2.core;

public class PluginException extends AnylineException {

    public PluginException(String reason) {
        super(reason);
    }
}
