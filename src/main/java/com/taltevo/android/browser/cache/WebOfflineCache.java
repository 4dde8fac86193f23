package com.taltevo.android.browser.cache;

import android.content.Context;

import com.taltevo.android.browser.wrscheme.WebResourceScheme;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.UrlUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ZipUtil;
import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Offline web packages and local resources of the web pages: download, unzip, delete, open. */
public class WebOfflineCache {
    private static final String TAG = "WebOfflineCache";

    /** Turns a localId ("zl://resourceid/" + file name) into the path of that resource file. */
    public static String fromLocalId(Context context, String localId) {
        if (Utils.isNullString(localId)) {
            return null;
        }
        String scheme = WebResourceScheme.ZL_RESOURCE.getScheme();
        // Ids without the scheme prefix are taken as bare file names.
        String fileName = localId.startsWith(scheme) ? localId.substring(scheme.length()) : localId;
        return ZlFileManager.getResourceFile(context, fileName).getAbsolutePath();
    }

    public static InputStream loadInputStream(String path) {
        if (Utils.isNullString(path)) {
            return null;
        }
        try {
            // The caller owns the stream and must close it. A missing file gives null and a log
            // line.
            return new FileInputStream(path);
        } catch (FileNotFoundException e) {
            ELog.e(TAG, "loadInputStream, not found: " + path);
            return null;
        }
    }

    /** Downloads url into dirPath under the file name of the url. */
    public static boolean download(String dirPath, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status but 200 returns false and writes no file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            File target = new File(dirPath, UrlUtils.getFileName(url));
            // Both streams are closed even on failure. A failure in the middle of the copy leaves
            // the partly written file at target and returns false.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return true;
        } catch (Exception e) {
            ELog.e(TAG, "download failed: " + url);
            return false;
        } finally {
            // Runs on every path, including the early false.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Removes the old cache at cachePath once the new package file is there. */
    public static void deleteCache(File packageFile, String cachePath) {
        // The old cache goes only once the new package file exists, so a failed download keeps it.
        if (packageFile != null && packageFile.exists() && !Utils.isNullString(cachePath)) {
            deleteCachePath(new File(cachePath));
        }
    }

    public static void deleteCachePath(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        // Children go first, since File.delete fails on a non-empty directory. listFiles is null
        // for plain files, which ends the recursion.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteCachePath(child);
            }
        }
        dir.delete();
    }

    public static boolean unZip(File file, String targetDir) {
        try {
            ZipUtil.unZipFolder(file.getAbsolutePath(), targetDir);
            return true;
        } catch (Exception e) {
            ELog.e(TAG, "unZip failed: " + file);
            return false;
        }
    }
}
