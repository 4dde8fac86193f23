/*
 * Caches group member application records, one table row per GroupMemberDTO, by way of the cache
 * content provider. build and deConstruct convert between a cursor row and a DTO field by field.
 * getById, deleteById and update select rows by the id column, which holds the DTO's own id rather
 * than the autoincrement _id. updateAll drops the whole table's rows and bulk inserts a new list.
 * Calls are traced through ELog.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.group.GroupMemberDTO;

import java.sql.Timestamp;
import java.util.List;

public class GroupActionCacheSupport {
    public static final String TABLE_GROUP_MEMBER_APPLY = "table_group_member_apply";
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_ID = "id";
    public static final String KEY_GROUP_ID = "group_id";
    public static final String KEY_GROUP_NAME = "group_name";
    public static final String KEY_MEMBER_TYPE = "member_type";
    public static final String KEY_MEMBER_ID = "member_id";
    public static final String KEY_MEMBER_ROLE = "member_role";
    public static final String KEY_MEMBER_NICKNAME = "member_nickname";
    public static final String KEY_MEMBER_AVATAR = "member_avatar";
    public static final String KEY_MEMBER_AVATAR_URL = "member_avatar_url";
    public static final String KEY_MEMBER_STATUS = "member_status";
    public static final String KEY_INVITER_UID = "inviter_uid";
    public static final String KEY_INVITER_NICKNAME = "inviter_nickname";
    public static final String KEY_INVITER_AVATAR = "inviter_avatar";
    public static final String KEY_INVITER_AVATAR_URL = "inviter_avatar_url";
    public static final String KEY_INVITE_TIME = "invite_time";
    public static final String KEY_CREATE_TIME = "create_time";
    public static final String KEY_APPROVE_TIME = "approve_time";
    public static final String KEY_PHONE_RIVATE_FLAG = "phone_private_flag";
    public static final String KEY_CELL_PHONE = "cell_phone";
    public static final String KEY_MUTE_NOTIFICATION_FLAG = "mute_notification_flag";

    /**
     * Times are stored as epoch milliseconds in bigint columns, and the two flags and the status
     * as int. login_account and table_version are never read or written by this class.
     */
    public static final String CREATE_TABLE_GROUP_MEMBER_APPLY = "create table if not exists "+ TABLE_GROUP_MEMBER_APPLY
            + " ("+KEY_MAIN_ID+" integer primary key autoincrement, "
            +KEY_ID +" bigint, "
            +KEY_GROUP_ID +" bigint, "
            +KEY_GROUP_NAME+" text, "
            +KEY_MEMBER_TYPE+" text, "
            +KEY_MEMBER_ID+" bigint, "
            +KEY_MEMBER_ROLE+" bigint, "
            +KEY_MEMBER_NICKNAME+" text, "
            +KEY_MEMBER_AVATAR+" text, "
            +KEY_MEMBER_AVATAR_URL+" text, "
            +KEY_MEMBER_STATUS+" int, "
            +KEY_INVITER_UID+" bigint, "
            +KEY_INVITER_NICKNAME+" text, "
            +KEY_INVITER_AVATAR+" text, "
            +KEY_INVITER_AVATAR_URL+" text, "
            +KEY_INVITE_TIME+" bigint, "
            +KEY_CREATE_TIME+" bigint, "
            +KEY_APPROVE_TIME+" bigint, "
            +KEY_PHONE_RIVATE_FLAG+" int, "
            +KEY_CELL_PHONE+" text, "
            +KEY_MUTE_NOTIFICATION_FLAG+" int, "
            +"login_account bigint, "
            +"table_version integer); ";

    /**
     * build reads columns by position in exactly this order, from _id at 0 to the mute flag at 20.
     * Adding or reordering an entry shifts every index build uses.
     */
    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_ID,
            KEY_GROUP_ID,
            KEY_GROUP_NAME,
            KEY_MEMBER_TYPE,
            KEY_MEMBER_ID,
            KEY_MEMBER_ROLE,
            KEY_MEMBER_NICKNAME,
            KEY_MEMBER_AVATAR,
            KEY_MEMBER_AVATAR_URL,
            KEY_MEMBER_STATUS,
            KEY_INVITER_UID,
            KEY_INVITER_NICKNAME,
            KEY_INVITER_AVATAR,
            KEY_INVITER_AVATAR_URL,
            KEY_INVITE_TIME,
            KEY_CREATE_TIME,
            KEY_APPROVE_TIME,
            KEY_PHONE_RIVATE_FLAG,
            KEY_CELL_PHONE,
            KEY_MUTE_NOTIFICATION_FLAG,
    };

    /**
     * The cursor must come from a PROJECTION query and already sit on a row. _id at index 0 is not
     * copied into the DTO.
     */
    public static GroupMemberDTO build(Cursor cursor) {
        GroupMemberDTO groupMemberDTO = new GroupMemberDTO();
        groupMemberDTO.setId(cursor.getLong(1));
        groupMemberDTO.setGroupId(cursor.getLong(2));
        groupMemberDTO.setGroupName(cursor.getString(3));
        groupMemberDTO.setMemberType(cursor.getString(4));
        groupMemberDTO.setMemberId(cursor.getLong(5));
        groupMemberDTO.setMemberRole(cursor.getLong(6));
        groupMemberDTO.setMemberNickName(cursor.getString(7));
        groupMemberDTO.setMemberAvatar(cursor.getString(8));
        groupMemberDTO.setMemberAvatarUrl(cursor.getString(9));
        // Status is read as a string and parsed with Byte.valueOf, so a NULL column or a value
        // outside -128..127 throws NumberFormatException instead of yielding a default.
        groupMemberDTO.setMemberStatus(Byte.valueOf(cursor.getString(10)));
        groupMemberDTO.setInviterUid(cursor.getLong(11));
        groupMemberDTO.setInviterNickName(cursor.getString(12));
        groupMemberDTO.setInviterAvatar(cursor.getString(13));
        groupMemberDTO.setInviterAvatarUrl(cursor.getString(14));
        // Each stored millisecond value is turned back into a Timestamp, undoing the getTime()
        // calls in deConstruct.
        groupMemberDTO.setInviteTime(new Timestamp(cursor.getLong(15)));
        groupMemberDTO.setCreateTime(new Timestamp(cursor.getLong(16)));
        groupMemberDTO.setApproveTime(new Timestamp(cursor.getLong(17)));
        // Casting the int to byte keeps only its low 8 bits, so the flags round-trip only for
        // values that fit in a byte.
        groupMemberDTO.setPhonePrivateFlag((byte) cursor.getInt(18));
        groupMemberDTO.setCellPhone(cursor.getString(19));
        groupMemberDTO.setMuteNotificationFlag((byte) cursor.getInt(20));
        return groupMemberDTO;
    }

    /**
     * _id is never set, so the provider assigns it on insert.
     */
    public static ContentValues deConstruct(GroupMemberDTO groupMemberDTO) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_ID, groupMemberDTO.getId());
        contentValues.put(KEY_GROUP_ID, groupMemberDTO.getGroupId());
        contentValues.put(KEY_GROUP_NAME, groupMemberDTO.getGroupName());
        contentValues.put(KEY_MEMBER_TYPE, groupMemberDTO.getMemberType());
        contentValues.put(KEY_MEMBER_ID, groupMemberDTO.getMemberId());
        contentValues.put(KEY_MEMBER_ROLE, groupMemberDTO.getMemberRole());
        contentValues.put(KEY_MEMBER_NICKNAME, groupMemberDTO.getMemberNickName());
        contentValues.put(KEY_MEMBER_AVATAR, groupMemberDTO.getMemberAvatar());
        contentValues.put(KEY_MEMBER_AVATAR_URL, groupMemberDTO.getMemberAvatarUrl());
        contentValues.put(KEY_MEMBER_STATUS, groupMemberDTO.getMemberStatus());
        contentValues.put(KEY_INVITER_UID, groupMemberDTO.getInviterUid());
        contentValues.put(KEY_INVITER_NICKNAME, groupMemberDTO.getInviterNickName());
        contentValues.put(KEY_INVITER_AVATAR, groupMemberDTO.getInviterAvatar());
        contentValues.put(KEY_INVITER_AVATAR_URL, groupMemberDTO.getInviterAvatarUrl());
        // A time is only written when present. On insert the column then stays NULL, and on update
        // it is left as it was, because ContentValues without that key does not touch the column.
        if (groupMemberDTO.getInviteTime() != null) {
            contentValues.put(KEY_INVITE_TIME, groupMemberDTO.getInviteTime().getTime());
        }
        if (groupMemberDTO.getCreateTime() != null) {
            contentValues.put(KEY_CREATE_TIME, groupMemberDTO.getCreateTime().getTime());
        }
        if (groupMemberDTO.getApproveTime() != null) {
            contentValues.put(KEY_APPROVE_TIME, groupMemberDTO.getApproveTime().getTime());
        }
        contentValues.put(KEY_PHONE_RIVATE_FLAG, groupMemberDTO.getPhonePrivateFlag());
        contentValues.put(KEY_CELL_PHONE, groupMemberDTO.getCellPhone());
        contentValues.put(KEY_MUTE_NOTIFICATION_FLAG, groupMemberDTO.getMuteNotificationFlag());
        return contentValues;
    }

    /**
     * The long id is concatenated straight into the clause, so no selection arguments are passed.
     * The result is the provider's reported count, which is 0 when nothing matched.
     */
    public static int deleteById(Context context, long id) {
        int deleteCount = 0;

        ContentResolver contentResolver = context.getContentResolver();
        String where = KEY_ID + " = " + id;
        deleteCount = contentResolver.delete(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, where, null);
        ELog.d(GroupActionCacheSupport.class.getName(), "<--deleteById, deleteCount = " + deleteCount);
        return deleteCount;
    }

    /**
     * Returns the first row whose id column matches, or null when there is none; the log line
     * records which case happened.
     */
    public static GroupMemberDTO getById(Context context, long id) {
        GroupMemberDTO groupMemberDTO = null;

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try{
            String where = KEY_ID + " = " + id;
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, PROJECTION, where, null, null);
            if (cursor != null) {
                if(cursor.moveToFirst()){
                    groupMemberDTO = build(cursor);
                }
            }
        }finally {
            Utils.close(cursor);
        }

        ELog.d(GroupActionCacheSupport.class.getName(), "getById--> " + (groupMemberDTO == null ? "[id:"+id+"] not find..." : groupMemberDTO.toString()));
        return groupMemberDTO;
    }

    /**
     * A null DTO or an id of 0 is ignored, since 0 cannot select a row.
     */
    public static synchronized void update(Context context, GroupMemberDTO data) {
        if (data == null || 0 == data.getId()) {
            return;
        }

        ELog.d(GroupActionCacheSupport.class.getName(), "update--> " + data.toString());
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = deConstruct(data);
        String where = KEY_ID + " = " + data.getId();
        Cursor cursor = null;

        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, PROJECTION, where, null, null);
            int updateCount = 0;
            // The existence check decides between update and insert. The method is synchronized,
            // so two update calls from this class cannot both see no row and insert duplicates.
            if (cursor != null && cursor.getCount() > 0) {
                updateCount = contentResolver.update(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, contentValues, where, null);
                ELog.d(GroupActionCacheSupport.class.getName(), "<--updateGroupManagerApply, updateCount = " + updateCount);
            } else {
                contentResolver.insert(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, contentValues);
                ELog.d(GroupActionCacheSupport.class.getName(), "<--updateGroupManagerApply, insert!!!");
            }
        } finally {
            Utils.close(cursor);
        }
    }

    /**
     * A null context or a null or empty list is a no-op, so an empty list leaves the old rows in
     * place. Otherwise the delete with a null where clause clears every row in the table for all
     * groups before the new rows go in. This method is not synchronized.
     */
    public static void updateAll(Context context, List<GroupMemberDTO> groupMemberDTOS) {
        if (context != null && groupMemberDTOS != null && groupMemberDTOS.size() != 0) {
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.delete(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, null, null);
            ContentValues[] contentValues = new ContentValues[groupMemberDTOS.size()];
            for (int i = 0; i < groupMemberDTOS.size(); i++) {
                contentValues[i] = deConstruct(groupMemberDTOS.get(i));
            }
            contentResolver.bulkInsert(CacheProvider.CacheUri.CONTENT_GROUP_MEMBER_APPLY, contentValues);
        }
    }

}
