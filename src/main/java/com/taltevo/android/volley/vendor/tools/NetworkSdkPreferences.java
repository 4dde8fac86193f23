/*
 * Stores the network SDK's settings (token, content server, server base URL and API prefix) in one
 * private SharedPreferences file, with typed getters and setters plus grouped writes. With a null
 * Context each method does nothing or returns an empty or zero value, not the caller's default.
 * initialize stores the base and prefix, logonSuccess stores token and content server together,
 * and offLine blanks both. getUrl resolves relative paths against the stored base, so relative
 * URLs resolve correctly only after initialize has run.
 */
package com.taltevo.android.volley.vendor.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.taltevo.android.volley.VolleyTrigger;

public class NetworkSdkPreferences {

    /**
     * Key names inside the preferences file; renaming one leaves any value already stored under
     * the old name unread.
     */
    public static final String PREF_KEY_TOKEN = "pref_key_token";
    public static final String PREF_KEY_SERVER_BASE = "pref_key_url_base";
    public static final String PREF_KEY_API_PREFIX = "pref_key_api_prefix";
    public static final String PREF_KEY_CONTENT_SERVER = "pref_key_content_server";

    /**
     * With a null context this returns "" rather than defaultValue, so a caller cannot tell a
     * missing context from an empty stored value.
     */
    public static String getString(Context context, String key, String defaultValue){
        if (context == null) {
            return "";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        String result = sharedPreferences.getString(key, defaultValue);
        return result;
    }

    public static void saveString(Context context, String key, String value){
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply() updates the in-memory copy at once, so the next read sees the value, and writes
        // to disk in the background.
        editor.putString(key, value);
        editor.apply();
    }

    public static long getLong(Context context, String key, long defaultValue){
        if (context == null) {
            // A null context gives 0, not defaultValue; a value of another type already stored
            // under the same key makes SharedPreferences throw ClassCastException.
            return 0l;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        long result = sharedPreferences.getLong(key, defaultValue);
        return result;
    }

    public static void saveLong(Context context, String key, long value){
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static float getFloat(Context context, String key, float defaultValue){
        if (context == null) {
            // The long literal 0l widens to 0.0f for the float return.
            return 0l;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        float result = sharedPreferences.getFloat(key, defaultValue);
        return result;
    }

    public static void saveFloat(Context context, String key, float value){
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static int getInt(Context context, String key, int defaultValue){
        if (context == null) {
            return 0;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        int result = sharedPreferences.getInt(key, defaultValue);
        return result;
    }

    public static void saveInt(Context context, String key, int value){
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveContentServer(Context context, String contentServer){
         saveString(context, PREF_KEY_CONTENT_SERVER, contentServer);
    }

    public static String getContentServer(Context context){
         return getString(context, PREF_KEY_CONTENT_SERVER, "");
    }

    /**
     * Single-key write; logonSuccess writes the token and content server in one edit instead.
     */
    public static void saveToken(Context context, String token){
        saveString(context, PREF_KEY_TOKEN, token);
   }

    public static String getToken(Context context){
        return getString(context, PREF_KEY_TOKEN, "");
    }

    /**
     * Both keys go through one editor and one apply, so they change together rather than in two
     * separate writes.
     */
    public static void logonSuccess(Context context, String token, String contentServer){
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_KEY_TOKEN, token);
        editor.putString(PREF_KEY_CONTENT_SERVER, contentServer);
        editor.apply();
    }

    public static void offLine(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The keys are blanked rather than removed; getToken and getContentServer default to ""
        // anyway, so readers see the same result either way.
        editor.putString(PREF_KEY_TOKEN, "");
        editor.putString(PREF_KEY_CONTENT_SERVER, "");
        editor.apply();
    }

    public static void initialize(Context context, String uriBase, String apiPrefix) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("shared_network_sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // getServerBase reads this value back, and getUrl uses it to resolve relative paths.
        editor.putString(PREF_KEY_SERVER_BASE, uriBase);
        editor.putString(PREF_KEY_API_PREFIX, apiPrefix);
        editor.apply();
    }

    public static String getServerBase(Context context) {
        return getString(context, PREF_KEY_SERVER_BASE, "");
    }

    public static String getPrefix(Context context) {
        return getString(context, PREF_KEY_API_PREFIX, "");
    }

    public static String getUrl(String url){
        if (url == null) {
            return "";
        }
        if (!TextUtils.isEmpty(url)
                && (url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        // The context comes from VolleyTrigger.getContext(); if it is null, getServerBase returns
        // "" and the result starts with "/".
        String base = NetworkSdkPreferences.getServerBase(VolleyTrigger.getContext());
        StringBuilder sb = new StringBuilder(base);
        if (!base.endsWith("/")) {
            sb.append("/");
        }
        if (url.startsWith("/")) {
            sb.append(url.substring(1));
        } else {
            sb.append(url);
        }
        return sb.toString();
    }
}
