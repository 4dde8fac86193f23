/*
 * Caches one dashboard response per API key as a single JSON row through the app's content
 * provider. update either deletes the key's rows when the response is null, or sends one
 * serialized row with a key selection to the provider's "function_cache" call. query reads the
 * key's rows back and parses their JSON.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.DashboardResponse;

import javax.validation.constraints.NotNull;

public class OAAssociatesCardCache {

    public static final Uri URI = CacheProvider.CacheUri.OA_ASSOCIATES_CARD_CACHE;

    public static final String TABLE_NAME = "table_oa_associates_card";

    public static final String _ID = "_id";

    public static final String KEY_API_KEY = "api_key";

    public static final String KEY_JSON = "_json";

    public static final String[] PROJECTION = new String[]{

            _ID,
            KEY_API_KEY,
            KEY_JSON
    };

    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + " "
            + "(_id integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + KEY_JSON + " text, "
            + "login_account bigint, "
            + "table_version integer); ";


    /**
     * Reads _json by name from the row the cursor is already on; null or empty JSON gives null.
     */
    public static DashboardResponse build(Cursor cursor) {
        int jsonIndex = cursor.getColumnIndex(KEY_JSON);
        String json = cursor.getString(jsonIndex);
        DashboardResponse item = null;
        if (!TextUtils.isEmpty(json)) {
            item = GsonHelper.newGson().fromJson(json, DashboardResponse.class);
        }
        return item;
    }


    public static synchronized DashboardResponse query(@NotNull Context context, @NotNull String apiKey) {
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = KEY_API_KEY + " = ?";
        DashboardResponse response = null;
        try {
            cursor = contentResolver.query(URI,
                    PROJECTION,
                    selection,
                    new String[]{String.valueOf(apiKey)},
                    null
            );
            // Every matching row is parsed and each result overwrites the previous one, so with
            // two rows for a key the second row's response is returned. A last row with empty JSON
            // yields null even if an earlier row parsed.
            while (cursor != null && cursor.moveToNext()) {
                response = OAAssociatesCardCache.build(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return response;
    }

    public static ContentValues toContentValues(@NotNull DashboardResponse dashboardResponse, @NotNull String apiKey) {

        // The whole response is serialized into one column; apiKey is stored next to it so query
        // can select by it.
        String json = GsonHelper.newGson().toJson(dashboardResponse);

        ContentValues cv = new ContentValues();
        cv.put(KEY_API_KEY, apiKey);
        cv.put(KEY_JSON, json);
        return cv;
    }

    public static synchronized void update(Context context, String apiKey, DashboardResponse dashboardResponse) {

        ContentResolver contentResolver = context.getContentResolver();

        // Escaped and inlined because the Bundle is built with null selection arguments; key a'b
        // gives api_key = 'a''b'.
        String selection = KEY_API_KEY + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(apiKey));

        // A null response means nothing should stay cached for the key, so its rows are deleted
        // and no provider call is made.
        if (dashboardResponse == null) {
            contentResolver.delete(URI, selection, null);
            return;
        }

        // The single row is wrapped in an array because CacheUtil.toBundle takes a ContentValues
        // array, the same shape the list-based caches pass.
        ContentValues[] cvs = {toContentValues(dashboardResponse, apiKey)};
        Bundle bundle = CacheUtil.toBundle(URI, selection, null, cvs);
        contentResolver.call(URI, "function_cache", null, bundle);
    }

}
