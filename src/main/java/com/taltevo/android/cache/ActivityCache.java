/*
 * Caches activities per API key in a content-provider table, storing each ActivityDTO as JSON next
 * to its activity id and post id so that rows can be found by either id. deContruct turns a DTO
 * into a row, and build and the two lookups turn the JSON column back into a DTO. incrementUpdate
 * only adds rows, while updateAll hands one key's whole set to the provider's "function_cache"
 * call or deletes that key's rows when the list is empty. updateItem and the delete methods act on
 * rows matched by activity id, and every write method except deleteByApiKey is synchronized on the
 * class.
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
import com.taltevo.customsp.rest.activity.ActivityDTO;

import java.util.List;

/**
 * 活动缓存
 */
public class ActivityCache {

    public static final String TABLE_NAME = "table_activity";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_JSON = "json";
    public static final String KEY_POST_ID = "post_id";
    public static final String KEY_ACTIVITY_ID = "activity_id";
    public static final String KEY_API_KEY = "api_key";

    /**
     * build and the two lookups read index 2, which is KEY_JSON here, so reordering this array
     * breaks them.
     */
    public static final String[] PROJECTION = {KEY_MAIN_ID, KEY_API_KEY, KEY_JSON, KEY_ACTIVITY_ID, KEY_POST_ID};

    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + TABLE_NAME + " (" + "_id" + " integer primary key autoincrement, "
            + KEY_API_KEY+ " text, "
            + KEY_JSON + " text, "
            + KEY_ACTIVITY_ID + " bigint, "
            + KEY_POST_ID + " bigint, "
            + "login_account" + " bigint, "
            + "table_version" + " integer);";

    /**
     * Needs a cursor queried with PROJECTION and positioned on a row. Only the JSON column is
     * parsed, and a null cursor yields null.
     */
    public static ActivityDTO build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        ActivityDTO activityDTO = GsonHelper.fromJson(cursor.getString(2), ActivityDTO.class);

