/*
 * Caches enterprise notices per api key in a content provider table, keeping each whole notice as
 * JSON next to columns for its id, read state and other fields. toContentValues maps a notice to a
 * row for three write paths. update upserts one notice keyed on id and api key. updateAll sends a
 * full list through the provider's function_cache call, or deletes the key's rows when the list is
 * empty. incrementUpdate bulk-inserts with no lookup. Reads decode the JSON column, and
 * queryUnReadCount counts rows whose readFlag is 0.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.notice.MyEnterpriseNoticeDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class OAEnterpriseNoticeCache {

    public final static String TABLE_NAME = "table_oa_enterprise_notice";
    public final static Uri URI = CacheProvider.CacheUri.OA_ENTERPRISE_NOTICE_CACHE;

    /** create table if not exists
     * table_oa_enterprise_notice( _id integer primary key autoincrement,
     * api_key text,
     * id bigint,
     * title text,
     * summary text,
     * content text,
     * createTime bitint,
     * publisher text,
     * secretFlag integer,
     * status integer,
     * readFlag integer,
     * _json text,
     * login_account bigint,
     * table_version integer); */

    public final static String SQL_CRATE_TABLE = "create table if not exists table_oa_enterprise_notice (_id integer primary key autoincrement, api_key text, id bigint, title text, summary text, content text, createTime bitint, publisher text, secretFlag integer, status integer, readFlag integer, _json text, login_account bigint, table_version integer); ";

    public final static String _ID = "_id";
    public final static String KEY_API_KEY = "api_key";
    public final static String KEY_ID = "id";
    public final static String KEY_TITLE = "title";
    public final static String KEY_SUMMARY = "summary";
    public final static String KEY_CONTENT = "content";
    public final static String KEY_CREATE_TIME = "createTime";
    public final static String KEY_PUBLISHER = "publisher";
    public final static String KEY_SECRET_FLAG = "secretFlag";
    public final static String KEY_STATUS = "status";
    public final static String KEY_READ_FLAG = "readFlag";
    public final static String KEY_JSON = "_json";

    /**
     * Rebuilds a notice from the _json column of the cursor's current row, so the cursor must
     * already be positioned and its projection must include _json. Returns null when that column
     * is empty or null, which lets queryAll skip the row.
     */
    public static MyEnterpriseNoticeDTO build(Cursor cursor) {
        String json = cursor.getString(cursor.getColumnIndex(KEY_JSON));
        if (!TextUtils.isEmpty(json)) {
            return GsonHelper.newGson().fromJson(json, MyEnterpriseNoticeDTO.class);
        }
        return  null;
    }

    /**
     * The projection used by the reads here omits _id, login_account and table_version.
     */
    public final static String[] columns = {
            KEY_API_KEY,
            KEY_ID,
            KEY_TITLE,
            KEY_SUMMARY,
            KEY_CONTENT,
            KEY_CREATE_TIME,
            KEY_PUBLISHER,
            KEY_SECRET_FLAG,
            KEY_STATUS,
            KEY_READ_FLAG,
            KEY_JSON
    };

    /**
     * The api key is placed first through ContentValuesUtil.singleValue, and the notice fields are
     * added to that same object.
     */
    public static ContentValues toContentValues(MyEnterpriseNoticeDTO dto, @NotNull String apiKey) {
        final ContentValues values = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey);
        values.put(KEY_ID, dto.getId());
        values.put(KEY_TITLE, dto.getTitle());
        values.put(KEY_SUMMARY, dto.getSummary());
        values.put(KEY_CONTENT, dto.getContent());
        // createTime is stored as its getTime() value, or as null when the notice has none.
        values.put(KEY_CREATE_TIME, dto.getCreateTime() == null ? null : dto.getCreateTime().getTime());
        values.put(KEY_PUBLISHER, dto.getPublisher());
        values.put(KEY_SECRET_FLAG, dto.getSecretFlag());
        values.put(KEY_STATUS, dto.getStatus());
        // A missing readFlag is stored as 1, so such a notice counts as read and is left out of
        // queryUnReadCount.
        values.put(KEY_READ_FLAG, dto.getReadFlag() == null ? (byte) 1 : dto.getReadFlag());
        values.put(KEY_JSON, GsonHelper.toJson(dto));
        return values;
    }

    /**
     * Matches on id alone, so the notice is removed for every api key that cached it.
     */
    public synchronized static int delete(Context context, long id) {
        final ContentResolver contentResolver = context.getContentResolver();
        final String selection = new StringBuilder()
                .append(KEY_ID).append(" = '").append(id).append("'").toString();
        return contentResolver.delete(URI, selection, null);
    }

    /**
     * Upserts one notice keyed on id and api key, with a null id looked up as 0. The finally block
     * closes the lookup cursor on every path, including when the provider throws.
     */
    public synchronized static void update(Context context, MyEnterpriseNoticeDTO dto, @NotNull String apiKey) {
        if (dto == null)
            return;
        final Long id = dto.getId() == null ? 0 : dto.getId();

        final ContentResolver contentResolver = context.getContentResolver();
        final ContentValues contentValues = toContentValues(dto, apiKey);
        final String selection = new StringBuilder()
                .append(KEY_ID).append(" = '").append(id).append("'")
                .append(" AND ")
                .append(KEY_API_KEY).append(" = '").append(apiKey).append("'")
                .toString();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(URI, columns, selection, null, null);
            if (cursor != null && cursor.moveToNext()) {
                contentResolver.update(URI, contentValues, selection, null);
            } else {
                contentResolver.insert(URI, contentValues);
            }
        } finally {
            Utils.close(cursor);
        }
    }

    public synchronized static void updateAll(Context context, String apiKey, List<MyEnterpriseNoticeDTO> list) {
        final ContentResolver contentResolver = context.getContentResolver();

        // A null or empty list clears all rows for this api key directly and returns without
        // calling the provider.
        if (list == null || list.size() == 0) {
            final String clause = new StringBuilder()
                    .append(KEY_API_KEY).append(" = '").append(apiKey).append("'")
                    .toString();
            contentResolver.delete(URI, clause, null);
            return;
        }

        final ContentValues[] contentValuesArray = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i ++) {
            contentValuesArray[i] = toContentValues(list.get(i), apiKey);
        }
        final String clause = new StringBuilder()
                .append(KEY_API_KEY).append(" = '").append(apiKey).append("'")
                .toString();
        // The key's selection and the converted values travel in one bundle to the provider's call
        // method under function_cache.
        contentResolver.call(URI, "function_cache", null, CacheUtil.toBundle(URI, clause, null, contentValuesArray));
    }

    /**
     * Adds notices with bulkInsert and, unlike update, does no lookup by id first. A null or empty
     * list does nothing.
     */
    public synchronized static void incrementUpdate(Context context, String apiKey, List<MyEnterpriseNoticeDTO> dtoList) {
        if (dtoList == null || dtoList.size() == 0)
            return;

        final ContentResolver contentResolver = context.getContentResolver();
        final ContentValues[] contentValuesArray = new ContentValues[dtoList.size()];
        for (int i = 0; i < dtoList.size(); i ++) {
            contentValuesArray[i] = toContentValues(dtoList.get(i), apiKey);
        }
        contentResolver.bulkInsert(URI, contentValuesArray);
    }

    /**
     * Returns the first row matching id and api key, decoded from JSON. Returns null when there is
     * none or when id is null. The finally block still closes the cursor after the early return.
     */
    public synchronized static MyEnterpriseNoticeDTO query(Context context, Long id, String apiKey) {
        if (id == null)
            return null;

        final ContentResolver contentResolver = context.getContentResolver();
        final String selection = new StringBuilder()
                .append(KEY_ID).append(" = '").append(id).append("'")
                .append(" AND ").append(KEY_API_KEY).append(" = '").append(apiKey).append("'")
                .toString();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(URI, columns, selection, null, null);
            if (cursor != null && cursor.moveToNext()) {
                return GsonHelper.fromJson(cursor.getString(cursor.getColumnIndex(KEY_JSON)), MyEnterpriseNoticeDTO.class);
            }
        } finally {
            Utils.close(cursor);
        }
        return null;
    }

    /**
     * Returns an empty list, never null, when nothing matches. Rows whose JSON is empty are
     * skipped through build.
     */
    public synchronized static List<MyEnterpriseNoticeDTO> queryAll(@NotNull Context context, @NotNull String apiKey) {
        final ContentResolver contentResolver = context.getContentResolver();
        final String selection = new StringBuilder()
                .append(KEY_API_KEY).append(" = '").append(apiKey).append("'")
                .toString();
        Cursor cursor = null;
        List<MyEnterpriseNoticeDTO> dtos = new ArrayList<>();
        try {
            cursor = contentResolver.query(URI, columns, selection, null, null);
            while (cursor != null && cursor.moveToNext()) {
                final MyEnterpriseNoticeDTO dto = build(cursor);
                if (dto != null) {
                    dtos.add(dto);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return dtos;
    }

    /**
     * Counts this key's rows that have readFlag 0, taking the number from the cursor size rather
     * than from a SQL count. The loop breaks on its first pass, so it acts as a null check, and a
     * null cursor yields 0.
     */
    public synchronized static long queryUnReadCount(Context context, String apiKey) {
        final ContentResolver contentResolver = context.getContentResolver();
        final String selection = new StringBuilder()
                .append(KEY_API_KEY).append(" = '").append(apiKey).append("'")
                .append(" AND ").append(KEY_READ_FLAG).append(" = '0'")
                .toString();
        Cursor cursor = null;
        int size = 0;
        try {
            cursor = contentResolver.query(URI, columns, selection, null, null);
            while (cursor != null) {
                size = cursor.getCount();
                break;
            }
        } finally {
            Utils.close(cursor);
        }
        return size;
    }
}
