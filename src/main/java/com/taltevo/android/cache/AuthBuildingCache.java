/*
 * Caches buildings per api key in a provider table. Each BuildingDTO is stored as JSON, and its
 * building name is written to both the keyword column and the buildingName column. deConstruct and
 * generate convert between DTOs and rows. searchBuilding filters rows by api key and by a pattern
 * that matches the name's letters in order. updateAll either deletes a key's rows or sends the new
 * rows to the provider through its "function_cache" call.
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
import com.taltevo.rest.address.BuildingDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AuthBuildingCache {

    public static final String TABLE_NAME = "table_auth_building";
    public static final String KEY_MAIN_ID = "_id";

    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";
    public static final String KEY_KEYWORD = "keyword";

    public static final String KEY_BUILDING_NAME = "buildingName";
    public static final String SQL_CREATE_TABLE = "create table if not exists "

            + TABLE_NAME + " (" + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + KEY_JSON + " text, "
            + KEY_KEYWORD + " text, "
            + KEY_BUILDING_NAME + " text, "
            + "login_account bigint, "
            + "table_version integer);";

    /**
     * generate reads the JSON at index 2, so KEY_JSON must stay third here.
     */
    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON,
            KEY_KEYWORD,
            KEY_BUILDING_NAME,
    };

    /**
     * The building name is written twice; only KEY_BUILDING_NAME is used by searchBuilding.
     */
    public static ContentValues deConstruct(String apiKey, BuildingDTO dto) {
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(dto));
        values.put(KEY_KEYWORD, dto.getBuildingName());
        values.put(KEY_BUILDING_NAME, dto.getBuildingName());
        return values;
    }

    /**
     * {@link AuthBuildingCache#PROJECTION}
     */
    public static BuildingDTO generate(Cursor cursor) {
        // A null JSON column or a JsonSyntaxException leaves the fresh BuildingDTO as the result.
        Gson gson = GsonHelper.newGson();
        BuildingDTO dto = new BuildingDTO();

        if (cursor.getBlob(2) != null) {
            try {
                String json = new String(cursor.getBlob(2)).trim();
                dto = gson.fromJson(json, new TypeToken<BuildingDTO>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return dto;
    }

    public static List<BuildingDTO> searchBuilding(Context context, String apiKey, String keyword) {
        List<BuildingDTO> addressDTOS = new ArrayList<>();

        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        // A keyword that Utils.isNullString accepts means no name filter, so every row for apiKey
        // comes back.
        if (!Utils.isNullString(keyword)) {
            // Builds a pattern that matches the characters in order: each character is followed by
            // '%'. "ab" becomes "%a%b%", which matches any name holding a, then b, with anything
            // in between. A quote is doubled, so "o'k" gives "%o%''%k%".
            StringBuffer sb = new StringBuffer("%");
            char[] chars = keyword.toCharArray();
            for (char c : chars) {
                if (String.valueOf(c).equals("'")){
                    sb.append("''");
                }else {
                    sb.append(c);
                }
                sb.append("%");
            }
            selection += " AND " + KEY_BUILDING_NAME + " LIKE '" + sb + "'";
        }

        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.AUTH_BUILDING_CACHE, PROJECTION, selection, null, null);
            // Rows come back in provider order; no match or a null cursor gives an empty list.
            while (cursor != null && cursor.moveToNext()) {
                addressDTOS.add(AuthBuildingCache.generate(cursor));
            }
        } finally {
            Utils.close(cursor);
        }

        return addressDTOS;
    }

    /**
     * Replace everything with the same apiKey.
     */
    public static synchronized void updateAll(Context context, String apiKey, List<BuildingDTO> addressDTOS) {
        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        // A null or empty list takes the delete branch, since there are no rows to send. Otherwise
        // the api-key selection and all rows are packed by CacheUtil.toBundle and passed to the
        // provider's "function_cache" method in one call, and the provider applies them.
        if (addressDTOS == null || addressDTOS.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.AUTH_BUILDING_CACHE, selection, null);
        } else {
            ContentValues[] values = new ContentValues[addressDTOS.size()];
            for (int i = 0; i < addressDTOS.size(); i++) {
                values[i] = deConstruct(apiKey, addressDTOS.get(i));
            }
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.AUTH_BUILDING_CACHE, selection, null, values);
            contentResolver.call(CacheProvider.CacheUri.AUTH_BUILDING_CACHE, "function_cache", null, bundle);
        }
    }
}
