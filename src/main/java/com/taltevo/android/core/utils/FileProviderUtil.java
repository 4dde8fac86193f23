/*
 * Converts a path or File into a Uri, using a FileProvider content Uri above API level M and a
 * plain file Uri at M and below; both overloads follow the same steps.
 */
package com.taltevo.android.core.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtil {
    /**
     * 将路径转为Uri
     */
    public static Uri fromFile(Context context, String path) {
        if (path == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // The authority is the package name plus ".fileprovider"; getUriForFile fails unless a
            // provider with that authority is declared and its configured paths cover this file.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        } else {
            return Uri.fromFile(new File(path));
        }
    }

    /**
     * 将文件转为Uri
     */
    public static Uri fromFile(Context context, File file) {
        if (file == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
