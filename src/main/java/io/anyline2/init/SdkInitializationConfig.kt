package io.anyline2.init

class SdkInitializationConfig(
    @get:JvmName("sdkInitializationParameters")
    val sdkInitializationParameters: SdkInitializationParameters,
    @get:JvmName("sdkInitializationStrategy")
    val sdkInitializationStrategy: SdkInitializationStrategy
)
