/*
 * Persists two developer settings, an on/off flag and a server base string, in an MMKV store
 * opened with the ID "developer" when the class loads.
 */
package com.taltevo.android.developer;

import com.tencent.mmkv.MMKV;

public class DeveloperCache {

    public static final String KEY_BUGLY_ENABLE = "key_bugly_enable";
    public static final String KEY_SERVER_BASE = "key_server_base";

    public static MMKV mmkv;

    static {
        mmkv = MMKV.mmkvWithID("developer");
    }

    /**
     * bugly 开关
     */
    public static void setBuglyEnable(boolean enable) {
        mmkv.encode(KEY_BUGLY_ENABLE, enable);
    }

    /**
     * 网络请求地址
     */
    public static void saveServerBase(String serverBase) {
        mmkv.encode(KEY_SERVER_BASE, serverBase);
    }
    /**
     * 是否打开 bugly 日志
     */
    public static boolean isBuglyEnable(boolean def) {
        // Returns def when the key has never been written; getServerBase behaves the same way for
        // its string.
        return mmkv.decodeBool(KEY_BUGLY_ENABLE, def);
    }

    /**
     * 获取接口请求地址
     */
    public static String getServerBase(String def) {
        return mmkv.decodeString(KEY_SERVER_BASE, def);
    }
}
