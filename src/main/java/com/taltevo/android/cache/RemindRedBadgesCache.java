/*
 * Caches lists of RemindRedBadgeDTO in a provider-backed table, one row per DTO holding its Gson
 * JSON under an api_key tag. getRemindRedBadges queries the rows for one api_key and rebuilds each
 * DTO through build. updateAll either deletes that key's rows when given nothing, or sends all new
 * rows plus the key's selection to the provider's "function_cache" call in one bundle. Both of
 * these methods are static synchronized, so they lock the class object and do not overlap with
 * each other inside one process.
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
import com.taltevo.rest.remind.dto.RemindRedBadgeDTO;

import java.util.ArrayList;
import java.util.List;

public class RemindRedBadgesCache {

    public static final String TABLE_NAME = "table_remind_red_badges";
    public static final String SQL_CREATE_TABLE = "create table if not exists " +
            TABLE_NAME + " (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";

    /**
     * Column order matters: build reads index 2, which is KEY_JSON in this array.
     */
    public static final String[] PROJECTION = {KEY_MAIN_ID, KEY_API_KEY, KEY_JSON};


    /**
     * Parses the JSON column of the cursor's current row, so the caller must already have moved
     * the cursor onto a row; a null cursor yields null.
     */
    public static RemindRedBadgeDTO build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        return GsonHelper.fromJson(cursor.getString(2), RemindRedBadgeDTO.class);
    }

    /**
     * Returns an empty list rather than null when nothing matches or the provider gives no cursor;
     * the finally block closes the cursor even if parsing throws.
     */
    public static synchronized List<RemindRedBadgeDTO> getRemindRedBadges(Context context, String apiKey) {
        List<RemindRedBadgeDTO> remindRedBadgeDTOS = new ArrayList<RemindRedBadgeDTO>();
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String selection = KEY_API_KEY + " = '" + apiKey + "'";
            cursor = contentResolver.query(CacheProvider.CacheUri.REMIND_RED_BADGES, PROJECTION, selection, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    RemindRedBadgeDTO remindRedBadgeDTO = build(cursor);
                    remindRedBadgeDTOS.add(remindRedBadgeDTO);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return remindRedBadgeDTOS;
    }

    public static synchronized void updateAll(Context context, String apiKey, List<RemindRedBadgeDTO> remindRedBadgeDTOS) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'";

        // A null or empty list only deletes the key's cached rows and skips the provider call.
        if (remindRedBadgeDTOS == null || remindRedBadgeDTOS.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.REMIND_RED_BADGES, selection, null);
        } else {
            ContentValues[] contentValues = new ContentValues[remindRedBadgeDTOS.size()];
            for (int i = 0; i < remindRedBadgeDTOS.size(); i++) {
                RemindRedBadgeDTO remindRedBadgeDTO = remindRedBadgeDTOS.get(i);
                ContentValues cv = new ContentValues();
                cv.put(KEY_API_KEY, apiKey);
                cv.put(KEY_JSON, GsonHelper.toJson(remindRedBadgeDTO));

                contentValues[i] = cv;
            }
            // The selection travels in the same bundle as the new rows, so the provider receives
            // which key the rows belong to together with the rows themselves.
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.REMIND_RED_BADGES, selection, null, contentValues);
            contentResolver.call(CacheProvider.CacheUri.REMIND_RED_BADGES, "function_cache", null, bundle);
        }
    }
}
