package com.taltevo.android.utils.manager;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

/** Adds entries to the shared media collections; the caller writes the content to the returned Uri. */
public final class MediaStoreManager {

    /**
     * Static helpers only; no instances.
     */
    private MediaStoreManager() {
    }

    /** A new entry in the external images collection, or null when the insert fails. */
    public static Uri insertIntoImages(Context context, ContentValues values) {
        // A null return means no entry was created; check it before opening an output stream.
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** A new entry in the external downloads collection (Android Q and later), or null when the insert fails. */
    public static Uri insertIntoDownloads(Context context, ContentValues values) {
        // MediaStore.Downloads exists only from API 29, so callers must check the SDK version
        // before calling this.
        return context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
    }
}
