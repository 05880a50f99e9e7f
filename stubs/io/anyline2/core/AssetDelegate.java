// Stand-in for the anylineCore library's asset-update callback (the native library cannot be had).
package io.anyline2.core;

public abstract class AssetDelegate {

    public abstract void onAssetDownloadProgress(String assetName, float progress);

    public abstract void onAssetUpdateAvailable(boolean updateAvailable);

    public abstract void onAssetUpdateError(String error);

    public abstract void onAssetUpdateFinished();
}
