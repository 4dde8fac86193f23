/*
 * Caches one GetLatestServiceStateResponse per api key as JSON in a table reached through
 * CacheProvider's SERVICE_ALLIANCE_EXT_CACHE uri. update serializes the response with deConstruct,
 * deletes the rows already stored under that key and inserts the new one. get queries by key and
 * turns the first matching row back into a response through generate. build and generate both read
 * column 2, which is the JSON column only when the cursor was queried with PROJECTION. get and
 * update are static synchronized, so calls within one process run one at a time on the class lock.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.faq.GetLatestServiceStateResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class ServiceAllianceExtCache {

    public static final String TABLE_NAME = "table_service_alliance_ext_cache";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";

    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (" +
            KEY_MAIN_ID + " integer primary key autoincrement, " +
            KEY_API_KEY + " text, " +
            KEY_JSON + " text, " +
            "login_account bigint, " +
            "table_version integer);";

    /**
     * Column order matters here, because the readers below fetch the JSON by index 2.
     */
    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON
    };

    public static GetLatestServiceStateResponse build(Cursor cursor){
        GetLatestServiceStateResponse result = null;

        if(null==cursor){
            return result;
        }

        // Reads the JSON as text and parses it with no catch around the parse, unlike generate.
        String temp = cursor.getString(2);
        result = GsonHelper.fromJson(temp, GetLatestServiceStateResponse.class);
        return result;
    }

    public static ContentValues deConstruct(String api, GetLatestServiceStateResponse dto) {
        ContentValues values = ContentValuesUtil.singleValue(KEY_API_KEY, api);
        values.put(KEY_JSON, GsonHelper.toJson(dto));
        return values;
    }

    public static GetLatestServiceStateResponse generate(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        GetLatestServiceStateResponse dto = new GetLatestServiceStateResponse();
        // Reads the JSON column as raw bytes. When it is null, the empty response created above is
        // returned, and a JsonSyntaxException also leaves that empty response in place.
        byte[] mCompressedData = cursor.getBlob(2);
        if(mCompressedData != null){
            try {
                // Decodes the bytes with the platform default charset and trims surrounding
                // whitespace before parsing.
                String jsonStr = new String(mCompressedData).trim();
                dto = gson.fromJson(jsonStr, GetLatestServiceStateResponse.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return dto;
    }

    public static synchronized GetLatestServiceStateResponse get(Context context, String api){
        ContentResolver contentResolver = context.getContentResolver();
        GetLatestServiceStateResponse dto = null;
        Cursor cursor = null;
        String api_ = KEY_API_KEY + " = ?";
        // String.valueOf turns a null api into the text "null", so a null key matches rows stored
        // under that literal.
        String[] apiArgs = new String[]{String.valueOf(api)};
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.SERVICE_ALLIANCE_EXT_CACHE, PROJECTION, api_, apiArgs, null);
            // Only the first matching row is read, and with no match the method returns null.
            if(null != cursor && cursor.moveToNext()){
                dto = generate(cursor);
            }
        }finally{
            Utils.close(cursor);
        }
        return dto;
    }

    public static synchronized void update(Context context , String api , GetLatestServiceStateResponse dto) {

        // A null response is ignored, which leaves any cached row for the key untouched.
        if(dto == null){
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();

        String api_ = KEY_API_KEY + " = ?";
        String[] apiArgs = new String[]{String.valueOf(api)};

        // Deleting first and then inserting keeps a single row per key from this method, so the
        // new response replaces the old one rather than sitting beside it.
        contentResolver.delete(CacheProvider.CacheUri.SERVICE_ALLIANCE_EXT_CACHE, api_,  apiArgs);

        ContentValues[] valuesArray = new ContentValues[]{deConstruct(api, dto)};
        contentResolver.bulkInsert(CacheProvider.CacheUri.SERVICE_ALLIANCE_EXT_CACHE, valuesArray);

    }
}
