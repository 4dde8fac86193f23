package com.taltevo.android.browser;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.taltevo.android.support.json.JSONArray;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;

import java.util.ArrayList;

/**
 * The namespace configuration of the web pages (from the web version info): which pages a
 * namespace can open. It builds the intents that open a page in EngineActivity.
 */
public class PathManager {

    private static final String KEY_CONFIG = "web-namespace-config";
    private static final String KEY_CONFIG_VERSION = "web-namespace-config-version";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Keeps the namespace configuration of the given web version. */
    public static void updateWebConfig(Context context, float version, JSONArray namespaceConfig) {
        // The array is kept as JSON text, and a null array removes the stored text. Version and
        // text go in one apply.
        prefs(context).edit()
                .putString(KEY_CONFIG, namespaceConfig == null ? null : namespaceConfig.toString())
                .putFloat(KEY_CONFIG_VERSION, version)
                .apply();
    }

    /** Forgets the configuration of older web versions. */
    public static void clearWebHistoryVersion(Context context) {
        SharedPreferences prefs = prefs(context);
        // The config is dropped only when no version is stored; any stored version, whatever its
        // value, keeps it.
        if (!prefs.contains(KEY_CONFIG_VERSION)) {
            prefs.edit().remove(KEY_CONFIG).apply();
        }
    }

    /** The pages configured for the namespace; empty when none. */
    public static ArrayList<PathConfig> findPath(Context context, String namespace) {
        ArrayList<PathConfig> list = new ArrayList<>();
        String json = prefs(context).getString(KEY_CONFIG, null);
        // No stored config or no namespace gives an empty list, never null.
        if (Utils.isNullString(json) || namespace == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                if (namespace.equals(item.getString("namespace", null))) {
                    PathConfig config = new PathConfig();
                    // The index counts items of every namespace, so one namespace's ids can skip
                    // numbers, e.g. 0 and 2.
                    config._id = i;
                    config.namespace = namespace;
                    config.name = item.getString("name", null);
                    config.url = item.getString("url", null);
                    list.add(config);
                }
            }
        } catch (RuntimeException e) {
            // Malformed stored JSON is logged, and the pages read before the failure are still
            // returned.
            e.printStackTrace();
        }
        return list;
    }

    /** Whether the namespace in the arguments has more than one page to choose from. */
    public static boolean isMultiple(Context context, JSONObject args) {
        // True only for two or more pages; null args or an unknown namespace count as none.
        return args != null && findPath(context, args.getString("namespace", null)).size() > 1;
    }

    /**
     * The intent that opens the page described by args ({"url":..., "object":...}, or a namespace
     * with one configured page); null when there is nothing to open.
     */
    public static Intent buildIntent(Context context, boolean forResult, JSONObject args) {
        if (args == null) {
            return null;
        }
        // An explicit url wins over the namespace.
        if (Utils.isNullString(args.getString("url", null))) {
            ArrayList<PathConfig> paths = findPath(context, args.getString("namespace", null));
            // Without a url the namespace must map to exactly one page; none or several give null.
            if (paths.size() != 1) {
                return null;
            }
            return buildIntent(context, paths.get(0), forResult, args);
        }
        return intent(context, forResult, args);
    }

    public static Intent buildIntent(Context context, PathConfig config, boolean forResult, JSONObject args) {
        if (config == null || Utils.isNullString(config.url)) {
            return null;
        }
        // args is copied through its JSON text, so the caller's object keeps its own url.
        JSONObject content = args == null ? new JSONObject() : new JSONObject(args.toString());
        content.put("url", config.url);
        return intent(context, forResult, content);
    }

    private static Intent intent(Context context, boolean forResult, JSONObject content) {
        Intent intent = new Intent(context, EngineActivity.class);
        // Every page opens in smart start mode, with the whole content passed as JSON text.
        intent.putExtra(EngineActivity.KEY_START_MODE, MyWebView.START_MODE_SMART);
        intent.putExtra(EngineActivity.KEY_CONTENT, content.toString());
        intent.putExtra(EngineActivity.KEY_FOR_RESULT, forResult);
        return intent;
    }
}
