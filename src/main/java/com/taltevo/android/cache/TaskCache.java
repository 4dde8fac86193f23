/*
 * Caches general task DTOs in a provider-backed table, grouping rows under a cache key. Each whole
 * DTO is stored as JSON in the json column, and id, module id, title, content and status are
 * copied into their own columns so they can be selected on. Reads query the content resolver and
 * rebuild DTOs from the JSON column alone. Writes for a key go through updateAll, which deletes
 * that key's rows when the list is empty and otherwise passes every row for the key to the
 * provider's call method in a single bundle. PROJECTION order must match the underscore index
 * constants, because build reads columns by position.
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
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.issues.IssueDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 *  For {@link com.taltevo.android.cache.provider.CacheProvider}.
 */
public class TaskCache {

    public static final String TABLE_NAME = "table_task";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_CACHE_KEY = "cache_key";
    public static final String KEY_ID = "id";
    public static final String KEY_MODULE_ID = "module_id";
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_STATUS = "status";
    public static final String KEY_JSON = "json";

    /**
     * Cursor positions that follow the order of PROJECTION. build and buildIssue read only _JSON
     * (7), so reordering PROJECTION means changing these together.
     */
    public static final int _MAIN_ID = 0;
    public static final int _CACHE_KEY = 1;
    public static final int _ID = 2;
    public static final int _MODULE_ID = 3;
    public static final int _TITLE = 4;
    public static final int _CONTENT = 5;
    public static final int _STATUS = 6;
    public static final int _JSON = 7;

    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_CACHE_KEY,
            KEY_ID,
            KEY_MODULE_ID,
            KEY_TITLE,
            KEY_CONTENT,
            KEY_STATUS,
            KEY_JSON};

    /**
     * id and module_id default to 0, so a row inserted without them (toContentValues omits null
     * ids) reads back as 0. This class never writes login_account or table_version.
     */
    public static String SQL_CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " +
                    TABLE_NAME + "(" +
                    KEY_MAIN_ID + " integer primary key autoincrement, " +
                    KEY_CACHE_KEY + " text, " +
                    KEY_ID + " bigint default 0, " +
                    KEY_MODULE_ID + " bigint default 0, " +
                    KEY_TITLE + " text, " +
                    KEY_CONTENT + " text, " +
                    KEY_STATUS + " bigint, " +
                    KEY_JSON + " text, " +
                    "login_account bigint, " +
                    "table_version integer); ";


    /**
     * The caller must have moved the cursor onto a row. Only the json column is read. Returns null
     * for a null cursor, and also when parsing throws, because the exception is printed and
     * swallowed.
     */
    public static GeneralTaskDTO build(Cursor cursor){
        GeneralTaskDTO dto = null;
        if(null != cursor){
            try {
                dto = GsonHelper.fromJson(cursor.getString(_JSON), GeneralTaskDTO.class);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return dto;
    }

    /**
     * Parses the same json column as build, but into an IssueDTO.
     */
    public static IssueDTO buildIssue(Cursor cursor){
        IssueDTO dto = null;
        if(null != cursor){
            try {
                dto = GsonHelper.fromJson(cursor.getString(_JSON), IssueDTO.class);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return dto;
    }

    /**
     * An id of 0 returns null without querying, so rows that took the column default of 0 can't be
     * fetched here. When several rows share the id, only the first row the query returns is
     * parsed. The finally block closes the cursor on every path.
     */
    public static GeneralTaskDTO getTaskById(Context context, long id){
        if(null == context || id == 0){
            return null;
        }
        GeneralTaskDTO dto = null;
        Cursor cursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_ID + " = " + id;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.TASK, PROJECTION, selection, null, null);
            if(null != cursor && cursor.moveToFirst()){
                dto = build(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return dto;
    }

    /**
     * Queries the same task URI and table as getTaskById, then parses the matched row's JSON as an
     * IssueDTO.
     */
    public static IssueDTO getIssueById(Context context, long id){
        if(null == context || id == 0){
            return null;
        }
        IssueDTO dto = null;
        Cursor cursor = null;
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_ID + " = " + id;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.TASK, PROJECTION, selection, null, null);
            if(null != cursor && cursor.moveToFirst()){
                dto = buildIssue(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return dto;
    }

    /**
     * cache_key is set even for a null DTO, which yields a row holding only the key. A null title
     * or content is stored as an empty string. A null id, module id or status is left out, so the
     * column default applies: 0 for the two ids, null for status.
     */
    public static ContentValues toContentValues(String cacheKey, GeneralTaskDTO dto){

        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_CACHE_KEY, cacheKey);
        if(null == dto){
            return contentValues;
        }

        if(null != dto.getId()){
            contentValues.put(KEY_ID, dto.getId());
        }
        if(null != dto.getModuleId()){
            contentValues.put(KEY_MODULE_ID, dto.getModuleId());
        }
        contentValues.put(KEY_TITLE, null == dto.getTitle() ? "" : dto.getTitle());
        contentValues.put(KEY_CONTENT, null == dto.getContent() ? "" : dto.getContent());
        if(null != dto.getStatus()){
            contentValues.put(KEY_STATUS, dto.getStatus());
        }
        contentValues.put(KEY_JSON, GsonHelper.toJson(dto));

        return contentValues;
    }

    /***************************************** public method *****************************************/
    public static List<GeneralTaskDTO> get(Context context, String cacheKey){

        List<GeneralTaskDTO> list = new ArrayList<>();
        if(null == context || Utils.isNullString(cacheKey)){
            return list;
        }

        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_CACHE_KEY + " = '" + cacheKey + "'";

        Cursor cursor = null;
        try {
            cursor =  contentResolver.query(CacheProvider.CacheUri.TASK, PROJECTION, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    list.add(build(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }

        return list;
    }

    /**
     * synchronized on the class, so concurrent TaskCache.updateAll calls within one process run
     * one at a time.
     */
    public static synchronized void updateAll(Context context, String cacheKey, List<GeneralTaskDTO> list){

        if(null == context || Utils.isNullString(cacheKey)){
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_CACHE_KEY + " = '" + cacheKey + "'";

        // A null or empty list clears this key's rows and sends nothing to the provider's call
        // method.
        if(CollectionUtils.isEmpty(list)){
            contentResolver.delete(CacheProvider.CacheUri.TASK, selection, null);
            return;
        }

        // Each element becomes one ContentValues carrying the same cache key. A null element gives
        // a row holding only that key.
        ContentValues[] values = new ContentValues[list.size()];
        for(int i = 0; i < list.size(); i++){
            values[i] = toContentValues(cacheKey, list.get(i));
        }

        // The selection goes into the bundle together with the values, so the provider's
        // "function_cache" handler gets both the rows and the filter that scopes them to this key.
        Bundle args = CacheUtil.toBundle(CacheProvider.CacheUri.TASK, selection, null, values);

        contentResolver.call(CacheProvider.CacheUri.TASK, "function_cache", null, args);
    }
}
