/*
 * Keeps a remind filter setting per api key, stored as JSON in a content-provider table.
 * getByApiKey reads the first row for a key, updateItem overwrites it or inserts it when absent,
 * and deleteByApiKey removes it. Every method except build is synchronized on the class, and each
 * returns early for a key that Utils.isNullString rejects.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.remind.RemindFilterSettingBean;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

public class RemindFilterCache {

    public static final String TABLE_NAME = "table_remind_filter_settings";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";

    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON
    };


    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (" +
            "_id integer primary key autoincrement, " +
            KEY_API_KEY + " text, " +
            KEY_JSON + " text, " +
            "login_account bigint, " +
            "table_version integer" +
            ");";

    /**
     * Parses the JSON at position 2 of PROJECTION from the current row. A null cursor gives null.
     */
    public static RemindFilterSettingBean build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String data = cursor.getString(2);
        return GsonHelper.fromJson(data, RemindFilterSettingBean.class);
    }


    /**
     * Removes every row stored under the key.
     */
    public synchronized static void deleteByApiKey(Context context, String KEY) {
        if (Utils.isNullString(KEY)) {
            return ;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = ?";
        contentResolver.delete(CacheProvider.CacheUri.REMIND_FILTER_SETTINGS, selection, new String[] {KEY});
    }

    /**
     * Returns null when the key is rejected, the context is null, or no row exists. If several
     * rows share the key, only the first is read.
     */
    public synchronized static RemindFilterSettingBean getByApiKey(Context context, String KEY) {
        if (Utils.isNullString(KEY)) {
            return null;
        }

        RemindFilterSettingBean remindFilterSettingBean = null;
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = null;
            try {
                String selection = KEY_API_KEY + " = ?";
                cursor = contentResolver.query(CacheProvider.CacheUri.REMIND_FILTER_SETTINGS, PROJECTION, selection, new String[] {KEY}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    remindFilterSettingBean = build(cursor);
                }
            } finally {
                Utils.close(cursor);
            }
        }
        return remindFilterSettingBean;
    }

    /**
     * Acts as an upsert keyed by api key. The query only tells whether a row exists, and the
     * update then overwrites every row for the key with the same JSON.
     */
    public synchronized static void updateItem(Context context, String KEY, RemindFilterSettingBean remindFilterSettingBean) {
        if (Utils.isNullString(KEY) || remindFilterSettingBean == null) {
            return;
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_API_KEY, KEY);
        contentValues.put(KEY_JSON, GsonHelper.toJson(remindFilterSettingBean));
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = ?";
        String[] selectionArgs = new String[] {KEY};

        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.REMIND_FILTER_SETTINGS, PROJECTION, selection, selectionArgs, null);
            // On a fresh cursor, moveToNext moves to the first row, so this checks for at least
            // one match.
            if (cursor != null && cursor.moveToNext()) {
                contentResolver.update(CacheProvider.CacheUri.REMIND_FILTER_SETTINGS, contentValues, selection, selectionArgs);
            } else {
                contentResolver.insert(CacheProvider.CacheUri.REMIND_FILTER_SETTINGS, contentValues);
            }
        } finally {
            Utils.close(cursor);
        }
    }

}
