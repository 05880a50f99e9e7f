package io.anyline2.legacy.trainer;

/**
 * Follows an asset update started through an {@link AssetController}.
 */
public interface IAssetDelegate {
    void onAssetDownloadProgress(String assetName, float progress);

    void onAssetUpdateAvailable(boolean updateAvailable);

    /**
     * Only a message string is passed; there is no exception or code.
     */
    void onAssetUpdateError(String error);

    void onAssetUpdateFinished();
}
