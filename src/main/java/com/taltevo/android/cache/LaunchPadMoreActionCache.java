/*
 * Stores launch-pad more-action objects as JSON under an api key in a content-provider table. get
 * reads the first row for the key and parses it through build. update checks whether a row for the
 * key exists, then either updates it or inserts one, using the values from createContentValues.
 * Both methods return at once for a null context or for an api key that Utils.isNullString
 * rejects.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.standardlaunchpad.model.LaunchPadMoreAction;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

/**
 * 门户右上角更多Action
 */
public class LaunchPadMoreActionCache {

    public static String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS table_launchpad_more_action" + // more action
            "(_id integer primary key autoincrement"
            + ", api_key text"
            + ", json text"
            + ", login_account bigint"
            + ", table_version integer); ";


    public static final String TABLE_NAME = "table_launchpad_more_action";


    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";


    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON,
    };

    /**
     * Positions in PROJECTION; build reads only the JSON one.
     */
    public static final int _MAIN_ID = 0;
    public static final int _API_KEY = 1;
    public static final int _JSON = 2;


    /**
     * Any read or parse failure is printed and gives null.
     */
    public static LaunchPadMoreAction build(Cursor cursor) {
        LaunchPadMoreAction moreAction = null;
        try {
            String json = cursor.getString(_JSON);
            moreAction = GsonHelper.fromJson(json, LaunchPadMoreAction.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return moreAction;
    }

    public static LaunchPadMoreAction get(Context context, String apiKey) {
        if (null == context || Utils.isNullString(apiKey)) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = " + "'" + apiKey + "'";
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.LAUNCHPAD_MORE_ACTION, PROJECTION, selection, null, null);
            // Only the first matching row is parsed; any other rows with the same key are ignored.
            if (cursor != null && cursor.moveToFirst()) {
                return build(cursor);
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return null;
    }


    /**
     * Updates every row matching the key when at least one exists, and otherwise inserts a new
     * row. The cursor is used only for its count and is closed in finally.
     */
    public static void update(Context context, String apiKey, LaunchPadMoreAction moreAction) {
        if (null == context || Utils.isNullString(apiKey)) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = " + "'" + apiKey + "'";
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.LAUNCHPAD_MORE_ACTION, PROJECTION, selection, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                contentResolver.update(CacheProvider.CacheUri.LAUNCHPAD_MORE_ACTION, createContentValues(apiKey, moreAction), selection, null);
            } else {
                contentResolver.insert(CacheProvider.CacheUri.LAUNCHPAD_MORE_ACTION, createContentValues(apiKey, moreAction));
            }
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    /**
     * Returns empty values for a null action, so no column is set. Otherwise both the key and the
     * JSON are written.
     */
    private static ContentValues createContentValues(String apiKey, LaunchPadMoreAction moreAction) {
        ContentValues values = new ContentValues();
        if (moreAction != null) {
            values.put(KEY_API_KEY, apiKey);
            values.put(KEY_JSON, GsonHelper.toJson(moreAction));
        }
        return values;
    }
}
