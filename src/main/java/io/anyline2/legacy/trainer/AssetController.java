/*
 * Keeps an on-device asset directory in step with one asset context. setupAssetUpdate picks a
 * directory under the app files dir, then builds an AssetService for that directory and passes
 * itself as the service's delegate. The service's progress, availability, error and finish events
 * arrive in the overrides at the end, which relay them to the caller's IAssetDelegate. Backup,
 * restore, local deletion and updateAssets all hold the same lock object, so within one controller
 * they never overlap. After lockUpdate, setupAssetUpdate is refused for the rest of the object's
 * life.
 */
package io.anyline2.legacy.trainer;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Preconditions;

import io.anyline2.core.AssetDelegate;
import io.anyline2.core.AssetService;
import io.anyline2.core.TrainerUtil;
import io.anyline2.di.reporting.NetworkInterfaceProvider;
import io.anyline2.legacy.ArgumentException;
import io.anyline2.legacy.products.ProductContext;
import io.anyline2.legacy.util.AssetUtil;
import io.anyline2.reporting.NetworkImplementation;
import io.anyline2.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;

public class AssetController extends AssetDelegate {

    private final String className = getClass().getName();
    /**
     * Shared monitor for every operation that reads or writes the asset directory or its "_bak"
     * copy.
     */
    private final Object lock = new Object();
    private final String filesPath;                 //e.g. /data/data/com.application.id/files
    private final String schemaPath;
    private final NetworkImplementation network;
    /**
     * Starts as the constructor argument and is replaced by setupAssetUpdate or setPath. Backup
     * and delete operations use whatever value it holds at call time.
     */
    public String path;
    private AssetService assetService;
    private AssetContext assetContext;
    private IAssetDelegate callback;
    /**
     * Only lockUpdate sets this, and nothing shown clears it.
     */
    private boolean updateLocked = false;
    /**
     * Cached result of getReportingValues, which setReportingValues can also set directly.
     */
    private String reportingValues;

    public AssetController(Context context, String assetPath) {
        filesPath = context.getFilesDir().getPath();
        path = assetPath;
        schemaPath = context.getFilesDir().getPath() + "/anyline/schemas";
        network = NetworkInterfaceProvider.INSTANCE.provideNetworkInterface();
    }

