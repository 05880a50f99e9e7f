/*
 * Connectivity states: On when the default network appears, Off when lost.
 */
package io.anyline2.reporting

enum class ConnectionState {
    On,
    Off
}
