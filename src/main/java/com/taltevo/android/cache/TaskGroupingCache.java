/*
 * Caches one map from byte keys to long values per api key, stored as a JSON string in
 * grouping_result. deConstructor and build are the two halves of the JSON round trip through
 * GsonHelper. getGroupingResult reads the first row for a key. updateAll deletes the key's rows
 * when the map is null or empty. Otherwise it queries for existing rows and either updates them or
 * inserts a new row.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 *  For {@link com.taltevo.android.cache.provider.CacheProvider}.
 */
public class TaskGroupingCache {

    public static final String TABLE_NAME = "table_task_grouping";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_GROUPING_RESULT = "grouping_result";

    public static final int _MAIN_ID = 0;
    public static final int _API_KEY = 1;
    public static final int _GROUPING_RESULT = 2;

    public static String SQL_CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS "
                    + TABLE_NAME
                    + "(" + KEY_MAIN_ID + " integer primary key autoincrement, "
                    + KEY_API_KEY + " text, "
                    + KEY_GROUPING_RESULT + " text, "
                    + "login_account bigint, "
                    + "table_version integer); ";

    /**
     * Position 2 here matches _GROUPING_RESULT, which is what build reads.
     */
    public static final String[] PROJECTION = {KEY_MAIN_ID,
                                                KEY_API_KEY,
                                                KEY_GROUPING_RESULT};

    /**
     * A null map returns empty ContentValues, without even the api key.
     */
    public static ContentValues deConstructor(String apiKey, Map<Byte, Long> groupingResult){
        ContentValues contentValues = new ContentValues();
        if(null != groupingResult){
            contentValues.put(KEY_API_KEY, apiKey);
            contentValues.put(KEY_GROUPING_RESULT, GsonHelper.toJson(groupingResult));
        }
        return contentValues;
    }

    /**
     * The TypeToken carries the full Map<Byte, Long> type to Gson, because a plain Map.class would
     * lose the key and value types to erasure. Parse errors aren't caught here and reach the
     * caller.
     */
    public static Map<Byte, Long> build(Cursor cursor){
        Map<Byte, Long> groupingResult = null;
        if(null != cursor){
            groupingResult = GsonHelper.fromJson(cursor.getString(_GROUPING_RESULT), new TypeToken<Map<Byte, Long>>(){}.getType());
        }
        return groupingResult;
    }

    /**
     * Starts from an empty HashMap, so a null context or a missing row returns an empty map rather
     * than null. When a row is found, the result is whatever build returns for it.
     */
    public static Map<Byte, Long> getGroupingResult(Context context, String apiKey) {

        Map<Byte, Long> groupingResult = new HashMap<>();
        if(null == context){
            return groupingResult;
        }

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.TASK_GROUPING, PROJECTION, selection, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                groupingResult = build(cursor);
            }
        } finally {
            Utils.close(cursor);
        }

        return groupingResult;
    }

    /***************************************** public method *****************************************/
    public static synchronized void updateAll(Context context, String apiKey, Map<Byte, Long> groupingResult){

        // synchronized on the class, so updates for any api key run one at a time in this process.
        if(null == context){
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";

        // A null or empty map deletes the key's rows instead of storing "{}".
        if(null == groupingResult || groupingResult.size() == 0){
            contentResolver.delete(CacheProvider.CacheUri.TASK_GROUPING, selection, null);
            return;
        }

        Cursor cursor = null;
        try {
            ContentValues contentValues = deConstructor(apiKey, groupingResult);
            // The query projects only api_key, because it serves just to count existing rows for
            // this key.
            cursor = contentResolver.query(CacheProvider.CacheUri.TASK_GROUPING, new String[]{KEY_API_KEY}, selection, null, null);
            if(null != cursor && cursor.getCount() > 0){ // update
                // update is issued once per matching row. Each call uses the same key selection,
                // so every matching row gets the same JSON.
                while (cursor.moveToNext()) {
                    contentResolver.update(CacheProvider.CacheUri.TASK_GROUPING, contentValues, selection, null);
                }
            } else { // insert
                // Reached when the cursor is null or there is no row for the key.
                contentResolver.insert(CacheProvider.CacheUri.TASK_GROUPING, contentValues);
            }

        } finally {
            Utils.close(cursor);
        }

    }

}
