/*
 * Exports a ScanResult for callers. convertToExportedScanResult compresses the cutout and face
 * images through jpegBytes, which feeds both saveJpeg (returns a file path) and encodeJpeg
 * (returns a base64 string). When the container asks for both saved and encoded output, each image
 * is compressed twice. deleteFiles later removes only the files the saved branch wrote.
 */
package io.anyline2.sdk.extension

import android.graphics.Bitmap
import android.util.Base64
import io.anyline.plugin.result.ExportedScanResult
import io.anyline.plugin.result.ExportedScanResultImageContainer
import io.anyline.plugin.result.ExportedScanResultImageContainerEncoded
import io.anyline.plugin.result.ExportedScanResultImageContainerSaved
import io.anyline.plugin.result.ExportedScanResultImageParameters
import io.anyline.plugin.result.ExportedScanResultImages
import io.anyline.plugin.result.PluginResult
import io.anyline2.ScanResult
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.image.AnylineImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

/**
 * The plugin result read from the result JSON, with the cutout and face images written as JPEG
 * files to the saved path and/or base64 encoded, as the image container asks, at the quality of
 * the image parameters (100 when not given).
 */
@Throws(Exception::class)
fun ScanResult.convertToExportedScanResult(
    imageContainer: ExportedScanResultImageContainer,
    imageParameters: ExportedScanResultImageParameters?
): ExportedScanResult {
    val quality = imageParameters?.quality ?: 100
    val cutout: AnylineImage? = cutoutImage
    val face: AnylineImage? = faceImage
    val exportedImageContainer = ExportedScanResultImageContainer()

    // The folder is created first; if that fails, the later writeBytes throws.
    imageContainer.saved?.let { saved ->
        val folder = File(saved.path)
        folder.mkdirs()
        exportedImageContainer.saved = ExportedScanResultImageContainerSaved().apply {
            path = saved.path
            images = ExportedScanResultImages().apply {
                // Each file gets a random UUID name, so repeated exports into one folder get
                // distinct names. A missing image leaves its field null.
                cutoutImage = cutout?.let { saveJpeg(it, File(folder, "cutoutImage_${UUID.randomUUID()}.jpg"), quality) }
                faceImage = face?.let { saveJpeg(it, File(folder, "faceImage_${UUID.randomUUID()}.jpg"), quality) }
            }
        }
    }
    imageContainer.encoded?.let {
        exportedImageContainer.encoded = ExportedScanResultImageContainerEncoded().apply {
            images = ExportedScanResultImages().apply {
                cutoutImage = cutout?.let { encodeJpeg(it, quality) }
                faceImage = face?.let { encodeJpeg(it, quality) }
            }
        }
    }

    return ExportedScanResult().apply {
        // The result JSON is re-read through its string form, so malformed or mismatching content
        // makes the Moshi adapter throw.
        pluginResult = JsonPojoProviderImpl.moshi.adapter(PluginResult::class.java).fromJson(result.toString())
        this.imageContainer = exportedImageContainer
        this.imageParameters = imageParameters
    }
}

private fun jpegBytes(image: AnylineImage, quality: Int): ByteArray {
    val stream = ByteArrayOutputStream()
    image.bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
    return stream.toByteArray()
}

private fun saveJpeg(image: AnylineImage, file: File, quality: Int): String {
    file.writeBytes(jpegBytes(image, quality))
    return file.absolutePath
}

/**
 * NO_WRAP keeps the base64 string on a single line.
 */
private fun encodeJpeg(image: AnylineImage, quality: Int): String =
    Base64.encodeToString(jpegBytes(image, quality), Base64.NO_WRAP)

/**
 * Deletes the image files the result was saved to.
 */
fun ExportedScanResult.deleteFiles() {
    // Encoded images have no files, so only the saved paths are touched. The result of delete is
    // ignored, so missing files are skipped silently.
    imageContainer?.saved?.images?.let { images ->
        listOfNotNull(images.cutoutImage, images.faceImage).forEach { File(it).delete() }
    }
}
