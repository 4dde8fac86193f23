/*
 * Keeps a local SQLite cache of reminds and remind categories, scoped to the current user,
 * namespace and organization. Each public method opens its own OARemindCache helper and runs one
 * query, one delete, or one delete followed by inserts. It then closes the database and the
 * helper, so no connection is kept between calls. Rows are written through remindToValues or
 * categoryToValues, which stamp the three scope columns. They are found again through
 * buildSelection and buildSelectionArgs, which fill those same scope values from the session. A
 * change of user, namespace or organization therefore hides earlier rows without deleting them,
 * and the list-insert methods first clear the scoped table, so each call is a full replacement.
 */
package com.taltevo.android.oa.remind.utils;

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
import com.taltevo.android.oa.remind.bean.OARemindBean;
import com.taltevo.android.oa.remind.bean.OARemindCategoryBean;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.remind.ShareMemberDTO;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static helpers; the nested OARemindCache supplies the schema, table names and column names
 * they all share.
 */
public class OARemindCacheUtil {
    /**
     * 插入提醒对象到数据库
     *
     * @param remindBean 提醒对象
     */
    private static long insertRemindInDatabase(OARemindBean remindBean, SQLiteDatabase database) {
        // Works on the caller's open database, so insertRemindList runs its whole batch on one
        // connection. Returns the new row id, or -1 if SQLite rejects the insert.
        return database.insert(OARemindCache.TABLE_OA_REMIND_LIST, null, remindToValues(remindBean));
    }

