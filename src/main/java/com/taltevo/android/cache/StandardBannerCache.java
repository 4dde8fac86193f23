/*
 * Caches a list of BannerDTO per cache key, stored as Gson JSON bytes in a table behind
 * CacheProvider's CONTENT_STANDARD_BANNER uri. update turns the list into ContentValues with
 * deConstruct, then updates the row for that key if one exists or inserts a new one. get reads the
 * first row for the key and parses it back with build, and delete removes rows by key. Lists that
 * are empty or start with a null element are never written, so get keeps returning whatever was
 * stored before, or an empty list.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.promotion.banner.BannerDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class StandardBannerCache {

    public static final String TABLE_NAME = "table_standard_banners";

    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (" +
            "_id integer primary key autoincrement, " +
            "cache_key text, " +
            "json text, " +
            "login_account bigint, " +
            "table_version integer);";


    public static final String[] PROJECTION = new String[]{
            "_id",
            "cache_key",
            "json"
    };

    /**
     * Reads column 2, which is the JSON column in PROJECTION order. The TypeToken subclass carries
     * the generic List<BannerDTO> type that Gson needs. A null column or a JsonSyntaxException
     * yields the empty list.
     */
    public static List<BannerDTO> build(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        List<BannerDTO> bannerDTOS = new ArrayList<>();
        byte[] mCompressedData = cursor.getBlob(2);
        if (mCompressedData != null) {
            try {
                // The bytes are decoded with the platform default charset, the same default that
                // getBytes uses when writing.
                String jsonStr = new String(mCompressedData);
                bannerDTOS = gson.fromJson(jsonStr, new TypeToken<List<BannerDTO>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return bannerDTOS;
    }

    public static ContentValues deConstruct(String key, List<BannerDTO> dto) {
        Gson gson = GsonHelper.newGson();
        ContentValues values = new ContentValues();

        // Only a non-empty list whose first element is non-null is stored. For example, an empty
        // list or [null, banner] returns null, and update then writes nothing.
        if (dto != null && dto.size() != 0 && dto.get(0) != null) {
            values.put("cache_key", key);
            values.put("json", gson.toJson(dto).getBytes());
            return values;
        }
        return null;
    }


    public static List<BannerDTO> get(Context context, String key) {
        // The list starts empty, so a missing row returns an empty list rather than null.
        List<BannerDTO> bannerDTOS = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        String where = "cache_key = ?";
        String[] whereArgs = new String[]{String.valueOf(key)};
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, PROJECTION, where, whereArgs, null);
            if (cursor != null && cursor.moveToNext()) {
                bannerDTOS = build(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return bannerDTOS;
    }

    public synchronized static void update(Context context, String key, List<BannerDTO> dtos) {
        if (context == null || dtos == null) {
            return;
        }
        String where = "cache_key = ?";
        String[] whereArgs = new String[]{String.valueOf(key)};
        ContentResolver contentResolver = context.getContentResolver();

        ContentValues value = deConstruct(key, dtos);
        // A null here means the list was empty or began with null, so the existing cached row is
        // kept as it is.
        if (value == null) {
            return;
        }
        boolean update = false;
        Cursor cursor = null;

        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, PROJECTION, where, whereArgs, null);
            // Whether a row exists decides between update and insert, which keeps one row per key
            // written by this method.
            if (cursor != null && cursor.moveToNext()) {
                update = true;
            }
            if (update) {
                contentResolver.update(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, value, where, whereArgs);
            } else {
                contentResolver.insert(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, value);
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
            contentResolver.delete(CacheProvider.CacheUri.CONTENT_STANDARD_BANNER, where, whereArgs);
        }
    }
}
