package com.taltevo.android.oa.filemanager;

import android.content.Context;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.ThreadPool;

import java.io.File;

/**
 * Paths, the worker pool and the suffix-to-MIME table of the file manager.
 */
public class FileManagerConstants {

    /** Opened (decrypted) copies, named after the file; in the app's cache directory. */
    public static final String FILE_MANAGER_EXTERNAL_CACHE_PATH = dir(cacheRoot(), "filemanager");

    /** Downloaded copies, keyed by the file uri; in the app's own files directory. */
    public static final String FILE_MANAGER_EXTERNAL_STORAGE_DIRECTORY_CACHE_PATH = dir(filesRoot(), "filemanager");

    /** Runs the downloads and the encrypt/decrypt work off the main thread. */
    public static final ThreadPool FILE_MANAGER_THREAD_POOL = new ThreadPool();

    /** Suffix (with the dot) and MIME type. */
    public static final String[][] MIME_MapTable = {
            {".3gp", "video/3gpp"},
            {".apk", "application/vnd.android.package-archive"},
            {".avi", "video/x-msvideo"},
            {".bmp", "image/bmp"},
            {".c", "text/plain"},
            {".conf", "text/plain"},
            {".cpp", "text/plain"},
            {".doc", "application/msword"},
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {".xls", "application/vnd.ms-excel"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {".gif", "image/gif"},
            {".gz", "application/x-gzip"},
            {".h", "text/plain"},
            {".htm", "text/html"},
            {".html", "text/html"},
            {".java", "text/plain"},
            {".jpeg", "image/jpeg"},
            {".jpg", "image/jpeg"},
            {".js", "application/x-javascript"},
            {".log", "text/plain"},
            {".m4a", "audio/mp4a-latm"},
            {".m4v", "video/x-m4v"},
            {".mov", "video/quicktime"},
            {".mp3", "audio/x-mpeg"},
            {".mp4", "video/mp4"},
            {".mpeg", "video/mpeg"},
            {".mpg", "video/mpeg"},
            {".ogg", "audio/ogg"},
            {".pdf", "application/pdf"},
            {".png", "image/png"},
            {".pps", "application/vnd.ms-powerpoint"},
            {".ppt", "application/vnd.ms-powerpoint"},
            {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {".prop", "text/plain"},
            {".rar", "application/x-rar-compressed"},
            {".rc", "text/plain"},
            {".rmvb", "audio/x-pn-realaudio"},
            {".rtf", "application/rtf"},
            {".sh", "text/plain"},
            {".tar", "application/x-tar"},
            {".tgz", "application/x-compressed"},
            {".txt", "text/plain"},
            {".wav", "audio/x-wav"},
            {".wma", "audio/x-ms-wma"},
            {".wmv", "audio/x-ms-wmv"},
            {".wps", "application/vnd.ms-works"},
            {".xml", "text/plain"},
            {".z", "application/x-compress"},
            {".zip", "application/x-zip-compressed"},
            {"", "*/*"}
    };

    /**
     * The path constants are computed when this class is first loaded, so ModuleApplication must
     * already hold a context by then.
     */
    private static File cacheRoot() {
        Context context = ModuleApplication.getContext();
        // getExternalCacheDir returns null when shared storage is unavailable. The internal cache
        // directory is then used instead.
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    private static File filesRoot() {
        Context context = ModuleApplication.getContext();
        // Same fallback for the files directory: getExternalFilesDir(null) may be null, and the
        // internal files directory replaces it.
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * Subdirectory named name under root, for example root/filemanager.
     */
    private static String dir(File root, String name) {
        File dir = new File(root, name);
        // The mkdirs result is not checked, so the path is returned even when the directory could
        // not be created; an existing directory is kept as it is.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
