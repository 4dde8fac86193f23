/*
 * Caches one punch-day status response per calendar day, keyed only by year, month and
 * day-of-month. Each public method turns a Date or a millisecond timestamp into those three keys
 * with a Calendar. The keys use the default time zone, so the same instant can map to a different
 * row on a device with another zone. The response is stored only as JSON and decoded again on
 * query. The static synchronized methods lock on the class, which serializes the check-then-write
 * in update against query and delete.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;

import java.util.Calendar;
import java.util.Date;

public class PunchDayStatusCache {
    public static final String TABLE_NAME = "table_punch_day_status";
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_YEAR = "year";
    public static final String KEY_MONTH = "month";
    public static final String KEY_DAY = "day";
    public static final String KEY_JSON_STATUS = "json_status";
    public static final Uri URI = CacheProvider.CacheUri.PUNCH_DAY_STATUS_CACHE;

    public static final String SQL_CRATE_TABLE = "create table if not exists "+ TABLE_NAME + " ("
            + KEY_MAIN_ID +" integer primary key autoincrement, "
            + KEY_YEAR + " integer, "
            + KEY_MONTH + " integer, "
            + KEY_DAY + " integer, "
            + KEY_JSON_STATUS + " text, "
            + "login_account bigint, "
            + "table_version integer); ";

    private static final String[] columns = {
            KEY_MAIN_ID,
            KEY_YEAR,
            KEY_MONTH,
            KEY_DAY,
            KEY_JSON_STATUS
    };

    /**
     * The JSON column is set only when status is non-null. update already returns early on null,
     * so rows written through it always carry JSON.
     */
    private static ContentValues buildContentValues(int year, int month , int day, GetPunchDayStatusResponse status) {
        ContentValues values = new ContentValues();
        values.put(KEY_YEAR, year);
        values.put(KEY_MONTH, month);
        values.put(KEY_DAY, day);
        if (null != status) {
            values.put(KEY_JSON_STATUS, GsonHelper.toJson(status));
        }
        return values;
    }

    /**
     * Example: a Date on 15 March 2024 in the default zone becomes year 2024, month 2 and day 15,
     * because Calendar.MONTH counts from 0.
     */
    public static synchronized GetPunchDayStatusResponse query(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.DATE is the day of the month, 1 to 31, and not the day of the year.
        int day = calendar.get(Calendar.DATE);

        ContentResolver cr = context.getContentResolver();
        String selection = KEY_YEAR + " = '" + year + "' AND " + KEY_MONTH + " = '" + month + "' AND " + KEY_DAY + " = '" + day + "'";

        GetPunchDayStatusResponse status = null;

        Cursor cursor = null;
        try {
            cursor = cr.query(URI, columns, selection, null, null);
            if (null != cursor && cursor.moveToNext()) {
                // Index 4 is KEY_JSON_STATUS by its position in columns, so reordering that array
                // changes what is read here.
                String json = cursor.getString(4);
                status = GsonHelper.fromJson(json, GetPunchDayStatusResponse.class);
            }
        } finally {
            Utils.close(cursor);
        }
        return status;
    }

    /**
     * Returns how many rows the resolver deleted for that day.
     */
    public static synchronized int delete(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        ContentResolver cr = context.getContentResolver();
        String where = KEY_YEAR + " = '" + year + "' AND " + KEY_MONTH + " = '" + month + "' AND " + KEY_DAY + " = '" + day + "'";
        return cr.delete(URI, where, null);
    }

    /**
     * datetime is epoch milliseconds. A null Long throws NullPointerException when it is unboxed
     * for new Date, but only after a non-null status has passed the check.
     */
    public static synchronized void update(Context context, Long datetime, GetPunchDayStatusResponse status) {
        if (null == status) {
            return;
        }

        // 若现在有缓存数据则更新数据库，否则插入数据
        ContentResolver cr = context.getContentResolver();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(datetime));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        ContentValues values = buildContentValues(year, month, day, status);
        String selection = KEY_YEAR + " = '" + year + "' AND " + KEY_MONTH + " = '" + month + "' AND " + KEY_DAY + " = '" + day + "'";

        Cursor cursor = null;
        try {
            // This URI is the same one as the URI constant, so reads and writes hit the same
            // table.
            cursor = cr.query(CacheProvider.CacheUri.PUNCH_DAY_STATUS_CACHE, columns, selection, null, null);
            if (cursor != null && cursor.moveToNext()) {
                cr.update(CacheProvider.CacheUri.PUNCH_DAY_STATUS_CACHE, values, selection, null);
            } else {
                cr.insert(CacheProvider.CacheUri.PUNCH_DAY_STATUS_CACHE, values);
            }
        } finally {
            Utils.close(cursor);
        }
    }
}
