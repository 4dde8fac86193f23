/*
 * Stores filter items per api key in the bulletin filter table. updateAll serialises each item's
 * id, name and data and passes the set, together with a selection on the key, to the provider
 * method "function_cache"; for a null or empty list it deletes that key's rows. get rebuilds
 * FilterItem objects in row order and parses each json column into the class the caller supplies.
 * That class must match the type of the data that was stored, since Gson maps the JSON onto it.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.launchpad.view.FilterView.FilterItem;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class BulletinFilterCache {
    public static final Uri contentUri = CacheProvider.CacheUri.CONTENT_BULLETIN_FILTER_CACHE;
    public static final String TABLE_NAME = "table_bulletin_filter_cache";//表名
    public static final String SQL_CREATE_TABLE = "create table if not exists "+TABLE_NAME+" (_id integer primary key autoincrement, api_key text, id bigint, name text, json text, login_account bigint, table_version integer);";

    private static final String KEY_API_KEY = "api_key";
    private static final String KEY_MAIN_ID = "_id";
    private static final String KEY_NAME = "name";
    private static final String KEY_ID = "id";
    private static final String KEY_JSON = "json";

    /**
     * get reads id at index 2, name at 3 and json at 4, so this order must be kept.
     */
    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_ID,
            KEY_NAME,
            KEY_JSON};


    /**
     * Returns an empty list when the cursor is null or no rows match. id is stored as bigint but
     * read back with getInt.
     */
    public static List<FilterItem> get(Context context, String apiKeyPrex, Class<?> clazz) {
        List<FilterItem> itemList = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKeyPrex + "'";
        Cursor cursor = null;
        try {
            cursor = resolver.query(contentUri, PROJECTION, selection, null, null);
            if(cursor != null){
                while(cursor.moveToNext()) {
                    String itemJson = cursor.getString(4);
                    Object object = GsonHelper.fromJson(itemJson, clazz);
                    itemList.add(new FilterItem(cursor.getString(3), cursor.getInt(2), object));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return itemList;
    }

    public static void updateAll(Context context, String apiKeyPrex,List<FilterItem> itemList) {
        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKeyPrex + "'";
        if(null != itemList && itemList.size() != 0){
            ContentValues[] valuesArray = new ContentValues[itemList.size()];
            int i = 0;
            for(FilterItem item : itemList){
                // json holds the item's payload serialized, which get then parses into clazz.
                ContentValues values = ContentValuesUtil.singleValue(KEY_API_KEY, apiKeyPrex);
                // item.id is boxed to a Long for the bigint column.
                values.put(KEY_ID, Long.valueOf(item.id));
                values.put(KEY_NAME,item.name);
                values.put(KEY_JSON,GsonHelper.toJson(item.data));
                valuesArray[i] = values;
                i++;
            }

            Bundle arg = CacheUtil.toBundle(contentUri, selection, null, valuesArray);
            //要用call
            resolver.call(contentUri, "function_cache", null, arg);
        } else {
            // A null or empty list removes every filter row for this key.
            resolver.delete(contentUri, selection, null);
        }
    }
}
