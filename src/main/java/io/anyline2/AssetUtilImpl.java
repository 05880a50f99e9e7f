/*
 * Resolves each plugin type to a fixed sub-directory under the app's internal files directory. It
 * uses a context that ContextProvider supplies when the instance is created.
 */
package io.anyline2;

import android.content.Context;

import androidx.annotation.Nullable;

import io.anyline2.core.PluginType;
import io.anyline2.di.context.ContextProvider;

public class AssetUtilImpl implements AssetUtil {

    @Override
    @Nullable
    public String getAssetPathForPlugin(PluginType pluginType) {
        String pluginDirectory;
        // METER maps to module_energy and OCR to module_anyline_ocr, so folder names do not always
        // follow the enum names.
        switch (pluginType) {
            case BARCODE:
                pluginDirectory = "anyline/module_barcode";
                break;
            case ID:
                pluginDirectory = "anyline/module_id";
                break;
            case LICENSE_PLATE:
                pluginDirectory = "anyline/module_license_plate";
                break;
            case METER:
                pluginDirectory = "anyline/module_energy";
                break;
            case OCR:
                pluginDirectory = "anyline/module_anyline_ocr";
                break;
            case TIRE:
                pluginDirectory = "anyline/module_tire";
                break;
            default:
                pluginDirectory = null;
        }
        // For BARCODE the result is the files-directory path followed by
        // "/anyline/module_barcode".
        return context.getFilesDir() + "/" + pluginDirectory;
    }

    /**
     * Initialized during construction, before any call to getAssetPathForPlugin, even though it is
     * declared after the method.
     */
    private Context context = ContextProvider.getInstance();
}
