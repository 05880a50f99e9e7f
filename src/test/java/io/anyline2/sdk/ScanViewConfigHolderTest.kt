/*
 * Covers how ScanViewConfigHolder validates configs against the schemas, parses them, changes them
 * in place and builds its reporting values. Configs come from one template with a fixed top_half
 * cutout and a pluginConfig that varies. Before each test the assets-copied flag is reset, so
 * validation copies the schemas into the current files dir again.
 */
package io.anyline2.sdk

import android.content.Context
import io.anyline.plugin.config.Demo
import io.anyline.plugin.config.ScanViewInitializationParameters
import io.anyline.plugin.config.Sfdc
import io.anyline2.forgetCopiedAssets
import io.anyline2.di.context.ContextProvider
import io.anyline2.sdk.ScanViewConfigHolder.ModifyViewConfigResult
import io.anyline2.sdk.ScanViewConfigHolder.ScanViewJsonValidationResult
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScanViewConfigHolderTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Puts the given pluginConfig text into a view config whose cutout is always top_half.
     */
    private fun config(pluginConfig: String) = JSONObject(
        "{\"viewPluginConfig\":{\"pluginConfig\":$pluginConfig,\"cutoutConfig\":{\"alignment\":\"top_half\"}}}"
    )

    private val barcodeConfig = config("{\"id\":\"barcode\",\"barcodeConfig\":{\"barcodeFormats\":[\"QR_CODE\"]}}")

    @Before
    fun assetsNotYetCopiedInThisFilesDir() {
        // Without the reset, a copy made for an earlier test's files dir would leave this test's
        // files dir without the schema files.
        forgetCopiedAssets()
    }

    @Test
    fun validConfigIsValidatedAndParsedAndTheSchemasAreCopied() {
        val holder = ScanViewConfigHolder.fromJsonObject(context, barcodeConfig)

        assertEquals("barcode", holder.scanViewConfig.viewPluginConfig.pluginConfig.id)
        // The schema file in this test's files dir shows that validation copied the assets there
        // before it parsed the config.
        assertTrue(File(context.filesDir, "anyline/schemas/sdk_config.schema.json").isFile)
    }

    @Test
    fun configsThatTheSchemaRefusesFailValidationWithItsMessage() {
        // Each pair is a config and a word its failure message must contain: a barcode config
        // without barcodeFormats, an unknown plugin whose config key is fooConfig, and an empty
        // object with no viewPluginConfig.
        val refused = listOf(
            config("{\"id\":\"barcode\",\"barcodeConfig\":{}}") to "barcodeFormats",
            config("{\"id\":\"foo\",\"fooConfig\":{}}") to "fooConfig",
            JSONObject() to "viewPluginConfig",
        )
        for ((json, reason) in refused) {
            val result = ScanViewConfigHolder.validateJsonObject(context, json)

            // The cast throws if validation did not fail, which fails the test.
            val failed = result as ScanViewJsonValidationResult.ValidationFailed
            // The message is also used as the assertion message, so a failure shows what the
            // schema reported.
            assertTrue(failed.exception.message, failed.exception.message!!.contains(reason))
        }
    }

    @Test
    fun modifyViewConfigAppliesOrDiscardsTheChange() {
        val changes = mutableListOf<JSONObject>()
        // This fromJsonObject overload is given no context, so ContextProvider is set just before
        // it.
        ContextProvider.setInstance(context)
        val holder = ScanViewConfigHolder.fromJsonObject(barcodeConfig, ScanViewInitializationParameters(),
            object : ScanViewConfigHolder.ScanViewConfigHolderChangeListener {
                override fun onScanViewConfigChanged(viewConfigJson: JSONObject, initializationParameters: ScanViewInitializationParameters) {
                    changes += viewConfigJson
                }
            })

        // The block edits the config it is handed and returns Discard; afterwards the held id is
        // still barcode and the listener has not been called.
        holder.modifyViewConfig {
            it.viewPluginConfig.pluginConfig.id = "discarded"
            ModifyViewConfigResult.Discard
        }
        assertEquals("barcode", holder.scanViewConfig.viewPluginConfig.pluginConfig.id)
        assertTrue(changes.isEmpty())

        // With Apply the edit stays, the listener is called once with the new JSON, and the
        // reporting values show the same id.
        holder.modifyViewConfig {
            it.viewPluginConfig.pluginConfig.id = "applied"
            ModifyViewConfigResult.Apply
        }
        assertEquals("applied", holder.scanViewConfig.viewPluginConfig.pluginConfig.id)
        assertEquals("applied", changes.single().getJSONObject("viewPluginConfig").getJSONObject("pluginConfig").getString("id"))
        assertEquals("applied", holder.reportingValuesJsonObject.getJSONObject("scanViewConfiguration")
            .getJSONObject("viewPluginConfig").getJSONObject("pluginConfig").getString("id"))
    }

    @Test
    fun reportingValuesHoldConfigCorrelationIdAndDemo() {
        // The correlation id and demo block travel with the parameters into the reporting values.
        val parameters = ScanViewInitializationParameters().apply {
            correlationId = "0123abcd-0123-4567-89ab-0123456789ab"
            demo = Demo().apply {
                sfdc = Sfdc().apply { accountId = "acc-1" }
                qrVersion = 2
            }
        }
        val values = ScanViewConfigHolder.fromJsonObject(context, barcodeConfig, parameters).reportingValuesJsonObject

        // The config is embedded exactly as given, compared as serialized text, next to the
        // correlation id and the nested demo account id.
        assertEquals(barcodeConfig.toString(), values.getJSONObject("scanViewConfiguration").toString())
        assertEquals("0123abcd-0123-4567-89ab-0123456789ab", values.getString("correlationId"))
        assertEquals("acc-1", values.getJSONObject("demo").getJSONObject("sfdc").getString("accountId"))
    }
}
