/*
 * Caches colleague remind DTOs per api key as JSON rows in a content-provider table. Reads return
 * all rows for one key. updateAll replaces a key's set through a single provider call, and
 * deleteAll empties the table for every key. Every method except build is synchronized on the
 * class, so they run one at a time within the process.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.remind.response.ColleagueRemindDTO;

import java.util.ArrayList;
import java.util.List;

public class RemindColleagueTableCache {

    public static final String TABLE_NAME = "table_remind_colleague_table";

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
     * Reads the JSON at position 2 of PROJECTION from the row the cursor is on. A null cursor
     * gives null.
     */
    public static ColleagueRemindDTO build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String data = cursor.getString(2);
        return GsonHelper.fromJson(data, ColleagueRemindDTO.class);
    }

    /**
     * A null selection removes the rows of every api key, not just the current one.
     */
    public synchronized static void deleteAll(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        contentResolver.delete(CacheProvider.CacheUri.REMIND_COLLEAGUE_TABLE, null, null);
    }

    /**
     * The key is bound as an argument. The result is an empty list when nothing matches or no
     * cursor comes back.
     */
    public synchronized static List<ColleagueRemindDTO> getColleagueRemindDTOs(Context context, String KEY) {
        ContentResolver contentResolver = context.getContentResolver();
        List<ColleagueRemindDTO> list = new ArrayList<>();
        Cursor c = null;
        try {
            String select = KEY_API_KEY + " = ?";
            c = contentResolver.query(CacheProvider.CacheUri.REMIND_COLLEAGUE_TABLE, PROJECTION, select, new String[] {KEY}, null);
            if (c != null) {
                while (c.moveToNext()) {
                    list.add(build(c));
                }
            }
        } finally {
            Utils.close(c);
        }
        return list;
    }


    public synchronized static void updateAll(Context context, String KEY, List<ColleagueRemindDTO> list) {
        ContentResolver contentResolver = context.getContentResolver();
        String select = KEY_API_KEY + " = '" + KEY + "'";
        // A null or empty list clears only this key's rows.
        if (list == null || list.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.REMIND_COLLEAGUE_TABLE, select, null);
        } else {
            ContentValues[] contentValuesArray = new ContentValues[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ColleagueRemindDTO remindTableDto = list.get(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put(KEY_API_KEY, KEY);
                contentValues.put(KEY_JSON, GsonHelper.toJson(remindTableDto));
                // Rows hold just the key and the JSON, with no per-item id column, so a key's
                // entries can only be read or replaced as a whole.
                contentValuesArray[i] = contentValues;
            }
            // The key filter and every new row go to the provider's "function_cache" call in one
            // bundle.
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.REMIND_COLLEAGUE_TABLE, select, null, contentValuesArray);
            contentResolver.call(CacheProvider.CacheUri.REMIND_COLLEAGUE_TABLE, "function_cache", null, bundle);
        }
    }

}
