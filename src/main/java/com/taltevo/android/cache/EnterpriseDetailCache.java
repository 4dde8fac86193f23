/*
 * Caches enterprise detail DTOs per api key, storing each one as a JSON string with the enterprise
 * name and address copied into the keyword and buildingName columns for searching. updateAll
 * replaces every row of a key by deleting them and then bulk inserting deConstruct output. get and
 * searchEnterprise query by that key and turn rows back into DTOs through generate. get reads at
 * most one row; searchEnterprise reads every matching row and can filter by name with LIKE.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.techpark.expansion.EnterpriseDetailDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseDetailCache {
    public static final String TABLE_NAME = "table_enterprise";
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";
    public static final String KEY_KEYWORD = "keyword";
    public static final String KEY_BUILDING_NAME = "buildingName";

    /**
     * keyword holds the enterprise name and buildingName holds the address, as deConstruct fills
     * them.
     */
    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " ("
            + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + KEY_JSON + " text, " //json对象以字符串的形式存入数据库
            + KEY_KEYWORD + " text, "
            + KEY_BUILDING_NAME + " text, "
            + "login_account bigint, "
            + "table_version integer);";
    /**
     * generate relies on this order, with the JSON at index 2.
     */
    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON,
            KEY_KEYWORD,
            KEY_BUILDING_NAME
    };
    
    /**
     * The JSON column is read as bytes, decoded with the platform default charset and trimmed. If
     * the column is null or the JSON is malformed, the exception is only printed and the blank DTO
     * created up front is returned, so callers always get an object for a row.
     */
    public static EnterpriseDetailDTO generate(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        EnterpriseDetailDTO enterpriseDetailDTO = new EnterpriseDetailDTO();
        byte[] jsonBlob = cursor.getBlob(2);
        if(jsonBlob != null) {
            try {
                enterpriseDetailDTO = gson.fromJson(new String(jsonBlob).trim(), new TypeToken<EnterpriseDetailDTO>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return enterpriseDetailDTO;
    }

    /**
     * Returns a list but adds at most one element, because only the first row is read.
     * String.valueOf turns a null apiKey into the text "null", which is then matched literally.
     */
    public static List<EnterpriseDetailDTO> get(Context context, String apiKey) {
        List<EnterpriseDetailDTO> detailDTOS = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        String ZONECODE_APIKEY = KEY_API_KEY + " = ?";
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ENTERPRISE_DETAIL_CACHE, PROJECTION, ZONECODE_APIKEY, new String[]{String.valueOf(apiKey)}, null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    detailDTOS.add(generate(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return detailDTOS;
    }

    /**
     * item must be non-null, since its getters are called directly.
     */
    public static ContentValues deConstruct(String apiKey, EnterpriseDetailDTO item) {
        ContentValues contentValues = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey);
        contentValues.put(KEY_JSON, GsonHelper.toJson(item));
        contentValues.put(KEY_KEYWORD, item.getEnterpriseName());
        contentValues.put(KEY_BUILDING_NAME, item.getAddress());
        return contentValues;
    }
    
    /**
     * The old rows are deleted and the new ones inserted in two separate resolver calls, so a
     * reader outside this lock can briefly see the key with no rows. An empty list leaves the key
     * with no rows.
     */
    public static synchronized void updateAll(Context context, String apiKey, List<EnterpriseDetailDTO> items) {
        ContentResolver contentResolver = context.getContentResolver();
        final String ENTERPRISE_APIKEY = KEY_API_KEY + " = ?";
        contentResolver.delete(CacheProvider.CacheUri.ENTERPRISE_DETAIL_CACHE, ENTERPRISE_APIKEY, new String[]{String.valueOf(apiKey)});
        ContentValues[] contentValues = new ContentValues[items.size()];
        for (int i = 0; i < items.size(); i++) {
            contentValues[i] = deConstruct(apiKey, items.get(i));
        }
        contentResolver.bulkInsert(CacheProvider.CacheUri.ENTERPRISE_DETAIL_CACHE, contentValues);
    }

    public static List<EnterpriseDetailDTO> searchEnterprise(Context context, String apiKey, String keyword) {
        List<EnterpriseDetailDTO> detailDTOS = new ArrayList<>();
        ContentResolver contentResolver = context.getContentResolver();
        String APIKEY_AND_KEYWORD = KEY_API_KEY + " = ?";
        String[] selectionArgs = new String[]{String.valueOf(apiKey)};
        // When the keyword is absent, only the api key filters the rows, so every cached
        // enterprise of that key is returned.
        if(!Utils.isNullString(keyword)) {
            // 关键字以参数形式传入，避免用户输入破坏 SQL 语句
            APIKEY_AND_KEYWORD = APIKEY_AND_KEYWORD + " AND " + KEY_KEYWORD + " LIKE ?";
            // For keyword "park" the arguments become {apiKey, "%park%"}, matching names that
            // contain it anywhere; any % or _ typed by the user also act as LIKE wildcards.
            selectionArgs = new String[]{String.valueOf(apiKey), "%" + keyword + "%"};
        }
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.ENTERPRISE_DETAIL_CACHE, PROJECTION, APIKEY_AND_KEYWORD, selectionArgs, null);
            if (cursor != null) {
                // Unlike get, every matching row is collected.
                while (cursor.moveToNext()) {
                    detailDTOS.add(generate(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return detailDTOS;
    }

}
