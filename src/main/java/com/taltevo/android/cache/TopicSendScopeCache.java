/*
 * Caches topic send scope entries in a single table that has no partitioning key. get reads every
 * row, and updateAll passes the full list to the provider's call method with no selection. Unlike
 * the topic filter cache, the scene token is taken from each DTO rather than passed in. buildScope
 * and toContentValues map each DTO field to and from its own column.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;

import java.util.ArrayList;
import java.util.List;

public class TopicSendScopeCache {

    public static final String TABLE_NAME = "table_topic_send_scope";

    public static final String SQL_CREATE_TABLE =
            "create table if not exists " + TABLE_NAME +
                    " (" + "_id" + " integer primary key autoincrement, "
                    + "id" + " bigint, "
                    + "parent_id" + " bigint, "
                    + "name" + " text, "
                    + "avatar" + " text, "
                    + "avatar_url" + " text, "
                    + "description" + " text, "
                    + "scene_token" + " text, "
                    + "forum_id" + " bigint, "
                    + "target_tag" + " text, "
                    + "leaf_flag" + " integer, "
                    + "login_account" + " bigint, "
                    + "table_version" + " integer); ";

    /**
     * Positions in PROJECTION. They start at 1 because position 0 is _id, and buildScope reads
     * every position from 1 to 10.
     */
    private static final int INDEX_ID = 1;
    private static final int INDEX_PARENT_ID = 2;
    private static final int INDEX_NAME = 3;
    private static final int INDEX_AVATAR = 4;
    private static final int INDEX_AVATAR_URL = 5;
    private static final int INDEX_DESCRIPTION = 6;
    private static final int INDEX_SCENE_TOKEN = 7;
    private static final int INDEX_FORUM_ID = 8;
    private static final int INDEX_TARGET_TAG = 9;
    private static final int INDEX_LEAF_FLAG = 10;

    public static final String[] PROJECTION = {
            "_id",
            "id",
            "parent_id",
            "name",
            "avatar",
            "avatar_url",
            "description",
            "scene_token",
            "forum_id",
            "target_tag",
            "leaf_flag",
    };

    /**
     * The cursor must be non-null and positioned on a row. The leaf flag is stored as an integer
     * and narrowed to byte.
     */
    public static TopicScopeDTO buildScope(Cursor cursor){
        TopicScopeDTO topicScope = new TopicScopeDTO();
        topicScope.setId(cursor.getLong(INDEX_ID));
        topicScope.setParentId(cursor.getLong(INDEX_PARENT_ID));
        topicScope.setName(cursor.getString(INDEX_NAME));
        topicScope.setAvatar(cursor.getString(INDEX_AVATAR));
        topicScope.setAvatarUrl(cursor.getString(INDEX_AVATAR_URL));
        topicScope.setDescription(cursor.getString(INDEX_DESCRIPTION));
        topicScope.setSceneToken(cursor.getString(INDEX_SCENE_TOKEN));
        topicScope.setForumId(cursor.getLong(INDEX_FORUM_ID));
        topicScope.setTargetTag(cursor.getString(INDEX_TARGET_TAG));
        topicScope.setLeafFlag((byte)cursor.getInt(INDEX_LEAF_FLAG));
        return topicScope;
    }

    /**
     * Returns null for a null DTO. Every field, scene token included, comes from the DTO itself.
     */
    public static ContentValues toContentValues(TopicScopeDTO topicScopeDTO){
        if(topicScopeDTO == null){
            return null;
        }
        ContentValues values = new ContentValues();
        values.put("id", topicScopeDTO.getId());
        values.put("parent_id", topicScopeDTO.getParentId());
        values.put("name", topicScopeDTO.getName());
        values.put("avatar", topicScopeDTO.getAvatar());
        values.put("avatar_url", topicScopeDTO.getAvatarUrl());
        values.put("description", topicScopeDTO.getDescription());
        values.put("scene_token", topicScopeDTO.getSceneToken());
        values.put("forum_id", topicScopeDTO.getForumId());
        values.put("target_tag", topicScopeDTO.getTargetTag());
        values.put("leaf_flag", topicScopeDTO.getLeafFlag());
        return values;
    }

    /**
     * Has no selection, so every row in the table is returned in the order the provider yields
     * them. The context must be non-null.
     */
    public static List<TopicScopeDTO> get(Context context){
        ContentResolver contentResolver = context.getContentResolver();
        List<TopicScopeDTO> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_TOPIC_SEND_SCOPE, PROJECTION, null, null, null);
            if(cursor != null){
                while (cursor.moveToNext()){
                    list.add(buildScope(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return list;
    }

    /**
     * A null or empty list returns without touching the table, so the rows already stored stay in
     * place. The topic filter cache's updateAll deletes in that case.
     */
    public static synchronized void updateAll(Context context, List<TopicScopeDTO> list){

        if(null == context || null == list || list.size() == 0){
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();

        // A null element leaves a null slot in the array passed to CacheUtil.toBundle.
        ContentValues[] values = new ContentValues[list.size()];
        for(int i = 0; i < list.size(); i++){
            values[i] = toContentValues(list.get(i));
        }

        // The selection is null, so the provider's "function_cache" handler gets the values with
        // no row filter.
        Bundle args = CacheUtil.toBundle(CacheProvider.CacheUri.CONTENT_TOPIC_SEND_SCOPE, null, null, values);

        contentResolver.call(CacheProvider.CacheUri.CONTENT_TOPIC_SEND_SCOPE, "function_cache", null, args);
    }

}
