package io.anyline2

/**
 * AnylineSdk copies its asset folders (the JSON schemas among them) once per process, but
 * Robolectric gives each test a new files dir in the same process: tests that need the copied
 * assets call this first, so the next validation copies them again.
 */
fun forgetCopiedAssets() {
    // This resets a private static flag by reflection, so renaming assetsCopied breaks this at run
    // time.
    AnylineSdk::class.java.getDeclaredField("assetsCopied").apply { isAccessible = true }.setBoolean(null, false)
}
