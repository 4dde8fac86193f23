/*
 * Maps QR code records between QRCodeDTO objects and rows of a content-provider table, and finds
 * or saves them by the pair of action type and action data. deConstruct turns a DTO into column
 * values, and build turns a cursor row back into a DTO. getQrcodeDto and update match rows with
 * the same kind of selection, so a record saved by update can be found again with the same action
 * type and data. Action data is stored Base64-encoded, so every lookup encodes its input the same
 * way before it compares.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.sdk.capture.CodeUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.launchpad.ActionType;
import com.taltevo.rest.qrcode.QRCodeDTO;

import java.sql.Timestamp;

public class QrCodeCache {

    public static final String TABLE_NAME = "table_qrcode";

    public static final String KEY_MAIN_ID = "_id";

    public static final String KEY_QRID = "qrid";
    public static final String KEY_LOGO_URI = "logoUri";
    public static final String KEY_LOGO_URL = "logoUrl";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_EXPIRE_TIME = "expireTime";
    public static final String KEY_ACTION_TYPE = "actionType";
    public static final String KEY_ACTION_DATA = "actionData";
    public static final String KEY_STATUS = "status";
    public static final String KEY_CREATE_TIME = "createTime";
    public static final String KEY_URL = "url";

    /**
     * build reads columns by position, so the order here is part of the contract: index 0 is _id
     * and indexes 1 to 10 follow this array. Reordering it without changing build shifts every
     * field.
     */
    public static final String[] qrCodeProjection = new String[]{
            KEY_MAIN_ID,
            KEY_QRID,
            KEY_LOGO_URI,
            KEY_LOGO_URL,
            KEY_DESCRIPTION,
            KEY_EXPIRE_TIME,
            KEY_ACTION_TYPE,
            KEY_ACTION_DATA,
            KEY_STATUS,
            KEY_CREATE_TIME,
            KEY_URL
    };

    public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + QrCodeCache.TABLE_NAME + "("
            + "_id integer primary key autoincrement, " +
            QrCodeCache.KEY_QRID + " text, " +
            QrCodeCache.KEY_LOGO_URI + " text, " +
            QrCodeCache.KEY_LOGO_URL + " text, " +
            QrCodeCache.KEY_DESCRIPTION + " text, " +
            QrCodeCache.KEY_EXPIRE_TIME + " bigint, " +
            QrCodeCache.KEY_ACTION_TYPE + " text, " +
            QrCodeCache.KEY_ACTION_DATA + " text, " +
            QrCodeCache.KEY_STATUS + " text, " +
            QrCodeCache.KEY_CREATE_TIME + " bigint, " +
            QrCodeCache.KEY_URL + " text, " +
            "login_account bigint, " +
            "table_version integer" +
            ");";

    /**
     * Expects a cursor already placed on a row that was queried with qrCodeProjection. A null
     * cursor gives null, not an empty DTO.
     */
    public static QRCodeDTO build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }

        QRCodeDTO QRCodeDTO = new QRCodeDTO();
        QRCodeDTO.setQrid(cursor.getString(1));
        QRCodeDTO.setLogoUri(cursor.getString(2));
        QRCodeDTO.setLogoUrl(cursor.getString(3));
        QRCodeDTO.setDescription(cursor.getString(4));
        QRCodeDTO.setExpireTime(new Timestamp(cursor.getLong(5)));
        // The action type is stored as text and parsed back with Byte.valueOf, so a stored "3"
        // becomes byte 3.
        QRCodeDTO.setActionType(Byte.valueOf(cursor.getString(6)));
        // Reverses the Base64 encoding applied in deConstruct, so callers see the plain action
        // data.
        QRCodeDTO.setActionData(CodeUtils.base64ToString(cursor.getString(7)));
        // Status may be absent: a NULL column maps to a null status instead of being parsed.
        QRCodeDTO.setStatus(cursor.isNull(8) ? null : Byte.valueOf(cursor.getString(8)));
        QRCodeDTO.setCreateTime(new Timestamp(cursor.getLong(9)));
        QRCodeDTO.setUrl(cursor.getString(10));
        return QRCodeDTO;
    }

    /**
     * _id is left out, so the table's autoincrement assigns it on insert.
     */
    public static ContentValues deConstruct(QRCodeDTO QRCodeDTO) {
        if (QRCodeDTO == null) {
            return null;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_QRID, QRCodeDTO.getQrid());
        contentValues.put(KEY_LOGO_URI, QRCodeDTO.getLogoUri());
        contentValues.put(KEY_LOGO_URL, QRCodeDTO.getLogoUrl());
        contentValues.put(KEY_DESCRIPTION, QRCodeDTO.getDescription());

        // A null expiry is not written at all. An insert then leaves the column NULL, and an
        // update keeps whatever expiry the row already had. Create time below works the same way.
        if (QRCodeDTO.getExpireTime() != null) {
            contentValues.put(KEY_EXPIRE_TIME, QRCodeDTO.getExpireTime().getTime());
        }
        contentValues.put(KEY_ACTION_TYPE, QRCodeDTO.getActionType());
        // Encoded so the stored text matches the Base64 form used in the selections of
        // getQrcodeDto and update.
        contentValues.put(KEY_ACTION_DATA, CodeUtils.stringToBase64(QRCodeDTO.getActionData()));
        contentValues.put(KEY_STATUS, QRCodeDTO.getStatus());

        if (QRCodeDTO.getCreateTime() != null) {
            contentValues.put(KEY_CREATE_TIME, QRCodeDTO.getCreateTime().getTime());
        }

        contentValues.put(KEY_URL, QRCodeDTO.getUrl());

        return contentValues;
    }


    /**
     * Returns the first row whose action type equals actionType's code and whose stored data
     * equals the encoded actionData. For example, code 2 and data "abc" select rows where
     * actionType is '2' and actionData is the Base64 of "abc". Returns null when context or
     * actionType is null or when nothing matches.
     */
    public static QRCodeDTO getQrcodeDto(Context context , ActionType actionType , String actionData){
        if (null == context || actionType == null){
            return null;
        }
        QRCodeDTO QRCodeDTO = null;
        ContentResolver contentResolver = context.getContentResolver();
        String select = KEY_ACTION_TYPE + " = '" + actionType.getCode() + "' AND "
                + KEY_ACTION_DATA + " = '" + CodeUtils.stringToBase64(actionData) + "'";
        Cursor c = null;
        try {
            c = contentResolver.query(CacheProvider.CacheUri.QRCODE, qrCodeProjection, select, null, null);
            if (c != null && c.moveToNext()) {
                QRCodeDTO = build(c);
            }
        } finally {
            Utils.close(c);
        }
        return QRCodeDTO;
    }


    /**
     * Returns without writing when the DTO or its action type is null.
     */
    public static void update(Context context, QRCodeDTO qrCodeDTO) {
        if (null == qrCodeDTO || null == qrCodeDTO.getActionType()) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = deConstruct(qrCodeDTO);
        // The action type is concatenated from the DTO's Byte, which gives the same text that
        // deConstruct stores, so the query finds rows written earlier.
        String select = KEY_ACTION_TYPE + " = '" + qrCodeDTO.getActionType()+ "' AND "
                + KEY_ACTION_DATA + " = '" + CodeUtils.stringToBase64(qrCodeDTO.getActionData()) + "'";
        if (contentValues != null) {
            Cursor c = null;
            try {
                c = contentResolver.query(CacheProvider.CacheUri.QRCODE, qrCodeProjection, select, null, null);
                // The query only decides between update and insert. The update then rewrites every
                // matched row with the same values, and an insert happens only when no row
                // matches.
                if (c != null && c.moveToFirst()) {
                    contentResolver.update(CacheProvider.CacheUri.QRCODE, contentValues, select, null);

                } else {
                    contentResolver.insert(CacheProvider.CacheUri.QRCODE, contentValues);
                }
            } finally {
                Utils.close(c);
            }
        }


    }
}
