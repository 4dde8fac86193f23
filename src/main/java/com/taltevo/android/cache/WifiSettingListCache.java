/*
 * Caches WiFi setting records per owner in a local table reached through the cache content
 * provider. toContentValues and build convert between a WifiSettingDTO and a row, and build reads
 * columns by their position in PROJECTION. get selects all rows for one owner type and owner id.
 * updateAll either deletes that owner's rows when it gets no records or hands the full set to the
 * provider's "function_cache" call. The login_account and table_version columns are declared in
 * the table but are not set or read by this class.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.wifi.WifiSettingDTO;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class WifiSettingListCache {

    public static final String TABLE_NAME = "table_wifi_setting_list_cache";

    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME
            + " ("
           + "_id integer primary key autoincrement, "
            + "id bigint, "
            + "owner_type text, "
            + "owner_id bigint, "
            + "ssid text, "
            + "creator_uid bigint, "
            + "delete_uid bigint, "
            + "key_create_time bigint, "

            + "login_account bigint, "
            + "table_version integer"
            + ");";

    /**
     * Order matters: build reads index 1 as id through index 7 as key_create_time, so reordering
     * or inserting entries shifts every field.
     */
    public static final String[] PROJECTION = new String[] {
            "_id",
            "id",
            "owner_type",
            "owner_id",
            "ssid",
            "creator_uid",
            "delete_uid",
            "key_create_time"
    };

    public static ContentValues toContentValues(WifiSettingDTO dto) {
        if (null == dto) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put("id", dto.getId());
        values.put("owner_type", dto.getOwnerType());
        values.put("owner_id", dto.getOwnerId());
        values.put("ssid", dto.getSsid());
        values.put("creator_uid", dto.getCreatorUid());
        values.put("delete_uid", dto.getDeleteUid());
        // A null create time leaves the column unset instead of storing a value.
        if (null != dto.getCreateTime()) {
            values.put("key_create_time", dto.getCreateTime().getTime());
        }

        return values;
    }

    public static WifiSettingDTO build(Cursor cursor) {
        if (null == cursor) {
            return null;
        }
        WifiSettingDTO dto = new WifiSettingDTO();
        dto.setId(cursor.getLong(1));
        dto.setOwnerType(cursor.getString(2));
        dto.setOwnerId(cursor.getLong(3));
        dto.setSsid(cursor.getString(4));
        dto.setCreatorUid(cursor.getLong(5));
        dto.setDeleteUid(cursor.getLong(6));
        // The stored epoch milliseconds become a Timestamp again, and a Timestamp object is
        // produced even for a row saved without a create time.
        dto.setCreateTime(new Timestamp(cursor.getLong(7)));
        return dto;
    }

    public static List<WifiSettingDTO> get(Context context, String ownerType, Long ownerId) {
        List<WifiSettingDTO> list = new ArrayList<>();

        ContentResolver resolver = context.getContentResolver();
        StringBuilder sb = new StringBuilder();
        // The owner type is quoted as a text literal and the owner id appended bare, e.g. type
        // "org" and id 5 give owner_type = 'org' AND owner_id = 5.
        sb.append("owner_type").append(" = '").append(ownerType).append("'").append(" AND ");
        sb.append("owner_id").append(" = ").append(ownerId);
        String where = sb.toString();
        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.CONTENT_WIFI_SETTING_LIST_CACHE, PROJECTION, where, null, null);
            if (null != cursor) {
                // Each row becomes one DTO in cursor order, and a null cursor leaves the list
                // empty.
                while (cursor.moveToNext()) {
                    WifiSettingDTO dto = build(cursor);
                    list.add(dto);
                }
            }
        } finally {
            // Runs even when query or build throws, so the cursor reaches Utils.close on every
            // path.
            Utils.close(cursor);
        }
        return list;
    }

    /**
     * Static synchronized locks on the class, so concurrent refreshes within this process run one
     * at a time.
     */
    public static synchronized void updateAll(Context context, String onwerType, Long ownerId, List<WifiSettingDTO> wifiSettingDTOS) {
        StringBuilder sb = new StringBuilder();
        sb.append("owner_type").append(" = '").append(onwerType).append("'").append(" AND ");
        sb.append("owner_id").append(" = ").append(ownerId);
        String where = sb.toString();

        ContentResolver resolver = context.getContentResolver();
        // A null or empty list clears the owner's rows directly instead of calling the provider
        // with an empty array.
        if (null == wifiSettingDTOS || wifiSettingDTOS.size() == 0) {
            resolver.delete(CacheProvider.CacheUri.CONTENT_WIFI_SETTING_LIST_CACHE, where, null);
        } else {
            ContentValues[] valuesArr = new ContentValues[wifiSettingDTOS.size()];
            for (int i = 0; i < wifiSettingDTOS.size(); i++) {
                WifiSettingDTO dto = wifiSettingDTOS.get(i);
                ContentValues values = toContentValues(dto);
                valuesArr[i] = values;
            }
            // CacheUtil.toBundle receives the same owner where clause along with every row, so the
            // provider call gets the scope and the records together.
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.CONTENT_WIFI_SETTING_LIST_CACHE, where, null, valuesArr);
            resolver.call(CacheProvider.CacheUri.CONTENT_WIFI_SETTING_LIST_CACHE, "function_cache", null, bundle);
        }
    }
}
