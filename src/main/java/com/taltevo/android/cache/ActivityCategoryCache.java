/*
 * Caches each API key's activity category list as a single row whose JSON column holds the whole
 * list. update deletes the key's rows and then inserts one newly serialized row. get reads the
 * first row for the key and parses it back through generate, and returns an empty list when no row
 * exists.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动分类缓存
 */


public class ActivityCategoryCache {

    public static final String TABLE_NAME = "table_activity_category";

    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";
    public static final String KEY_MAIN_ID = "_id";


    public static final String[] PROJECTION = {KEY_MAIN_ID, KEY_API_KEY, KEY_JSON};

    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + TABLE_NAME + " (" + "_id" + " integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + KEY_JSON + " text, "
            + "login_account" + " bigint, "
            + "table_version" + " integer);";

    public static ContentValues deContruct(String apiKey, List<ActivityCategoryDTO> categories) {
        ContentValues values = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(categories));
        return values;
    }

    /**
     * Needs a cursor that has already been moved onto a row; the cursor itself is not
     * null-checked. A NULL JSON column yields an empty list, and malformed JSON prints a stack
     * trace and also yields the empty list, because categories is reassigned only when parsing
     * succeeds.
     */
    public static List<ActivityCategoryDTO> generate(Cursor cursor) {

        Gson gson = GsonHelper.newGson();
        List<ActivityCategoryDTO> categories = new ArrayList<ActivityCategoryDTO>();

        if (cursor.getString(2) != null) {
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // ActivityCategoryDTO objects rather than generic maps.
                categories = gson.fromJson(cursor.getString(2), new TypeToken<List<ActivityCategoryDTO>>() {
                }.getType());
            } catch (JsonSyntaxException j) {
                j.printStackTrace();
            }
        }

        return categories;
    }

    public static List<ActivityCategoryDTO> get(Context context, String apiKey) {

        Cursor cursor = null;
        List<ActivityCategoryDTO> list = new ArrayList<>();

        ContentResolver resolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ACTIVITY_CATEGORY_CACHE, PROJECTION, selection, null, null);

            // Only the first row is read. Returning inside the try still runs the finally block,
            // so the cursor is closed on this path too.
            if (cursor != null && cursor.moveToNext()) {
                return generate(cursor);
            }
        } finally {
            Utils.close(cursor);
        }

        return list;
    }

    public static synchronized void update(Context context, String apiKey, List<ActivityCategoryDTO> list) {

        if (context == null) {
            return;
        }

        ContentResolver resolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        // Deleting before inserting stops repeated updates from stacking rows for the key, and get
        // relies on this because it reads only the first row.
        resolver.delete(CacheProvider.CacheUri.ACTIVITY_CATEGORY_CACHE, selection, null);

        ContentValues[] values = new ContentValues[1];
        values[0] = deContruct(apiKey, list);
        resolver.bulkInsert(CacheProvider.CacheUri.ACTIVITY_CATEGORY_CACHE, values);

    }
}
