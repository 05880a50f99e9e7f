/*
 * Builds a ScanViewAttributes from a view's styled ScanView attributes. Each property falls back
 * to its current default when the attribute is absent.
 */
package io.anyline2.sdk

import android.content.Context
import android.util.AttributeSet
import at.bravalia.anyline.R
import io.anyline.plugin.config.ScanViewAttributesConfig

class ScanViewAttributes : ScanViewAttributesConfig() {

    companion object {
        @JvmStatic
        @JvmName("fromAttributeSet")
        fun fromAttributeSet(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): ScanViewAttributes {
            val attributes = ScanViewAttributes()
            // Without a theme, the new object is returned with all defaults unchanged.
            context.theme?.let {
                val array = it.obtainStyledAttributes(attrs, R.styleable.ScanView, defStyleAttr, defStyleRes)

                // using defaults
                attributes.enableCameraPermissionHandling = array.getBoolean(R.styleable.ScanView_enable_camera_permission_handling, attributes.enableCameraPermissionHandling)
                attributes.useCameraX = array.getBoolean(R.styleable.ScanView_use_camera_x, attributes.useCameraX)
                // Recycling releases the TypedArray, so every read must come before this line.
                array.recycle()
            }
            return attributes
        }
    }
}
