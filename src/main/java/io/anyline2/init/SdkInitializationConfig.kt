/*
 * Pairs init parameters with a strategy, whose Java getter is sdkInitializationStrategy().
 */
package io.anyline2.init

class SdkInitializationConfig(
    val sdkInitializationParameters: SdkInitializationParameters,
    @get:JvmName("sdkInitializationStrategy")
    val sdkInitializationStrategy: SdkInitializationStrategy
)
