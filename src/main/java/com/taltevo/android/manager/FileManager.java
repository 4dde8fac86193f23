package com.taltevo.android.manager;

import android.content.Context;

import com.taltevo.android.utils.manager.ZlFileManager;

import java.io.File;

/** App file locations for pictures, kept in the directories of ZlFileManager. */
public class FileManager {

    /** A new, not yet existing path for a camera picture. */
    public static String createImagePath(Context context) {
        // Pure delegation; the directory and naming rules belong to ZlFileManager.
        return ZlFileManager.createImagePath(context);
    }

    /** A cached picture file of the given name, in the temporary files directory. */
    public static File getCachePicFile(Context context, String fileName) {
        // The caller chooses the name, and it is passed on unchanged.
        return ZlFileManager.getTempFile(context, fileName);
    }
}
