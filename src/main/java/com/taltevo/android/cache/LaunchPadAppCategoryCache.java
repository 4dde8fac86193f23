/*
 * Caches launch-pad app categories per cache key. Each category's name and icon URL get their own
 * columns, and its app list is stored as a JSON array. update writes through deConstruct, then
 * either deletes the key's rows or passes the new values with a where clause to the provider's
 * call method. getAppCategories reads the rows back through build and drops categories that carry
 * no apps. Both entry points are synchronized on the class.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpad.LaunchPadCategoryDTO;
import com.taltevo.rest.launchpadbase.AppDTO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 门户应用
 */
public class LaunchPadAppCategoryCache {

    public static String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS table_launchpad_app_category" + // app category
            "(_id integer primary key autoincrement"
            + ", cache_key text"
            + ", name text"
            + ", icon_url text"
            + ", app_list text"
            + ", login_account bigint"
            + ", table_version integer); ";


    public final static String KEY_MAIN_ID = "_id";
    public static final String KEY_CACHE_KEY = "cache_key";
    public final static String KEY_NAME = "name";
    public final static String KEY_ICON_URL = "icon_url";
    public final static String KEY_APP_LIST = "app_list";
    public static final String TABLE_NAME = "table_launchpad_app_category";

    /**
     * Positions in PROJECTION, used by build for its cursor reads.
     */
    public static final int _MAIN_ID = 0;
    public static final int _CACHE_KEY = 1;
    public static final int _NAME = 2;
    public static final int _ICON_URL = 3;
    public static final int _APP_LIST = 4;

    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_CACHE_KEY,
            KEY_NAME,
            KEY_ICON_URL,
            KEY_APP_LIST,
    };


    /**
     * Always returns a DTO, even for a null cursor. Name and icon come from their columns. If the
     * app-list JSON fails to parse, the error is printed and the DTO keeps whatever app list it
     * had when constructed.
     */
    public static LaunchPadCategoryDTO build(Cursor cursor) {
        LaunchPadCategoryDTO dto = new LaunchPadCategoryDTO();
        if (null != cursor) {
            dto.setName(cursor.getString(_NAME));
            dto.setIconUrl(cursor.getString(_ICON_URL));
            try {
                String appListJson = cursor.getString(_APP_LIST);
                // A TypeToken carries the generic List<AppDTO> type, which a plain class literal
                // cannot express.
                List<AppDTO> appDtos = GsonHelper.fromJson(appListJson, new TypeToken<List<AppDTO>>() {
                }.getType());
                dto.setAppDtos(appDtos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dto;
    }

    /**
     * A null DTO gives empty ContentValues rather than null, so the array built in update never
     * holds a null entry.
     */
    public static ContentValues deConstruct(String cacheKey, LaunchPadCategoryDTO dto) {
        ContentValues values = new ContentValues();
        if (dto != null) {
            values.put(KEY_CACHE_KEY, cacheKey);
            values.put(KEY_NAME, dto.getName());
            values.put(KEY_ICON_URL, dto.getIconUrl());
            values.put(KEY_APP_LIST, GsonHelper.toJson(dto.getAppDtos()));
        }
        return values;
    }

    public synchronized static List<LaunchPadCategoryDTO> getAppCategories(Context context, String cacheKey) {
        List<LaunchPadCategoryDTO> categoryDTOs = new ArrayList<>();
        if (null == context) {
            return categoryDTOs;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String where = KEY_CACHE_KEY + " = " + "'" + cacheKey + "'";
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.LAUNCHPAD_APP_CATEGORY_CACHE, PROJECTION, where, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    LaunchPadCategoryDTO dto = build(cursor);
                    // A category is kept only if its app list is non-null and non-empty.
                    if (dto != null && CollectionUtils.isNotEmpty(dto.getAppDtos())) {
                        categoryDTOs.add(dto);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return categoryDTOs;
    }

    public synchronized static void update(Context context, String cacheKey, List<LaunchPadCategoryDTO> categoryDTOs) {
        if (null == context) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String where = KEY_CACHE_KEY + " = " + "'" + cacheKey + "'";
        // A null or empty list deletes every row for the key, which is how a caller clears the
        // cached categories.
        if (categoryDTOs == null || categoryDTOs.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.LAUNCHPAD_APP_CATEGORY_CACHE, where, null);
        } else {
            ContentValues[] arrValues = new ContentValues[categoryDTOs.size()];
            int pos = 0;
            for (LaunchPadCategoryDTO dto : categoryDTOs) {
                arrValues[pos] = deConstruct(cacheKey, dto);
                pos++;
            }
            // The where clause selecting this key's rows travels with the new values, so the
            // provider gets both in one call under the method name "function_cache".
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.LAUNCHPAD_APP_CATEGORY_CACHE, where, null, arrValues);
            contentResolver.call(CacheProvider.CacheUri.LAUNCHPAD_APP_CATEGORY_CACHE, "function_cache", null, bundle);
        }
    }

}