    /**
     * 将提醒对象转换成值集合
     *
     * @param remindBean 提醒对象
     * @return 值集合
     */
    private static ContentValues remindToValues(OARemindBean remindBean) {
        // Keys match the remind table columns. Bean values go in as they are, except
        // shareToMembers, which is stored as a JSON string that queryReminds parses back into a
        // list.
        ContentValues cv = new ContentValues();
        cv.put(OARemindCache.COL_ID, remindBean.getId());
        cv.put(OARemindCache.COL_CONTACT_NAME, remindBean.getContactName());
        cv.put(OARemindCache.COL_OWNER_USER_ID, remindBean.getOwnerUserId());
        cv.put(OARemindCache.COL_PLAN_DESCRIPTION, remindBean.getPlanDescription());
        cv.put(OARemindCache.COL_PLAN_DATE, remindBean.getPlanDate());
        cv.put(OARemindCache.COL_PLAN_TIME, remindBean.getPlanTime());
        cv.put(OARemindCache.COL_REPEAT_TYPE, remindBean.getRepeatType());
        cv.put(OARemindCache.COL_REMIND_TYPE_ID, remindBean.getRemindTypeId());
        cv.put(OARemindCache.COL_REMIND_DISPLAY_NAME, remindBean.getRemindDisplayName());
        cv.put(OARemindCache.COL_REMIND_TIME, remindBean.getRemindTime());
        cv.put(OARemindCache.COL_REMIND_CATEGORY_ID, remindBean.getRemindCategoryId());
        cv.put(OARemindCache.COL_DISPLAY_CATEGORY_NAME, remindBean.getDisplayCategoryName());
        cv.put(OARemindCache.COL_DISPLAY_COLOUR, remindBean.getDisplayColour());
        cv.put(OARemindCache.COL_STATUS, remindBean.getStatus());
        cv.put(OARemindCache.COL_SHARE_TO_MEMBERS, GsonHelper.toJson(remindBean.getShareToMembers()));
        cv.put(OARemindCache.COL_SHARE_COUNT, remindBean.getShareCount());
        cv.put(OARemindCache.COL_SHARE_SHORT_DISPLAY, remindBean.getShareShortDisplay());
        cv.put(OARemindCache.COL_TRACK_STATUS, remindBean.getTrackStatus());
        cv.put(OARemindCache.COL_TRACK_REMIND_ID, remindBean.getTrackRemindId());
        cv.put(OARemindCache.COL_DEFAULT_ORDER, remindBean.getDefaultOrder());
        // The three scope columns come from the current session, not from the bean;
        // buildSelectionArgs reads the same sources, so later queries and deletes find these rows.
        cv.put(OARemindCache.COL_LOGIN_ACCOUNT, String.valueOf(UserInfoCache.getUid()));
        cv.put(OARemindCache.COL_NAME_SPACE, String.valueOf(TaltevoApp.getBaseConfig().getNamespace()));
        cv.put(OARemindCache.COL_ORGANIZATION_ID, String.valueOf(WorkbenchHelper.getOrgId()));
        return cv;
    }
    /**
     * 由数据库查询所有提醒对象集合
     * @return 提醒对象集合
     */
    public static List<OARemindBean> queryReminds() {
        // A new helper on every call; opening it creates the tables through onCreate on first use,
        // or runs onUpgrade on a database left at version 1.
        OARemindCache dbHelper = new OARemindCache(ModuleApplication.getContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Only scope keys are used here, so the empty map is never read. The filter becomes
        // loginAccount= ? AND namespace= ? AND organizationId= ?, bound to the current session
        // values.
        String[] selectionKeys = new String[]{OARemindCache.COL_LOGIN_ACCOUNT, OARemindCache.COL_NAME_SPACE, OARemindCache.COL_ORGANIZATION_ID};
        Map<String, String> selectionArgs = new HashMap<>();
        // Rows come back sorted by defaultOrder ascending, so list order follows the defaultOrder
        // values stored on the beans.
        Cursor c = db.query(
                OARemindCache.TABLE_OA_REMIND_LIST,
                new String[]{OARemindCache.COL_ID,
                        OARemindCache.COL_CONTACT_NAME,
                        OARemindCache.COL_OWNER_USER_ID,
                        OARemindCache.COL_PLAN_DESCRIPTION,
                        OARemindCache.COL_PLAN_DATE,
                        OARemindCache.COL_PLAN_TIME,
                        OARemindCache.COL_REPEAT_TYPE,
                        OARemindCache.COL_REMIND_TYPE_ID,
                        OARemindCache.COL_REMIND_DISPLAY_NAME,
                        OARemindCache.COL_REMIND_TIME,
                        OARemindCache.COL_REMIND_CATEGORY_ID,
                        OARemindCache.COL_DISPLAY_CATEGORY_NAME,
                        OARemindCache.COL_DISPLAY_COLOUR,
                        OARemindCache.COL_STATUS,
                        OARemindCache.COL_SHARE_TO_MEMBERS,
                        OARemindCache.COL_SHARE_COUNT,
                        OARemindCache.COL_SHARE_SHORT_DISPLAY,
                        OARemindCache.COL_TRACK_STATUS,
                        OARemindCache.COL_TRACK_REMIND_ID,
                        OARemindCache.COL_DEFAULT_ORDER,
                },
                buildSelection(selectionKeys),
                buildSelectionArgs(selectionKeys, selectionArgs),
                null,
                null,
                OARemindCache.COL_DEFAULT_ORDER + " ASC");
        List<OARemindBean> list = new ArrayList<>();
        // A null cursor gives an empty list; a cursor with no rows does too.
        if (c != null) {
            while (c.moveToNext()) {
                OARemindBean remindBean = new OARemindBean();
                remindBean.setId(c.getLong(c.getColumnIndex(OARemindCache.COL_ID)));
                remindBean.setContactName(c.getString(c.getColumnIndex(OARemindCache.COL_CONTACT_NAME)));
                remindBean.setOwnerUserId(c.getLong(c.getColumnIndex(OARemindCache.COL_OWNER_USER_ID)));
                remindBean.setPlanDescription(c.getString(c.getColumnIndex(OARemindCache.COL_PLAN_DESCRIPTION)));
                remindBean.setPlanDate(c.getLong(c.getColumnIndex(OARemindCache.COL_PLAN_DATE)));
                remindBean.setPlanTime(c.getLong(c.getColumnIndex(OARemindCache.COL_PLAN_TIME)));
                // Byte fields are stored in tinyint columns, read back with getInt and narrowed to
                // byte.
                remindBean.setRepeatType((byte) c.getInt(c.getColumnIndex(OARemindCache.COL_REPEAT_TYPE)));
                remindBean.setRemindTypeId(c.getInt(c.getColumnIndex(OARemindCache.COL_REMIND_TYPE_ID)));
                remindBean.setRemindDisplayName(c.getString(c.getColumnIndex(OARemindCache.COL_REMIND_DISPLAY_NAME)));
                remindBean.setRemindTime(c.getLong(c.getColumnIndex(OARemindCache.COL_REMIND_TIME)));
                remindBean.setRemindCategoryId(c.getLong(c.getColumnIndex(OARemindCache.COL_REMIND_CATEGORY_ID)));
                remindBean.setDisplayCategoryName(c.getString(c.getColumnIndex(OARemindCache.COL_DISPLAY_CATEGORY_NAME)));
                remindBean.setDisplayColour(c.getString(c.getColumnIndex(OARemindCache.COL_DISPLAY_COLOUR)));
                remindBean.setStatus((byte) c.getInt(c.getColumnIndex(OARemindCache.COL_STATUS)));
                // Rebuilds the member list from the JSON text written by remindToValues.
                remindBean.setShareToMembers(GsonHelper.fromJson(c.getString(c.getColumnIndex(OARemindCache.COL_SHARE_TO_MEMBERS)), new TypeToken<List<ShareMemberDTO>>(){}.getType()));
                remindBean.setShareCount(c.getInt(c.getColumnIndex(OARemindCache.COL_SHARE_COUNT)));
                remindBean.setShareShortDisplay(c.getString(c.getColumnIndex(OARemindCache.COL_SHARE_SHORT_DISPLAY)));
                remindBean.setTrackStatus((byte) c.getInt(c.getColumnIndex(OARemindCache.COL_TRACK_STATUS)));
                remindBean.setTrackRemindId(c.getLong(c.getColumnIndex(OARemindCache.COL_TRACK_REMIND_ID)));
                remindBean.setDefaultOrder(c.getInt(c.getColumnIndex(OARemindCache.COL_DEFAULT_ORDER)));
                list.add(remindBean);
            }
            c.close();
        }
        // Closed before returning; the beans hold copied values and no reference to the cursor.
        db.close();
        dbHelper.close();
        return list;
    }
    /**
     * 删除提醒对象
     *
     * @param id 提醒ID
     */
    public static int deleteRemind(long id) {
        OARemindCache dbHelper = new OARemindCache(ModuleApplication.getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Matches on the remind id plus the three scope columns, so a row with the same id under
        // another user, namespace or organization is kept. Returns the number of rows removed,
        // which is 0 when none match.
        String[] selectionKeys = new String[]{OARemindCache.COL_ID, OARemindCache.COL_LOGIN_ACCOUNT, OARemindCache.COL_NAME_SPACE, OARemindCache.COL_ORGANIZATION_ID};
        Map<String, String> selectionArgs = new HashMap<>();
        // The id is the only key that buildSelectionArgs does not fill from the session, so it
        // must be put in the map.
        selectionArgs.put(OARemindCache.COL_ID, String.valueOf(id));
        int deleteRows = db.delete(OARemindCache.TABLE_OA_REMIND_LIST, buildSelection(selectionKeys), buildSelectionArgs(selectionKeys, selectionArgs));
        db.close();
        dbHelper.close();
        return deleteRows;
    }
    /**
     * 批量删除提醒对象
     */
    public static int deleteReminds() {
        OARemindCache dbHelper = new OARemindCache(ModuleApplication.getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Scope keys only: removes every remind cached for the current user, namespace and
        // organization.
        String[] selectionKeys = new String[]{OARemindCache.COL_LOGIN_ACCOUNT, OARemindCache.COL_NAME_SPACE, OARemindCache.COL_ORGANIZATION_ID};
        Map<String, String> selectionArgs = new HashMap<>();
        int deleteRows = db.delete(OARemindCache.TABLE_OA_REMIND_LIST, buildSelection(selectionKeys), buildSelectionArgs(selectionKeys, selectionArgs));
        db.close();
        dbHelper.close();
        return deleteRows;
    }
    /**
     * 存储提醒对象
     *
     * @param remindBean 提醒对象
     */
    public static long insertRemind(OARemindBean remindBean) {
        // The id column is not unique (idNum is the primary key), so the old row for this id is
        // deleted first to avoid a duplicate. The delete and the insert use separate connections.
        deleteRemind(remindBean.getId());
        OARemindCache dbHelper = new OARemindCache(ModuleApplication.getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long id = db.insert(OARemindCache.TABLE_OA_REMIND_LIST, null, remindToValues(remindBean));
        db.close();
        dbHelper.close();
        return id;
    }
    /**
     * 存储提醒对象集合
     *
     * @param remindBeans 提醒对象集合
     * @return 成功条数
     */
    public static int insertRemindList(List<OARemindBean> remindBeans) {
        // Runs even for a null or empty list, so such a call clears the scoped cache and returns
        // 0.
        deleteReminds();
        int index = 0;
        if (remindBeans != null && remindBeans.size() > 0) {
            OARemindCache dbHelper = new OARemindCache(ModuleApplication.getContext());
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            for (OARemindBean remindBean : remindBeans) {
                // 插入成功则计数
                long result = insertRemindInDatabase(remindBean, db);
                // Counts successful inserts only, and a failed row does not stop the loop.
                // Example: 5 beans with one rejected insert return 4.
                if (result != -1) {
                    index++;
                }
            }
            db.close();
            dbHelper.close();
        }
        return index;
    }


    /**
     * 插入分类对象到数据库
     *
     * @param remindCategoryBean 提醒分类对象
     */
    private static long insertCategoryInDatabase(OARemindCategoryBean remindCategoryBean, SQLiteDatabase database) {
        // Same contract as insertRemindInDatabase, but for the category table on the caller's
        // connection.
        return database.insert(OARemindCache.TABLE_OA_REMIND_CATEGORY, null, categoryToValues(remindCategoryBean));
    }


    /**
     * 将分类对象转换成值集合
     *
     * @param categoryBean 分类对象
     * @return 值集合
     */
    private static ContentValues categoryToValues(OARemindCategoryBean categoryBean) {
        // Writes only the category columns, plus the same three scope columns as remindToValues;
        // shareToMembers is again stored as JSON.
        ContentValues cv = new ContentValues();
        cv.put(OARemindCache.COL_ID, categoryBean.getId());
        cv.put(OARemindCache.COL_NAME, categoryBean.getName());
        cv.put(OARemindCache.COL_COLOUR, categoryBean.getColour());
        cv.put(OARemindCache.COL_DEFAULT_ORDER, categoryBean.getDefaultOrder());
        cv.put(OARemindCache.COL_SHARE_TO_MEMBERS, GsonHelper.toJson(categoryBean.getShareToMembers()));
        cv.put(OARemindCache.COL_SHARE_SHORT_DISPLAY, categoryBean.getShareShortDisplay());
        cv.put(OARemindCache.COL_LOGIN_ACCOUNT, String.valueOf(UserInfoCache.getUid()));
        cv.put(OARemindCache.COL_NAME_SPACE, String.valueOf(TaltevoApp.getBaseConfig().getNamespace()));
        cv.put(OARemindCache.COL_ORGANIZATION_ID, String.valueOf(WorkbenchHelper.getOrgId()));
        return cv;
    }


    /**
     * 由数据库查询所有提醒分类对象集合
     * @return 提醒分类对象集合
     */
    public static List<OARemindCategoryBean> queryCategories() {
        // Same scoping, null handling and defaultOrder ordering as queryReminds, applied to the
        // category table.
        OARemindCache dbHelper = new OARemindCache(ModuleApplication.getContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] selectionKeys = new String[]{OARemindCache.COL_LOGIN_ACCOUNT, OARemindCache.COL_NAME_SPACE, OARemindCache.COL_ORGANIZATION_ID};
        Map<String, String> selectionArgs = new HashMap<>();
        Cursor c = db.query(
                OARemindCache.TABLE_OA_REMIND_CATEGORY,
                new String[]{OARemindCache.COL_ID,
                        OARemindCache.COL_NAME,
                        OARemindCache.COL_COLOUR,
                        OARemindCache.COL_DEFAULT_ORDER,
                        OARemindCache.COL_SHARE_TO_MEMBERS,
                        OARemindCache.COL_SHARE_SHORT_DISPLAY},
                buildSelection(selectionKeys),
                buildSelectionArgs(selectionKeys, selectionArgs),
                null,
                null,
                OARemindCache.COL_DEFAULT_ORDER + " ASC");
        List<OARemindCategoryBean> list = new ArrayList<>();
        if (c != null) {
            while (c.moveToNext()) {
                OARemindCategoryBean categoryBean = new OARemindCategoryBean();
                categoryBean.setId(c.getLong(c.getColumnIndex(OARemindCache.COL_ID)));
                categoryBean.setName(c.getString(c.getColumnIndex(OARemindCache.COL_NAME)));
                categoryBean.setColour(c.getString(c.getColumnIndex(OARemindCache.COL_COLOUR)));
                categoryBean.setDefaultOrder(c.getInt(c.getColumnIndex(OARemindCache.COL_DEFAULT_ORDER)));
                // Parses the JSON written by categoryToValues back into a ShareMemberDTO list.
                categoryBean.setShareToMembers(GsonHelper.fromJson(c.getString(c.getColumnIndex(OARemindCache.COL_SHARE_TO_MEMBERS)), new TypeToken<List<ShareMemberDTO>>() {
                }.getType()));
                categoryBean.setShareShortDisplay(c.getString(c.getColumnIndex(OARemindCache.COL_SHARE_SHORT_DISPLAY)));
                list.add(categoryBean);
            }
            c.close();
        }

        db.close();
        dbHelper.close();

        return list;
    }


    /**
     * 删除提醒分类对象
     *
     * @param id 分类ID
     */
    public static int deleteCategory(long id) {
        OARemindCache dbHelper = new OARemindCache(ModuleApplication.getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Matches on the category id plus the scope columns; returns the number of rows deleted.
        String[] selectionKeys = new String[]{OARemindCache.COL_ID, OARemindCache.COL_LOGIN_ACCOUNT, OARemindCache.COL_NAME_SPACE, OARemindCache.COL_ORGANIZATION_ID};
        Map<String, String> selectionArgs = new HashMap<>();
        selectionArgs.put(OARemindCache.COL_ID, String.valueOf(id));
        int deleteRows = db.delete(OARemindCache.TABLE_OA_REMIND_CATEGORY, buildSelection(selectionKeys), buildSelectionArgs(selectionKeys, selectionArgs));
        db.close();
        dbHelper.close();
        return deleteRows;
    }


    /**
     * 批量删除提醒分类对象
     */
    public static int deleteCategories() {
        OARemindCache dbHelper = new OARemindCache(ModuleApplication.getContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes every category cached for the current user, namespace and organization.
        String[] selectionKeys = new String[]{OARemindCache.COL_LOGIN_ACCOUNT, OARemindCache.COL_NAME_SPACE, OARemindCache.COL_ORGANIZATION_ID};
        Map<String, String> selectionArgs = new HashMap<>();
        int deleteRows = db.delete(OARemindCache.TABLE_OA_REMIND_CATEGORY, buildSelection(selectionKeys), buildSelectionArgs(selectionKeys, selectionArgs));
        db.close();
        dbHelper.close();
        return deleteRows;
    }


    /**
     * 存储提醒分类对象集合
     *
     * @param remindCategoryBeans 提醒分类对象集合
     * @return 成功条数
     */
    public static int insertCategories(List<OARemindCategoryBean> remindCategoryBeans) {
        // Clears the scoped categories before inserting, so a null or empty list empties the cache
        // and returns 0.
        deleteCategories();
        int index = 0;
        if (remindCategoryBeans != null && remindCategoryBeans.size() > 0) {
            OARemindCache dbHelper = new OARemindCache(ModuleApplication.getContext());
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            for (OARemindCategoryBean remindBean : remindCategoryBeans) {
                // 插入成功则计数
                long result = insertCategoryInDatabase(remindBean, db);
                // Example: 3 categories with all inserts accepted return 3; a row returning -1 is
                // skipped in the count.
                if (result != -1) {
                    index++;
                }
            }
            db.close();
            dbHelper.close();
        }
        return index;
    }


    /**
     * 根据参数字段构建SQL Selection语句
     * @param keys 查询字段key数组
     * @return SQL Selection语句
     */
    private static String buildSelection(String[] keys) {
        // No keys gives null, which query and delete treat as no filter, matching every row.
        if (keys == null || keys.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int size = keys.length;
        int index = 1;
        // Writes key= ? for each key, joined by AND. Example: keys {id, loginAccount} give "id= ?
        // AND loginAccount= ?", and a single key gives "id= ?".
        for (String key : keys) {
            if (index < size) {
                builder.append(key);
                builder.append("= ?");
                builder.append(" AND ");
            } else {
                builder.append(key);
                builder.append("= ?");
            }
            index += 1;
        }
        String result = builder.toString();
        ELog.d(2, OARemindCache.LOG_TAG, result);
        return result;
    }

    /**
     * 根据参数字段构建SQL Selection参数数组
     * @param keys 查询字段key数组
     * @param expectValues 期望参数数组
     * @return SQL Selection字段参数数组
     */
    private static String[] buildSelectionArgs(String[] keys, Map<String, String> expectValues) {
        // Returns one value per key, in the same order as buildSelection's placeholders, so each
        // argument binds to its own key.
        if (keys == null || keys.length == 0) {
            return null;
        }
        int keyLength = keys.length;
        String[] resultValues = new String[keyLength];
        for (int i = 0; i < keyLength; i++) {
            String key = keys[i];
            // The three scope keys always take the current session values, whatever the map holds
            // for them.
            switch (key) {
                case OARemindCache.COL_LOGIN_ACCOUNT:
                    resultValues[i] = String.valueOf(UserInfoCache.getUid());
                    break;
                case OARemindCache.COL_NAME_SPACE:
                    resultValues[i] = String.valueOf(TaltevoApp.getBaseConfig().getNamespace());
                    break;
                case OARemindCache.COL_ORGANIZATION_ID:
                    resultValues[i] = String.valueOf(WorkbenchHelper.getOrgId());
                    break;
                default:
                    // Other keys come from the caller's map, and a key missing from it leaves a
                    // null argument, so callers must put every non-scope key in the map. Example:
                    // keys {id, loginAccount, namespace, organizationId} with the map {id: "7"}
                    // give {"7", uid, namespace, orgId}.
                    resultValues[i] = (expectValues != null ? expectValues.get(key) : "");
                    break;
            }
        }
        return resultValues;
    }

    /**
     * SQLiteOpenHelper for the cache file; DATA_VERSION decides whether opening runs onCreate or
     * onUpgrade.
     */
    private static class OARemindCache extends SQLiteOpenHelper {
        public OARemindCache(Context context) {
            super(context, DB_NAME, null, DATA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Each table gets an autoincrement idNum primary key, while the id from the bean goes
            // in a plain id column that may repeat; the three scope columns close each table.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_OA_REMIND_CATEGORY + " ("
                    + "idNum" + " integer primary key autoincrement,"
                    + COL_ID + " int, "
                    + COL_NAME + " varchar(20), "
                    + COL_COLOUR + " VARCHAR(50), "
                    + COL_DEFAULT_ORDER + " int, "
                    + COL_SHARE_TO_MEMBERS + " text, "
                    + COL_SHARE_SHORT_DISPLAY + " text, "
                    + COL_LOGIN_ACCOUNT + " bigint, "
                    + COL_NAME_SPACE + " bigint, "
                    + COL_ORGANIZATION_ID + " bigint)"
            );
            // The share table has its own source and avatar columns besides the shared id and
            // scope columns.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_OA_REMIND_SHARE + " ("
                    + "idNum" + " integer primary key autoincrement, "
                    + COL_ID + " int, "
                    + COL_SOURCE_TYPE + " text, "
                    + COL_SOURCE_NAME + " text,"
                    + COL_CONTACT_AVATAR + " text, "
                    + COL_LOGIN_ACCOUNT + " bigint, "
                    + COL_NAME_SPACE + " bigint, "
                    + COL_ORGANIZATION_ID + " bigint)"
            );
            // Remind table columns match those written by remindToValues and read by queryReminds.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_OA_REMIND_LIST + " ("
                    + "idNum" + " integer primary key autoincrement, "
                    + COL_ID + " int, "
                    + COL_CONTACT_NAME + " text, "
                    + COL_OWNER_USER_ID + " bigint,"
                    + COL_PLAN_DESCRIPTION + " text, "
                    + COL_PLAN_DATE + " bigint, "
                    + COL_PLAN_TIME + " bigint, "
                    + COL_REPEAT_TYPE + " tinyint, "
                    + COL_REMIND_TYPE_ID + " int, "
                    + COL_REMIND_DISPLAY_NAME + " varchar(255), "
                    + COL_REMIND_TIME + " bigint, "
                    + COL_REMIND_CATEGORY_ID + " bigint, "
                    + COL_DISPLAY_CATEGORY_NAME + " varchar(255),"
                    + COL_DISPLAY_COLOUR + " varchar(50), "
                    + COL_STATUS + " tinyint, "
                    + COL_SHARE_TO_MEMBERS + " text, "
                    + COL_SHARE_COUNT + " int, "
                    + COL_SHARE_SHORT_DISPLAY + " text,"
                    + COL_TRACK_STATUS + " tinyint,"
                    + COL_TRACK_REMIND_ID + " bigint, "
                    + COL_DEFAULT_ORDER + " int, "
                    + COL_LOGIN_ACCOUNT + " bigint, "
                    + COL_NAME_SPACE + " bigint, "
                    + COL_ORGANIZATION_ID + " bigint)"
            );
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Databases made at version 1 lack planTime, and this adds it. New installs get the
            // column from onCreate, and a version-2 database never reaches here.
            if (oldVersion == 1) {
                db.execSQL("ALTER TABLE " + TABLE_OA_REMIND_LIST + " ADD " + COL_PLAN_TIME + " BIGINT " );
            }
        }

        private static final String DB_NAME = "oa_remind_database";
        private static final String LOG_TAG = "OARemindCacheUtil";

        private static final String TABLE_OA_REMIND_CATEGORY = "oa_remind_category";
        private static final String TABLE_OA_REMIND_SHARE = "oa_remind_share";
        private static final String TABLE_OA_REMIND_LIST = "oa_remind_list";

        /*--------------------提醒主体字段-------------------*/
        // ID
        private static final String COL_ID = "id";
        // 标题
        private static final String COL_CONTACT_NAME = "contactName";
        // 提醒创建人用户ID
        private static final String COL_OWNER_USER_ID = "ownerUserId";
        // 提醒描述
        private static final String COL_PLAN_DESCRIPTION = "planDescription";
        // 约定日期
        private static final String COL_PLAN_DATE = "planDate";
        // 约定时间
        private static final String COL_PLAN_TIME = "planTime";
        // 提醒重复类型
        private static final String COL_REPEAT_TYPE = "repeatType";
        // 提醒类型ID
        private static final String COL_REMIND_TYPE_ID = "remindTypeId";
        // 提醒类型显示名称
        private static final String COL_REMIND_DISPLAY_NAME = "remindDisplayName";
        // 提醒时间
        private static final String COL_REMIND_TIME = "remindTime";
        // 提醒分类ID
        private static final String COL_REMIND_CATEGORY_ID = "remindCategoryId";
        // 提醒分类显示名称
        private static final String COL_DISPLAY_CATEGORY_NAME = "displayCategoryName";
        // 提醒分类显示颜色
        private static final String COL_DISPLAY_COLOUR = "displayColour";
        // 状态
        private static final String COL_STATUS = "status";
        // 分享人列表
        private static final String COL_SHARE_TO_MEMBERS = "shareToMembers";
        // 分享人数
        private static final String COL_SHARE_COUNT = "shareCount";
        // 分享人描述列表
        private static final String COL_SHARE_SHORT_DISPLAY = "shareShortDisplay";
        // 跟踪状态
        private static final String COL_TRACK_STATUS = "trackStatus";
        // 跟踪联系人计划ID
        private static final String COL_TRACK_REMIND_ID = "trackRemindId";
        // 默认排序字段
        private static final String COL_DEFAULT_ORDER = "defaultOrder";
        /*--------------------提醒主体字段-------------------*/

        private static final String COL_NAME = "name";
        /**
         * Name and colour columns used only by the category table.
         */
        private static final String COL_COLOUR = "colour";

        /**
         * Columns used only by the share table.
         */
        private static final String COL_SOURCE_TYPE = "sourceType";
        private static final String COL_SOURCE_NAME = "sourceName";
        private static final String COL_CONTACT_AVATAR = "contactAvatar";

        // 用户账号
        private static final String COL_LOGIN_ACCOUNT = "loginAccount";
        // 项目编号
        private static final String COL_NAME_SPACE = "namespace";
        // 当前所属机构ID
        private static final String COL_ORGANIZATION_ID = "organizationId";
        // 数据库版本号
        private static final int DATA_VERSION = 2;
    }

}
