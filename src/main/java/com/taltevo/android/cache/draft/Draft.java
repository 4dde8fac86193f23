/*
 * Stores form drafts as rows keyed by an integer main key and an integer sub key, in a table
 * behind the cache provider. Both keys are String.hashCode values, except in saveMap and getMap,
 * where the sub key is the SparseArray's own integer key. Each write first deletes what it
 * replaces, so save keeps one row per main and sub key pair, and saveMap replaces every row under
 * a main key. The readable key text is stored beside the hashes but is not used for lookup. Every
 * method needs a non-null mainKey, because its hash is always taken.
 */
package com.taltevo.android.cache.draft;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;

public class Draft {
    public static final Uri CONTENT_URI = CacheProvider.CacheUri.CONTENT_DRAFT;
    public static final String[] MAP_COLUMNS = new String[]{"cache_sub_key", "cache_content"};
    /**
     * Used by hasDraft so the database counts the rows instead of returning them.
     */
    public static final String[] COUNT_COLUMNS = new String[]{"count(*)"};

    public static boolean hasDraft(Context context, String mainKey) {
        Cursor cursor = null;
        boolean hasDraft = false;
        try {
            cursor = context.getContentResolver().
                    query(CONTENT_URI,
                            COUNT_COLUMNS,
                            new StringBuilder().append("cache_main_key").append("=").append(mainKey.hashCode()).toString(),
                            null,
                            null);
            if (null != cursor && cursor.moveToFirst()) {
                // Any row under the main key's hash counts as a draft, whatever its sub key.
                hasDraft = cursor.getInt(0) > 0;
            }
        } finally {
            Utils.close(cursor);
        }

        return hasDraft;
    }

    public static void saveMap(Context context, String mainKey, SparseArray<String> keys) {
        // All existing rows for this main key are removed first, so an empty or null map just
        // clears the draft.
        del(context, mainKey);
        if (null != keys && keys.size() != 0) {
            ContentValues[] values = new ContentValues[keys.size()];

            int size = keys.size();
            for (int i = 0 ; i < size; i += 1) {
                // Empty values are skipped, so they read back as absent from getMap.
                if (TextUtils.isEmpty(keys.valueAt(i))) {
                    continue;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("cache_main_key", mainKey.hashCode());
                contentValues.put("cache_main_key_text", mainKey);

                // The SparseArray key is stored as is, without hashing, and getMap returns it as
                // the key.
                contentValues.put("cache_sub_key", keys.keyAt(i));
                contentValues.put("cache_content", keys.valueAt(i));
                values[i] =  contentValues;
            }

            context.getContentResolver()
                    .bulkInsert(CONTENT_URI, values);
        }
    }

    public static void save(Context context, String mainKey, String subKey, String content) {
        // A null sub key becomes "", whose hash is 0, so null and "" address the same row.
        subKey = null == subKey ? "" : subKey;
        del(context, mainKey, subKey);
        // Empty content leaves the pair deleted, which makes this call a removal.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("cache_main_key", mainKey.hashCode());
        // The sub key is hashed here, e.g. "ab" is stored as 97 * 31 + 98 = 3105, so getMap
        // returns 3105 as its key.
        contentValues.put("cache_sub_key", subKey.hashCode());
        contentValues.put("cache_main_key_text", mainKey);
        contentValues.put("cache_sub_key_text", subKey);

        contentValues.put("cache_content", content);
        context.getContentResolver().insert(CONTENT_URI, contentValues);
    }

    public static SparseArray<String> getMap(Context context, String mainKey) {
        SparseArray<String> map = new SparseArray<>();

        Cursor cursor = context.getContentResolver()
                .query(CONTENT_URI,
                        MAP_COLUMNS,
                        new StringBuilder().append("cache_main_key").append("=").append(mainKey.hashCode()).toString(),
                        null, null);
        if (null != cursor) {
            while (cursor.moveToNext()) {
                // Column 0 is cache_sub_key and column 1 is cache_content, following MAP_COLUMNS,
                // and a repeated sub key keeps the last row read.
                map.put(cursor.getInt(0), cursor.getString(1));
            }
        }
        Utils.close(cursor);

        return map;
    }

    public static String get(Context context, String mainKey, String subKey) {
        subKey = null == subKey ? "" : subKey;
        String content = null;
        Cursor cursor = context.getContentResolver()
                .query(CONTENT_URI,
                        MAP_COLUMNS,
                        "cache_main_key=? AND cache_sub_key=?",
                        new String[]{String.valueOf(mainKey.hashCode()), String.valueOf(subKey.hashCode())}, null);
        // Only the first matching row is read, and no match leaves the result null.
        if (null != cursor && cursor.moveToFirst()) {
            content = cursor.getString(1);
        }
        Utils.close(cursor);

        return content;
    }

    /**
     * Removes every sub key stored under this main key.
     */
    public static void del(Context context, String mainKey) {
        context.getContentResolver()
                .delete(CONTENT_URI,
                        new StringBuilder().append("cache_main_key").append("=").append(mainKey.hashCode()).toString(),
                        null);
    }

    public static void del(Context context, String mainKey, String subKey) {
        context.getContentResolver()
                .delete(CONTENT_URI,
                        "cache_main_key=? AND cache_sub_key=?",
                        new String[]{String.valueOf(mainKey.hashCode()), String.valueOf(subKey.hashCode())});
    }

}
