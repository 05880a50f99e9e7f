package io.anyline2

/**
 * Identity of the cross-platform plug-in that drives the SDK through a wrapper session.
 */
class WrapperInfo(val wrapperPluginVersion: String)
