/*
 * Sends WrapperSessionProvider the JSON requests a host would send and checks the responses that
 * reach a RecordingClient. The session is set up before each test with that test's own client. The
 * licence check refuses every key, so the initialization tests see only failures. The UCR test
 * runs against ReplacementServer, whose start points the base URL property at it.
 */
package io.anyline2.wrapper

import io.anyline.wrapper.config.WrapperSessionExportCachedEventsResponse.WrapperSessionExportCachedEventsResponseStatus
import io.anyline.wrapper.config.WrapperSessionUCRReportResponse.WrapperSessionUCRReportResponseStatus
import io.anyline2.CachedEventsUtils
import io.anyline2.WrapperInfo
import io.anyline2.core.ReplacementServer
import io.anyline2.core.TrainerUtil
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wrapper session's requests as a host sends them. */
@RunWith(RobolectricTestRunner::class)
class WrapperSessionTest {
    /**
     * JUnit makes a new instance for each test, so each test gets an empty client.
     */
    private val client = RecordingClient()

    @Before
    fun setUp() {
        WrapperSessionProvider.setupWrapperSession(WrapperInfo(wrapperPluginVersion = "3.1.0"), client)
    }

    @Test
    fun sdkInitializationIsRefusedByTheLicenceCheck() {
        WrapperSessionProvider.requestSdkInitialization("""{"licenseKey":"some-licence-key"}""")

        val response = client.sdkInitializationResponses.single()
        assertFalse(response.initialized)
        assertEquals("LicenseKeyInvalid", response.failInfo.lastError)
        val current = WrapperSessionProvider.getCurrentSdkInitializationResponse()
        assertFalse(current.initialized)
        // The current response holds the whole error's toString, while the callback got only its
        // reason.
        assertEquals("SdkInitializationError(exception=io.anyline2.core.LicenseException: LicenseKeyInvalid, networkError=null)", current.failInfo.lastError)
    }

    @Test
    fun sdkInitializationRequestThatDoesNotParseOrMap() {
        WrapperSessionProvider.requestSdkInitialization("{")
        // This request is valid JSON, but the string "cacheConfig" gives the second, different
        // message.
        WrapperSessionProvider.requestSdkInitialization("""{"licenseKey":"key","cacheConfig":"yes"}""")

        // The expected message comes from org.json itself, so the check holds whatever wording the
        // library uses for "{".
        val expectedJsonError = try { JSONObject("{"); null } catch (e: JSONException) { e.message }
        assertEquals(
            listOf(expectedJsonError, "could not parse initializationRequestParams."),
            client.sdkInitializationResponses.map { it.failInfo.lastError }
        )
    }

    @Test
    fun ucrReportAgainstTheServer() {
        val server = ReplacementServer.start()
        try {
            WrapperSessionProvider.requestUCRReport("""{"blobKey":"blob-1","correctedResult":"{\"value\":\"ABC123\"}"}""")
            // A base URL the server has no answer for: it answers 404.
            System.setProperty(TrainerUtil.BASE_URL_PROPERTY, server.baseUrl + "/unknown")
            WrapperSessionProvider.requestUCRReport("""{"blobKey":"blob-2","correctedResult":"{\"value\":\"ABC123\"}"}""")
        } finally {
            // In finally, so the base URL property is cleared even when a request throws.
            server.stop()
        }

        // Responses arrive in request order; destructuring throws if fewer than two arrived.
        val (succeeded, failed) = client.ucrReportResponses
        assertEquals(WrapperSessionUCRReportResponseStatus.UCR_REPORT_SUCCEEDED, succeeded.status)
        assertEquals("Corrected result stored.", succeeded.succeedInfo.message)
        // The server stores the request body as received, so correctedResult is still a JSON
        // string in it.
        assertEquals("""{"value":"ABC123"}""", JSONObject(server.correctedResults["blob-1"]!!).getString("correctedResult"))
        assertEquals(WrapperSessionUCRReportResponseStatus.UCR_REPORT_FAILED, failed.status)
        assertEquals(404, failed.failInfo.responseErrorCode)
        assertEquals("""{"message":"Not found."}""", failed.failInfo.responseErrorMessage)
    }

    @Test
    fun exportCachedEventsGivesTheFileOrTheEmptyCacheMessage() {
        WrapperSessionProvider.requestSdkInitialization("""{"licenseKey":"some-licence-key"}""")
        // This first export runs before any event file exists, so it must fail with the
        // empty-cache message.
        WrapperSessionProvider.requestExportCachedEvents()
        File(CachedEventsUtils.eventCacheDir(RuntimeEnvironment.getApplication()), "event-1").apply {
            parentFile!!.mkdirs()
            writeText("""{"event":"licence check"}""")
        }
        WrapperSessionProvider.requestExportCachedEvents()

        val (empty, exported) = client.exportCachedEventsResponses
        assertEquals(WrapperSessionExportCachedEventsResponseStatus.EXPORT_FAILED, empty.status)
        assertEquals("Event cache is empty.", empty.failInfo.lastError)
        assertEquals(WrapperSessionExportCachedEventsResponseStatus.EXPORT_SUCCEEDED, exported.status)
        // The exported file holds the one event written above.
        assertEquals("""{"event":"licence check"}""", File(exported.succeedInfo.exportedFile).readText())
    }
}
