package com.taltevo.android.utils.manager;

import android.content.Context;
import android.os.Environment;

import com.taltevo.android.app.mmkv.AppMMKV;

import java.io.File;

/**
 * The app's directories: under the app-specific external storage when it is mounted, else under internal storage.
 */
public class ZlFileManager {

    /**
     * getExternalFilesDir gives null when external storage is unavailable, and the internal files
     * directory is used then. The mkdirs result is ignored, so the returned folder may not exist.
     */
    private static File dir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        // For example, "crash" gives the folder crash under whichever base was chosen.
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getFilesDir(Context context) {
        return dir(context, "files");
    }

    public static File getCrashDir(Context context) {
        return dir(context, "crash");
    }

    public static File getLogDir(Context context) {
        return dir(context, "log");
    }

    public static File getAudioDir(Context context) {
        return dir(context, "audio");
    }

    public static File getDeveloperDir(Context context) {
        return dir(context, "developer");
    }

    public static File getWebFileDir(Context context) {
        return dir(context, "web");
    }

    public static File getTempFileDir(Context context) {
        return dir(context, "temp");
    }

    /**
     * Only the folder is created here; the file itself is not.
     */
    public static File getTempFile(Context context, String fileName) {
        return new File(getTempFileDir(context), fileName);
    }

    public static File getResourceFile(Context context, String fileName) {
        return new File(dir(context, "resource"), fileName);
    }

    public static File getPictureFile(Context context, String fileName) {
        return new File(dir(context, "picture"), fileName);
    }

    /** A new, not yet existing path for a camera picture. */
    public static String createImagePath(Context context) {
        // The name depends only on the current millisecond, as IMG_<millis>.jpg.
        return getPictureFile(context, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }

    /** Deletes the cache and temporary files; false when something could not be deleted. */
    public static boolean clearAppCache(Context context) {
        if (context == null) {
            return false;
        }
        // &= rather than && keeps clearing the remaining locations after one of them fails.
        boolean ok = deleteContents(context.getCacheDir());
        ok &= deleteContents(context.getExternalCacheDir());
        ok &= deleteContents(getTempFileDir(context));
        return ok;
    }

    private static boolean deleteContents(File dir) {
        // A missing location, or one that is not a directory, counts as already cleared.
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // The contents go first, since File.delete removes only empty directories.
                if (f.isDirectory()) {
                    ok &= deleteContents(f);
                }
                // Failures are collected in ok; the loop always continues to the next entry.
                ok &= f.delete();
            }
        }
        return ok;
    }

    /**
     * Moves the files the app kept in its old folder on the shared storage into the app's own
     * directory, once; the done flag is kept in AppMMKV.
     */
    public static void storageMigrate(Context context) {
        if (context == null) {
            return;
        }
        // The old folder is the package name directly under the shared storage root.
        File oldDir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
        File newDir = context.getExternalFilesDir(null);
        if (newDir == null) {
            newDir = context.getFilesDir();
        }
        // When the old folder is missing or unreadable, nothing is moved.
        if (oldDir.isDirectory() && oldDir.canRead()) {
            moveContents(oldDir, newDir);
        }
        // The flag is set whatever was moved, so files that failed to move are not tried again.
        AppMMKV.mMMKV.encode(AppMMKV.KEY_STORAGE_MIGRATE_RUN, true);
    }

    public static boolean isStorageMigrated() {
        return AppMMKV.mMMKV.decodeBool(AppMMKV.KEY_STORAGE_MIGRATE_RUN, false);
    }

    private static void moveContents(File from, File to) {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        // The target folder is created before its children are moved into it.
        to.mkdirs();
        for (File f : files) {
            File target = new File(to, f.getName());
            if (f.isDirectory()) {
                moveContents(f, target);
                // This succeeds only when every child was moved out; otherwise the source folder
                // stays.
                f.delete();
            } else if (!target.exists() && !f.renameTo(target)) {
                try (java.io.InputStream in = new java.io.FileInputStream(f);
                     java.io.OutputStream out = new java.io.FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    // The source is deleted only after a complete copy. On IOException it stays
                    // where it was.
                    f.delete();
                } catch (java.io.IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
