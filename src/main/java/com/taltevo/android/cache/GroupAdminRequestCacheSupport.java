/*
 * Caches group operation requests in a local table reached through the cache content provider, and
 * converts between GroupOpRequestDTO and table rows. The create-table string defines the columns,
 * PROJECTION fixes the order they are read in, build reads one cursor row in that order, and
 * deConstruct produces the values that update, addAll and updateAll write. update inserts or
 * replaces one request keyed by its request id, addAll appends a batch, and updateAll clears one
 * group's rows before reinserting. Every method that opens a cursor closes it in a finally block.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.group.GroupOpRequestDTO;

import java.sql.Timestamp;
import java.util.List;

public class GroupAdminRequestCacheSupport {

    public final static String TABLE_GROUP_MANAGER_APPLY = "table_group_manager_apply";
    public final static String KEY_MAIN_ID = BaseColumns._ID;
    public final static String KEY_OP_REQUEST_ID = "op_request_id";
    public final static String KEY_GROUP_ID = "group_id";
    public final static String KEY_GROUP_NAME = "group_name";
    public final static String KEY_REQUESTOR_UID = "requestor_uid";
    public final static String KEY_REQUESTOR_NAME = "requestor_name";
    public final static String KEY_REQUESTOR_AVATAR = "requestor_avatar";
    public final static String KEY_REQUESTOR_AVATAR_URL = "requestor_avatar_url";
    public final static String KEY_REQUESTOR_COMMENT = "requestor_comment";
    public final static String KEY_OPERATION_TYPE = "operation_type";
    public final static String KEY_STATUS = "status";
    public final static String KEY_OPERATOR_UID = "operator_uid";
    public final static String KEY_PROCESS_MESSAGE = "process_message";
    public final static String KEY_CREATE_TIME = "create_time";
    public final static String KEY_PROCESS_TIME = "process_time";

    /**
     * Column order matters because build reads by position: index 0 is the row id it skips, index
     * 1 the request id, and so on. Adding or moving a column here needs the same change in build.
     */
    public final static String[] PROJECTION = new String[] {
            KEY_MAIN_ID, KEY_OP_REQUEST_ID, KEY_GROUP_ID, KEY_GROUP_NAME, KEY_REQUESTOR_UID,
            KEY_REQUESTOR_NAME, KEY_REQUESTOR_AVATAR, KEY_REQUESTOR_AVATAR_URL, KEY_REQUESTOR_COMMENT,
            KEY_OPERATION_TYPE, KEY_STATUS, KEY_OPERATOR_UID, KEY_PROCESS_MESSAGE, KEY_CREATE_TIME, KEY_PROCESS_TIME
    };

    /**
     * The login_account and table_version columns are created but are never written or read by
     * this class. deConstruct puts millisecond longs into the text-typed time columns, and build
     * reads them back with getLong.
     */
    public final static String  CREATE_TABLE_GROUP_MANAGER_APPLY = "create table if not exists "
            + TABLE_GROUP_MANAGER_APPLY + " ("
            + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_OP_REQUEST_ID + " bigint, "
            + KEY_GROUP_ID + " bigint, "
            + KEY_GROUP_NAME + " text, "
            + KEY_REQUESTOR_UID + " bigint, "
            + KEY_REQUESTOR_NAME + " text, "
            + KEY_REQUESTOR_AVATAR + " text, "
            + KEY_REQUESTOR_AVATAR_URL + " text, "
            + KEY_REQUESTOR_COMMENT + " text, "
            + KEY_OPERATION_TYPE + " text, "
            + KEY_STATUS + " text, "
            + KEY_OPERATOR_UID + " bigint, "
            + KEY_PROCESS_MESSAGE + " text, "
            + KEY_CREATE_TIME + " text, "
            + KEY_PROCESS_TIME + " text, "
            + "login_account bigint, "
            + "table_version integer); ";

    /**
     * Reads the row at the cursor's current position, so the caller must already have moved the
     * cursor onto a row. Starting at 1 skips the _ID column, which makes the cached request id the
     * DTO id. Operation type and status come back as text and are parsed with Byte.valueOf, which
     * throws NumberFormatException if the stored text is not a byte number. Both times are rebuilt
     * from epoch milliseconds.
     */
    public static GroupOpRequestDTO build(Cursor cursor) {
        GroupOpRequestDTO admin = new GroupOpRequestDTO();
        int i = 1;
        admin.setId(cursor.getLong(i++));
        admin.setGroupId(cursor.getLong(i++));
        admin.setGroupName(cursor.getString(i++));
        admin.setRequestorUid(cursor.getLong(i++));
        admin.setRequestorName(cursor.getString(i++));
        admin.setRequestorAvatar(cursor.getString(i++));
        admin.setRequestorAvatarUrl(cursor.getString(i++));
        admin.setRequestorComment(cursor.getString(i++));
        admin.setOperationType(Byte.valueOf(cursor.getString(i++)));
        admin.setStatus(Byte.valueOf(cursor.getString(i++)));
        admin.setOperatorUid(cursor.getLong(i++));
        admin.setProcessMessage(cursor.getString(i++));
        admin.setCreateTime(new Timestamp(cursor.getLong(i++)));
        admin.setProcessTime(new Timestamp(cursor.getLong(i)));
        return admin;
    }

    /**
     * Builds the column values for an insert or update without _ID, so the table assigns it, and
     * maps the DTO id to op_request_id. A null create or process time leaves that column out. An
     * update then keeps the old value, and an insert leaves the column unset.
     */
    public static ContentValues deConstruct(GroupOpRequestDTO admin) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_OP_REQUEST_ID, admin.getId());
        contentValues.put(KEY_GROUP_ID, admin.getGroupId());
        contentValues.put(KEY_GROUP_NAME, admin.getGroupName());
        contentValues.put(KEY_REQUESTOR_UID, admin.getRequestorUid());
        contentValues.put(KEY_REQUESTOR_NAME, admin.getRequestorName());
        contentValues.put(KEY_REQUESTOR_AVATAR, admin.getRequestorAvatar());
        contentValues.put(KEY_REQUESTOR_AVATAR_URL, admin.getRequestorAvatarUrl());
        contentValues.put(KEY_REQUESTOR_COMMENT, admin.getRequestorComment());
        contentValues.put(KEY_OPERATION_TYPE, admin.getOperationType());
        contentValues.put(KEY_STATUS, admin.getStatus());
        contentValues.put(KEY_OPERATOR_UID, admin.getOperatorUid());
        contentValues.put(KEY_PROCESS_MESSAGE, admin.getProcessMessage());
        if (admin.getCreateTime() != null) {
            contentValues.put(KEY_CREATE_TIME, admin.getCreateTime().getTime());
        }
        if (admin.getProcessTime() != null) {
            contentValues.put(KEY_PROCESS_TIME, admin.getProcessTime().getTime());
        }

        return contentValues;
    }

    /**
     * Looks up one cached request by its request id. If no row matches, or the cursor is null, it
     * returns a fresh empty GroupOpRequestDTO rather than null, so a null check cannot detect a
     * miss. If several rows match, only the first is used.
     */
    public static GroupOpRequestDTO getByRequestId(Context context, long opRequestId) {
        GroupOpRequestDTO admin = new GroupOpRequestDTO();
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // The id is a long, so concatenating it yields a plain numeric comparison that needs
            // no quoting.
            String selection = KEY_OP_REQUEST_ID + " = " + opRequestId;
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_GROUP_MANAGER_APPLY, PROJECTION, selection, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    admin = build(cursor);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return admin;
    }

    /**
     * Inserts or updates one request keyed by its request id, and ignores null requests and id 0.
     * The method is synchronized on this class, so two update calls cannot both see no row and
     * both insert. addAll and updateAll do not take this lock.
     */
    public synchronized static void update(Context context,  GroupOpRequestDTO admin) {
        if (admin == null) {
            return;
        }

        if (admin.getId() == 0) {
            return;
        }

        ELog.d(GroupAdminRequestCacheSupport.class.getName(), "update--> " + admin.toString());

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = deConstruct(admin);
        String selection = KEY_OP_REQUEST_ID + " = " + admin.getId();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_GROUP_MANAGER_APPLY, PROJECTION, selection, null, null);
            // Example: for id 42 with an existing row, every row whose op_request_id is 42 is
            // overwritten. With no such row, one new row is inserted.
            if (null != cursor && cursor.getCount() > 0) {
                int updateCount = contentResolver.update(CacheProvider.CacheUri.CONTENT_GROUP_MANAGER_APPLY, contentValues, selection, null);
                ELog.d(GroupAdminRequestCacheSupport.class.getName(), "<--updateGroupManagerApply, updateCount = " + updateCount);
            } else {
                contentResolver.insert(CacheProvider.CacheUri.CONTENT_GROUP_MANAGER_APPLY, contentValues);
                ELog.d(GroupAdminRequestCacheSupport.class.getName(), "<--updateGroupManagerApply, insert!!!");
            }
        }finally {
            Utils.close(cursor);
        }


    }

    /**
     * Appends every request in one bulkInsert without checking for existing rows, so a request
     * already cached under the same id gains a second row. A null context, null list or empty list
     * does nothing.
     */
    public static void addAll(Context context, List<GroupOpRequestDTO> admins) {
        if (null == context || null == admins || admins.size() == 0) {
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues[] valuesArray = new ContentValues[admins.size()];
        for (int i = 0; i < admins.size(); i++) {
            valuesArray[i] = deConstruct(admins.get(i));
        }
        contentResolver.bulkInsert(CacheProvider.CacheUri.CONTENT_GROUP_MANAGER_APPLY, valuesArray);
    }


    /**
     * Replaces the cached requests of one group. The group id comes from the first element only,
     * so the list is expected to hold a single group's requests. Rows of other groups named later
     * in the list are not cleared before their inserts.
     */
    public static void updateAll(Context context, List<GroupOpRequestDTO> admins) {
        if (null == context || null == admins || admins.size() == 0) {
            return;
        }

        ContentResolver contentResolver = context.getContentResolver();
        GroupOpRequestDTO admin = admins.get(0);
        String selection = null;
        if (null != admin) {
            StringBuilder sbSelection = new StringBuilder(KEY_GROUP_ID + " = ");
            selection = sbSelection.append(admin.getGroupId()).toString();
        }
        // The delete runs before the inserts. When the first element is null, the selection stays
        // null and the delete is issued with no filter.
        contentResolver.delete(CacheProvider.CacheUri.CONTENT_GROUP_MANAGER_APPLY, selection, null);

        ContentValues[] valuesArray = new ContentValues[admins.size()];
        for (int i = 0; i < admins.size(); i++) {
            valuesArray[i] = deConstruct(admins.get(i));
        }
        contentResolver.bulkInsert(CacheProvider.CacheUri.CONTENT_GROUP_MANAGER_APPLY, valuesArray);
    }

}
