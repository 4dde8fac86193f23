package com.taltevo.android.utils;

import android.os.Build;

/**
 * Which phone maker's system the app runs on.
 */
public class RomUtils {

    /**
     * Either field naming oppo, in any case, is enough; some devices set only one of the two.
     */
    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }
}
