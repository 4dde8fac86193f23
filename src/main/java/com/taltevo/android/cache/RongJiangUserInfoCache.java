/*
 * Holds a local list of user authorization records, with project, name and auth type, in a table
 * behind a content provider. deleteOldThenInsertNew turns service DTOs into ContentValues and
 * passes the whole batch to the provider in one call. A null or empty list instead clears the
 * table. getAll reads every row back into models, and getCount reports how many rows exist. Unlike
 * the punch caches, none of these methods is synchronized.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.custom.rongjiang.util.RongJiangUserInfoModel;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.dingzhi.rongjiang.DingzhiRongjiangGetUserAuthInfoDTO;

import java.util.ArrayList;
import java.util.List;

public class RongJiangUserInfoCache {
    public static final String TABLE_NAME = "table_rongjiang_userinfo";
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_AUTH_TYPE = "auth_type";
    public static final String KEY_PROJECT_ID = "project_id";
    public static final String KEY_PROJECT_NAME = "project_name";
    public static final String KEY_ALIAS_NAME = "project_alias_name";

    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " ("
            + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_USER_NAME + " text, "
            + KEY_AUTH_TYPE + " text, "
            + KEY_PROJECT_ID + " bigint, "
            + KEY_PROJECT_NAME + " text, "
            + KEY_ALIAS_NAME + " text, "
            + "login_account bigint, "
            + "table_version integer);";

    /**
     * build reads columns by position, so it relies on this order: user name at 1, auth type at 2,
     * project id at 3, project name at 4 and alias at 5.
     */
    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_USER_NAME,
            KEY_AUTH_TYPE,
            KEY_PROJECT_ID,
            KEY_PROJECT_NAME,
            KEY_ALIAS_NAME
    };

    /**
     * Expects a cursor already moved onto a row from a PROJECTION query. A null cursor yields a
     * model with no fields set rather than null.
     */
    public static RongJiangUserInfoModel build(Cursor cursor) {
        RongJiangUserInfoModel infoModel = new RongJiangUserInfoModel();
        if (null != cursor) {
            infoModel.setUserName(cursor.getString(1));
            // The stored auth type is read as an int and narrowed to byte, so only values that fit
            // in a byte keep their meaning.
            infoModel.setAuthType((byte)cursor.getInt(2));
            infoModel.setProjectId(cursor.getLong(3));
            infoModel.setProjectName(cursor.getString(4));
            infoModel.setProjectAliasName(cursor.getString(5));
        }
        return infoModel;
    }

    /**
     * A null DTO gives empty ContentValues. A missing auth type is stored as the FALSE flag's
     * code, so the column is non-null for every non-null DTO.
     */
    public static ContentValues deConstructor(DingzhiRongjiangGetUserAuthInfoDTO infoDTO) {
        ContentValues cv = new ContentValues();
        if (null != infoDTO) {
            cv.put(KEY_USER_NAME, infoDTO.getUserName());
            cv.put(KEY_AUTH_TYPE, null == infoDTO.getAuthType() ? TrueOrFalseFlag.FALSE.getCode() : infoDTO.getAuthType());
            cv.put(KEY_PROJECT_ID, infoDTO.getProjectId());
            cv.put(KEY_PROJECT_NAME, infoDTO.getProjectName());
            cv.put(KEY_ALIAS_NAME, infoDTO.getProjectAliasName());
        }
        return cv;
    }

    public static void deleteOldThenInsertNew(Context context,List<DingzhiRongjiangGetUserAuthInfoDTO> list) {
        ContentResolver cr = context.getContentResolver();
        // A null or empty list means no records, so all rows are deleted and the provider call is
        // skipped.
        if (null == list || list.size() == 0) {
            cr.delete(CacheProvider.CacheUri.RONGJIANG_USERINFO_CACHE, null, null);
            return;
        }
        ContentValues[] contentValues = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            contentValues[i] = deConstructor(list.get(i));
        }
        // The whole array goes to the provider as one batch. The null selection and arguments are
        // packed into the bundle beside the values, and the provider's "function_cache" handler
        // receives them.
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.RONGJIANG_USERINFO_CACHE, null, null, contentValues);
        cr.call(CacheProvider.CacheUri.RONGJIANG_USERINFO_CACHE, "function_cache", null, bundle);
    }

    /**
     * Returns an empty list, never null, for a null context or a null cursor. Otherwise it builds
     * one model per row in cursor order.
     */
    public static List<RongJiangUserInfoModel> getAll(Context context) {
        List<RongJiangUserInfoModel> infoModels = new ArrayList<>();
        if (null == context) {
            return infoModels;
        }
        Cursor cursor = null;
        ContentResolver cr = context.getContentResolver();
        try {
            cursor = cr.query(CacheProvider.CacheUri.RONGJIANG_USERINFO_CACHE, PROJECTION, null, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    infoModels.add(build(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return infoModels;
    }

    /**
     * Counts rows by running a full query and reading the cursor size. It returns 0 for a null
     * context or a null cursor, and the finally block still closes the cursor after the return
     * value is computed.
     */
    public static int getCount(Context context) {
        if (null == context) {
            return 0;
        }
        Cursor cursor = null;
        ContentResolver cr = context.getContentResolver();
        try {
            cursor = cr.query(CacheProvider.CacheUri.RONGJIANG_USERINFO_CACHE, PROJECTION, null, null, null);
            if (null == cursor) {
                return 0;
            }
            return cursor.getCount();
        } finally {
            Utils.close(cursor);
        }
    }
}
