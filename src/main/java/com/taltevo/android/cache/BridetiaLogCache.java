/*
 * Keeps a local log of BridetiaLogItem records in a content-provider table, with one typed column
 * per field and no API key or JSON copy. toContentValues and build map between an item and a row
 * field by field. insert adds one record, query reads every record back, and deleteAll empties the
 * table. build depends on the PROJECTION order, so the column list and the index reads must change
 * together.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.bridetia.BridetiaLogItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 门禁操作日志缓存
 */
public class BridetiaLogCache {

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_DOOR_ID = "door_id";
    public static final String KEY_KEY_ID = "key_id";
    public static final String KEY_AUTH_ID = "auth_id";
    public static final String KEY_NAMESPACE_ID = "namespace_id";
    public static final String KEY_LOG_TIME = "log_time";
    public static final String KEY_EVENT_TYPE = "event_type";
    public static final String KEY_REMARK = "remark";

    /**
     * build reads positions 1 to 8 in exactly this order, so reordering or inserting entries
     * shifts every field it fills.
     */
    public static final String[] PROJECTION = {KEY_MAIN_ID,
            KEY_USER_ID,
            KEY_DOOR_ID,
            KEY_KEY_ID,
            KEY_AUTH_ID,
            KEY_NAMESPACE_ID,
            KEY_LOG_TIME,
            KEY_EVENT_TYPE,
            KEY_REMARK};

    public static final String TABLE_NAME = "table_bridetia_log";

    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + TABLE_NAME + " (" + "_id" + " integer primary key autoincrement, "
            + KEY_USER_ID + " bigint, "
            + KEY_DOOR_ID + " bigint, "
            + KEY_KEY_ID + " bigint, "
            + KEY_AUTH_ID + " bigint, "
            + KEY_NAMESPACE_ID + " integer, "
            + KEY_LOG_TIME + " bigint, "
            + KEY_EVENT_TYPE + " bigint, "
            + KEY_REMARK + " text, "
            + "login_account" + " bigint, "
            + "table_version" + " integer);";

    /**
     * Maps each field to its column and leaves the row id to the table's autoincrement.
     */
    public static ContentValues toContentValues(BridetiaLogItem item) {

        ContentValues values = new ContentValues();

        values.put(KEY_USER_ID, item.getUserId());
        values.put(KEY_DOOR_ID, item.getDoorId());
        values.put(KEY_KEY_ID, item.getKeyId());
        values.put(KEY_AUTH_ID, item.getAuthId());
        values.put(KEY_NAMESPACE_ID, item.getNamespaceId());
        values.put(KEY_LOG_TIME, item.getLogTime());
        values.put(KEY_EVENT_TYPE, item.getEventType());
        values.put(KEY_REMARK, item.getRemark());

        return values;
    }

    /**
     * Expects a cursor from query, made with PROJECTION and positioned on a row. The namespace id
     * is read as an int to match its integer column, and the other fields as long or string.
     */
    public static BridetiaLogItem build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        BridetiaLogItem item = new BridetiaLogItem();

        item.setUserId(cursor.getLong(1));//KEY_MAIN_ID为0
        item.setDoorId(cursor.getLong(2));
        item.setKeyId(cursor.getLong(3));
        item.setAuthId(cursor.getLong(4));
        item.setNamespaceId(cursor.getInt(5));
        item.setLogTime(cursor.getLong(6));
        item.setEventType(cursor.getLong(7));
        item.setRemark(cursor.getString(8));

        return item;
    }

    /**
     * A null selection matches every row, so all logged records are removed, not just those of one
     * user or door.
     */
    public static void deleteAll(Context context) {
        ContentResolver resolver = context.getContentResolver();
        resolver.delete(CacheProvider.CacheUri.BRIDETIA_LOG_CACHE, null, null);
    }

    /**
     * Returns true whenever both arguments are non-null, because toContentValues never returns
     * null. The result does not reflect the Uri that resolver.insert returns.
     */
    public static synchronized boolean insert(Context context, BridetiaLogItem item) {

        if (context == null || item == null) {
            return false;
        }

        boolean inserted = false;
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = toContentValues(item);

        if (values != null) {
            resolver.insert(CacheProvider.CacheUri.BRIDETIA_LOG_CACHE, values);
            inserted = true;
        }

        return inserted;
    }

    /**
     * Returns every stored record in the provider's default order, or an empty list when the
     * cursor is null or empty. The cursor is closed in the finally block.
     */
    public static List<BridetiaLogItem> query(Context context) {
        List<BridetiaLogItem> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(CacheProvider.CacheUri.BRIDETIA_LOG_CACHE, PROJECTION, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    BridetiaLogItem object = build(cursor);

                    // build returns null only for a null cursor, so this check drops no rows here.
                    if (object != null) {
                        list.add(object);
                    }
                }
            }
        } finally {
            Utils.close(cursor);
        }

        return list;
    }
}
