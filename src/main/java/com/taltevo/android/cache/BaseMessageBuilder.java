/*
 * Converts BaseMessage objects to and from rows of the base message table. build reads the
 * cursor's current row by position, and toContentValues produces the column values for insert or
 * update. build relies on the cursor having been queried with PROJECTION, because it reads columns
 * 0 to 6 by index in exactly that order.
 */
package com.taltevo.android.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.taltevo.android.sdk.message.core.BaseMessage;

public class BaseMessageBuilder {

    // table base message
    public static final String TABLE_NAME = "table_base_message";
    public static final String KEY_ID = "_id";
    public static final String KEY_LOGIN_ACCOUNT = "login_account";
    public static final String KEY_TABLE_VERSION = "table_version";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_MESSAGE_SEQUENCE = "message_sequence";
    public static final String KEY_STORE_SEQUENCE = "store_sequence";
    public static final String KEY_JSON = "json";//json column

    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " ( " +
            KEY_ID + " integer primary key autoincrement, " +
            KEY_LOGIN_ACCOUNT + " bigint, " +
            KEY_TABLE_VERSION + " integer, " +
            KEY_APP_ID + " bigint, " +
            KEY_MESSAGE_SEQUENCE + " bigint, " +
            KEY_STORE_SEQUENCE + " bigint, " +
            KEY_JSON + " text " +
            ");";

    /**
     * The order here sets the indexes that build reads: _id at 0, login_account at 1, and so on up
     * to json at 6.
     */
    public static final String[] PROJECTION = {
            BaseMessageBuilder.KEY_ID,
            BaseMessageBuilder.KEY_LOGIN_ACCOUNT,
            BaseMessageBuilder.KEY_TABLE_VERSION,
            BaseMessageBuilder.KEY_APP_ID,
            BaseMessageBuilder.KEY_MESSAGE_SEQUENCE,
            BaseMessageBuilder.KEY_STORE_SEQUENCE,
            BaseMessageBuilder.KEY_JSON};

    /**
     * The caller must already have moved the cursor onto a valid row; this method does not move or
     * close it. _id is read as an int, while the other numeric columns are read as longs.
     */
    public static BaseMessage build(Cursor cursor) {
        BaseMessage baseMessage = new BaseMessage();
        baseMessage._id = cursor.getInt(0);
        baseMessage.loginAccount = cursor.getLong(1);
        baseMessage.tableVersion = cursor.getInt(2);
        baseMessage.appId = cursor.getLong(3);
        baseMessage.messageSequence = cursor.getLong(4);
        baseMessage.storeSequence = cursor.getLong(5);
        baseMessage.json = cursor.getString(6);
        return baseMessage;
    }

    /**
     * _id is left out, so the autoincrement key assigns it on insert and an update keeps the
     * existing key.
     */
    public static ContentValues toContentValues(BaseMessage baseMessage) {
        ContentValues values = new ContentValues();
        values.put(BaseMessageBuilder.KEY_LOGIN_ACCOUNT, baseMessage.loginAccount);
        values.put(BaseMessageBuilder.KEY_TABLE_VERSION, baseMessage.tableVersion);
        values.put(BaseMessageBuilder.KEY_APP_ID, baseMessage.appId);
        values.put(BaseMessageBuilder.KEY_MESSAGE_SEQUENCE, baseMessage.messageSequence);
        values.put(BaseMessageBuilder.KEY_STORE_SEQUENCE, baseMessage.storeSequence);
        values.put(BaseMessageBuilder.KEY_JSON, baseMessage.json);
        return values;
    }

}
