/*
 * Stores arbitrary objects as JSON text rows grouped by a cache key, going through the app's
 * content provider instead of opening the database directly. deConstruct turns one object into a
 * row. update either deletes the key's rows when given an empty list, or sends all rows plus a key
 * selection to the provider's "function_cache" call. get and getCount read rows back by key. Every
 * public operation synchronizes on the class, so callers on different threads of this process run
 * one at a time.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class LaunchpadServiceContentCache {

    /**
     * Column order matters: get reads the JSON with cursor.getString(2), which is the position of
     * "json" in this array.
     */
    public static final String[] COLUMNS = new String[]{
        "_id",
        "cache_key",
        "json"
    };

    public static final String TABLE_NAME = "table_launchpad_service_content";

    /**
     * login_account and table_version exist in the table but are never filled by this class;
     * deConstruct sets only cache_key and json.
     */
    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " "
        + "(_id integer primary key autoincrement, "
        + "cache_key text, "
        + "json text, "
        + "login_account bigint, table_version integer);";

    public static ContentValues deConstruct(String cacheKey, Object object) {
        ContentValues contentValues = new ContentValues();
        // A null object yields an empty ContentValues with no cache_key, so such an entry in
        // update's array carries no key at all.
        if (object != null) {
            contentValues.put("cache_key", cacheKey);
            contentValues.put("json", GsonHelper.toJson(object));
        }
        return contentValues;
    }

    public static synchronized void delete(Context context, String cacheKey) {
        if (context == null)
            return;

        final ContentResolver contentResolver = context.getContentResolver();
        String selection = "cache_key = ?";
        // String.valueOf turns a null key into the text "null", so a null key targets rows stored
        // under that literal text instead of failing.
        String[] selectionArgs = new String[]{String.valueOf(cacheKey)};

        if (contentResolver != null) {
            contentResolver.delete(CacheProvider.CacheUri.LAUNCHPAD_SERVICE_CONTENT_CACHE, selection, selectionArgs);
        }
    }

    public static synchronized List<String> get(Context context, String cacheKey) {
        List<String> list  = new ArrayList<>();
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = "cache_key = ?";
        try {
            cursor = contentResolver.query(
                CacheProvider.CacheUri.LAUNCHPAD_SERVICE_CONTENT_CACHE,
                COLUMNS,
                selection,
                new String[]{String.valueOf(cacheKey)},
                null
            );
            // Rows are appended in cursor order; with no match or a null cursor the result is an
            // empty list, never null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    list.add(cursor.getString(2));
                } while(cursor.moveToNext());
            }
        } finally {
            Utils.close(cursor);
        }
        return list;
    }

    public static synchronized int getCount(Context context, String cacheKey) {
        int count = 0;
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = "cache_key = ?";
        try {
            // The full COLUMNS projection is fetched only so the rows can be counted; the JSON
            // values themselves are not read.
            cursor = contentResolver.query(
                CacheProvider.CacheUri.LAUNCHPAD_SERVICE_CONTENT_CACHE,
                COLUMNS,
                selection,
                new String[]{String.valueOf(cacheKey)},
                null
            );
            if (cursor != null) {
                count = cursor.getCount();
            }
        } finally {
            Utils.close(cursor);
        }
        return count;
    }

    public static synchronized void update(Context context, String cacheKey, List<Object> objects) {
        if (context == null)
            return;

        ContentResolver contentResolver = context.getContentResolver();
        // The key is escaped and inlined because this same string is later placed in the Bundle
        // with null selection arguments; a key a'b becomes cache_key = 'a''b'.
        String selection = "cache_key = " + DatabaseUtils.sqlEscapeString(String.valueOf(cacheKey));

        // An empty or null list means nothing should stay cached for the key, so its rows are
        // deleted directly and the provider call is skipped.
        if (null == objects || objects.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.LAUNCHPAD_SERVICE_CONTENT_CACHE, selection, null);
            return;
        }

        int size = objects.size();

        ContentValues[] cvs = new ContentValues[size];
        for (int i = 0; i < size; i++) {
            cvs[i] = deConstruct(cacheKey, objects.get(i));
        }
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.LAUNCHPAD_SERVICE_CONTENT_CACHE, selection, null, cvs);
        contentResolver.call(CacheProvider.CacheUri.LAUNCHPAD_SERVICE_CONTENT_CACHE, "function_cache", null, bundle);
    }
}
