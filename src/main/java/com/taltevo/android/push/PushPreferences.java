/*
 * Keeps the device's push identifier in a multi-process MMKV store named "push". When the class
 * loads, its static block copies the "shared_push" SharedPreferences into the store and then
 * clears them, so later loads import nothing.
 */
package com.taltevo.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.tencent.mmkv.MMKV;

public class PushPreferences {

    public static final String KEY_PUSH_IDENTIFY = "pref_key_push_identify";
    public static MMKV store = MMKV.mmkvWithID("push", MMKV.MULTI_PROCESS_MODE);

    static {
        SharedPreferences shared = ModuleApplication.getContext().getSharedPreferences("shared_push", Context.MODE_PRIVATE);
        store.importFromSharedPreferences(shared);
        shared.edit().clear().apply();
    }

    public static String getPushIdentify() {
        // Returns "" when no identifier has been saved.
        return store.decodeString(KEY_PUSH_IDENTIFY, "");
    }

    public static void savePushIdentify(String pushIdentify) {
        store.encode(KEY_PUSH_IDENTIFY, pushIdentify);
    }
}
