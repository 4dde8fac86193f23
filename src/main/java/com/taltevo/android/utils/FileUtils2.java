package com.taltevo.android.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File picking and copying through content URIs.
 */
public class FileUtils2 {

    /** Names starting with this are hidden files. */
    public static final String HIDDEN_PREFIX = ".";

    /** An intent that lets the user pick any openable file. */
    public static Intent createGetContentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // OPENABLE limits the choice to URIs whose content openInputStream can read.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    /** Copies the content behind uri to the file at destinationPath, replacing it. */
    public static void saveFileFromUri(Context context, Uri uri, String destinationPath) throws IOException {
        // The destination is opened, and truncated, before in is checked, so a null stream still
        // leaves an empty file. Both streams close even when a read or write fails.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(destinationPath)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            // Copying in 8 KiB chunks keeps memory flat for large files.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
