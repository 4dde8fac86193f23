/*
 * Stores one GetUserClosestBillResponse per api_key as a JSON row in its own provider table.
 * update deletes any row for the key and then bulk-inserts a single row built by deConstruct. get
 * reads the first matching row and converts its JSON column back through generate. get returns
 * null when no row exists, whereas generate falls back to an empty response object when the JSON
 * column is null or cannot be parsed.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.GetUserClosestBillResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ResourceReserveCardExtCache {
    public static final String TABLE_NAME = "table_resource_reserve_card_ext_cache";
    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + TABLE_NAME +
            " (_id integer primary key autoincrement, "
            + "api_key text, "
            + "json text, "
            + "login_account bigint, "
            + "table_version integer);";

    public static final String KEY_MAIN_ID = "_id";              //记录ID
    public static final String KEY_API_KEY = "api_key"; //接口名
    public static final String KEY_JSON = "json";


    public static final String[] PROJECTION = new String[] {KEY_MAIN_ID, KEY_API_KEY, KEY_JSON};

    public static ContentValues deConstruct(String apiKey, GetUserClosestBillResponse response){
        ContentValues cv = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey);
        cv.put(KEY_JSON, GsonHelper.toJson(response));

        return cv;
    }

    /**
     * Reads index 2 (the JSON column) as bytes, decodes them with the platform default charset and
     * trims them; on a syntax error it prints the trace and returns the empty response it started
     * with.
     */
    public static GetUserClosestBillResponse generate(Cursor c){
        Gson gson = GsonHelper.newGson();
        GetUserClosestBillResponse r = new GetUserClosestBillResponse();
        if(c.getBlob(2) != null){
            try{
                 r = gson.fromJson(new String(c.getBlob(2)).trim(), GetUserClosestBillResponse.class);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }
        }

        return r;
    }

    /**
     * Null means nothing is cached for the key; an empty new response means a row existed but its
     * JSON was missing or malformed. Unlike update, this method is not synchronized.
     */
    public static GetUserClosestBillResponse get(Context context, String apiKey){
        GetUserClosestBillResponse r = new GetUserClosestBillResponse();
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        Cursor c = null;

        try{
            c = contentResolver.query(CacheProvider.CacheUri.RESOURCE_RESERVE_CARD_EXT_CACHE, PROJECTION, selection, null, null);
            // Only the first matching row is read; any further rows are ignored.
            if(c != null && c.moveToNext()){
                r = generate(c);
            }else{
                return null;
            }
        }finally {
            Utils.close(c);
        }

        return r;
    }

    public static synchronized void update(Context context, String apiKey, GetUserClosestBillResponse response){
        ContentResolver contentResolver = context.getContentResolver();
        String whereClause = KEY_API_KEY + " = '" + apiKey + "'";
        // Deleting before inserting keeps one row per key; without it each update would add
        // another row and get would return whichever came first.
        contentResolver.delete(CacheProvider.CacheUri.RESOURCE_RESERVE_CARD_EXT_CACHE, whereClause, null);
        ContentValues contentValues = deConstruct(apiKey, response);
        contentResolver.bulkInsert(CacheProvider.CacheUri.RESOURCE_RESERVE_CARD_EXT_CACHE, new ContentValues[]{contentValues});
    }
}
