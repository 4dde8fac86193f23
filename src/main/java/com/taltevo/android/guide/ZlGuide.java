package com.taltevo.android.guide;

import com.taltevo.android.app.mmkv.AppMMKV;

/**
 * Whether the first-run guide has been shown, kept in the "app" MMKV.
 */
public class ZlGuide {

    private static final String KEY_GUIDED = "guided";

    public static boolean isGuided() {
        // False until setGuided() is first called; the stored flag survives restarts.
        return AppMMKV.mMMKV.decodeBool(KEY_GUIDED, false);
    }

    public static void setGuided() {
        AppMMKV.mMMKV.encode(KEY_GUIDED, true);
    }
}
