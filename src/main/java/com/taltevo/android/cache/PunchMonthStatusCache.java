/*
 * Caches one punch month-status response per calendar month, keyed by year and month. Each method
 * turns a Date or an epoch-millisecond value into those two keys with a Calendar in the default
 * time zone. The response is stored only as JSON and decoded on query. Methods that touch the
 * resolver are static synchronized, so update's lookup and its following insert or update cannot
 * interleave with other calls in the same process.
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
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusResponse;

import java.util.Calendar;
import java.util.Date;

public class PunchMonthStatusCache {
    public static final String TABLE_NAME = "table_punch_month_status";
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_YEAR = "year";
    public static final String KEY_MONTH = "month";
    public static final String KEY_JSON_STATUS = "json_status";
    public static final Uri URI = CacheProvider.CacheUri.PUNCH_MONTH_STATUS_CACHE;

    /**
     * There is no day column, so any day of a month resolves to the same single row.
     */
    public static final String SQL_CRATE_TABLE = "create table if not exists "+ TABLE_NAME + " ("
            + KEY_MAIN_ID +" integer primary key autoincrement, "
            + KEY_YEAR + " integer, "
            + KEY_MONTH + " integer, "
            + KEY_JSON_STATUS + " text, "
            + "login_account bigint, "
            + "table_version integer); ";

    private static final String[] columns = {
            KEY_MAIN_ID,
            KEY_YEAR,
            KEY_MONTH,
            KEY_JSON_STATUS
    };

    /**
     * The JSON column is omitted when status is null. update never reaches this with null, because
     * it returns first.
     */
    private static ContentValues buildContentValues(int year, int month , ListPunchMonthStatusResponse status) {
        ContentValues values = new ContentValues();
        values.put(KEY_YEAR, year);
        values.put(KEY_MONTH, month);
        if (null != status) {
            values.put(KEY_JSON_STATUS, GsonHelper.toJson(status));
        }
        return values;
    }

    public static synchronized ListPunchMonthStatusResponse query(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0. For example, any date in December 2023 gives year 2023 and
        // month 11, and that pair is what ends up in the selection.
        int month = calendar.get(Calendar.MONTH);

        ContentResolver cr = context.getContentResolver();
        String selection = KEY_YEAR + " = '" + year + "' AND " + KEY_MONTH + " = '" + month + "'";

        ListPunchMonthStatusResponse response = null;

        Cursor cursor = null;
        try {
            cursor = cr.query(URI, columns, selection, null, null);
            if (null != cursor && cursor.moveToNext()) {
                // Index 3 is KEY_JSON_STATUS by its position in columns. The array order and this
                // index must change together.
                String json = cursor.getString(3);
                response = GsonHelper.fromJson(json, ListPunchMonthStatusResponse.class);
            }
        } finally {
            Utils.close(cursor);
        }
        return response;
    }

    public static synchronized int delete(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        ContentResolver cr = context.getContentResolver();
        String where = KEY_YEAR + " = '" + year + "' AND " + KEY_MONTH + " = '" + month + "'";
        // Deletes the whole month's row. Returns how many rows the resolver reports removed, or 0
        // if nothing is cached.
        return cr.delete(URI, where, null);
    }

    /**
     * A null status returns without writing. A null datetime throws NullPointerException when it
     * is unboxed for new Date.
     */
    public static synchronized void update(Context context, Long datetime, ListPunchMonthStatusResponse status) {
        if (null == status) {
            return;
        }

        // 若现在有缓存数据则更新数据库，否则插入数据
        ContentResolver cr = context.getContentResolver();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(datetime));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        ContentValues values = buildContentValues(year, month, status);
        String selection = KEY_YEAR + " = '" + year + "' AND " + KEY_MONTH + " = '" + month + "'";

        Cursor cursor = null;
        try {
            cursor = cr.query(CacheProvider.CacheUri.PUNCH_MONTH_STATUS_CACHE, columns, selection, null, null);
            if (cursor != null && cursor.moveToNext()) {
                // The update rewrites every row matching the month, so duplicate rows for one
                // month all receive the same values.
                cr.update(CacheProvider.CacheUri.PUNCH_MONTH_STATUS_CACHE, values, selection, null);
            } else {
                cr.insert(CacheProvider.CacheUri.PUNCH_MONTH_STATUS_CACHE, values);
            }
        } finally {
            Utils.close(cursor);
        }
    }
}
