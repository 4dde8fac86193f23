/*
 * Caches forum topic filter entries per scene token, with each DTO field in its own column.
 * buildFilter and toContentValues map between cursor rows and DTOs. get lists every filter for a
 * token, and getCurrentItem picks the one whose default_flag is 1. update inserts or updates a
 * single filter, keyed by token and id. updateAll hands a whole list to the provider's call
 * method, or deletes the token's rows when the list is empty.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.ui.forum.TopicFilterDTO;

import java.util.ArrayList;
import java.util.List;

public class TopicQueryFilterCache {

    public static final String TABLE_NAME = "table_topic_query_filter";

    public static final String SQL_CREATE_TABLE =
            "create table if not exists " + TABLE_NAME +
                    " (" + "_id" + " integer primary key autoincrement, "
                    + "id" + " bigint, "
                    + "parent_id" + " bigint, "
                    + "name" + " text, "
                    + "description" + " text, "
                    + "avatar" + " text, "
                    + "avatar_url" + " text, "
                    + "action_url" + " text, "
                    + "default_flag" + " integer, "
                    + "leaf_flag" + " integer, "
                    + "scene_token" + " text, "
                    + "login_account" + " bigint, "
                    + "table_version" + " integer); ";

    /**
     * Positions in PROJECTION start at 1 because position 0 is _id. scene_token at position 10 has
     * no index, so buildFilter never reads it.
     */
    private static final int INDEX_ID = 1;
    private static final int INDEX_PARENT_ID = 2;
    private static final int INDEX_NAME = 3;
    private static final int INDEX_DESCRIPTION = 4;
    private static final int INDEX_AVATAR = 5;
    private static final int INDEX_AVATAR_URL = 6;
    private static final int INDEX_ACTION_URL = 7;
    private static final int INDEX_DEFAULT_FLAG = 8;
    private static final int INDEX_LEAF_FLAG = 9;

    public static final String[] PROJECTION = {
            "_id",
            "id",
            "parent_id",
            "name",
            "description",
            "avatar",
            "avatar_url",
            "action_url",
            "default_flag",
            "leaf_flag",
            "scene_token"
    };

    /**
     * The cursor must be non-null and positioned on a row. The flags are read as int and narrowed
     * to byte, so a stored 1 becomes (byte) 1. The scene token isn't set on the returned DTO.
     */
    public static TopicFilterDTO buildFilter(Cursor cursor){
        TopicFilterDTO topicFilterDTO = new TopicFilterDTO();
        topicFilterDTO.setId(cursor.getLong(INDEX_ID));
        topicFilterDTO.setParentId(cursor.getLong(INDEX_PARENT_ID));
        topicFilterDTO.setName(cursor.getString(INDEX_NAME));
        topicFilterDTO.setDescription(cursor.getString(INDEX_DESCRIPTION));
        topicFilterDTO.setAvatar(cursor.getString(INDEX_AVATAR));
        topicFilterDTO.setAvatarUrl(cursor.getString(INDEX_AVATAR_URL));
        topicFilterDTO.setActionUrl(cursor.getString(INDEX_ACTION_URL));
        topicFilterDTO.setDefaultFlag((byte) cursor.getInt(INDEX_DEFAULT_FLAG));
        topicFilterDTO.setLeafFlag((byte) cursor.getInt(INDEX_LEAF_FLAG));
        return topicFilterDTO;
    }

    /**
     * Returns null only for a null DTO. scene_token comes from the parameter, not the DTO, which
     * ties each row to the caller's scene.
     */
    public static ContentValues toContentValues(String sceneToken, TopicFilterDTO dto) {
        if(dto == null){
            return null;
        }
        ContentValues values = new ContentValues();
        values.put("id", dto.getId());
        values.put("parent_id", dto.getParentId());
        values.put("name", dto.getName());
        values.put("description", dto.getDescription());
        values.put("avatar", dto.getAvatar());
        values.put("avatar_url", dto.getAvatarUrl());
        values.put("action_url", dto.getActionUrl());
        values.put("default_flag", dto.getDefaultFlag());
        values.put("leaf_flag", dto.getLeafFlag());
        values.put("scene_token", sceneToken);
        return values;
    }

    /**
     * The context must be non-null, since it is dereferenced without a check. Every row whose
     * scene_token matches is returned, and an empty list means no matching rows or a null cursor.
     */
    public static List<TopicFilterDTO> get(Context context, String sceneToken){
        List<TopicFilterDTO> list = new ArrayList<>();

        ContentResolver contentResolver = context.getContentResolver();
        String selection = "scene_token" + " = '" + sceneToken + "'";

        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_TOPIC_QUERY_FILTER, PROJECTION, selection, null, null);
            if(cursor != null){
                while (cursor.moveToNext()){
                    list.add(buildFilter(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return list;
    }

    /**
     * Returns false only for a null context or DTO. In every other case toContentValues returns
     * non-null, so the method writes and returns true.
     */
    public static synchronized boolean update(Context context, String sceneToken, TopicFilterDTO dto) {

        if(null == context || null == dto){
            return false;
        }

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = toContentValues(sceneToken, dto);
        // Matches on both token and id. For example, token abc and id 5 give scene_token = 'abc'
        // AND id = 5, so the same id can exist once under each token.
        String selection = "scene_token" + " = '" + sceneToken + "' AND "
                + "id" + " = " + dto.getId();
        boolean ret = false;

        if(values != null){
            Cursor cursor = null;
            try {
                cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_TOPIC_QUERY_FILTER, PROJECTION, selection, null, null);
                // When a matching row exists, every row matching the selection is updated.
                // Otherwise a new row is inserted.
                if(cursor != null && cursor.getCount() > 0){
                    cursor.moveToFirst();
                    contentResolver.update(CacheProvider.CacheUri.CONTENT_TOPIC_QUERY_FILTER, values, selection, null);
                } else {
                    contentResolver.insert(CacheProvider.CacheUri.CONTENT_TOPIC_QUERY_FILTER, values);
                }
            } finally {
                Utils.close(cursor);
            }

            ret = true;
        }

        return ret;
    }

    /**
     * Returns a new empty DTO, not null, when no row for the token has default_flag 1. If several
     * rows do, the first one the query returns is used.
     */
    public static TopicFilterDTO getCurrentItem(Context context, String sceneToken){
        TopicFilterDTO topicFilterDTO = new TopicFilterDTO();
        ContentResolver contentResolver = context.getContentResolver();
        String selection = "scene_token" + " = '" + sceneToken + "' AND "
                + "default_flag" + " = " + 1;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_TOPIC_QUERY_FILTER, PROJECTION, selection, null, null);
            if(cursor != null && cursor.moveToNext()){
                topicFilterDTO = buildFilter(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return topicFilterDTO;
    }

    /**
     * The context must be non-null. A null or empty list deletes every row for the token.
     * Otherwise the token's selection and the values go to the provider's "function_cache"
     * handler.
     */
    public static synchronized void updateAll(Context context, String sceneToken, List<TopicFilterDTO> list){
        String selection = "scene_token" + " = '" + sceneToken + "'";
        ContentResolver contentResolver = context.getContentResolver();
        if(list == null || list.size() == 0){
            contentResolver.delete(CacheProvider.CacheUri.CONTENT_TOPIC_QUERY_FILTER, selection, null);
            return;
        }

        // A null element leaves a null slot in the array passed to CacheUtil.toBundle.
        ContentValues[] values = new ContentValues[list.size()];
        for(int i=0;i<list.size();i++){
            values[i] = toContentValues(sceneToken, list.get(i));
        }


        Bundle args = CacheUtil.toBundle(CacheProvider.CacheUri.CONTENT_TOPIC_QUERY_FILTER, selection, null, values);

        contentResolver.call(CacheProvider.CacheUri.CONTENT_TOPIC_QUERY_FILTER, "function_cache", null, args);

    }
}
