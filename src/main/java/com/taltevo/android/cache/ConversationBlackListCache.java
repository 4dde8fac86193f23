/*
 * Caches a list of MessageSessionInfoDTO entries in a provider-backed table. Target id, type, name
 * and avatar are kept in columns beside the whole object stored as JSON. build rebuilds each entry
 * from the JSON column alone, so the separate columns serve the name search. updateAll replaces
 * the cache through the provider's "function_cache" call, or deletes every row when handed an
 * empty list. search reads entries back, optionally filtered by name.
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
import com.taltevo.rest.user.MessageSessionInfoDTO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class ConversationBlackListCache {

    public static final String TABLE_NAME = "table_conversation_blacklist";
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_TARGET_ID = "targetId";
    public static final String KEY_TARGET_TYPE = "targetType";
    public static final String KEY_NAME = "name";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_DATA_JSON = "dataJson";

    /**
     * These are positions within PROJECTION; build reads only _DATA_JSON.
     */
    public static final int _MAIN_ID = 0;
    public static final int _TARGET_ID = 1;
    public static final int _TARGET_TYPE = 2;
    public static final int _NAME = 3;
    public static final int _AVATAR = 4;
    public static final int _DATA_JSON = 5;

    public static String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
            KEY_MAIN_ID + " integer primary key autoincrement, " + // 0
            KEY_TARGET_ID + " bigint, " + // 1
            KEY_TARGET_TYPE + " text, " + // 2
            KEY_NAME + " text, " + // 3
            KEY_AVATAR + " text, " + // 4
            KEY_DATA_JSON + " text, " + // 5
            "login_account bigint, " +
            "table_version integer); ";

    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_TARGET_ID,
            KEY_TARGET_TYPE,
            KEY_NAME,
            KEY_AVATAR,
            KEY_DATA_JSON
    };


    /**
     * A null cursor gives an empty new DTO. Any exception while parsing is caught and logged, so
     * the empty DTO is returned instead.
     */
    public static MessageSessionInfoDTO build(Cursor cursor){
        MessageSessionInfoDTO messageSessionInfoDTO = new MessageSessionInfoDTO();

        if (cursor != null){
            String dataJson = cursor.getString(_DATA_JSON);
            try{
                messageSessionInfoDTO = GsonHelper.fromJson(dataJson, MessageSessionInfoDTO.class);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        return messageSessionInfoDTO;
    }

    /**
     * A null item gives an empty ContentValues, never null.
     */
    public static ContentValues deConstructor(MessageSessionInfoDTO item){
        ContentValues values = new ContentValues();

        if (item != null){
            values.put(KEY_TARGET_ID, item.getTargetId());
            values.put(KEY_TARGET_TYPE, item.getTargetType());
            values.put(KEY_NAME, item.getName());
            values.put(KEY_AVATAR, item.getAvatar());
            values.put(KEY_DATA_JSON, GsonHelper.toJson(item));
        }
        return values;
    }

    /**
     * Returns an empty list for a null context. A null or empty key applies no name filter, so all
     * rows come back.
     */
    public static ArrayList<MessageSessionInfoDTO> search(Context context, String key) {
        ArrayList<MessageSessionInfoDTO> messageSessionInfoDTOList = new ArrayList<>();
        if(context == null){
            return messageSessionInfoDTOList;
        }

        ContentResolver query = context.getContentResolver();

        String whereClause = "";
        //按名称模糊搜索
        if(!Utils.isNullString(key)){
            // Unlike the other caches, % is added only at the start and end, so the keyword must
            // appear as one unbroken substring: "ab" gives %ab%. A quote is doubled so it stays
            // literal.
            StringBuffer findArg = new StringBuffer("%");

            for (char x : key.toCharArray()) {
                String str = "" + x;

                if (str != null && str.equals("'")) {
                    findArg.append("''");
                } else {
                    findArg.append(x);
                }
            }
            findArg.append("%");
            whereClause = KEY_NAME + " LIKE '" + findArg + "'";
        }

        Cursor cursor = null;
        try{
            // No order is requested, so entries keep the provider's order.
            cursor = query.query(CacheProvider.CacheUri.CONVERSATION_BLACKLIST, PROJECTION, whereClause, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    messageSessionInfoDTOList.add(build(cursor));
                }
            }
        }finally {
            Utils.close(cursor);
        }

        return messageSessionInfoDTOList;

    }

    public static synchronized void updateAll(Context context, List<MessageSessionInfoDTO> value){
        if(context == null){
            return;
        }

        ContentResolver query = context.getContentResolver();

        // A null or empty list clears every row and returns before any values are built.
        if(CollectionUtils.isEmpty(value)){
            query.delete(CacheProvider.CacheUri.CONVERSATION_BLACKLIST, null, null);
            return;
        }

        ContentValues[] valueArray = new ContentValues[value.size()];
        ContentValues content = null;
        for(int i=0; i < value.size(); i++){
            content = deConstructor(value.get(i));
            valueArray[i] = content;
        }

        // All rows go with a null where clause in one provider call, the same way CommunityCache
        // writes communities.
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.CONVERSATION_BLACKLIST, null, null, valueArray);
        query.call(CacheProvider.CacheUri.CONVERSATION_BLACKLIST, "function_cache", null, bundle);
    }


}
