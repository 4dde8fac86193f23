/*
 * Caches group members as content-provider rows, one per member, each tagged with an api key that
 * scopes every query, delete and insert here. Writes go through update, which turns each DTO into
 * ContentValues with deConstruct and bulk-inserts them. Reads either pull just the member ids or
 * run a nickname search that rebuilds each DTO from its stored JSON through build. The column
 * index constants are positions in PROJECTION, so every cursor read depends on queries using that
 * projection.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.group.GroupMemberDTO;

import java.util.ArrayList;
import java.util.List;

public class GroupMembersCache {
    public static final String TABLE_NAME = "table_group_members";
    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (_id integer primary key autoincrement"
            + ", api_key text"
            + ", member_id bigint"
            + ", member_nickname text"
            + ", member_json text"
            + ", login_account bigint"
            + ", table_version integer); ";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_MEMBER_ID = "member_id";
    public static final String KEY_MEMBER_NICKNAME = "member_nickname";
    public static final String KEY_MEMBER_JSON = "member_json";

    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_MEMBER_ID,
            KEY_MEMBER_NICKNAME,
            KEY_MEMBER_JSON,
    };

    /**
     * Positions of the columns in PROJECTION, not in the table; reordering PROJECTION without
     * changing these breaks every cursor read in this class.
     */
    public static final int _MAIN_ID = 0;
    public static final int _API_KEY = 1;
    public static final int _MEMBER_ID = 2;
    public static final int _MEMBER_NICKNAME = 3;
    public static final int _MEMBER_JSON = 4;

    /**
     * Rebuilds the member only from the JSON column and ignores the separate id and nickname
     * columns. Any read or parse failure is printed and yields null, which searchByName adds to
     * its list as is.
     */
    public static GroupMemberDTO build(Cursor cursor) {
        GroupMemberDTO dto = null;
        try {
            String json = cursor.getString(_MEMBER_JSON);
            dto = GsonHelper.fromJson(json, GroupMemberDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dto;
    }

    /**
     * Returns null for a null DTO. The id and nickname get their own columns so they can be
     * filtered in SQL, while the whole DTO is kept as JSON for build.
     */
    public static ContentValues deConstruct(GroupMemberDTO dto, String apiKey) {
        ContentValues values = null;
        if (dto != null) {
            values = new ContentValues();
            values.put(KEY_API_KEY, apiKey);
            values.put(KEY_MEMBER_ID, dto.getMemberId());
            values.put(KEY_MEMBER_NICKNAME, dto.getMemberNickName());
            values.put(KEY_MEMBER_JSON, GsonHelper.toJson(dto));
        }
        return values;
    }

    /**
     * Returns the member id of every row with the given api key as a decimal string, so stored ids
     * 12 and 7 become "12" and "7". Duplicates are kept, and the list is empty if the query gives
     * no cursor or fails.
     */
    public static ArrayList<String> getMemberIds(Context context, String apiKey) {
        ContentResolver contentResolver = context.getContentResolver();
        ArrayList<String> memberIds = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append(KEY_API_KEY);
        sb.append(" = ");
        sb.append("'");
        sb.append(apiKey);
        sb.append("'");
        String selection = sb.toString();
        ELog.e("GroupMembersCache", selection);
        Cursor cursor = contentResolver.query(CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, PROJECTION, selection, null, null);
        try {
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    long memberId = cursor.getLong(_MEMBER_ID);
                    memberIds.add(String.valueOf(memberId));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor) {
                cursor.close();
            }
        }
        return memberIds;
    }

    /**
     * Matches nicknames that contain key anywhere. Key "an" becomes the pattern "%an%", which
     * matches "Dan" and "Anna" because SQLite LIKE ignores ASCII case by default. Results are
     * limited to the api key and built from JSON, so a row whose JSON fails to parse adds a null.
     */
    public static List<GroupMemberDTO> searchByName(Context context, String key, String apiKey) {
        ContentResolver contentResolver = context.getContentResolver();
        List<GroupMemberDTO> groupMemberDTOs = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append(KEY_MEMBER_NICKNAME);
        sb.append(" like ?");
        sb.append(" AND ");
        sb.append(KEY_API_KEY);
        sb.append(" = ?");
        String selection = sb.toString();
        // search text is bound as an argument so quotes in it cannot break the query
        String[] selectionArgs = new String[]{"%" + key + "%", String.valueOf(apiKey)};
        ELog.e("GroupMembersCache", selection);
        Cursor cursor = contentResolver.query(CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, PROJECTION, selection, selectionArgs, null);
        try {
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    GroupMemberDTO dto = build(cursor);
                    groupMemberDTOs.add(dto);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (null != cursor) {
                cursor.close();
            }
        }
        return groupMemberDTOs;
    }

    /**
     * Synchronized on the class, so updates from this process run one at a time. With allUpdate,
     * the key's rows are deleted before the insert. Otherwise the new rows are added beside the
     * old ones, and sending a member again stores a second row for it.
     */
    public synchronized static void update(Context context, List<GroupMemberDTO> groupMemberDTOs, String apiKey, boolean allUpdate) {
        // A null or empty list returns before the delete, so allUpdate cannot be used to clear an
        // api key's members.
        if (context == null || groupMemberDTOs == null || groupMemberDTOs.size() == 0) {
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();
        if (allUpdate) {
            //delete
            String where = KEY_API_KEY + " = " + "'" + apiKey + "'";
            contentResolver.delete(CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, where, null);
        }

        // One slot per DTO, filled in list order and inserted in a single bulkInsert call.
        ContentValues[] arrValues = new ContentValues[groupMemberDTOs.size()];
        int pos = 0;
        for (GroupMemberDTO dto : groupMemberDTOs) {
            arrValues[pos] = deConstruct(dto, apiKey);
            pos++;
        }
        contentResolver.bulkInsert(CacheProvider.CacheUri.GROUP_MEMBERS_CACHE, arrValues);
    }
}