    //setup update with given assetContext
    public void setupAssetUpdate(AssetContext assetContext, IAssetDelegate callback) {
        // The lock check runs first, so a locked controller rejects the call before any argument
        // is examined or any field changes.
        Preconditions.checkState(!updateLocked, "This AssetController is locked and cannot be updated.");
        Preconditions.checkArgument(assetContext != null, "AssetContext can't be null");
        Preconditions.checkArgument(callback != null);

        this.assetContext = assetContext;
        this.callback = callback;
        String configJson = assetContext.toJSONObject().toString();

        String assetId;
        StringBuilder filesPathBuilder = new StringBuilder(filesPath).append("/");
        Preconditions.checkNotNull(assetContext);
        String stage = assetContext.getStage();
        // An explicit asset id wins, and the stage is not appended to it. Otherwise, for a project
        // id "abc" with stage "beta", assetId is "abc_beta" and path becomes filesPath +
        // "/abc_beta". An empty stage leaves "abc". Context types other than these two throw.
        if (!TextUtils.isEmpty(assetContext.getAssetId())) {
            assetId = assetContext.getAssetId();
        } else if (assetContext instanceof ProjectContext) {
            assetId = ((ProjectContext) assetContext).getProjectId();
            if (!TextUtils.isEmpty(stage)) {
                assetId = assetId + "_" + stage;
            }
        } else if (assetContext instanceof ProductContext) {
            assetId = ((ProductContext) assetContext).getProduct().getProduct();
            if (!TextUtils.isEmpty(stage)) {
                assetId = assetId + "_" + stage;
            }
        } else {
            throw new NoSuchElementException("The type " + assetContext.getClass() + " is not supported");
        }
        // This overwrites any earlier path, so later backup, restore and delete calls act on the
        // new directory.
        path = filesPathBuilder.append(assetId).toString();
        try {
            // Passing this as the delegate routes service events through the overrides below to
            // the callback. The checked ArgumentException is rethrown unchecked and keeps only its
            // message.
            assetService = new AssetService(configJson, path, this, network);
        } catch (ArgumentException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * A second call throws instead of being ignored.
     */
    public void lockUpdate() {
        if (!updateLocked) {
            updateLocked = true;
        } else {
            throw new IllegalStateException("The AssetController cannot be locked in this state.");
        }
    }

    public boolean isUpdateLocked() {
        return updateLocked;
    }

    //resets the asset service, asset context and callback
    public void resetAssetUpdate() {
        // All three fields are cleared only when all three are set. With any one of them null,
        // nothing changes. Once cleared, isActive returns false.
        if (assetService != null && assetContext != null && callback != null) {
            assetService = null;
            assetContext = null;
            callback = null;
        }
    }

    //create backup of directory
    public void createBackup() {
        synchronized (lock) {
            File dir = new File(path);

            if (dir.isDirectory()) {
                // The backup is a sibling directory, e.g. ".../files/abc_beta" is copied to
                // ".../files/abc_beta_bak". A copy failure is only logged, and the caller is not
                // told.
                File backupDir = new File(path + "_bak");
                try {
                    AssetUtil.copyDirectory(dir, backupDir);
                } catch (IOException e) {
                    LogUtil.e(className, "Unable to create backup");
                }
            }
        }
    }

    //copy the backup over the current directory
    public void restoreBackup() {
        synchronized (lock) {
            File backupDir = new File(path + "_bak");
            // Nothing happens when no backup exists. Copy failures are only logged.
            if (backupDir.exists()) {
                File dir = new File(path);

                try {
                    AssetUtil.copyDirectory(backupDir, dir);
                } catch (IOException e) {
                    LogUtil.e(className, "Unable to restore backup");
                }
            }
        }
    }

    /**
     * Delete the backup directory
     *
     * @return always false
     */
    public boolean deleteBackup() {
        synchronized (lock) {
            File backupDir = new File(path + "_bak");
            if (backupDir.exists()) {
                synchronized (lock) {
                    AssetUtil.deleteDirectory(backupDir);
                }
            }
        }
        // The result does not depend on whether a directory was deleted.
        return false;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSchemaPath() {
        return schemaPath;
    }

    //gets the list of files parsed from the asset service's JSON array
    public List<String> getAssetFiles() {
        List<String> resultList = new ArrayList<String>();

        // assetService must already be set by setupAssetUpdate. Unparseable JSON is logged and
        // gives an empty or partial list. optString turns entries that are not strings into text.
        String jsonFileList = assetService.getFilesJsonString();
        try {
            JSONArray fileArray = new JSONArray(jsonFileList);
            for (int i = 0; i < fileArray.length(); i++) {
                resultList.add(fileArray.optString(i));
            }

        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }

        return resultList;
    }

    //reads the asset version from the asset service local values
    public String getAssetVersion() {
        if (assetService != null) {
            return assetService.getLocalValue(TrainerUtil.k_assetVersion);
        }

        return null;
    }

    //are there assets in the main project directory?
    public boolean areLocalAssetsAvailable() {
        // With a service, the answer is whether its file list is non-empty. Without one, the code
        // looks in path for a file named "asset.info".
        if (assetService != null) {
            String jsonFileList = assetService.getFilesJsonString();
            try {
                JSONArray fileArray = new JSONArray(jsonFileList);
                return fileArray.length() > 0;
            } catch (JSONException e) {
                LogUtil.printStackTrace(e);
                return false;
            }
        }

        File dir = new File(path);
        File[] files = dir.listFiles();

        // listFiles returns null for a missing directory or a path that is not a directory, so
        // that case answers false.
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.getName().equals("asset.info")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isActive() {
        return (assetContext != null && assetService != null);
    }

    /**
     * Any failure is passed to the callback as its message, so callback must be set before this
     * runs.
     */
    public void checkForUpdates() {
        try {
            assetService.checkForUpdates();
        } catch (Exception e) {
            callback.onAssetUpdateError(e.getMessage());
            LogUtil.printStackTrace(e);
        }
    }

    public void updateAssets() {
        // Holding the lock keeps an update from running during a backup, restore or delete on this
        // controller. Failures are only logged.
        synchronized (lock) {
            try {
                assetService.update();
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    public String getReportingValues() {
        // A fresh value is fetched only while active. Otherwise the last fetched or explicitly set
        // value is returned, which may be null.
        if (assetService != null && assetContext != null) {
            reportingValues = assetService.getReportingValues();
        }
        return reportingValues;
    }

    public void setReportingValues(String reportingValues) {
        this.reportingValues = reportingValues;
    }

    public void cancelUpdate() {
        if (assetService != null) {
            assetService.cancel();
        }
    }

    public String getAssetId() {
        if (assetService != null) {
            return assetService.getLocalValue(TrainerUtil.k_assetID);
        }
        return null;
    }

    /**
     * Returns false whether or not the directory existed.
     */
    public boolean deleteLocalAssets() {
        synchronized (lock) {
            File dir = new File(path);
            if (dir.exists()) {
                AssetUtil.deleteDirectory(dir);
            }
        }
        return false;
    }

    /* ------------  FORWARD AssetService CALLBACKS TO THE DELEGATE -----------    */
    @Override
    public void onAssetDownloadProgress(String assetName, float progress) {
        // These relays dereference callback, which is null before setup and after
        // resetAssetUpdate.
        callback.onAssetDownloadProgress(assetName, progress);
    }

    @Override
    public void onAssetUpdateAvailable(boolean updateAvailable) {
        callback.onAssetUpdateAvailable(updateAvailable);
    }

    @Override
    public void onAssetUpdateError(String error) {
        callback.onAssetUpdateError(error);
    }

    @Override
    public void onAssetUpdateFinished() {
        callback.onAssetUpdateFinished();
    }
}
