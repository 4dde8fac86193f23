package com.taltevo.android.vendor.module.bridetia.main.shake.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.vendor.module.bridetia.main.shake.model.ShakeConfig;

/** Keeps the shake-to-open setting: whether it is on, and the door it opens. */
public final class SharedPreferenceManager {

    private static final String PREF_NAME = "bridetia_shake";
    private static final String KEY_IS_SHAKE = "is_shake";
    private static final String KEY_MAC_ADDRESS = "mac_address";

    private SharedPreferenceManager() {
    }

    private static SharedPreferences prefs() {
        return ModuleApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static ShakeConfig getShakeConfig() {
        SharedPreferences prefs = prefs();
        // When nothing has been saved, shake is off and the address is empty.
        return new ShakeConfig(prefs.getBoolean(KEY_IS_SHAKE, false), prefs.getString(KEY_MAC_ADDRESS, ""));
    }

    public static ShakeConfig saveShakeConfig(boolean isShake, String macAddress) {
        // apply updates memory at once and writes to disk later, so an immediate getShakeConfig
        // already sees these values.
        prefs().edit().putBoolean(KEY_IS_SHAKE, isShake).putString(KEY_MAC_ADDRESS, macAddress).apply();
        return new ShakeConfig(isShake, macAddress);
    }
}
