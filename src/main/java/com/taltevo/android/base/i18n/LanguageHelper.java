/*
 * Keeps app-level strings such as the chosen language in an MMKV store named mmkv_language. The
 * static block runs once on first use of the class and needs ModuleApplication's context to be
 * ready. It moves any non-empty language left in the shared_prefs SharedPreferences file into MMKV
 * before any get or save runs.
 */
package com.taltevo.android.base.i18n;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taltevo.android.core.app.ModuleApplication;
import com.tencent.mmkv.MMKV;

public class LanguageHelper {

    public static final String PREF_KEY_APP_LANGUAGE = "pref_key_app_language";

    public static final MMKV mmkv;

    static {
        mmkv = MMKV.mmkvWithID("mmkv_language");
        Context context = ModuleApplication.getContext();
        final SharedPreferences pref = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        final String language = pref.getString(PREF_KEY_APP_LANGUAGE, "");
        if (!TextUtils.isEmpty(language)) {
            mmkv.putString(PREF_KEY_APP_LANGUAGE, language);
            // The old entry is blanked rather than removed, so later loads read an empty string
            // and skip the copy.
            pref.edit().putString(PREF_KEY_APP_LANGUAGE, "").apply();
        }
    }

    public static String getString(String key, String defValue) {
        return mmkv.getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        mmkv.putString(key, value);
    }
}
