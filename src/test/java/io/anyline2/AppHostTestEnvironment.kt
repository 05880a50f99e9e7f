package io.anyline2

import javax.inject.Named
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration

/**
 * Robolectric as an app's host: the content providers of the merged manifest are installed when
 * the application starts, as Android does for an app (Robolectric leaves them out by default), so
 * the libraries that start through one (ML Kit) start. The sandbox is one process for all its
 * tests, so they are installed once, as at a process start: the libraries keep their started
 * state. Robolectric takes this environment through
 * META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec.
 */
class AppHostTestEnvironment(
    @Named("runtimeSdk") runtimeSdk: Sdk,
    @Named("compileSdk") compileSdk: Sdk,
    shadowProviders: Array<ShadowProvider>,
    lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>,
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        // This is set before the first application setup, so that setup installs the manifest's
        // content providers.
        setInstallContentProviders(true)
    }

    override fun setUpApplicationState(tmpDirName: String, configuration: Configuration, appManifest: AndroidManifest) {
        super.setUpApplicationState(tmpDirName, configuration, appManifest)
        // This is turned off after the first setup. Later tests reuse the process, and installing
        // the providers again would start the libraries a second time.
        setInstallContentProviders(false)
    }

    class Spec : AndroidSandbox.TestEnvironmentSpec(AppHostTestEnvironment::class.java)
}
