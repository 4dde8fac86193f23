/*
 * Keeps one CommunityBizDTO per api key, stored as JSON in the community biz table.
 * deleteOldThenInsertNew sends a single row, with the selection for its key, through the provider
 * method "function_cache". For a null model it deletes the rows of every key. get queries by key
 * and parses the first row through build, which also closes the cursor.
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
import com.taltevo.rest.launchpadbase.CommunityBizDTO;

/**
 * 企业/小区
 *
 */
public class CommunityBizCache {
    /**
     * These are positions inside PROJECTION; build reads the JSON at _JSON (index 2).
     */
    public static final int _MAIN_ID = 0;
    public static final int _API_KEY = 1;
    public static final int _JSON = 2;

    public static final String TABLE_NAME = "table_community_biz";//表名

    //字段名
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";

    //create_table
    public static String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
            KEY_MAIN_ID + " integer primary key autoincrement, " +
            KEY_API_KEY + " text, " +
            KEY_JSON + " text, " +
            "login_account" + " bigint, " +
            "table_version" + " integer); ";
    public static final String[] PROJECTION = {
    		KEY_MAIN_ID,
			KEY_API_KEY,
			KEY_JSON};

    /**
     * Closes the cursor in finally, so neither the caller nor this method can use it afterwards. A
     * null cursor or a parse error returns null; the error is printed.
     */
    public static CommunityBizDTO build(Cursor cursor) {
        CommunityBizDTO model = null;
        try {
            if (null != cursor) {
                String json = cursor.getString(_JSON);
                model =  GsonHelper.fromJson(json, CommunityBizDTO.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Utils.close(cursor);
        }
        return model;
    }

    /**
     * A null model gives empty ContentValues; otherwise only api_key and json are set.
     */
    public static ContentValues deConstructor(String apiKeyPrex, CommunityBizDTO model) {
        ContentValues values = new ContentValues();
        if (null != model) {
        	values.put(CommunityBizCache.KEY_API_KEY, apiKeyPrex);
            values.put(CommunityBizCache.KEY_JSON, GsonHelper.toJson(model));
        }
        return values;
    }

    /**
     * 更新
     */
    public static void deleteOldThenInsertNew(Context context, String apiKeyPrex, CommunityBizDTO model) {
        ContentResolver resolver = context.getContentResolver();

        // A null model deletes with a null selection, which removes rows for all api keys, not
        // just apiKeyPrex.
        if(null == model){
            //删除
            resolver.delete(CacheProvider.CacheUri.COMMUNITY_BIZ, null, null);
        } else {
            ContentValues valuesArray[] = new ContentValues[1];
            valuesArray[0] = deConstructor(apiKeyPrex, model);
            String selection = KEY_API_KEY + " = '" + apiKeyPrex + "'";
            Bundle arg = CacheUtil.toBundle(CacheProvider.CacheUri.COMMUNITY_BIZ, selection, null, valuesArray);
            resolver.call(CacheProvider.CacheUri.COMMUNITY_BIZ, "function_cache", null, arg);
        }
    }



    /**
     * Returns null for a null context. On a hit the cursor is closed inside build; on a miss it is
     * closed here before returning null.
     */
    public synchronized static CommunityBizDTO get(Context context, String apiKeyPrex) {
        if (context == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKeyPrex + "'";

        Cursor cursor = resolver.query(CacheProvider.CacheUri.COMMUNITY_BIZ, CommunityBizCache.PROJECTION, selection, null, null);
        if (null != cursor && cursor.moveToFirst()) {
            return build(cursor);
        }
        Utils.close(cursor);
        return null;
    }
}
