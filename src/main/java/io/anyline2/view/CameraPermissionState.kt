package io.anyline2.view

/**
 * The camera permission as the scan view sees it. NotRequestable means the view could not ask
 * (permission handling off, or not in an AppCompatActivity): the app handles it, so it counts as
 * success.
 */
sealed class CameraPermissionState {
    object Unknown : CameraPermissionState()
    object Granted : CameraPermissionState()
    object Denied : CameraPermissionState()
    class NotRequestable(val exception: Exception?) : CameraPermissionState()

    /**
     * Unknown counts as neither success nor failure. NotRequestable counts as success even when it
     * carries an exception.
     */
    fun considerAsSuccess(): Boolean = this is Granted || this is NotRequestable

    fun considerAsFailure(): Boolean = this is Denied
}
