/*
 * Caches launch-pad apps per cache key, one row per app. The item, app and module ids, name, icon,
 * handler type and router each get a column, and the whole AppDTO is also stored as JSON. update
 * turns a list into rows with deConstruct, then either deletes the key's rows or passes the rows
 * with a where clause to the provider's call method. get rebuilds LaunchPadApp models from the
 * columns through build, while getAppList returns only the AppDTOs parsed from JSON through
 * buildAppDTO. getAllIcon reads every row, whatever its key, to list icon URLs.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadApp;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.AppDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 门户应用
 */
public class LaunchPadAppsCache {

    public static final String SQL_CREATE_TABLE = "create table if not exists table_launchpad_apps ("
            + "_id integer primary key autoincrement"
            + ", cache_key text"
            + ", item_id bigint"
            + ", app_id bigint"
            + ", name text"
            + ", icon_url text"
            + ", client_handler_type int"
            + ", module_id bigint"
            + ", router text"
            + ", json text"
            + ", login_account bigint"
            + ", table_version integer);";

    public static final String TABLE_NAME = "table_launchpad_apps";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_CACHE_KEY = "cache_key";
    public static final String KEY_ITEM_ID = "item_id";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_NAME = "name";
    public static final String KEY_ICON_URL = "icon_url";
    public static final String KEY_CLIENT_HANDLER_TYPE = "client_handler_type";
    public static final String KEY_MODULE_ID = "module_id";
    public static final String KEY_ROUTER = "router";
    public static final String KEY_JSON = "json";

    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_CACHE_KEY,
            KEY_ITEM_ID,
            KEY_APP_ID,
            KEY_NAME,
            KEY_ICON_URL,
            KEY_CLIENT_HANDLER_TYPE,
            KEY_MODULE_ID,
            KEY_ROUTER,
            KEY_JSON
    };

    /**
     * Positions in PROJECTION, private to this class and used by build and buildAppDTO.
     */
    private static final int _MAIN_ID = 0;
    private static final int _CACHE_KEY = 1;
    private static final int _ITEM_ID = 2;
    private static final int _APP_ID = 3;
    private static final int _NAME = 4;
    private static final int _ICON_URL = 5;
    private static final int _CLIENT_HANDLER_TYPE = 6;
    private static final int _MODULE_ID = 7;
    private static final int _ROUTER = 8;
    private static final int _JSON = 9;


    /**
     * Fills the model from the separate columns and also attaches the AppDTO parsed from JSON, so
     * one row yields both views. A null cursor gives an empty model.
     */
    public static LaunchPadApp build(Cursor cursor) {
        LaunchPadApp launchPadApp = new LaunchPadApp();
        if (null != cursor) {
            launchPadApp.setItemId(cursor.getLong(_ITEM_ID));
            launchPadApp.setAppId(cursor.getLong(_APP_ID));
            launchPadApp.setName(cursor.getString(_NAME));
            launchPadApp.setIconUrl(cursor.getString(_ICON_URL));
            // The stored int is narrowed to a byte, so values outside -128..127 wrap; for example,
            // 300 becomes 44.
            launchPadApp.setClientHandlerType((byte) cursor.getInt(_CLIENT_HANDLER_TYPE));
            launchPadApp.setModuleId(cursor.getLong(_MODULE_ID));
            launchPadApp.setRouter(cursor.getString(_ROUTER));
            launchPadApp.setAppDTO(buildAppDTO(cursor));
        }
        return launchPadApp;
    }

    /**
     * Parses the JSON column. A read or parse failure is printed and gives null, which build
     * attaches to the model and getAppList adds to its list.
     */
    public static AppDTO buildAppDTO(Cursor cursor) {
        AppDTO appDTO = null;
        try {
            String json = cursor.getString(_JSON);
            appDTO = GsonHelper.fromJson(json, AppDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appDTO;
    }

    /**
     * Returns null for a null or empty list. The array is sized to the list, but a null DTO is
     * skipped without advancing pos, so the unused slots stay null at the end. For example, three
     * DTOs with the middle one null give [row0, row2, null].
     */
    public static ContentValues[] deConstruct(String cacheKey, List<AppDTO> appDTOs) {
        ContentValues contentValues[] = null;
        if (appDTOs != null && appDTOs.size() != 0) {
            int pos = 0;
            contentValues = new ContentValues[appDTOs.size()];
            for (AppDTO appDTO : appDTOs) {
                if (appDTO != null) {
                    ContentValues values = new ContentValues();

                    // The id and handler-type fields are put only when non-null. When they are
                    // null, those columns are left out of the values rather than written as an
                    // explicit null.
                    if (appDTO.getItemId() != null) {
                        values.put(KEY_ITEM_ID, appDTO.getItemId());
                    }
                    if (appDTO.getAppId() != null) {
                        values.put(KEY_APP_ID, appDTO.getAppId());
                    }

                    values.put(KEY_CACHE_KEY, cacheKey);
                    values.put(KEY_NAME, appDTO.getName());
                    values.put(KEY_ICON_URL, appDTO.getIconUrl());
                    if (appDTO.getClientHandlerType() != null) {
                        values.put(KEY_CLIENT_HANDLER_TYPE, appDTO.getClientHandlerType());
                    }
                    if (appDTO.getModuleId() != null) {
                        values.put(KEY_MODULE_ID, appDTO.getModuleId());
                    }
                    values.put(KEY_ROUTER, appDTO.getRouter());
                    values.put(KEY_JSON, GsonHelper.toJson(appDTO));

                    contentValues[pos] = values;
                    pos++;
                }
            }
        }
        return contentValues;
    }

    /**
     * Reads all apps for the key, with no module filter.
     */
    public static List<LaunchPadApp> get(Context context, String cacheKey) {
        return get(context, cacheKey, false);
    }

    /**
     * Returns null for a null context but an empty list when nothing matches. Query exceptions are
     * not caught here; they reach the caller after the cursor is closed in finally.
     */
    public synchronized static List<LaunchPadApp> get(Context context, String cacheKey, boolean excludeSpecialModule) {
        if (null == context) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_CACHE_KEY + " = " + "'" + cacheKey + "'";
        // The extra filter drops rows whose module_id is -10000. Under SQL rules it also drops
        // rows whose module_id is NULL, since a comparison with NULL is never true.
        if (excludeSpecialModule) {
            selection += " AND module_id <> -10000";
        }
        List<LaunchPadApp> launchPadApps = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE, PROJECTION, selection, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    LaunchPadApp launchPadApp = build(cursor);
                    launchPadApps.add(launchPadApp);
                } while (cursor.moveToNext());
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return launchPadApps;
    }


    /**
     * Uses the same selection as get but returns only the AppDTOs parsed from JSON. It returns an
     * empty list, not null, for a null context, and it is not synchronized, unlike get and update.
     */
    public static List<AppDTO> getAppList(Context context, String cacheKey, boolean excludeSpecialModule) {
        List<AppDTO> appDTOs = new ArrayList<>();
        if (null != context) {
            ContentResolver contentResolver = context.getContentResolver();
            String selection = KEY_CACHE_KEY + " = " + "'" + cacheKey + "'";
            if (excludeSpecialModule) {
                selection += " AND module_id <> -10000";
            }
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE, PROJECTION, selection, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        AppDTO appDTO = buildAppDTO(cursor);
                        appDTOs.add(appDTO);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (null != cursor) {
                    cursor.close();
                }
            }
        }
        return appDTOs;
    }

    public synchronized static void update(Context context, String cacheKey, List<AppDTO> appDTOs) {
        if (null == context) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String where = KEY_CACHE_KEY + " = " + "'" + cacheKey + "'";
        // A null or empty list deletes every row for the key. Otherwise the key's where clause and
        // the rows from deConstruct are bundled and sent together in the provider's
        // "function_cache" call.
        if (appDTOs == null || appDTOs.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE, where, null);
        } else {
            ContentValues[] arrValues = deConstruct(cacheKey, appDTOs);
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE, where, null, arrValues);
            contentResolver.call(CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE, "function_cache", null, bundle);
        }
    }

    /**
     * Reads every row in the table across all cache keys, builds full models and keeps only the
     * non-null icon URLs, duplicates included. Returns null for a null context.
     */
    public static List<String> getAllIcon(Context context) {
        if (null == context) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        List<LaunchPadApp> launchPadApps = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.LAUNCHPAD_APPS_CACHE, PROJECTION, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    LaunchPadApp launchPadApp = build(cursor);
                    launchPadApps.add(launchPadApp);
                } while (cursor.moveToNext());
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        List<String> launchPadApps1 = new ArrayList<>();
        for (LaunchPadApp launchPadApp : launchPadApps) {
            if (launchPadApp != null && launchPadApp.getIconUrl() != null) {
                launchPadApps1.add(launchPadApp.getIconUrl());
            }
        }
        return launchPadApps1;
    }
}
