/*
 * Keeps a list of BulletinsCard per cache key in a table behind CacheProvider's
 * STANDARD_BULLETINS_CACHE uri, with the list serialized by Gson to JSON and stored as bytes.
 * update converts the list through deConstruct and either updates the existing row for the key or
 * inserts one. get reads the first row for the key and parses it with build, and delete removes
 * the key's rows. All three are static synchronized, so they run one at a time on the class lock
 * within the process.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpadbase.BulletinsCard;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StandardBulletinCache {


    public static final String TABLE_NAME = "table_standard_bulletins";

    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (" +
            "_id integer primary key autoincrement, " +
            "cache_key text, " +
            "json text, " +
            "login_account bigint, " +
            "table_version integer);";


    public static final String[] PROJECTION = new String[]{
            "_id",
            "cache_key",
            "json",
    };

    /**
     * Parses column 2 (json, in PROJECTION order) into a List<BulletinsCard>, using a TypeToken
     * for the generic type. A null column or malformed JSON leaves the empty list as the result.
     */
    public static List<BulletinsCard> build(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        List<BulletinsCard> dto = new ArrayList<>();
        byte[] mCompressedData = cursor.getBlob(2);
        if (mCompressedData != null) {
            try {
                // Decodes with the platform default charset, which matches getBytes in
                // deConstruct.
                String jsonStr = new String(mCompressedData);
                dto = gson.fromJson(jsonStr, new TypeToken<List<BulletinsCard>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return dto;
    }

    public static ContentValues deConstruct(String key, List<BulletinsCard> dto) {
        Gson gson = GsonHelper.newGson();
        ContentValues values = new ContentValues();

        // Rejects a null list, an empty list or a list whose first element is null. Only the first
        // element is checked, so [card, null] is still stored.
        if (dto == null || dto.size() == 0 || dto.get(0) == null) {
            return null;
        } else {
            values.put("cache_key", key);
            values.put("json", gson.toJson(dto).getBytes());
        }
        return values;
    }


    public synchronized static List<BulletinsCard> get(Context context, String key) {
        List<BulletinsCard> dtos = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String where = "cache_key = ?";
        String[] whereArgs = new String[]{String.valueOf(key)};
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.STANDARD_BULLETINS_CACHE, PROJECTION, where, whereArgs, null);
            if (cursor != null && cursor.moveToNext()) {
                dtos = build(cursor);
                // Returning inside try still runs the finally block, so the cursor is closed on
                // this path too.
                return dtos;
            }
        } finally {
            Utils.close(cursor);
        }
        return dtos;
    }

    public synchronized static void update(Context context, String key, List<BulletinsCard> dtos) {
        if (context == null || dtos == null) {
            return;
        }
        String where = "cache_key = ?";
        String[] whereArgs = new String[]{String.valueOf(key)};
        ContentResolver contentResolver = context.getContentResolver();

        ContentValues value = deConstruct(key, dtos);
        // Null means deConstruct rejected the list, so nothing is written and the old row stays.
        if (value == null) {
            return;
        }
        boolean update = false;
        Cursor cursor = null;

        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.STANDARD_BULLETINS_CACHE, PROJECTION, where, whereArgs, null);
            // Whether a row exists decides between update and insert, so saving twice under one
            // key changes the one row rather than adding a second.
            if (cursor != null && cursor.moveToNext()) {
                update = true;
            }
            if (update) {
                contentResolver.update(CacheProvider.CacheUri.STANDARD_BULLETINS_CACHE, value, where, whereArgs);
            } else {
                contentResolver.insert(CacheProvider.CacheUri.STANDARD_BULLETINS_CACHE, value);
            }
        } finally {
            Utils.close(cursor);
        }


    }

    public synchronized static void delete(Context context, String key) {
        if (context == null) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String where = "cache_key = ?";
        String[] whereArgs = new String[]{String.valueOf(key)};
        if (contentResolver != null) {
            contentResolver.delete(CacheProvider.CacheUri.STANDARD_BULLETINS_CACHE, where, whereArgs);
        }
    }
}
