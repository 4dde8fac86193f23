/*
 * Static string and long reads and writes on one MMKV store, opened by ID when the class loads.
 */
package com.taltevo.android.oa.base.mmkv;

import com.taltevo.android.core.app.ModuleApplication;
import com.tencent.mmkv.MMKV;

/**
 * OA通讯录本地数据操作帮助类
 */
public class OAContactsHelper {
    static {
        // Runs before the mmkv field initializer because static initializers execute in source
        // order; the returned context is discarded.
        ModuleApplication.getContext();
    }

    public static final MMKV mmkv = MMKV.mmkvWithID("mmkv_oa_contacts");

    public static String getString(String key, String defaultValue) {
        return mmkv.getString(key, defaultValue);
    }

    public static void saveString(String key, String value) {
        mmkv.putString(key, value);
    }

    public static long getLong(String key, long defaultValue) {
        return mmkv.getLong(key, defaultValue);
    }

    public static void saveLong(String key, long value) {
        mmkv.putLong(key, value);
    }
}
