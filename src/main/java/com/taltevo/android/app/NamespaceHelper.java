package com.taltevo.android.app;

/**
 * Tells which customer build runs, by the realm of the app's base config (as "Android_ZhenZhiHui").
 */
public final class NamespaceHelper {

    private NamespaceHelper() {
    }

    private static boolean isRealm(String name) {
        return ("Android_" + name).equals(TaltevoApp.getBaseConfig().getRealm());
    }

    public static boolean isShangHaiBaoYe() {
        return isRealm("ShangHaiBaoYe");
    }

    public static boolean isHongYuan() {
        return isRealm("HongYuan");
    }

    public static boolean isZhiHuiRongJiang() {
        return isRealm("ZhiHuiRongJiang");
    }

    public static boolean isZhenZhiHui() {
        return isRealm("ZhenZhiHui");
    }

    public static boolean isWanZhiHui() {
        return isRealm("WanZhiHui");
    }
}
