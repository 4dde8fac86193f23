/*
 * Caches one punch-day status response per calendar day and organization in a table behind a
 * content provider. The response is flattened into separate columns and also stored whole as JSON,
 * and reads rebuild it only from that JSON. Rows are found by a selection on year, month, day and
 * organizationId. update, query and delete are static synchronized methods, so they lock on the
 * class and their calls are serialized within one process. update runs its check-then-write inside
 * that lock.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;

public class OAPunchDayStatusCache {
    public static final String TABLE_NAME = "table_oa_punch_day_status";
    public static final Uri URI = CacheProvider.CacheUri.OA_PUNCH_DAY_STATUS_CACHE;

    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "_json";

    /**
     * Nothing in this class writes the api_key, login_account or table_version columns, so rows
     * from toContentValues leave them NULL unless the provider fills them.
     */
    public static final String CREATE_TABLE = "create table if not exists "+ TABLE_NAME + " ("
            + "id integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + "year integer, "
            + "month integer, "
            + "day integer, "
            + "punchDate bigint, "
            + "expiryTime bigint, "
            + "punchTimesPerDay integer, "
            + "punchType integer, "
            + "punchIntervalNo integer, "
            + "punchNormalTime bigint, "
            + "clockStatus integer, "
            + "intervals text, "
            + "statusList text, "
            + "namespace bigint, "
            + "organizationId bigint, "
            + KEY_JSON + " text, "
            + "login_account bigint, "
            + "table_version integer); ";

    /**
     * KEY_JSON must stay in this projection because query reads it by name through getColumnIndex;
     * the order of the entries does not matter here.
     */
    private static final String[] columns = {
            "id",
            "year",
            "month",
            "day",
            "punchDate",
            "expiryTime",
            "punchTimesPerDay",
            "punchType",
            "punchIntervalNo",
            "punchNormalTime",
            "clockStatus",
            "intervals",
            "statusList",
            "namespace",
            "organizationId",
            KEY_JSON
    };

    public static synchronized int delete(Context context, int year, int month, int day, long orgId) {
        ContentResolver cr = context.getContentResolver();
        // Returns the number of rows the resolver reports as removed, which is 0 when nothing is
        // cached for that day and organization.
        String where = "year = '" + year + "' AND month = '" + month + "' AND day = '" + day + "' AND organizationId = '" + orgId + "' ";
        return cr.delete(URI, where, null);
    }

    public static synchronized GetPunchDayStatusResponse query(Context context, int year, int month, int day, long orgId) {
        ContentResolver cr = context.getContentResolver();
        String selection = "year = '" + year + "' AND month = '" + month + "' AND day = '" + day + "' AND organizationId = '" + orgId + "' ";

        GetPunchDayStatusResponse response = null;

        Cursor cursor = null;
        try {
            cursor = cr.query(URI, columns, selection, null, null);
            // Only the first matching row is decoded. A null cursor or an empty result returns
            // null.
            if (null != cursor && cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex(KEY_JSON));
                response = GsonHelper.fromJson(json, GetPunchDayStatusResponse.class);
            }
        } finally {
            Utils.close(cursor);
        }
        return response;
    }

    /**
     * Needs a cursor already on a row whose projection includes KEY_JSON. A null or empty JSON
     * string gives null without calling Gson.
     */
    public static GetPunchDayStatusResponse build(Cursor cursor){
        GetPunchDayStatusResponse response = null;

        String json = cursor.getString(cursor.getColumnIndex(KEY_JSON));
        if(!TextUtils.isEmpty(json)){
            response = GsonHelper.newGson().fromJson(json, GetPunchDayStatusResponse.class);
        }
        return response;
    }

    public static ContentValues toContentValues(int year, int month, int day, GetPunchDayStatusResponse response) {
        ContentValues cv = new ContentValues();
        cv.put("year", year);
        cv.put("month", month);
        cv.put("day", day);
        cv.put("punchDate", response.getPunchDate());
        cv.put("expiryTime", response.getExpiryTime());
        cv.put("punchTimesPerDay", response.getPunchTimesPerDay());
        cv.put("punchType", response.getPunchType());
        cv.put("punchIntervalNo", response.getPunchIntervalNo());
        cv.put("punchNormalTime", response.getPunchNormalTime());
        cv.put("clockStatus", response.getClockStatus());
        // A null interval list is stored as an empty string rather than NULL; any other list is
        // stored as JSON.
        cv.put("intervals", response.getIntervals() == null ? "" : GsonHelper.toJson(response.getIntervals()));
        cv.put("statusList", response.getStatusList());
        // namespace and organizationId come from app-wide state, not from arguments. update
        // selects by its own orgId, so the stored organizationId equals that key only when the
        // caller passes WorkbenchHelper.getOrgId().
        cv.put("namespace", TaltevoApp.getBaseConfig().getNamespace());
        cv.put("organizationId", WorkbenchHelper.getOrgId());
        // The full response is serialized here, and query and build restore it only from this
        // column. The flattened columns above are copies for selection.
        cv.put(OAPunchDayStatusCache.KEY_JSON, GsonHelper.newGson().toJson(response));

        return cv;
    }

    /**
     * Needs a Context with a resolver. A null response returns at once and writes nothing.
     */
    public static synchronized void update(Context context, int year, int month , int day, GetPunchDayStatusResponse response, long orgId) {
        if (null == response) {
            return;
        }

        // 若现在有缓存数据则更新数据库，否则插入数据
        ContentResolver cr = context.getContentResolver();
        ContentValues values = toContentValues(year, month, day, response);
        String selection = "year = '" + year + "' AND month = '" + month + "' AND day = '" + day + "' AND organizationId = '" + orgId + "' ";

        Cursor cursor = null;
        try {
            cursor = cr.query(URI, columns, selection, null, null);
            if (cursor != null && cursor.moveToNext()) {
                // The update changes every row that matches the selection, not only the first one
                // the cursor found.
                cr.update(URI, values, selection, null);
            } else {
                cr.insert(URI, values);
            }
        } finally {
            Utils.close(cursor);
        }
    }
}
