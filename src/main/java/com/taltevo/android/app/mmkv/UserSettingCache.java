/*
 * Keeps per-device notification settings in the multi-process MMKV store "user_setting", importing
 * the voice and vibration flags from the legacy "taltevo_education" SharedPreferences on each
 * class load and then deleting them there.
 */
package com.taltevo.android.app.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.taltevo.android.core.app.ModuleApplication;
import com.tencent.mmkv.MMKV;

public class UserSettingCache {
    public static final String KEY_NOTIFICATION_VOICE = "notification_voice";
    public static final String KEY_NOTIFICATION_VIBRATION = "notification_vibration";
    public static final String KEY_OPEN_LOG_COLLECTIONS = "open_log_collections";
    public static MMKV mmkv;

    static {
        // Must be assigned before the import below, because the setters it calls write through
        // this field.
        mmkv = MMKV.mmkvWithID("user_setting", MMKV.MULTI_PROCESS_MODE);

        SharedPreferences preferences = ModuleApplication.getContext().getSharedPreferences("taltevo_education", Context.MODE_PRIVATE);
        if (preferences.contains(KEY_NOTIFICATION_VOICE)) {
            setNotificationVoiceStatus(preferences.getBoolean(KEY_NOTIFICATION_VOICE, true));
        }

        if (preferences.contains(KEY_NOTIFICATION_VIBRATION)) {
            setNotificationVibrationStatus(preferences.getBoolean(KEY_NOTIFICATION_VIBRATION, true));
        }
        // Because the legacy keys are removed here, later class loads find nothing to import and
        // leave the stored values alone.
        preferences.edit().remove(KEY_NOTIFICATION_VOICE)
                .remove(KEY_NOTIFICATION_VIBRATION)
                .apply();
    }

    /**
     * 获取振动通知状态
     */
    public static boolean getNotificationVibrationStatus() {
        // Both flags default to true when never set, matching the legacy defaults used in the
        // import.
        return mmkv.decodeBool(KEY_NOTIFICATION_VIBRATION, true);
    }

    /**
     * 获取响铃通知状态
     */
    public static boolean getNotificationVoiceStatus() {
        return mmkv.decodeBool(KEY_NOTIFICATION_VOICE, true);
    }

    /**
     * 设置是否振动通知
     */
    public static void setNotificationVibrationStatus(boolean status) {
        mmkv.encode(KEY_NOTIFICATION_VIBRATION, status);
    }

    public static void setNotificationVoiceStatus(boolean status) {
        mmkv.encode(KEY_NOTIFICATION_VOICE, status);
    }
}
