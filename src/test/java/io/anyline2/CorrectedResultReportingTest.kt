/*
 * Sends corrected results through CorrectedResultReportingImpl to a ReplacementServer started for
 * each test and checks what that server stored. A second test checks that an empty blob key or an
 * empty correction is rejected with an IllegalArgumentException and that the server then holds
 * nothing.
 */
package io.anyline2

import io.anyline2.core.ReplacementServer
import io.anyline2.di.context.ContextProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CorrectedResultReportingTest {

    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer.start()
        // ContextProvider gets the application before each test, so code that reads its context
        // from there finds one.
        ContextProvider.setInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun correctedResultReachesTheServerWithTheApiKey() {
        val answer = JSONObject(CorrectedResultReportingImpl().reportCorrectedResult("blob-1", mapOf("value" to "ABC123"), "api-key"))

        assertEquals(200, answer.getInt("code"))
        // The reply is nested: its message field holds a second JSON document, and the text
        // checked is that document's own message.
        assertEquals("Corrected result stored.", JSONObject(answer.getString("message")).getString("message"))
        // The server stores reports by blob key, and the corrected map arrives inside the report
        // as a JSON string that is parsed again here.
        val report = JSONObject(server.correctedResults["blob-1"]!!)
        assertEquals("api-key", report.getString("apiKey"))
        assertEquals("ABC123", JSONObject(report.getString("correctedResult")).getString("value"))
    }

    @Test
    fun emptyBlobKeyOrEmptyCorrectionIsRejected() {
        // Each triple is a blob key, a correction map and the exact exception message expected for
        // that pair.
        for ((key, values, message) in listOf(
            Triple("", emptyMap<String, String>(), "BLOB key cannot be empty."),
            Triple("blob-1", emptyMap<String, String>(), "The corrected results cannot be empty")
        )) {
            try {
                CorrectedResultReportingImpl().reportCorrectedResult(key, values)
                fail("reported $key")
            } catch (e: IllegalArgumentException) {
                assertEquals(message, e.message)
            }
        }
        // Neither rejected call stored anything on the server.
        assertEquals(emptyMap<String, String>(), server.correctedResults)
    }
}
