package com.taltevo.android.oa.base.mmkv;

import com.taltevo.android.core.app.ModuleApplication;
import com.tencent.mmkv.MMKV;

/**
 * 停车本地数据操作帮助类
 */
public class ParkHelper {
    static {
        // Static initializers run in textual order, so this call runs before the mmkv field below;
        // keep it above.
        ModuleApplication.getContext();
    }

    /**
     * Its own MMKV store under this id. Each getter returns its default when the key is absent.
     */
    public static final MMKV mmkv = MMKV.mmkvWithID("mmkv_park");

    public static String getString(String key, String defaultValue) {
        return mmkv.getString(key, defaultValue);
    }

    public static void saveString(String key, String value) {
        mmkv.putString(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return mmkv.getInt(key, defaultValue);
    }

    public static void saveInt(String key, int value) {
        mmkv.putInt(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return mmkv.getLong(key, defaultValue);
    }

    public static void saveLong(String key, long value) {
        mmkv.putLong(key, value);
    }
}
