/*
 * Runs AssetController against a ReplacementServer: an update pulled through the asset service,
 * then a backup that survives a newer update and is restored, and finally a project that has no
 * assets on the server. A delegate records each callback as one string, so the assertions compare
 * the exact order of events.
 */
package io.anyline2.legacy.trainer

import android.content.Context
import io.anyline2.core.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AssetControllerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: ReplacementServer
    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test.
     */
    private val events = mutableListOf<String>()

    private val delegate = object : IAssetDelegate {
        override fun onAssetDownloadProgress(assetName: String, progress: Float) {
            events += "progress $assetName $progress"
        }
        override fun onAssetUpdateAvailable(updateAvailable: Boolean) {
            events += "available $updateAvailable"
        }
        override fun onAssetUpdateError(error: String) {
            events += "error $error"
        }
        override fun onAssetUpdateFinished() {
            events += "finished"
        }
    }

    @Before
    fun startServer() {
        server = ReplacementServer.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun updateThroughTheAssetServiceThenBackupAndRestore() {
        // Puts version 1 of model.any under project-1_beta, the key the project id and "beta" form
        // together; the file is checked later in a folder of that name under filesDir.
        server.putAssetFile("project-1_beta", "1", "model.any", "v1".toByteArray())
        val controller = AssetController(context, "unused")
        controller.setupAssetUpdate(ProjectContext(context, "project-1", "beta", "api-key"), delegate)
        val model = File(context.filesDir, "project-1_beta/model.any")

        // checkForUpdates gives "available true"; updateAssets then gives one progress event at
        // 1.0 for the single file and then "finished".
        controller.checkForUpdates()
        controller.updateAssets()
        assertEquals(listOf("available true", "progress model.any 1.0", "finished"), events)
        assertEquals("v1", model.readText())
        assertEquals("1", controller.assetVersion)
        assertEquals(listOf("model.any"), controller.assetFiles)

        // The backup holds version 1 and is taken before the server is given version 2.
        controller.createBackup()
        server.putAssetFile("project-1_beta", "2", "model.any", "v2".toByteArray())
        controller.updateAssets()
        assertEquals("v2", model.readText())
        assertEquals("2", controller.assetVersion)

        // Restoring brings back both the file content and the version that was current when the
        // backup was taken.
        controller.restoreBackup()
        assertEquals("v1", model.readText())
        assertEquals("1", controller.assetVersion)
        controller.deleteBackup()
        // The backup sits beside the asset folder with an _bak suffix, and deleteBackup removes
        // it.
        assertTrue(!File(controller.path + "_bak").exists())
    }

    @Test
    fun unknownAssetReportsAnErrorAndWritesNothing() {
        val controller = AssetController(context, "unused")
        // Nothing was put on the server for project-2 with a null second value, so the asset info
        // request answers 404.
        controller.setupAssetUpdate(ProjectContext(context, "project-2", null, "api-key"), delegate)

        controller.updateAssets()

        // Only the error event arrives, with no available, progress or finished event, and no
        // local assets are left behind.
        assertEquals(1, events.size)
        assertTrue(events.single(), events.single().startsWith("error Asset info request failed (404)"))
        assertTrue(!controller.areLocalAssetsAvailable())
    }
}
