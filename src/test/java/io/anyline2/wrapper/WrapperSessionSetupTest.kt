package io.anyline2.wrapper

import io.anyline2.WrapperInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Wrapper session setup on the plain JVM: its own class loader, so the session is not yet set up
 * when the test starts (the Robolectric tests set it up in theirs).
 */
class WrapperSessionSetupTest {
    @Test
    fun pluginVersionOnlyAfterSetup() {
        // The getter throws until setupWrapperSession has run, which holds only on this plain JVM
        // loader. The message must match exactly.
        val error = assertThrows(Exception::class.java) { WrapperSessionProvider.getWrapperPluginVersion() }
        assertEquals("Wrapper session was not properly setup. Did you forget to call setupWrapperSession()?", error.message)

        WrapperSessionProvider.setupWrapperSession(WrapperInfo(wrapperPluginVersion = "3.1.0"), RecordingClient())
        assertEquals("3.1.0", WrapperSessionProvider.getWrapperPluginVersion())
    }
}
