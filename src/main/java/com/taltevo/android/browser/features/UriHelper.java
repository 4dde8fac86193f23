package com.taltevo.android.browser.features;

import android.net.Uri;

public class UriHelper {

    /**
     * Appends a path to a content prefix (e.g. "content://authority/").
     */
    public static Uri buildUri(String prefix, String path) {
        // path is taken as already encoded; the caller must escape characters that need it.
        return Uri.withAppendedPath(Uri.parse(prefix), path);
    }
}