        return activityDTO;
    }

    /**
     * Writes the API key, the full JSON and the two id columns, so selections by activity id or
     * post id work without parsing the JSON.
     */
    public static ContentValues deContruct(String apiKey, ActivityDTO activityDTO) {
        ContentValues values = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(activityDTO));
        values.put(KEY_ACTIVITY_ID, activityDTO.getActivityId());
        values.put(KEY_POST_ID, activityDTO.getPostId());

        return values;
    }

    /**
     * Deletes this activity under this one API key only, so other accounts caching the same
     * activity keep their rows. Nothing is deleted when Utils.isNullString rejects the key or the
     * DTO is null.
     */
    public static void deleteByApiKey(Context context, String apiKey, ActivityDTO activityDTO) {
        if(Utils.isNullString(apiKey) || activityDTO == null){
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'" + " AND " + KEY_ACTIVITY_ID + " = " + activityDTO.getActivityId() + "";
        resolver.delete(CacheProvider.CacheUri.ACTIVITY, selection, null);
    }

    /**
     * Unlike deleteByApiKey, this removes the activity under every API key. An id of 0 is treated
     * as no activity, and nothing is deleted.
     */
    public static synchronized void deleteItemByActivityId(Context context, long activityId){

        if(activityId == 0){
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_ACTIVITY_ID + " = " + activityId;
        resolver.delete(CacheProvider.CacheUri.ACTIVITY, selection, null);
    }

    /**
     * Returns the DTO from the first matching row, or null when either argument is null or no row
     * matches. If several keys cache the activity, the provider's default order decides which row
     * comes first.
     */
    public static ActivityDTO getByActivityId(Context context, Long activityId){
        ActivityDTO activityDTO = null;
        if(context == null || activityId == null){
            return activityDTO;
        }

        Cursor cursor = null;
        try{

            ContentResolver resolver = context.getContentResolver();
            String selection = KEY_ACTIVITY_ID + " = " + activityId;
            cursor = resolver.query(CacheProvider.CacheUri.ACTIVITY, PROJECTION, selection, null, null);

            if(cursor != null){
                if(cursor.moveToFirst()){
                    activityDTO = GsonHelper.fromJson(cursor.getString(2), ActivityDTO.class);
                }
            }
        }finally {
            Utils.close(cursor);
        }
        return activityDTO;
    }


    /**
     * Same lookup as getByActivityId, but matched on the post id column.
     */
    public static ActivityDTO getByPostId(Context context, Long postId){
        ActivityDTO activityDTO = null;
        if(context == null || postId == null){
            return activityDTO;
        }

        Cursor cursor = null;
        try{

            ContentResolver resolver = context.getContentResolver();
            String selection = KEY_POST_ID + " = " + postId;
            cursor = resolver.query(CacheProvider.CacheUri.ACTIVITY, PROJECTION, selection, null, null);

            if(cursor != null){
                if(cursor.moveToFirst()){
                    activityDTO = GsonHelper.fromJson(cursor.getString(2), ActivityDTO.class);
                }
            }
        }finally {
            Utils.close(cursor);
        }
        return activityDTO;
    }

    /**
     * 缓存更新
     */
    public static synchronized void incrementUpdate(Context context, String apiKey, List<ActivityDTO> activityList){
        // A null or empty list returns without touching the table, whereas updateAll deletes the
        // key's rows in that case.
        if(activityList == null || activityList.size() == 0){
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        ContentValues[] values = new ContentValues[activityList.size()];


        for(int i = 0; i < activityList.size(); i++){
            ActivityDTO activityDTO = activityList.get(i);
            ContentValues value = deContruct(apiKey, activityDTO);
            values[i] = value;
        }


        // Rows are only inserted here; this key's existing rows are not removed first, so they
        // stay in place.
        resolver.bulkInsert(CacheProvider.CacheUri.ACTIVITY, values);
    }

    public static synchronized void updateAll(Context context, String apiKey, List<ActivityDTO> activityList) {

        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_API_KEY + " = '" + apiKey + "'";

        // A null or empty list clears this key's cached activities and stops there.
        if(activityList == null || activityList.size() == 0) {
            resolver.delete(CacheProvider.CacheUri.ACTIVITY, selection, null);
            return;
        }

        ContentValues[] values = new ContentValues[activityList.size()];


        for(int i = 0; i < activityList.size(); i++){
            ActivityDTO activityDTO = activityList.get(i);
            ContentValues value = deContruct(apiKey, activityDTO);
            values[i] = value;
        }

        // The bundle carries the URI, the key's selection and all the new rows, so the provider
        // gets them together in one call.
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.ACTIVITY, selection, null, values);

        resolver.call(CacheProvider.CacheUri.ACTIVITY, "function_cache", null, bundle);
    }

    /**
     * Rewrites the cached copy under every API key that holds this activity, keeping each row's
     * own key. When no row matches, nothing is written.
     */
    public static synchronized void updateItem(Context context, ActivityDTO activityDTO){

        if(activityDTO == null){
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_ACTIVITY_ID + " = " + activityDTO.getActivityId();
        // Only the key column is fetched, so cursor.getString(0) is the API key of the matched
        // row.
        String[] p = new String[]{KEY_API_KEY};
        Cursor cursor = null;

        try{
            cursor = resolver.query(CacheProvider.CacheUri.ACTIVITY, p, selection, null, null);

            if(cursor != null){
                while(cursor.moveToNext()){
                    ContentValues values = deContruct(cursor.getString(0), activityDTO);
                    String selection1 = KEY_ACTIVITY_ID + " = " + activityDTO.getActivityId() + " AND " + KEY_API_KEY + " = '" + cursor.getString(0) + "'";
                    resolver.update(CacheProvider.CacheUri.ACTIVITY, values, selection1, null);
                }
            }
        }finally {
            Utils.close(cursor);
        }
    }

}
