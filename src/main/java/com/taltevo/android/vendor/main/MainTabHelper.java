package com.taltevo.android.vendor.main;

import android.content.Context;

/**
 * Default tab icons by tab position, shown until the server icons are loaded. This build ships no
 * default tab icons, so every position answers 0 (no drawable).
 */
public class MainTabHelper {

    public static int getDefaultNormalIconRes(Context context, int position) {
        return 0;
    }

    public static int getDefaultPressedIconRes(Context context, int position) {
        return 0;
    }
}
