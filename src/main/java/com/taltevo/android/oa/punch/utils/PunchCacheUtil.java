/*
 * Caches punch attendance data in a local SQLite database with two tables: one row per day of a
 * month, and the detailed status of a single day. Every row is stamped with the current user id,
 * namespace and organization id, and every query and delete also filters on those three values, so
 * each account only sees its own rows. Each public insert first deletes the matching rows for that
 * year and month, or that day, then writes the new data. Selection text and its arguments are
 * built from the same key array, so the placeholders and the values line up by position.
 */
package com.taltevo.android.oa.punch.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.MonthDayStatusDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchIntevalLogDTO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class PunchCacheUtil {
    /**
     * The single writable database, opened once in the constructor and used by every method.
     */
    private final SQLiteDatabase database;

    /**
     * Opens the database eagerly with the module application context, so the first getInstance
     * call does disk work.
     */
    private PunchCacheUtil() {
        PunchCache cache = new PunchCache(ModuleApplication.getContext());
        database = cache.getWritableDatabase();
    }

    /**
     * Holder class: the instance is created when getInstance first touches this class, and JVM
     * class initialisation makes that happen once.
     */
    private static class PunchCacheClass {
        private static final PunchCacheUtil instance = new PunchCacheUtil();
    }

    public static PunchCacheUtil getInstance() {
        return PunchCacheClass.instance;
    }

    /**
     * onCreate runs only when the database file is first created, so editing the CREATE statements
     * below does not change an existing database that is still at version 1.
     */
    private static class PunchCache extends SQLiteOpenHelper {

        public PunchCache(Context context) {
            super(context, "punch", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // Month table: one row per MonthDayStatusDTO, with year, month and day split out of
            // punchDate for filtering and ordering, plus the three account columns.
            String clearSqlPunchMonthStatus = "CREATE TABLE IF NOT EXISTS punch_month_status (" +
                    "id INTEGER primary key autoincrement, " +
                    "year INTEGER, " +
                    "month INTEGER, " +
                    "day INTEGER, " +

                    "punchDate BIGINT, " +
                    "ruleType TINYINT, " +
                    "timeRuleId BIGINT, " +
                    "timeRuleName VARCHAR(255)," +
                    "exceptionStatus TINYINT, " +

                    "loginAccount BIGINT, " +
                    "namespace BIGINT, " +
                    "organizationId BIGINT)";
            db.execSQL(clearSqlPunchMonthStatus);

            // Day table: the detail for one day; intervals holds a JSON array of
            // PunchIntevalLogDTO, or an empty string when the list is null.
            String clearSqlPunchDayStatus = "CREATE TABLE IF NOT EXISTS punch_day_status (" +
                    "id INTEGER primary key autoincrement, " +
                    "year INTEGER, " +
                    "month INTEGER, " +
                    "day INTEGER, " +

                    "punchDate BIGINT, " +
                    "expiryTime BIGINT, " +
                    "punchTimesPerDay TINYINT," +
                    "punchType TINYINT, " +
                    "punchIntervalNo INTEGER, " +
                    "punchNormalTime BIGINT, " +
                    "clockStatus TINYINT, " +
                    "intervals TEXT, " +
                    "statusList VARCHAR(255), " +

                    "loginAccount BIGINT, " +
                    "namespace BIGINT, " +
                    "organizationId BIGINT)";
            db.execSQL(clearSqlPunchDayStatus);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }


    /**
     * 每个月每天的打卡信息
     */
    private long insertMonthStatus(MonthDayStatusDTO entity, SQLiteDatabase database) {
        // Returns the new row id, or -1 when the insert fails; insertMonthStatusList leaves -1
        // results out of its count.
        return database.insert("punch_month_status", null, monthStatusToContentValues(entity));
    }

    public int deleteDayStatus(int year, int month, int day)
    {
        // The three account keys are filled inside buildSelectionArgs, so only year, month and day
        // go into the map.
        String[] selectKeys = {"year", "month", "day", "loginAccount", "namespace", "organizationId"};
        Map<String, String> selectValues = new HashMap<>();
        selectValues.put("year", String.valueOf(year));
        selectValues.put("month", String.valueOf(month));
        selectValues.put("day", String.valueOf(day));
        // Returns how many rows were removed, which counts only rows of the current account.
        return database.delete("punch_day_status", buildSelection(selectKeys), buildSelectionArgs(selectKeys, selectValues));
    }

    /**
     * 根据年月删除月度打卡信息列表
     */
    public int deleteMonthStaus(int year, int month)
    {
        // Deletes the whole month for the current account, and nothing for other accounts.
        String[] selectKeys = {"year", "month", "loginAccount", "namespace", "organizationId"};
        Map<String, String> selectValues = new HashMap<>();
        selectValues.put("year", String.valueOf(year));
        selectValues.put("month", String.valueOf(month));
        return database.delete("punch_month_status", buildSelection(selectKeys), buildSelectionArgs(selectKeys, selectValues));
    }

    /**
     * 插入天信息
     */
    public long insertDayStatus(int year, int month, int day, GetPunchDayStatusResponse entity)
    {
        // A null response skips the delete as well, so any row already cached for that day stays
        // in place.
        if (entity == null) {
            return 0;
        }
        // Deleting first leaves exactly one row for this day and account once the insert succeeds,
        // so queryDayStatus reads the new data.
        deleteDayStatus(year, month, day);
        ContentValues values = dayStatusToContentValues(year, month, day, entity);
        return database.insert("punch_day_status", null, values);
    }

    /**
     * 更新月度信息
     */
    public int insertMonthStatusList(int year, int month, List<MonthDayStatusDTO> entityList)
    {
        // The month is cleared even when entityList is null or empty, so an empty list empties the
        // cache for that month.
        deleteMonthStaus(year, month);
        int i = 0;
        // Each row is inserted on its own, and the stored year and month come from that entity's
        // punchDate, not from these parameters. The count leaves out failed inserts: 30 entries
        // with one failure return 29.
        if (entityList != null && entityList.size() > 0) {
            for (MonthDayStatusDTO entity : entityList) {
                long result = insertMonthStatus(entity, database);
                if (result != -1) {
                    i++;
                }
            }
        }
        return i;
    }

    public GetPunchDayStatusResponse queryDayStatus(int year, int month, int day)
    {
        GetPunchDayStatusResponse entity = null;
        String[] selectKeys = {"year", "month", "day", "loginAccount", "namespace", "organizationId"};
        Map<String, String> selectValues = new HashMap<>();
        selectValues.put("year", String.valueOf(year));
        selectValues.put("month", String.valueOf(month));
        selectValues.put("day", String.valueOf(day));
        // The order of this array fixes the cursor indexes 0 to 8 that are read below.
        String[] showKeys = {"punchDate", "expiryTime", "punchTimesPerDay", "punchType", "punchIntervalNo", "punchNormalTime", "clockStatus", "intervals", "statusList"};
        Cursor cursor = database.query("punch_day_status", showKeys, buildSelection(selectKeys), buildSelectionArgs(selectKeys, selectValues), null, null, null);
        if (cursor != null) {
            // If several rows match, each one replaces entity, so the last row read is returned;
            // if none match, the result is null.
            while (cursor.moveToNext()) {
                entity = new GetPunchDayStatusResponse();
                entity.setPunchDate(cursor.getLong(0));
                entity.setExpiryTime(cursor.getLong(1));
                Short temp = cursor.getShort(2);
                // The stored TINYINT is read as a short and narrowed to the byte the setter takes.
                entity.setPunchTimesPerDay(temp == null ? 0 : temp.byteValue());
                temp = cursor.getShort(3);
                entity.setPunchType(temp == null ? 0 : temp.byteValue());
                entity.setPunchIntervalNo(cursor.getInt(4));
                entity.setPunchNormalTime(cursor.getLong(5));
                temp = cursor.getShort(6);
                entity.setClockStatus(temp == null ? 0 : temp.byteValue());
                String s = cursor.getString(7);
                // Stored text that Utils.isNullString accepts gives a null interval list; the
                // writer stores an empty string for a null list. Any other text is parsed with
                // Gson into PunchIntevalLogDTO entries.
                entity.setIntervals(Utils.isNullString(s) ? null : (List) GsonHelper.fromJson(s, new TypeToken<List<PunchIntevalLogDTO>>(){}.getType()));
                entity.setStatusList(cursor.getString(8));
            }
            cursor.close();
        }
        return entity;
    }

    public List<MonthDayStatusDTO> queryMonthStatusList(int year, int month)
    {
        String[] selectKeys = {"year", "month", "loginAccount", "namespace", "organizationId"};
        Map<String, String> selectValues = new HashMap<>();
        selectValues.put("year", String.valueOf(year));
        selectValues.put("month", String.valueOf(month));
        String[] dayStatus = {"punchDate", "ruleType", "timeRuleId", "timeRuleName", "exceptionStatus"};
        // Rows are sorted by day of month, ascending. When nothing matches, the returned list is
        // empty rather than null.
        Cursor cursor = database.query("punch_month_status", dayStatus, buildSelection(selectKeys), buildSelectionArgs(selectKeys, selectValues), null, null, " day ASC");
        List<MonthDayStatusDTO> entityList = new ArrayList<>();
        MonthDayStatusDTO entity;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                entity = new MonthDayStatusDTO();
                entity.setPunchDate(cursor.getLong(0));
                Short temp = cursor.getShort(1);
                entity.setRuleType(temp == null ? 0 : temp.byteValue());
                entity.setTimeRuleId(cursor.getLong(2));
                entity.setTimeRuleName(cursor.getString(3));
                temp = cursor.getShort(4);
                entity.setExceptionStatus(temp == null ? 0 : temp.byteValue());
                entityList.add(entity);
            }
            cursor.close();
        }
        return entityList;
    }

    private ContentValues monthStatusToContentValues(MonthDayStatusDTO dto) {
        ContentValues values = new ContentValues();
        // Calendar uses the device's default time zone, so the stored fields depend on it.
        // Calendar.MONTH is zero-based: a punchDate in March stores month 2.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dto.getPunchDate());
        values.put("year", calendar.get(Calendar.YEAR));
        values.put("month", calendar.get(Calendar.MONTH));
        values.put("day", calendar.get(Calendar.DATE));

        values.put("punchDate", dto.getPunchDate());
        values.put("ruleType", dto.getRuleType());
        values.put("timeRuleId", dto.getTimeRuleId());
        values.put("timeRuleName", dto.getTimeRuleName());
        values.put("exceptionStatus", dto.getExceptionStatus());

        // These three values are read when the row is written, and buildSelectionArgs reads the
        // same sources when querying. A row therefore matches only while the same user, namespace
        // and organization are active.
        values.put("loginAccount", UserInfoCache.getUid());
        values.put("namespace", TaltevoApp.getBaseConfig().getNamespace());
        values.put("organizationId", WorkbenchHelper.getOrgId());
        return values;
    }

    /**
     * Unlike the month version, year, month and day are stored exactly as the caller passes them.
     */
    private ContentValues dayStatusToContentValues(int year, int month, int day, GetPunchDayStatusResponse entity) {
        ContentValues values = new ContentValues();

        values.put("year", year);
        values.put("month", month);
        values.put("day", day);

        values.put("punchDate", entity.getPunchDate());
        values.put("expiryTime", entity.getExpiryTime());
        values.put("punchTimesPerDay", entity.getPunchTimesPerDay());
        values.put("punchType", entity.getPunchType());
        values.put("punchIntervalNo", entity.getPunchIntervalNo());
        values.put("punchNormalTime", entity.getPunchNormalTime());
        values.put("clockStatus", entity.getClockStatus());
        // A null list is written as an empty string, so the read side can tell it apart from a
        // JSON array.
        values.put("intervals", entity.getIntervals() == null ? "" : GsonHelper.toJson(entity.getIntervals()));
        values.put("statusList", entity.getStatusList());

        values.put("loginAccount", UserInfoCache.getUid());
        values.put("namespace", TaltevoApp.getBaseConfig().getNamespace());
        values.put("organizationId", WorkbenchHelper.getOrgId());
        return values;
    }

    /**
     * 数据库查询语句建造。
     */
    private static String buildSelection(String[] keys) {
        // No keys gives a null selection, which SQLiteDatabase treats as no WHERE clause at all.
        if (keys == null || keys.length == 0) {
            return null;
        }

        StringBuilder selection = new StringBuilder();
        int length = keys.length;
        int index = 1;
        for (String str : keys) {
            // Example: {"year", "month"} gives "year= ? AND month= ?". Each ? is bound by
            // position, so the key order must match buildSelectionArgs.
            if (index < length) {
                selection.append(str).append("= ?").append(" AND ");
            } else {
                selection.append(str).append("= ?");
            }
            index++;
        }
        String selectionText = selection.toString();
        ELog.d(2, "PunchCacheUtil", selectionText);
        return selectionText;
    }

    /**
     * 数据库查询参数列表，基本都是相同的值。只是对应的Key不同。
     */
    private static String[] buildSelectionArgs(String[] keys, Map<String, String> selectArgsMap) {
        // Returns null for no keys, matching buildSelection, so no arguments are bound.
        if (keys == null || keys.length == 0) {
            return null;
        }

        int length = keys.length;
        String[] selectionArgs = new String[length];
        for (int index = 0; index < length; index++) {
            String key = keys[index];
            // The three account keys ignore the map and read the live user id, namespace and
            // organization id. Any other key is looked up in the map: a missing key gives null,
            // and a null map gives "".
            switch (key) {
                case "loginAccount" :
                    selectionArgs[index] = String.valueOf(UserInfoCache.getUid());
                    break;
                case "namespace" :
                    selectionArgs[index] = String.valueOf(TaltevoApp.getBaseConfig().getNamespace());
                    break;
                case "organizationId" :
                    selectionArgs[index] = String.valueOf(WorkbenchHelper.getOrgId());
                    break;
                default:
                    selectionArgs[index] = selectArgsMap != null ? selectArgsMap.get(key) : "";
                    break;
            }
        }
        // This list copy is made only for the debug log.
        ArrayList<String> strings = new ArrayList<>();
        CollectionUtils.addAll(strings, selectionArgs);
        ELog.d(2, "PunchCacheUtil", strings.toString());
        return selectionArgs;
    }
}
