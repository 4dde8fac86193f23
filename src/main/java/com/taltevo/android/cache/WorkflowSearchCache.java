/*
 * Keeps a list of workflow search keywords, one per row, in a table reached through the cache
 * provider. Each keyword is stored in the column named json. PROJECTION exposes _id and json, and
 * _MAIN_ID and _WORD are their cursor indexes. incrementUpdate adds one row per call, getAllItems
 * reads every row back in the order the provider returns them, and deleteAllItems clears the
 * table.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class WorkflowSearchCache {
    public static final String TABLE_NAME = "table_workflow_search";

    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME
            + " ("
            + "_id integer primary key autoincrement, "
            + "json text, "
            + "login_account bigint, "
            + "table_version integer"
            + "); ";

    public static final String[] PROJECTION = new String[] {
            "_id",
            "json"
    };

    // Cols
    public static final int _MAIN_ID = 0;
    /**
     * Must match the position of json in PROJECTION, since build reads by index.
     */
    public static final int _WORD = 1;

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_WORD = "json";

    /**
     * Wraps a keyword as a row whose only value is the json column, leaving _id to the table's
     * autoincrement.
     */
    public static ContentValues deContruct(String key) {
        return ContentValuesUtil.singleValue(KEY_WORD, key);
    }

    public static String build(Cursor cursor) {
        if (null == cursor) {
            return null;
        }

        return cursor.getString(_WORD);
    }

    public static List<String> getAllItems(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        List<String> list = new ArrayList<>();
        try {
            cursor = resolver.query(CacheProvider.CacheUri.WORKFLOW_SEAERCH, PROJECTION, null, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    list.add(build(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return list;
    }

    public static synchronized void incrementUpdate(Context context, String key) {
        ContentResolver resolver = context.getContentResolver();
        // Sends the keyword as a one-row batch through bulkInsert.
        ContentValues[] valuesArr = new ContentValues[1];
        valuesArr[0] = deContruct(key);
        resolver.bulkInsert(CacheProvider.CacheUri.WORKFLOW_SEAERCH, valuesArr);
    }

    public static int deleteAllItems(Context context) {
        ContentResolver resolver = context.getContentResolver();
        // Returns the provider's count of deleted rows, or 0 when no resolver is available.
        if (null != resolver) {
            return resolver.delete(CacheProvider.CacheUri.WORKFLOW_SEAERCH, null, null);
        }
        return 0;
    }

}
