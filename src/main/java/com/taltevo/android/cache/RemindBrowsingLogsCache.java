/*
 * Caches browsing-log DTOs per api key as JSON text in a content-provider table, and copies each
 * log's id into its own column. Reads return every cached log for one key. Writes replace a key's
 * set as a whole through updateAll. Both public methods other than build are synchronized on the
 * class, so calls from different threads in the same process run one at a time.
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
import com.taltevo.rest.remind.dto.RemindBrowsinglogsDTO;

import java.util.ArrayList;
import java.util.List;

public class RemindBrowsingLogsCache {

    public static final String TABLE_NAME = "table_remind_browsing_logs";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";
    public static final String KEY_LOG_ID = "log_id";

    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON,
            KEY_LOG_ID
    };

    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (" +
            "_id integer primary key autoincrement, " +
            KEY_API_KEY + " text, " +
            KEY_JSON + " text, " +
            KEY_LOG_ID + " bigint, " +
            "login_account bigint, " +
            "table_version integer" +
            ");";

    /**
     * Reads the JSON from position 2 of PROJECTION, so the cursor must already be on a row.
     */
    public static RemindBrowsinglogsDTO build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String data = cursor.getString(2);
        return GsonHelper.fromJson(data, RemindBrowsinglogsDTO.class);
    }

    /**
     * The key is bound as a selection argument. The result is an empty list, not null, when the
     * query returns no cursor or no rows.
     */
    public synchronized static List<RemindBrowsinglogsDTO> getBrowsingLogsDTOS(Context context, String KEY) {
        ContentResolver contentResolver = context.getContentResolver();
        List<RemindBrowsinglogsDTO> list = new ArrayList<>();
        Cursor c = null;
        try {
            String select = KEY_API_KEY + " = ?";
            c = contentResolver.query(CacheProvider.CacheUri.REMIND_BROWSING_LOGS, PROJECTION, select, new String[] {KEY}, null);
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


    public synchronized static void updateAll(Context context, String KEY, List<RemindBrowsinglogsDTO> list) {
        ContentResolver contentResolver = context.getContentResolver();
        // The key is placed straight into this selection text, because neither branch below passes
        // selection arguments.
        String select = KEY_API_KEY + " = '" + KEY + "'";
        // A null or empty list just deletes this key's rows, and no bundle is built.
        if (list == null || list.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.REMIND_BROWSING_LOGS, select, null);
        } else {
            ContentValues[] contentValuesArray = new ContentValues[list.size()];
            for (int i = 0; i < list.size(); i++) {
                RemindBrowsinglogsDTO remindTableDto = list.get(i);
                ContentValues contentValues = new ContentValues();
                contentValues.put(KEY_API_KEY, KEY);
                contentValues.put(KEY_JSON, GsonHelper.toJson(remindTableDto));
                contentValues.put(KEY_LOG_ID, remindTableDto.getId());
                contentValuesArray[i] = contentValues;
            }
            // Packs the uri, the key filter and all new rows into one bundle and hands it to the
            // provider's "function_cache" call, so the whole set goes over in a single request.
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.REMIND_BROWSING_LOGS, select, null, contentValuesArray);
            contentResolver.call(CacheProvider.CacheUri.REMIND_BROWSING_LOGS, "function_cache", null, bundle);
        }
    }

}
