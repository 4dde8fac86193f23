/*
 * Caches operation push cards per api key, one card per row stored as JSON. Given no cards, insert
 * deletes the key's rows. Otherwise it bundles the serialized cards with the key's where clause
 * and passes them to the provider's call method. get reads back every row for the key and parses
 * each one through build.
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
import com.taltevo.rest.launchpadbase.OPPushCard;

import java.util.ArrayList;
import java.util.List;

/**
 * 门户运营推送实体
 */
public class LaunchPadOPPushCache {

    public static String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS table_launchpad_oppush"
            + "(_id integer primary key autoincrement"
            + ", api_key text"
            + ", json text"
            + ", login_account bigint"
            + ", table_version integer); ";


    public static final String TABLE_NAME = "table_launchpad_oppush";


    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";

    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON,
    };

    /**
     * Positions in PROJECTION; only the JSON one is read.
     */
    public static final int _MAIN_ID = 0;
    public static final int _API_KEY = 1;
    public static final int _JSON = 2;

    /**
     * Any read or parse failure is printed and gives null, which get adds to its list unchanged.
     */
    public static OPPushCard build(Cursor cursor) {
        OPPushCard dto = null;
        try {
            String json = cursor.getString(_JSON);
            dto = GsonHelper.fromJson(json, OPPushCard.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dto;
    }

    /**
     * A null card gives empty values rather than null, so the array built in insert has no null
     * slots.
     */
    public static ContentValues deConstructor(String apiKey, OPPushCard dto) {
        ContentValues values = new ContentValues();
        if (dto != null) {
            values.put(KEY_API_KEY, apiKey);
            values.put(KEY_JSON, GsonHelper.toJson(dto));
        }
        return values;
    }

    /**
     * Context must be non-null. Every matching row is read, so the list holds all cards stored for
     * the key.
     */
    public static List<OPPushCard> get(Context context, String apiKey) {
        List<OPPushCard> list = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = " + "'" + apiKey + "'";
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.LAUNCHPAD_OPPUSH_CACHE, PROJECTION, selection, null, null);
            // The null check is in the loop condition, so a null cursor just yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                OPPushCard pushDTO = build(cursor);
                list.add(pushDTO);
            }
        } finally {
            // Utils.close runs whether or not the loop throws; the exceptions themselves are not
            // caught.
            Utils.close(cursor);
        }
        return list;
    }

    /**
     * Context must be non-null here, as in get, and the method is not synchronized. Cards keep
     * their list order, so two cards produce a two-element values array in the same order.
     */
    public static void insert(Context context, String apiKey, List<OPPushCard> list) {
        ContentResolver contentResolver = context.getContentResolver();
        String where = KEY_API_KEY + " = " + "'" + apiKey + "'";
        if (list != null && list.size() != 0) {
            ContentValues[] contentValues = new ContentValues[list.size()];
            for (int i = 0; i < list.size(); i++) {
                contentValues[i] = deConstructor(apiKey, list.get(i));
            }
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.LAUNCHPAD_OPPUSH_CACHE, where, null, contentValues);
            contentResolver.call(CacheProvider.CacheUri.LAUNCHPAD_OPPUSH_CACHE, "function_cache", null, bundle);
        } else {
            contentResolver.delete(CacheProvider.CacheUri.LAUNCHPAD_OPPUSH_CACHE, where, null);
        }
    }

}
