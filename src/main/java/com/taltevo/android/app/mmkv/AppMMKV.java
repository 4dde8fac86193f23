/*
 * Holds app-wide values in the unencrypted, multi-process MMKV store with id "app" and exposes
 * static getters and setters over it. On first class load it imports the content server and the
 * initial-failed flag from the legacy "shared_prefs" SharedPreferences, mirrors the content server
 * into NetworkSdkPreferences, and deletes the legacy keys. The static block needs
 * ModuleApplication.getContext() to return a context, and MMKV to be initialized, before any
 * member is first used.
 */
package com.taltevo.android.app.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.tencent.mmkv.MMKV;

/**
 * app全局共享
 * ******** key-value
 * app: -> app,未加密
 */
public class AppMMKV {

    /**
     * 初始化失败
     */
    public static final String KEY_INITIAL_FAILED = "initial_failed";
    /**
     * 内容服务器
     */
    public static final String KEY_CONTENT_SERVER = "content_server";
    /**
     * 标记：拆分sp
     */
    public static final String KEY_SHAREDPREFERENCES_IMPORTED = "sharedPreferences_imported";
    @Deprecated
    public static final String KEY_DEVICE_ID = "device_id";

    public static final String KEY_DIFF_AREA_LOGON = "diff_area_logon";
    public static final String KEY_AGREE_PRIVACY_STATEMENT = "agree_privacy_statement";

    public static final String KEY_RENEW_PASSWORD = "renew_password";
    /**
     * 标记：迁移存储空间
     */
    public static final String KEY_STORAGE_MIGRATE_RUN = "storage_migrate_run";
    // 设备id
    public static final String KEY_ZUOLIN_DEVICE_ID = "zuolin_device_id";
    public static MMKV mMMKV;

    static {
        mMMKV = MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE);

        // decodeBool returns false for an absent key, so a fresh store runs the import below.
        boolean imported = mMMKV.decodeBool(KEY_SHAREDPREFERENCES_IMPORTED);
        // 首次拆分数据
        if (!imported) {
            // The flag is written before copying, so the import runs at most once per store even
            // if a later step throws.
            mMMKV.encode(KEY_SHAREDPREFERENCES_IMPORTED, true);
            SharedPreferences sharedPreferences = ModuleApplication.getContext().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
            if (sharedPreferences.contains("pref_key_content_server")) {
                mMMKV.encode(KEY_CONTENT_SERVER, sharedPreferences.getString("pref_key_content_server", ""));
                NetworkSdkPreferences.saveContentServer(ModuleApplication.getContext(), mMMKV.decodeString(KEY_CONTENT_SERVER));
            }
            if (sharedPreferences.contains("pref_key_initial_sync_failed")) {
                mMMKV.encode(KEY_INITIAL_FAILED, sharedPreferences.getBoolean("pref_key_initial_sync_failed", false));
            }
            // Removes the legacy keys whether or not they were present, including
            // pref_key_device_id, which is dropped without being copied.
            sharedPreferences.edit().remove("pref_key_content_server")
                    .remove("pref_key_initial_sync_failed")
                    .remove("pref_key_device_id")
                    .apply();
        }
    }

    // ---------------------- getter ---------------------
    /** The device id kept under KEY_ZUOLIN_DEVICE_ID, made on first use. */
    public static String getDeviceID(Context context) {
        // The context argument is not used; the value comes straight from
        // StaticUtils.getDeviceId().
        return StaticUtils.getDeviceId();
    }

    public static String getDiffAreaLogonMsg() {
        return mMMKV.decodeString(KEY_DIFF_AREA_LOGON);
    }

    public static boolean needRenewPassword() {
        // Returns false when the key was never saved.
        return mMMKV.decodeBool(KEY_RENEW_PASSWORD);
    }
    // ---------------------- getter ---------------------

    // ---------------------- setter ---------------------
    public static void saveDiffAreaLogonMsg(String msg) {
        mMMKV.encode(KEY_DIFF_AREA_LOGON, msg);
    }

    public static void saveRenewPassword(boolean renewPassword) {
        mMMKV.encode(KEY_RENEW_PASSWORD, renewPassword);
    }
    // ---------------------- setter ---------------------
}
