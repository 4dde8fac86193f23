/*
 * Caches a whole list of ServiceAllianceDTO per api_key as a single JSON row. update deletes the
 * key's rows and bulk-inserts one row made by deConstruct. get reads the first matching row and
 * decodes the JSON array through generate with a TypeToken for the list type. get yields an empty
 * list when nothing is cached, and generate yields an empty list when the column is null or
 * malformed.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ServiceAllianceCache {
    public static final String TABLE_NAME = "table_service_alliance";
    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + TABLE_NAME +
            " (_id integer primary key autoincrement, "
            + "api_key text, "
            + "json text, "
            + "login_account bigint, "
            + "table_version integer);";

    public static final String KEY_MAIN_ID = "_id";              //记录ID
    public static final String KEY_API_KEY = "api_key";          //接口名
    public static final String KEY_JSON = "json";                //服务联盟列表


    public static final String[] PROJECTION = new String[]{KEY_MAIN_ID, KEY_API_KEY, KEY_JSON};

    /**
     * The whole list is serialized into one JSON array in a single row, rather than one row per
     * DTO.
     */
    public static ContentValues deConstruct(String apiKey, List<ServiceAllianceDTO> serviceAllianceDTOS) {
        ContentValues cv = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey);
        cv.put(KEY_JSON, GsonHelper.toJson(serviceAllianceDTOS));

        return cv;
    }

    /**
     * Decodes index 2 with the platform default charset; the anonymous TypeToken subclass keeps
     * the element type at runtime so Gson builds ServiceAllianceDTO elements rather than generic
     * maps. A syntax error is printed and the empty list is returned.
     */
    public static List<ServiceAllianceDTO> generate(Cursor c) {
        Gson gson = GsonHelper.newGson();
        List<ServiceAllianceDTO> r = new ArrayList<ServiceAllianceDTO>();
        if (c.getBlob(2) != null) {
            try {
                r = gson.fromJson(new String(c.getBlob(2)).trim(), new TypeToken<List<ServiceAllianceDTO>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return r;
    }

    /**
     * Not synchronized; when no row matches, it returns the empty list created at the start, so
     * callers cannot tell that case apart from a cached empty list.
     */
    public static List<ServiceAllianceDTO> get(Context context, String apiKey) {
        List<ServiceAllianceDTO> serviceAllianceDTOS = new ArrayList<ServiceAllianceDTO>();
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        Cursor c = null;

        try {
            c = contentResolver.query(CacheProvider.CacheUri.SERVICE_ALLIANCE_CACHE, PROJECTION, selection, null, null);
            if (c != null && c.moveToNext()) {
                serviceAllianceDTOS = generate(c);
            } else {
                return serviceAllianceDTOS;
            }
        } finally {
            Utils.close(c);
        }

        return serviceAllianceDTOS;
    }

    public static synchronized void update(Context context, String apiKey, List<ServiceAllianceDTO> serviceAllianceDTOS) {
        ContentResolver contentResolver = context.getContentResolver();
        String whereClause = KEY_API_KEY + " = '" + apiKey + "'";

        // Deleting first keeps one row per key; the list is written even when it is null or empty,
        // since nothing here checks it before the insert.
        contentResolver.delete(CacheProvider.CacheUri.SERVICE_ALLIANCE_CACHE, whereClause, null);
        ContentValues cv = deConstruct(apiKey, serviceAllianceDTOS);
        contentResolver.bulkInsert(CacheProvider.CacheUri.SERVICE_ALLIANCE_CACHE, new ContentValues[]{cv});
    }
}
