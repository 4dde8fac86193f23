/*
 * Caches the region list per api key. Each RegionDTO is stored as JSON together with its name and
 * pinyin name, which are used for searching and sorting. Reads come back either as a flat list
 * sorted by pinyin or grouped into a LinkedHashMap. The map is keyed by the first pinyin letter,
 * chosen by AuthCommunityCache.getPinYinIndexName. updateAll writes through the provider's
 * "function_cache" call, or deletes when there is nothing to store. generate expects the JSON at
 * PROJECTION index 2.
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
import com.taltevo.rest.region.RegionDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 城市-地域列表
 */
public class AuthCityCache {

    public static final String TABLE_NAME = "table_auth_city";
    public static final String KEY_MAIN_ID = "_id";

    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";

    public static final String KEY_REGION_NAME = "region_name";
    public static final String KEY_PINYIN_NAME = "pinyin_name";

    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + TABLE_NAME + " (" + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + KEY_JSON + " text, "
            + KEY_REGION_NAME + " text, "
            + KEY_PINYIN_NAME + " text, "
            + "login_account bigint, "
            + "table_version integer);";

    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON,
            KEY_REGION_NAME,
            KEY_PINYIN_NAME,
    };

    /**
     * KEY_PINYIN_NAME is the sort column for both readers below; a region with empty or null
     * pinyin still gets a row but is grouped under "#".
     */
    public static ContentValues deConstruct(String apiKey, RegionDTO dto) {
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(dto));
        values.put(KEY_REGION_NAME, dto.getName());
        values.put(KEY_PINYIN_NAME, dto.getPinyinName());
        return values;
    }

    /**
     * {@link AuthCityCache#PROJECTION}
     */
    public static RegionDTO generate(Cursor cursor) {
        // A null JSON column or malformed JSON leaves the new empty RegionDTO as the result.
        Gson gson = GsonHelper.newGson();
        RegionDTO dto = new RegionDTO();

        if (cursor.getBlob(2) != null) {
            try {
                String json = new String(cursor.getBlob(2)).trim();
                dto = gson.fromJson(json, new TypeToken<RegionDTO>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return dto;
    }

    /**
     * 返回按拼音排序的地域列表
     */
    public static List<RegionDTO> getRegionDTOs(Context context, String apiKey) {
        List<RegionDTO> regionDTOS = new ArrayList<>();

        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        Cursor cursor = null;

        try {
            // The sortOrder argument pins the order to pinyin_name; the only filter is the api
            // key.
            cursor = contentResolver.query(CacheProvider.CacheUri.AUTH_CITY_CACHE, PROJECTION, selection, null, KEY_PINYIN_NAME);
            while (cursor != null && cursor.moveToNext()) {
                regionDTOS.add(AuthCityCache.generate(cursor));
            }
        } finally {
            Utils.close(cursor);
        }

        return regionDTOS;
    }


    public static LinkedHashMap<String, List<RegionDTO>> getRegionDTOsOrderByPinyinName(Context context, String apiKey, String regionName) {
        LinkedHashMap<String, List<RegionDTO>> map = new LinkedHashMap<String, List<RegionDTO>>();
        List<RegionDTO> otherListValues = null;

        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        // With a non-empty regionName, each character is followed by '%'. "bj" becomes "%b%j%",
        // which matches names holding b and then j in order. Quotes are doubled.
        if (!Utils.isNullString(regionName)) {
            StringBuffer sb = new StringBuffer("%");
            char[] chars = regionName.toCharArray();
            for (char c : chars) {
                if (String.valueOf(c).equals("'")){
                    sb.append("''");
                }else {
                    sb.append(c);
                }
                sb.append("%");
            }
            selection += " AND " + KEY_REGION_NAME + " LIKE '" + sb + "'";
        }

        Cursor cursor = null;

        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.AUTH_CITY_CACHE, PROJECTION, selection, null, KEY_PINYIN_NAME);
            if (cursor != null) {
                // Rows arrive sorted by pinyin, so the map is looked up only when the index letter
                // changes (ignoring case), and a new list is created when that letter has none
                // yet. Example: "Baoding", "beijing", "shanghai" produce "B", which holds both
                // rows because "b" equals "B" ignoring case, and then "s".
                String currentIndexName = "";
                while (cursor.moveToNext()) {
                    RegionDTO regionDTO = AuthCityCache.generate(cursor);
                    String capitalPinyin = AuthCommunityCache.getPinYinIndexName(regionDTO.getPinyinName());
                    if (!currentIndexName.equalsIgnoreCase(capitalPinyin)) {
                        otherListValues = map.get(capitalPinyin);
                    }
                    if (otherListValues == null) {
                        otherListValues = new ArrayList<>();
                        map.put(capitalPinyin, otherListValues);
                        currentIndexName = capitalPinyin;
                    }

                    otherListValues.add(regionDTO);
                }
            }

        } finally {
            Utils.close(cursor);
        }

        //If there is a special data will follow in the '#' of cities at the end, here we are further processing
        List<RegionDTO> lastList = map.get("#");
        if (CollectionUtils.isNotEmpty(lastList)) {
            map.remove("#");
            map.put("#", lastList);
        }

        return map;
    }

    /**
     * Replace everything with the same apiKey.
     */
    public static synchronized void updateAll(Context context, String apiKey, List<RegionDTO> regionDTOS) {
        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        // An empty or null list deletes the key's rows directly. Otherwise every row plus the
        // api-key selection goes to the provider in one "function_cache" call.
        if (regionDTOS == null || regionDTOS.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.AUTH_CITY_CACHE, selection, null);
        } else {
            ContentValues[] values = new ContentValues[regionDTOS.size()];
            for (int i = 0; i < regionDTOS.size(); i++) {
                values[i] = deConstruct(apiKey, regionDTOS.get(i));
            }
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.AUTH_CITY_CACHE, selection, null, values);
            contentResolver.call(CacheProvider.CacheUri.AUTH_CITY_CACHE, "function_cache", null, bundle);
        }
    }
}
