/*
 * Caches apartment addresses per api key in a content provider table. Each AddressDTO is stored as
 * a JSON string next to its apartment name. deContruct turns a DTO into a row and generate turns a
 * row back into a DTO. get, searchApartment and updateAll wrap these two with provider queries, a
 * delete and a bulk insert, all filtered on the api_key column. generate relies on the column
 * order in PROJECTION to find the JSON.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.address.AddressDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ApartmentCache {

    public static final String TABLE_NAME = "table_apartment";
    public static final String KEY_MAIN_ID = "_id";

    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";
    public static final String KEY_KEYWORD = "keyword";

    /**
     * The login_account and table_version columns are created here but are not in PROJECTION and
     * are never written or read by this class.
     */
    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + TABLE_NAME + " (" + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + KEY_JSON + " text, "
            + KEY_KEYWORD + " text, "
            + "login_account bigint, "
            + "table_version integer);";

    /**
     * Order matters: generate reads index 2, which is KEY_JSON here, so inserting a column before
     * it would make generate parse the wrong field.
     */
    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON,
            KEY_KEYWORD,
    };

    /**
     * The whole DTO goes into KEY_JSON so reading needs no other column, while KEY_KEYWORD copies
     * the apartment name so searchApartment can filter with LIKE without parsing JSON.
     */
    public static ContentValues deContruct(String apiKey, AddressDTO dto) {
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(dto));
        values.put(KEY_KEYWORD, dto.getApartmentName());
        return values;
    }

    /**
     * {@link ApartmentCache#PROJECTION}
     */
    public static AddressDTO generate(Cursor cursor) {
        // Starts from an empty AddressDTO: a null JSON column returns it unchanged, and malformed
        // JSON is printed and also returns it instead of throwing.
        Gson gson = GsonHelper.newGson();
        AddressDTO dto = new AddressDTO();

        if (cursor.getBlob(2) != null) {
            try {
                String json = new String(cursor.getBlob(2)).trim();
                dto = gson.fromJson(json, new TypeToken<AddressDTO>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return dto;
    }

    /**
     * Returns every cached apartment for apiKey in provider order, or an empty list when the
     * cursor is null or has no rows; the finally block closes the cursor even if generate throws.
     */
    public static List<AddressDTO> get(Context context, String apiKey) {
        List<AddressDTO> addressDTOS = new ArrayList<>();

        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'";

        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.APARTMENT_CACHE, PROJECTION, selection, null, null);
            while (cursor != null && cursor.moveToNext()) {
                addressDTOS.add(ApartmentCache.generate(cursor));
            }
        } finally {
            Utils.close(cursor);
        }

        return addressDTOS;
    }

    public static List<AddressDTO> searchApartment(Context context, String apiKey, String keyword) {
        List<AddressDTO> addressDTOS = new ArrayList<>();

        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        // A null or empty keyword skips this filter and returns every row for apiKey.
        if (!TextUtils.isEmpty(keyword)) {
            // Single quotes are doubled so the literal stays well formed, and the match is a plain
            // substring: keyword "A1" gives keyword like '%A1%'.
            selection += " AND " + KEY_KEYWORD + " like '%" + keyword.replace("'", "''") + "%'";
        }
        
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.APARTMENT_CACHE, PROJECTION, selection, null, null);
            while (cursor != null && cursor.moveToNext()) {
                addressDTOS.add(ApartmentCache.generate(cursor));
            }
        } finally {
            Utils.close(cursor);
        }

        return addressDTOS;
    }

    /**
     * Replace everything with the same apiKey.
     */
    public static synchronized void updateAll(Context context, String apiKey, List<AddressDTO> addressDTOS) {
        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        // Old rows for apiKey are deleted before the new ones are inserted in separate calls, so a
        // reader between the two sees no rows. An empty list leaves the key with no rows.
        // synchronized only serialises callers of this method inside one process.
        contentResolver.delete(CacheProvider.CacheUri.APARTMENT_CACHE, selection, null);
        ContentValues[] values = new ContentValues[addressDTOS.size()];
        for (int i = 0; i < addressDTOS.size(); i++) {
            values[i] = deContruct(apiKey, addressDTOS.get(i));
        }
        contentResolver.bulkInsert(CacheProvider.CacheUri.APARTMENT_CACHE, values);
    }

}
