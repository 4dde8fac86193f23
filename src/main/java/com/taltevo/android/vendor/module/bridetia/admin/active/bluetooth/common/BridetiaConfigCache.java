package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.common;

import android.content.Context;

import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.WifiConfig;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.tencent.mmkv.MMKV;

/** Keeps the last Wi-Fi config entered for a device, so the form starts with it next time. */
public final class BridetiaConfigCache {

    private static final String KEY_WIFI_CONFIG = "pref_key_wifi_config";

    private BridetiaConfigCache() {
    }

    /**
     * A null config is ignored, so the config stored earlier stays.
     */
    public static void cacheWifiConfig(Context context, WifiConfig config) {
        if (config == null) {
            return;
        }
        // Stored as JSON in the "bridetia" MMKV instance under KEY_WIFI_CONFIG, replacing any
        // earlier config.
        MMKV.mmkvWithID("bridetia").encode(KEY_WIFI_CONFIG, GsonHelper.toJson(config));
    }

    public static WifiConfig loadWifiConfig(Context context) {
        String json = MMKV.mmkvWithID("bridetia").decodeString(KEY_WIFI_CONFIG, null);
        // Returns null when nothing has been cached yet.
        return json == null ? null : GsonHelper.fromJson(json, WifiConfig.class);
    }
}
