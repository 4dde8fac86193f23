package com.taltevo.android.utils.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where the app may keep files. */
public final class Storage {

    /**
     * Holder of nested helpers; no instances.
     */
    private Storage() {
    }

    /** The external storage that is shared with other apps or private to this app. */
    public static final class ExternalStorage {

        /**
         * Static helpers only; no instances.
         */
        private ExternalStorage() {
        }

        /** Whether the external storage is mounted for reading and writing. */
        public static boolean isExternalStorageWritable() {
            // Only MEDIA_MOUNTED counts. Read-only mounted storage gives false.
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        /** The app's own external files folder of the given type (null: its root), or the internal one when there is none. */
        public static String getFilesDirPath(Context context, String type) {
            // type is a folder type such as Environment.DIRECTORY_PICTURES.
            File dir = context.getExternalFilesDir(type);
            if (dir == null) {
                // The internal fallback is the files root; it ignores type and has no typed
                // subfolder.
                dir = context.getFilesDir();
            }
            return dir.getAbsolutePath();
        }
    }
}
