package io.anyline2.legacy.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.anyline2.AnylineSdk;

/**
 * Copies the SDK's asset folders out of the APK into the files dir, and copies and deletes
 * directories there.
 */
public final class AssetUtil {

    private AssetUtil() {
    }

    /**
     * Copies each asset folder, with everything below it, to the same relative path in the files
     * dir. The folders are looked up below {@link AnylineSdk#getAssetPathPrefix()} when it is set;
     * folders the APK lacks are skipped.
     */
    public static void copyAllAssetFiles(Context context, String... dirs) throws IOException {
        // An empty prefix means the folders sit at the APK's asset root.
        String prefix = AnylineSdk.INSTANCE.getAssetPathPrefix();
        for (String dir : dirs) {
            // The target path drops the prefix: prefix "sdk" and dir "models" read "sdk/models"
            // and write filesDir/models.
            copyAssetFolder(context.getAssets(), prefix.isEmpty() ? dir : prefix + "/" + dir,
                    new File(context.getFilesDir(), dir));
        }
    }

    private static void copyAssetFolder(AssetManager assets, String assetPath, File target) throws IOException {
        String[] names = assets.list(assetPath);
        // AssetManager.list gives an empty array for a file or a missing path, so neither is
        // copied as a folder.
        if (names == null || names.length == 0) {
            return;
        }
        // The result is ignored; a failed create shows up when the first file is written.
        target.mkdirs();
        for (String name : names) {
            String child = assetPath + "/" + name;
            String[] grandChildren = assets.list(child);
            // A child with entries is a folder; one without is opened as a file.
            if (grandChildren != null && grandChildren.length > 0) {
                copyAssetFolder(assets, child, new File(target, name));
            } else {
                try (InputStream in = assets.open(child)) {
                    copy(in, new File(target, name));
                }
            }
        }
    }

    /**
     * Copies one asset file into the target dir under its file name alone (its asset path
     * dropped). An existing file is kept unless overwrite is set.
     */
    public static void copyAssetFileWithoutPath(Context context, String assetName, File targetDir, boolean overwrite) throws IOException {
        // Only the last segment is kept: "a/b/c.bin" lands as targetDir/c.bin.
        File target = new File(targetDir, new File(assetName).getName());
        if (target.exists() && !overwrite) {
            return;
        }
        targetDir.mkdirs();
        try (InputStream in = context.getAssets().open(assetName)) {
            copy(in, target);
        }
    }

    /**
     * Copies the directory's content into the target directory, overwriting files of the same
     * name.
     */
    public static void copyDirectory(File source, File target) throws IOException {
        if (source.isDirectory()) {
            // An existing directory is reused; only a failed creation is an error.
            if (!target.isDirectory() && !target.mkdirs()) {
                throw new IOException("Cannot create " + target);
            }
            String[] names = source.list();
            // list gives null on an I/O error; the directory is then left empty.
            if (names != null) {
                for (String name : names) {
                    copyDirectory(new File(source, name), new File(target, name));
                }
            }
        } else {
            // A missing source ends up here and throws FileNotFoundException.
            try (InputStream in = new FileInputStream(source)) {
                copy(in, target);
            }
        }
    }

    /**
     * Deletes depth first, since File.delete cannot remove a non-empty directory; a failed delete
     * is ignored and may leave entries behind.
     */
    public static void deleteDirectory(File dir) {
        // Null for a plain file, so a file passed in is simply deleted.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDirectory(file);
            }
        }
        dir.delete();
    }

    private static void copy(InputStream in, File target) throws IOException {
        // Truncates an existing target; the input stream is closed by the caller.
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
