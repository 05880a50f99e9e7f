// Stand-in for the anylineCore library's network result status (the native library cannot be had).
package io.anyline2.core;

public enum NetworkStatus {
    Success,
    Failure
}
