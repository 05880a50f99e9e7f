/*
 * Runs SDK initialization under Robolectric with a key the tests expect the license check to
 * refuse, through the synchronous manual strategy, the asynchronous automatic strategy that waits
 * for a network, and the deprecated key-and-context init. It also checks the expiry date query
 * before any successful init and the copying of asset folders into the files dir. Results are read
 * from the initializationState LiveData, getCurrentInitializationState, the listener callbacks and
 * the error codes of LicenseException.
 */
package io.anyline2

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import io.anyline2.core.LicenseException
import io.anyline2.core.license_error_codes
import io.anyline2.init.SdkInitializationConfig
import io.anyline2.init.SdkInitializationListener
import io.anyline2.init.SdkInitializationParameters
import io.anyline2.init.SdkInitializationState
import io.anyline2.init.SdkInitializationStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AnylineSdkTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Pairs the strategy under test with the key "any-key", which each init test expects to end in
     * a LicenseException.
     */
    private fun config(strategy: SdkInitializationStrategy) =
        SdkInitializationConfig(SdkInitializationParameters(licenseKey = "any-key"), strategy)

    @Test
    fun syncManualInitIsRefusedByTheLicenceCheck() {
        val observed = mutableListOf<SdkInitializationState>()
        val observer = Observer<SdkInitializationState> { observed += it }
        // observeForever needs no lifecycle owner, so states are collected at once; the observer
        // is removed only after the main looper has run.
        AnylineSdk.initializationState.observeForever(observer)

        try {
            AnylineSdk.init(context, config(SdkInitializationStrategy.SyncManual))
            fail("init passed the licence check")
        } catch (e: LicenseException) {
            assertEquals(license_error_codes.LicenseKeyInvalid.swigValue(), e.errorCode())
        }
        // Runs what was posted to the main looper, so state updates reach the observer before it
        // is removed; without this, observed could be empty and last() would throw.
        shadowOf(context.mainLooper).idle()
        AnylineSdk.initializationState.removeObserver(observer)

        // The last observed state and the current state must both be NotInitialized and carry the
        // LicenseException as lastError.
        val state = observed.last() as SdkInitializationState.NotInitialized
        assertTrue(state.lastError!!.exception is LicenseException)
        val current = AnylineSdk.getCurrentInitializationState() as SdkInitializationState.NotInitialized
        assertTrue(current.lastError!!.exception is LicenseException)
    }

    @Test
    fun asyncAutoInitStartsWhenTheNetworkComesUpAndReportsTheFailure() {
        // One latch for each callback, so the test thread can wait for work that runs on another
        // thread.
        val started = CountDownLatch(1)
        val failed = CountDownLatch(1)
        var failure: SdkInitializationState.NotInitialized? = null
        val listener = object : SdkInitializationListener {
            override fun onInitializationStarted() = started.countDown()
            override fun onInitializationSucceeded(initialized: SdkInitializationState.Initialized) = fail("licence passed")
            override fun onInitializationFailed(notInitialized: SdkInitializationState.NotInitialized) {
                failure = notInitialized
                failed.countDown()
            }
        }
        // Under AsyncAuto the start is expected only once a network shows up, which the next lines
        // simulate.
        AnylineSdk.init(context, config(SdkInitializationStrategy.AsyncAuto(listener)))

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric's ConnectivityManager shadow keeps the callbacks that init registered;
        // calling onAvailable on each one with a made-up network triggers the start.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        // Each wait is capped at ten seconds, so a start or failure that never comes fails the
        // test instead of hanging it.
        assertTrue(started.await(10, TimeUnit.SECONDS))
        assertTrue(failed.await(10, TimeUnit.SECONDS))
        assertTrue(failure!!.lastError!!.exception is LicenseException)
    }

    @Test
    fun legacyInitThrowsLicenseExceptionAndExpiryDateNeedsInit() {
        try {
            @Suppress("DEPRECATION")
            AnylineSdk.init("any-key", context)
            fail("init passed the licence check")
        } catch (e: LicenseException) {
            assertEquals(license_error_codes.LicenseKeyInvalid.swigValue(), e.errorCode())
        }
        // After the failed init the SDK is still uninitialized, so the expiry date query has to
        // fail with LicenseNotInitialized and not with LicenseKeyInvalid.
        try {
            @Suppress("DEPRECATION")
            AnylineSdk.getExpiryDate()
            fail("expiry date without init")
        } catch (e: LicenseException) {
            assertEquals(license_error_codes.LicenseNotInitialized.swigValue(), e.errorCode())
        }
    }

    @Test
    fun makeAssetFilesAvailableCopiesTheAssetFolders() {
        // The copy runs once per process, so the flag is reset first and this call copies into
        // this test's files dir.
        forgetCopiedAssets()
        AnylineSdk.makeAssetFilesAvailable(context)

        val schemas = File(context.filesDir, "anyline/schemas")
        // Both listings are sorted because neither the asset listing nor File.list promises an
        // order.
        assertEquals(context.assets.list("anyline/schemas")!!.sorted(), schemas.list()!!.sorted())
    }
}
