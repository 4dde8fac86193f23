/*
 * Caches groups in a local table reached through the cache content provider, and converts between
 * GroupDTO and its rows. Writes go through deConstruct, which flattens the DTO and serialises the
 * privilege lists and top members to JSON. Most reads query with PROJECTION and pass each row to
 * build, which depends on that column order. update inserts or replaces one group by group id,
 * updateAll clears the table and reloads it, and the query methods filter on privacy flag, member
 * status, owning forum or name. Every method that opens a cursor closes it in a finally block.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.taltevo.android.R;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.forum.ForumHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.group.GroupChatMember;
import com.taltevo.rest.group.GroupDTO;
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.group.GroupPrivacy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class GroupCacheSupport {

    /**
     * Chooses what getGroups returns. PUBLIC keeps private_flag 0 and PRIVATE keeps private_flag
     * 1. BOTH applies no filter, and ALL also applies no filter but adds the default-forum entry.
     */
    public enum GroupOption {
        PUBLIC,
        PRIVATE,
        BOTH,
        ALL;
    }

    public final static String TABLE_NEIGHBOR_GROUP = "table_neighbor_group";
    public final static String KEY_MAIN_ID = BaseColumns._ID;
    public final static String KEY_GROUP_ID = "group_id";
    public final static String KEY_OWNING_FORUM_ID = "owning_forum_id";
    // 名称
    public final static String KEY_NAME = "name";
    public final static String KEY_ALIAS = "alias";
    public final static String KEY_AVATAR = "avatar";
    public final static String KEY_AVATAR_URL = "avatar_url";
    // 描述
    public final static String KEY_DESCRIPTION = "description";
    // 创建者uid
    public final static String KEY_CREATOR_UID = "creator_uid";
    // 创建时间
    public final static String KEY_CREATE_TIME = "create_time";
    public final static String KEY_PRIVATE_FLAG = "private_flag";
    public final static String KEY_JOIN_POLICY = "join_policy";
    public final static String KEY_MEMBER_COUNT = "member_count";
    public final static String KEY_TAG = "tag";
    public final static String KEY_CATEGORY_ID = "category_id";
    public final static String KEY_CATEGORY_NAME = "category_name";
    public final static String KEY_MEMBER_OF = "member_of";
    public final static String KEY_MEMBER_STATUS = "member_status";
    public final static String KEY_MEMBER_NICKNAME = "member_nick_name";
    public final static String KEY_MEMBER_ROLE = "member_role";
    public final static String KEY_PHONE_PRIVATE_FLAG = "phone_private_flag";
    public final static String KEY_MUTE_NOTIFICATION_FLAG = "mute_notification_flag";
    public final static String KEY_MEMBER_GROUP_PRIVILEGES = "member_group_privileges";
    public final static String KEY_MEMBER_FORUM_PRIVILEGES = "member_forum_privileges";
    public final static String KEY_DISCRIMINATOR = "discriminator";
    public final static String KEY_IS_NAME_EMPTY_BEFORE = "is_name_empty_before";
    public final static String KEY_ORG_ID = "org_id";
    public final static String KEY_GROUP_INFO = "group_info";
    public final static String KEY_DISCUSSION_GROUP_TYPE = "discussion_group_type";
    public final static String KEY_GROUP_TOP_MEMBERS = "group_top_members";
    public final static String KEY_CROWD_ID = "crowd_id";

    /**
     * build reads by position, so this order must match its reads: index 0 is the row id it skips,
     * then group_id, owning_forum_id and so on, through crowd_id at index 30.
     */
    public final static String[] PROJECTION = new String[] {
                    KEY_MAIN_ID, KEY_GROUP_ID, KEY_OWNING_FORUM_ID, KEY_NAME, KEY_ALIAS,
                    KEY_AVATAR, KEY_AVATAR_URL, KEY_DESCRIPTION, KEY_CREATOR_UID, KEY_CREATE_TIME,
                    KEY_PRIVATE_FLAG, KEY_JOIN_POLICY, KEY_MEMBER_COUNT, KEY_TAG, KEY_CATEGORY_ID,
                    KEY_CATEGORY_NAME, KEY_MEMBER_OF, KEY_MEMBER_STATUS,
                    KEY_MEMBER_NICKNAME, KEY_MEMBER_ROLE, KEY_PHONE_PRIVATE_FLAG,
                    KEY_MUTE_NOTIFICATION_FLAG, KEY_MEMBER_GROUP_PRIVILEGES,
                    KEY_MEMBER_FORUM_PRIVILEGES, KEY_DISCRIMINATOR,
                    KEY_IS_NAME_EMPTY_BEFORE, KEY_ORG_ID, KEY_GROUP_INFO,
                    KEY_DISCUSSION_GROUP_TYPE, KEY_GROUP_TOP_MEMBERS, KEY_CROWD_ID
                    };

    /**
     * create_time holds Timestamp.toString() text. The two privilege columns receive the byte form
     * of JSON text. login_account and table_version are never written or read by this class.
     */
    public final static String CREATE_TABLE_NEIGHBOR_GROUP = "create table if not exists "
            + TABLE_NEIGHBOR_GROUP + " ("
            + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_GROUP_ID + " bigint, "
            + KEY_OWNING_FORUM_ID + " bigint, "
            + KEY_NAME + " text, "
            + KEY_ALIAS + " text, "
            + KEY_AVATAR + " text, "
            + KEY_AVATAR_URL + "  text, "
            + KEY_DESCRIPTION + " text, "
            + KEY_CREATOR_UID + " bigint, "
            + KEY_CREATE_TIME + " text, "
            + KEY_PRIVATE_FLAG + " integer, "
            + KEY_JOIN_POLICY + " integer, "
            + KEY_MEMBER_COUNT + " bigint, "
            + KEY_TAG + " text, "
            + KEY_CATEGORY_ID + " bigint, "
            + KEY_CATEGORY_NAME + " text, "
            + KEY_MEMBER_OF + " integer default 0, "
            + KEY_MEMBER_STATUS + " integer, "
            + KEY_MEMBER_NICKNAME + " text, "
            + KEY_MEMBER_ROLE + " bigint, "
            + KEY_PHONE_PRIVATE_FLAG + " integer, "
            + KEY_MUTE_NOTIFICATION_FLAG + " integer, "
            + KEY_MEMBER_GROUP_PRIVILEGES + " text, "
            + KEY_MEMBER_FORUM_PRIVILEGES + " text, "
            + KEY_DISCRIMINATOR + " text, "
            + KEY_IS_NAME_EMPTY_BEFORE + " integer, "
            + KEY_ORG_ID + " bigint, "
            + KEY_GROUP_INFO + " text, "
            + KEY_DISCUSSION_GROUP_TYPE + " integer, "
            + KEY_GROUP_TOP_MEMBERS + " text, "
            + KEY_CROWD_ID + " bigint, "
            + "login_account bigint, "
            + "table_version integer); ";

    /**
     * Fills a GroupDTO from the cursor's current row, which the caller must already have
     * positioned. From index 1 onward it follows PROJECTION, skipping _ID. Flag and type columns
     * are narrowed with a byte cast, so a stored value outside -128..127 wraps. create_time goes
     * through Timestamp.valueOf, which accepts only the yyyy-mm-dd hh:mm:ss[.f...] form that
     * Timestamp.toString writes in deConstruct.
     */
    public static GroupDTO build(Cursor cursor) {
        Gson gson = GsonHelper.newGson();
        GroupDTO group = new GroupDTO();
        int i = 1;
        group.setId(cursor.getLong(i++));
        group.setOwningForumId(cursor.getLong(i++));
        group.setName(cursor.getString(i++));
        group.setAlias(cursor.getString(i++));
        group.setAvatar(cursor.getString(i++));
        group.setAvatarUrl(cursor.getString(i++));
        group.setDescription(cursor.getString(i++));
        group.setCreatorUid(cursor.getLong(i++));
        group.setCreateTime(Timestamp.valueOf(cursor.getString(i++)));
        group.setPrivateFlag((byte) cursor.getInt(i++));
        group.setJoinPolicy(cursor.getInt(i++));
        group.setMemberCount(cursor.getLong(i++));
        group.setTag(cursor.getString(i++));
        group.setCategoryId(cursor.getLong(i++));
        group.setCategoryName(cursor.getString(i++));
        group.setMemberOf((byte) cursor.getInt(i++));
        group.setMemberStatus((byte) cursor.getInt(i++));
        group.setMemberNickName(cursor.getString(i++));
        group.setMemberRole(cursor.getLong(i++));
        group.setPhonePrivateFlag((byte) cursor.getInt(i++));
        group.setMuteNotificationFlag((byte) cursor.getInt(i++));

        try {
            // The list is stored as JSON bytes. A null or empty blob leaves the field unset, and a
            // malformed one is printed and also left unset. The text null, which Gson writes for a
            // null list, parses back to null.
            if (null != cursor.getBlob(i) && false == Utils.isNullString(new String(cursor.getBlob(i)))) {
                List<Long> memberPrivileges = gson.fromJson(new String(cursor.getBlob(i)), new TypeToken<List<Long>>(){}.getType());
                group.setMemberGroupPrivileges(memberPrivileges);
            }
        }catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        // The index is advanced outside the try so that a parse failure does not shift the columns
        // read after it.
        i++;

        try {
            if (null != cursor.getBlob(i) && false == Utils.isNullString(new String(cursor.getBlob(i)))) {
                List<Long> forumPrivileges = gson.fromJson(new String(cursor.getBlob(i)), new TypeToken<List<Long>>(){}.getType());
                group.setMemberForumPrivileges(forumPrivileges);
            }
        }catch (JsonSyntaxException ex) {
            ex.printStackTrace();
        }
        i++;

        group.setDiscriminator(cursor.getString(i++));
        group.setIsNameEmptyBefore((byte) cursor.getInt(i++));
        group.setOrgId(cursor.getLong(i++));
        group.setGroupInfo(cursor.getString(i++));
        group.setDiscussionGroupType((byte) cursor.getInt(i++));
        try {
            // Top members are stored as a JSON string rather than bytes. As with the privileges,
            // bad JSON is printed and the field is left unset.
            if(null != cursor.getString(i)){
                List<GroupChatMember> groupChatMembers = gson.fromJson(cursor.getString(i) , new TypeToken<List<GroupChatMember>>(){}.getType());
                group.setTopMembers(groupChatMembers);
            }
        }catch (JsonSyntaxException ex){
            ex.printStackTrace();
        }
        // This increment also sits outside the try, so crowd_id is read from index 30 even when
        // the top-member parse fails.
        i++;
        group.setCrowdId(cursor.getLong(i++));
        return group;
    }

    /**
     * Produces the values for an insert or update, leaving out _ID so the table assigns it.
     * getCreateTime must be non-null, because its toString is called unconditionally. Null lists
     * serialise to the text null, so every JSON column is always written.
     */
    public static ContentValues deConstruct(GroupDTO group) {
        ContentValues contentValues = new ContentValues();
        Gson gson = GsonHelper.newGson();
        contentValues.put(KEY_GROUP_ID, group.getId());
        contentValues.put(KEY_OWNING_FORUM_ID, group.getOwningForumId());
        contentValues.put(KEY_NAME, group.getName());
        contentValues.put(KEY_ALIAS, group.getAlias());
        contentValues.put(KEY_AVATAR, group.getAvatar());
        contentValues.put(KEY_AVATAR_URL, group.getAvatarUrl());
        contentValues.put(KEY_DESCRIPTION, group.getDescription());
        contentValues.put(KEY_CREATOR_UID, group.getCreatorUid());
        contentValues.put(KEY_CREATE_TIME, group.getCreateTime().toString());
        contentValues.put(KEY_PRIVATE_FLAG, group.getPrivateFlag());
        contentValues.put(KEY_JOIN_POLICY, group.getJoinPolicy());
        contentValues.put(KEY_MEMBER_COUNT, group.getMemberCount());
        contentValues.put(KEY_TAG , group.getTag());
        contentValues.put(KEY_CATEGORY_ID , group.getCategoryId());
        contentValues.put(KEY_CATEGORY_NAME, group.getCategoryName());
        contentValues.put(KEY_MEMBER_OF , group.getMemberOf());
        contentValues.put(KEY_MEMBER_STATUS , group.getMemberStatus());
        contentValues.put(KEY_MEMBER_NICKNAME , group.getMemberNickName());
        contentValues.put(KEY_MEMBER_ROLE , group.getMemberRole());
        contentValues.put(KEY_PHONE_PRIVATE_FLAG , group.getPhonePrivateFlag());
        contentValues.put(KEY_MUTE_NOTIFICATION_FLAG , group.getMuteNotificationFlag());
        // Each privilege list is written as the bytes of its JSON, so [3,7] is stored as the bytes
        // of the text [3,7]. build reads these back through getBlob.
        contentValues.put(KEY_MEMBER_GROUP_PRIVILEGES, gson.toJson(group.getMemberGroupPrivileges()).getBytes());
        contentValues.put(KEY_MEMBER_FORUM_PRIVILEGES, gson.toJson(group.getMemberForumPrivileges()).getBytes());
        contentValues.put(KEY_DISCRIMINATOR, group.getDiscriminator());
        contentValues.put(KEY_IS_NAME_EMPTY_BEFORE, group.getIsNameEmptyBefore());
        contentValues.put(KEY_ORG_ID, group.getOrgId());
        contentValues.put(KEY_GROUP_INFO, group.getGroupInfo());
        contentValues.put(KEY_DISCUSSION_GROUP_TYPE, group.getDiscussionGroupType());
        String dto = gson.toJson(group.getTopMembers());
        contentValues.put(KEY_GROUP_TOP_MEMBERS, dto);
        contentValues.put(KEY_CROWD_ID, group.getCrowdId());
        return contentValues;
    }

    /**
     * Returns the first cached group with this group id, or null when none matches.
     */
    public static GroupDTO getByGroupId(Context context, long groupId) {
        GroupDTO result = null;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            String selection = KEY_GROUP_ID + " = " + groupId;
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_NGROUP, PROJECTION, selection, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    result = build(cursor);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return result;
    }

    /**
     * Returns the first group whose owning forum matches, or null if none does. No sort order is
     * passed, so with several matches the provider's row order decides which one comes first.
     */
    public static GroupDTO getByForumId(Context context, long owningForumId) {
        GroupDTO result = null;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            String selection = KEY_OWNING_FORUM_ID + " = " + owningForumId;
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_NGROUP, PROJECTION, selection, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    result = build(cursor);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return result;
    }

    /**
     * Removes every row with this group id. Returns true when at least one row was deleted, and
     * false for an absent group.
     */
    public static boolean deleteByGroupId(Context context, long groupId) {
        ELog.d(GroupCacheSupport.class.getName(), "deleteGroupById, id = " + groupId );

        ContentResolver contentResolver = context.getContentResolver();
        String selection =  KEY_GROUP_ID + " = " + groupId;
        int count = contentResolver.delete(CacheProvider.CacheUri.CONTENT_NGROUP, selection, null);

        ELog.d(GroupCacheSupport.class.getName(), "deleteGroupById, count = " + count);

        return count>0?true:false;
    }

    /**
     * Collects the ids of groups whose private flag equals the code of privacy, which must be
     * non-null. Only group_id is projected, so it is read at index 0. No match gives an empty
     * list, never null.
     */
    public static ArrayList<Long> getGroupIds(Context context, GroupPrivacy privacy) {
        ArrayList<Long> groupIds = new ArrayList<Long>();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            String selection = KEY_PRIVATE_FLAG + " = " + privacy.getCode();
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_NGROUP, new String[]{KEY_GROUP_ID}, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    groupIds.add(cursor.getLong(0));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return groupIds;
    }


    /**
     * Inserts or updates one group keyed by group id, and ignores null groups and id 0. The method
     * is synchronized on this class, so concurrent update calls cannot both find no row and insert
     * twice. This lock is separate from the one in GroupAdminRequestCacheSupport.
     */
    public synchronized static void update(Context context,  GroupDTO group) {
        if (group == null) {
            return;
        }

        if (group.getId() == 0) {
            return;
        }

        ELog.d(GroupCacheSupport.class.getName(), "update--> " + group.toString());

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = deConstruct(group);
        String selection = KEY_GROUP_ID + " = " + group.getId();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_NGROUP, PROJECTION, selection, null, null);
            // Example: if group 7 is already cached, every row with group_id 7 takes the new
            // values. Otherwise one row is inserted.
            if (null != cursor && cursor.getCount() > 0) {
                int updateCount = contentResolver.update(CacheProvider.CacheUri.CONTENT_NGROUP, contentValues, selection, null);
                ELog.d(GroupCacheSupport.class.getName(), "<--updateGroup, updateCount = " + updateCount);
            } else {
                contentResolver.insert(CacheProvider.CacheUri.CONTENT_NGROUP, contentValues);
                ELog.d(GroupCacheSupport.class.getName(), "<--updateGroup, insert!!!");
            }
        }finally {
            Utils.close(cursor);
        }
    }

    /**
     * Replaces the whole group cache: the delete has no selection, and then every group is bulk
     * inserted. A null or empty list returns before the delete, so the existing cache is kept.
     * Unlike the admin variant, context is not checked for null.
     */
    public static void updateAll(Context context, List<GroupDTO> groups) {
        if (null == groups || groups.size() == 0) {
            return;
        }

        ELog.d(GroupCacheSupport.class.getName(), "updateAllGroups-->, size = " + groups.size());

        ContentResolver contentResolver = context.getContentResolver();
        int deleteCount = contentResolver.delete(CacheProvider.CacheUri.CONTENT_NGROUP, null, null);

        ContentValues[] valuesArray = new ContentValues[groups.size()];
        for (int i = 0; i < groups.size(); i++) {
            valuesArray[i] = deConstruct(groups.get(i));
        }
        int insertCount = contentResolver.bulkInsert(CacheProvider.CacheUri.CONTENT_NGROUP, valuesArray);

        ELog.d(GroupCacheSupport.class.getName(), "<--uodateAllGroups, deleteCount = " + deleteCount + ", then insertCount = " + insertCount);
    }

    /**
     * Builds the list for the chosen option, which must be non-null, because switching on null
     * throws NullPointerException. PUBLIC and PRIVATE filter on the fixed flag values 0 and 1,
     * while BOTH and ALL leave the selection null.
     */
    public static List<GroupDTO> getGroups(Context context, GroupOption option) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        ArrayList<GroupDTO> result = new ArrayList<GroupDTO>();
        try {
            String selection = null;
            switch (option) {
                case PUBLIC:
                    selection = KEY_PRIVATE_FLAG + " = 0";
                    break;
                case PRIVATE:
                    selection = KEY_PRIVATE_FLAG + " = 1";
                    break;
                case BOTH:
                    break;
                case ALL: {
                    // Default forum entry goes first, followed by all cached groups
                    GroupDTO group = new GroupDTO();
                    // The synthetic entry carries only the default forum id and a localized name.
                    // Its other fields keep the GroupDTO defaults, and it is never stored in the
                    // table.
                    group.setId(ForumHelper.getDefaultForumId());
                    group.setName(context.getString(R.string.topic_send_target_around));
                    result.add(group);
                    }
            }
            // Rows are added after any synthetic entry, in the provider's order, since no sort
            // order is passed.
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_NGROUP, PROJECTION, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    result.add(build(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return result;
    }

    /**
     * A shorthand that applies no privacy filter.
     */
    public static ArrayList<GroupDTO> getAllActiveGroup(Context context){
        return getActiveGroup(context, null);
    }

    /**
     * Returns the groups whose member status equals the ACTIVE code, optionally narrowed to one
     * privacy flag. With privacy given, the selection becomes member_status = <active code> AND
     * private_flag = <privacy code>. An empty result is an empty list.
     */
    public static ArrayList<GroupDTO> getActiveGroup(Context context, GroupPrivacy privacy) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        ArrayList<GroupDTO> result = new ArrayList<>();
        try {
            String selection = KEY_MEMBER_STATUS  + " = " + GroupMemberStatus.ACTIVE.getCode();
            if(null != privacy){
                StringBuilder sbSelection = new StringBuilder(selection);
                selection = sbSelection.append(" AND " + KEY_PRIVATE_FLAG + " = ").append(privacy.getCode()).toString();
            }
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_NGROUP, PROJECTION, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    result.add(build(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return result;
    }

    /**
     * Applies the same filters as getActiveGroup, plus a substring match on the name column. A
     * nickName that Utils.isNullString reports as null or empty adds no name filter.
     */
    public static ArrayList<GroupDTO> searchActiveGroup(Context context, GroupPrivacy privacy, String nickName) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        ArrayList<GroupDTO> result = new ArrayList<>();
        try {
            String selection = KEY_MEMBER_STATUS  + " = " + GroupMemberStatus.ACTIVE.getCode();
            if(null != privacy){
                StringBuilder sbSelection = new StringBuilder(selection);
                selection = sbSelection.append(" AND " + KEY_PRIVATE_FLAG + " = ").append(privacy.getCode()).toString();
            }
            if(false == Utils.isNullString(nickName)){
                // Single quotes are doubled to keep the LIKE literal intact
                StringBuffer queryString = new StringBuffer("'%");
                // Example: Bob's becomes '%Bob''s%'. Only quotes are escaped, so a % or _ in the
                // input still acts as a LIKE wildcard.
                for (char c : nickName.toCharArray()) {
                    if(String.valueOf(c).equals("'")){
                        queryString.append("''");
                    }else{
                        queryString.append(c);
                    }
                }
                queryString.append("%'");
                selection = selection + " AND " + KEY_NAME + " LIKE " + queryString.toString();
            }
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_NGROUP, PROJECTION, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    result.add(build(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return result;
    }
}
