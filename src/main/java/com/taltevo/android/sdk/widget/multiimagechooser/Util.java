package com.taltevo.android.sdk.widget.multiimagechooser;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Image helpers: the device's pictures grouped by folder, and bitmaps to bytes. */
public class Util {
    private final Context context;

    public Util(Context context) {
        this.context = context;
    }

    /** The device's images grouped by folder, newest first. */
    public List<FileTraversal> localImgFileList() {
        Map<String, FileTraversal> folders = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null) {
                        continue;
                    }
                    File parent = new File(path).getParentFile();
                    String folder = parent == null ? "" : parent.getName();
                    FileTraversal traversal = folders.get(folder);
                    if (traversal == null) {
                        traversal = new FileTraversal();
                        traversal.filename = folder;
                        folders.put(folder, traversal);
                    }
                    traversal.filecontent.add(path);
                }
            }
        }
        return new ArrayList<>(folders.values());
    }

    public static byte[] bmpToByteArray(Bitmap bitmap) {
        return bmpToByteArray(bitmap, false);
    }

    /** The bitmap as a PNG; recycles it afterwards when asked. */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /** The bitmap as a JPEG of at most maxBytes, lowering the quality as needed. */
    public static byte[] compressImage(Bitmap bitmap, long maxBytes, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (needRecycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
