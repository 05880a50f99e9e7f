package io.anyline2

/**
 * Whether the SDK is used natively or through a cross-platform wrapper.
 */
sealed class WrapperConfig {
    /**
     * With Native, wrapperPluginVersion is left out of the environment JSON.
     */
    object Native : WrapperConfig()

    class Wrapper(val wrapperInfo: WrapperInfo) : WrapperConfig()
}
