package com.taltevo.android.core.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to one SharedPreferences file; a subclass names its file by setting preferenceName.
 */
public class BasePreferences {

    /**
     * Static and shared, so a subclass that changes it sends every call, other subclasses
     * included, to its file.
     */
    protected static String preferenceName = "shared_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() writes to disk in the background; a read right after still sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void saveLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        // Throws ClassCastException if the key holds another type, e.g. a value saved with saveInt
        // and read here.
        return prefs(context).getLong(key, defaultValue);
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
