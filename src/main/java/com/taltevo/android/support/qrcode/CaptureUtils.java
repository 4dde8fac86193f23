package com.taltevo.android.support.qrcode;

import com.taltevo.android.utils.Utils;

/** Tells what a scanned code text is: an app route (zl://) or a web address. */
public class CaptureUtils {

    /**
     * Null or empty gives false; the prefix check is case-sensitive.
     */
    public static boolean isRouterUrl(String url) {
        if (Utils.isNullString(url)) {
            return false;
        }
        return url.startsWith("zl://");
    }

    public static boolean isUrl(String url) {
        if (Utils.isNullString(url)) {
            return false;
        }
        return url.startsWith("http://") || url.startsWith("https://");
    }
}
