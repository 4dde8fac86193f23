package com.taltevo.android.oa.base.mmkv;

import com.taltevo.android.core.app.ModuleApplication;
import com.tencent.mmkv.MMKV;

/**
 * 资源预订本地数据操作帮助类
 */
public class ReserveHelper {
    static {
        // Static initializers run in textual order, so this call runs before the mmkv field below;
        // keep it above.
        ModuleApplication.getContext();
    }

    /**
     * Its own MMKV store under this id, separate from the other helpers' stores.
     */
    public static final MMKV mmkv = MMKV.mmkvWithID("mmkv_reserve");

    public static String getString(String key, String defaultValue) {
        return mmkv.getString(key, defaultValue);
    }

    public static void saveString(String key, String value) {
        mmkv.putString(key, value);
    }
}
