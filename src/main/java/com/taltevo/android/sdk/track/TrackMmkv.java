package com.taltevo.android.sdk.track;

import com.tencent.mmkv.MMKV;

/** The app facts every track record carries: versions and device id, kept in the "zl_track" MMKV. */
public class TrackMmkv {
    /**
     * Every accessor opens the store by this same id, so all keys below share one file.
     */
    private static MMKV mmkv() {
        return MMKV.mmkvWithID("zl_track");
    }

    /**
     * Both keys are overwritten on every call, even when only one value changed.
     */
    public static void saveVersionName(String zuolinVersionName, String versionName) {
        mmkv().encode("zuolin_version_name", zuolinVersionName);
        mmkv().encode("version_name", versionName);
    }

    public static void saveDeviceId(String deviceId) {
        mmkv().encode("device_id", deviceId);
    }

    public static String getZuolinVersionName() {
        return mmkv().decodeString("zuolin_version_name");
    }

    public static String getVersionName() {
        return mmkv().decodeString("version_name");
    }

    public static String getDeviceId() {
        return mmkv().decodeString("device_id");
    }
}
