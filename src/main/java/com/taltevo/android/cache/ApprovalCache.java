/*
 * Caches one approval form template and one map of form values per api key, each stored as JSON
 * text in a single row of the approval table behind a content provider URI. queryTemplate and
 * queryFormValues read the two columns separately. update writes both and first checks whether a
 * row exists, then chooses update or insert. delete removes the row for the key. Reads look only
 * at the first matching row. delete and update are synchronized on the class, so the
 * check-then-write in update cannot interleave with another update or delete.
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
import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class ApprovalCache {

    /**
     * Positions inside PROJECTION, not inside the create-table statement;
     * cursor.getString(_TEMPLATE_JSON) reads index 2, so these four must follow the order of
     * PROJECTION.
     */
    public static final int _MAIN_ID = 0;
    public static final int _API_KEY = 1;
    public static final int _TEMPLATE_JSON = 2;
    public static final int _FORM_VALUES_JSON = 3;

    /**
     * The table also has login_account and table_version columns, which this class neither
     * projects nor writes.
     */
    public static final String TABLE_NAME = "table_approval";//表名

    //create_table
    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + TABLE_NAME + " (_id integer primary key autoincrement, api_key text, template_json text, form_values_json text, login_account bigint, table_version integer);";

    //字段名
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_TEMPLATE_JSON = "template_json";
    public static final String KEY_FORM_VALUES_JSON = "form_values_json";

    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_TEMPLATE_JSON,
            KEY_FORM_VALUES_JSON
    };

    /**
     * Removes every row whose api_key equals apiKey and returns the count from the provider, which
     * is 0 when nothing matched.
     */
    public synchronized static int delete(Context context, String apiKey) {
        ContentResolver resolver = context.getContentResolver();
        // The key is placed between single quotes in the where clause, so a row matches only when
        // the exact same string was used for the write.
        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        int count = 0;
        try {
            count = resolver.delete(CacheProvider.CacheUri.APPROVAL_CACHE, selection, null);
        } finally {
            Utils.close(null);
        }
        return count;
    }

    /**
     * Returns null in three cases: the provider gives no cursor, no row matches, or the stored
     * JSON is null or empty. Otherwise it parses the JSON object into a String-to-String HashMap.
     */
    public static Map<String, String> queryFormValues(Context context, String apiKey) {
        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'";

        Map<String, String> templateItems = null;

        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.APPROVAL_CACHE, PROJECTION, selection, null, null);
            if (null == cursor) {
                return templateItems;
            }

            // Only the first row is read; any later rows with the same key are ignored.
            if (cursor.moveToNext()) {
                String valueJson = cursor.getString(_FORM_VALUES_JSON);
                if (!TextUtils.isEmpty(valueJson)) {
                    templateItems = GsonHelper.newGson().fromJson(valueJson, new TypeToken<HashMap<String, String>>() {
                    }.getType());
                }
            }

        } finally {
            Utils.close(cursor);
        }

        return templateItems;
    }

    /**
     * Follows the same pattern as queryFormValues, but reads the template_json column and parses
     * it into a GeneralFormDTO.
     */
    public static GeneralFormDTO queryTemplate(Context context, String apiKey) {
        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'";

        GeneralFormDTO dto = null;

        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.APPROVAL_CACHE, PROJECTION, selection, null, null);
            if (null == cursor) {
                return dto;
            }

            if (cursor.moveToNext()) {
                String valueJson = cursor.getString(_TEMPLATE_JSON);
                if (!TextUtils.isEmpty(valueJson)) {
                    dto = GsonHelper.fromJson(valueJson, GeneralFormDTO.class);
                }
            }
        } finally {
            Utils.close(cursor);
        }

        return dto;
    }

    /**
     * The row is built only from non-null arguments. For example, update(ctx, k, null, map) on an
     * existing row changes only form_values_json and keeps the stored template. On insert, the
     * omitted column stays null, so a later queryTemplate returns null.
     */
    public static synchronized void update(Context context, String apiKey, GeneralFormDTO dto, Map<String, String> formValues) {
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        if (null != dto)
            values.put(KEY_TEMPLATE_JSON, GsonHelper.toJson(dto));
        if (null != formValues) {
            values.put(KEY_FORM_VALUES_JSON, GsonHelper.toJson(formValues));
        }

        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        boolean execUpdate = false;
        Cursor cursor = null;
        try {
            // This query only tests whether a row exists; the cursor is closed before the write so
            // it is not held open across it.
            cursor = resolver.query(CacheProvider.CacheUri.APPROVAL_CACHE, PROJECTION, selection, null, null);
            if (null != cursor && cursor.moveToNext()) {
                execUpdate = true;
            }
        } finally {
            Utils.close(cursor);
        }

        // The update applies to every row with this key, not just the first.
        if (execUpdate) {
            resolver.update(CacheProvider.CacheUri.APPROVAL_CACHE, values, selection, null);
        } else {
            resolver.insert(CacheProvider.CacheUri.APPROVAL_CACHE, values);
        }

    }
}
