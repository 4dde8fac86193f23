/*
 * Caches RemindTrusteesDTO lists per api_key in their own provider table, storing each DTO's Gson
 * JSON plus its target detail id as a separate column. getRemindTrusteesDTOCount and
 * getRemindTrusteesDTOS run the same api_key query: one returns the cursor's row count, the other
 * rebuilds every DTO from the JSON column via build. updateAll turns a list into one row per DTO
 * and hands the rows and the selection to the provider's "function_cache" call, or deletes the
 * key's rows when the list is null or empty. These three methods are static synchronized and share
 * the class lock.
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
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

import java.util.ArrayList;
import java.util.List;

public class RemindTrusteesCache {
    public static final String TABLE_NAME = "table_remind_trustees";
    public static final String SQL_CREATE_TABLE = "create table if not exists " +
            TABLE_NAME + " (_id integer primary key autoincrement, api_key text, json text, target_detail_id bigint, login_account bigint, table_version integer);";

    public static final String KEY_MAIN_ID = "_id";              //记录ID
    public static final String KEY_API_KEY = "api_key";          //接口名
    public static final String KEY_JSON = "json";                //RemindTrusteesDTO  json
    public static final String KEY_TARGET_DETAIL_ID = "target_detail_id";    //RemindTrusteesDTO   TargetDetailId


    /**
     * build reads the JSON at index 2; target_detail_id at index 3 is fetched as well, but build
     * does not read it.
     */
    public static final String[] PROJECTION = {KEY_MAIN_ID, KEY_API_KEY, KEY_JSON, KEY_TARGET_DETAIL_ID};


    /**
     * Reads the current row's JSON, so the cursor must already sit on a row; a null cursor gives
     * null.
     */
    public static RemindTrusteesDTO build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        return GsonHelper.fromJson(cursor.getString(2), RemindTrusteesDTO.class);
    }

    /**
     * Counts matching rows without parsing any JSON; for example, three cached rows for the key
     * give 3, and a missing cursor gives 0.
     */
    public static synchronized int getRemindTrusteesDTOCount(Context context, String apiKey) {

        int remindTrusteesDTOCount = 0;
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String selection = KEY_API_KEY + " = '" + apiKey + "'";
            cursor = contentResolver.query(CacheProvider.CacheUri.REMIND_TRUSTEES, PROJECTION, selection, null, null);
            if (cursor != null) {
                remindTrusteesDTOCount = cursor.getCount();
            }
        } finally {
            Utils.close(cursor);
        }
        return remindTrusteesDTOCount;
    }

    /**
     * Uses the same selection as the count, so the list size equals getRemindTrusteesDTOCount for
     * the same key; entries follow cursor order and the list stays empty when nothing matches.
     */
    public static synchronized List<RemindTrusteesDTO> getRemindTrusteesDTOS(Context context, String apiKey) {
        List<RemindTrusteesDTO> remindRedBadgeDTOS = new ArrayList<RemindTrusteesDTO>();
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String selection = KEY_API_KEY + " = '" + apiKey + "'";
            cursor = contentResolver.query(CacheProvider.CacheUri.REMIND_TRUSTEES, PROJECTION, selection, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    RemindTrusteesDTO remindRedBadgeDTO = build(cursor);
                    remindRedBadgeDTOS.add(remindRedBadgeDTO);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return remindRedBadgeDTOS;
    }

    public static synchronized void updateAll(Context context, String apiKey, List<RemindTrusteesDTO> remindRedBadgeDTOS) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'";

        // A null or empty list clears the key's rows instead of calling the provider method.
        if (remindRedBadgeDTOS == null || remindRedBadgeDTOS.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.REMIND_TRUSTEES, selection, null);
        } else {
            ContentValues[] contentValues = new ContentValues[remindRedBadgeDTOS.size()];
            for (int i = 0; i < remindRedBadgeDTOS.size(); i++) {
                RemindTrusteesDTO remindRedBadgeDTO = remindRedBadgeDTOS.get(i);
                ContentValues cv = new ContentValues();
                cv.put(KEY_API_KEY, apiKey);
                cv.put(KEY_JSON, GsonHelper.toJson(remindRedBadgeDTO));
                // The id is stored in its own column as well as inside the JSON, so a selection
                // can filter on it directly.
                cv.put(KEY_TARGET_DETAIL_ID, remindRedBadgeDTO.getTargetDetailId());

                contentValues[i] = cv;
            }
            // Rows and selection go to the provider together in one bundle through the
            // "function_cache" call.
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.REMIND_TRUSTEES, selection, null, contentValues);
            contentResolver.call(CacheProvider.CacheUri.REMIND_TRUSTEES, "function_cache", null, bundle);
        }
    }
}
