/*
 * Caches one badge counter response per api key, stored as JSON. getByApiKey parses the first row
 * for a key, updateItem updates the key's rows or inserts one, and deleteByApiKey removes them.
 * All three are synchronized on the class, so within one process they run one at a time. build is
 * the JSON-to-object half that getByApiKey relies on.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.BadgeCounterResponse;

/**
 * For {@link com.taltevo.android.cache.provider.CacheProvider}.
 */
public class UserBadgeCounterCache {

    public static final String TABLE_NAME = "table_user_badge_counter";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";

    public static final String SQL_CREATE_TABLE =
            "create table if not exists " + TABLE_NAME +
                    " (" + KEY_MAIN_ID + " integer primary key autoincrement, "
                    + KEY_API_KEY + " text, "
                    + KEY_JSON + " text, "
                    + "login_account" + " bigint, "
                    + "table_version" + " integer);";

    public static final String[] PROJECTION = {KEY_MAIN_ID, KEY_API_KEY, KEY_JSON};

    /**
     * Position of json in PROJECTION, and the only column build reads.
     */
    private static final int INDEX_JSON = 2;

    /**
     * The caller must have placed the cursor on a row. Returns null for a null cursor. Parse
     * errors aren't caught and reach the caller.
     */
    public static BadgeCounterResponse build(Cursor cursor) {

        if (null == cursor) {
            return null;
        }

        BadgeCounterResponse badgeCounterResponse;

        String json = cursor.getString(INDEX_JSON);
        badgeCounterResponse = GsonHelper.fromJson(json, BadgeCounterResponse.class);

        return badgeCounterResponse;
    }

    /**
     * Nothing is deleted when the response argument is null, even though only the api key forms
     * the selection.
     */
    public static synchronized void deleteByApiKey(Context context, String apiKey, BadgeCounterResponse badgeCounterResponse) {

        if (Utils.isNullString(apiKey) || null == badgeCounterResponse || null == context) {
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        contentResolver.delete(CacheProvider.CacheUri.USER_BADGE_COUNTER, selection, null);
    }

    /**
     * Returns null for an empty api key, a null context, or no matching row. Only the first
     * matching row is parsed.
     */
    public static synchronized BadgeCounterResponse getByApiKey(Context context, String apiKey) {

        if (Utils.isNullString(apiKey) || null == context) {
            return null;
        }

        String selection = KEY_API_KEY + " = '" + apiKey + "'";

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        BadgeCounterResponse badgeCounterResponse = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.USER_BADGE_COUNTER, PROJECTION, selection, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                badgeCounterResponse = build(cursor);
            }
        } finally {
            Utils.close(cursor);
        }

        return badgeCounterResponse;
    }

    /**
     * Does nothing for an empty key, a null response or a null context. Otherwise it counts the
     * rows for the key, then updates them or inserts one.
     */
    public static synchronized void updateItem(Context context, String apiKey, BadgeCounterResponse badgeCounterResponse) {

        if (Utils.isNullString(apiKey) || null == badgeCounterResponse || null == context) {
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            String selection = KEY_API_KEY + " = '" + apiKey + "'";
            cursor = contentResolver
                    .query(CacheProvider.CacheUri.USER_BADGE_COUNTER,
                            new String[]{KEY_API_KEY},
                            selection,
                            null,
                            null);
            if (null != cursor && cursor.getCount() > 0) { // update
                // Each existing row triggers an update with the same key selection. The update
                // writes back the api key read from the row together with freshly serialised JSON.
                while (cursor.moveToNext()) {
                    ContentValues contentValues = new ContentValues();
                    // the query projects only the api_key column
                    contentValues.put(KEY_API_KEY, cursor.getString(0));
                    contentValues.put(KEY_JSON, GsonHelper.toJson(badgeCounterResponse));
                    contentResolver.update(CacheProvider.CacheUri.USER_BADGE_COUNTER, contentValues, selection, null);
                }
            } else { // insert
                // Reached when the cursor is null or no row holds the key, and creates the key's
                // row.
                ContentValues contentValues = new ContentValues();
                contentValues.put(KEY_API_KEY, apiKey);
                contentValues.put(KEY_JSON, GsonHelper.toJson(badgeCounterResponse));
                contentResolver.insert(CacheProvider.CacheUri.USER_BADGE_COUNTER, contentValues);
            }
        } finally {
            Utils.close(cursor);
        }
    }


}
