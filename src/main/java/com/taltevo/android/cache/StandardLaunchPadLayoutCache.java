/*
 * Caches launch pad layouts per cache key in a table behind CacheProvider's
 * CONTENT_STANDARD_LAUNCHPAD_LAYOUT uri. Each row holds a layout id, version code, background
 * color, type and the layout JSON text. update writes a LaunchPadLayoutDTO through
 * dtoToContentValues and reports whether the stored values changed, using cursorToContentValues to
 * rebuild the current row in the same shape for comparison. The readers query by cache key or
 * layout id, sort by version_code descending and use only the first row, so the highest stored
 * version wins when several rows match. Some readers parse the JSON into LayoutJsonDTO to return
 * its groups or display name, and all column reads rely on fixed indexes that follow PROJECTION
 * order.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;
import com.taltevo.rest.launchpadbase.LayoutJsonDTO;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class StandardLaunchPadLayoutCache {
    public static final String TABLE_NAME = "table_standard_launchpad_layout";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_CACHE_KEY = "cache_key";
    public static final String KEY_LAYOUT_ID = "layout_id";
    public static final String KEY_VERSION_CODE = "version_code";
    public static final String KEY_LAYOUT_JSON = "layout_json";
    public static final String KEY_BG_COLOR = "bg_color";
    public static final String KEY_TYPE = "type";

    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (" +
            KEY_MAIN_ID + " integer primary key autoincrement, " +
            KEY_CACHE_KEY + " text, " +
            KEY_LAYOUT_ID + " bigint, " +
            KEY_VERSION_CODE + " bigint, " +
            KEY_LAYOUT_JSON + " text, " +
            KEY_BG_COLOR + " text, " +
            KEY_TYPE + " integer, " +
            "login_account bigint, " +
            "table_version integer);";


    /**
     * The readers use these positions directly: 2 is layout id, 3 is version code, 4 is layout
     * JSON, 5 is background color and 6 is type.
     */
    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_CACHE_KEY,
            KEY_LAYOUT_ID,
            KEY_VERSION_CODE,
            KEY_LAYOUT_JSON,
            KEY_BG_COLOR,
            KEY_TYPE,
    };

    public static ContentValues dtoToContentValues(String cacheKey, LaunchPadLayoutDTO dto) {
        // TODO: if layoutJson toJson error
        ContentValues values = new ContentValues();
        // The row values are filled only when Utils.isNullString does not flag the layout JSON;
        // otherwise an empty ContentValues is returned.
        if (!Utils.isNullString(dto.getLayoutJson())) {
            try {
                // A null id or type is stored as 0, so this method never puts null into those
                // numeric columns.
                values.put(KEY_LAYOUT_ID, dto.getId() == null ? 0 : dto.getId());
                values.put(KEY_CACHE_KEY, cacheKey);
                values.put(KEY_VERSION_CODE, dto.getVersionCode());
                values.put(KEY_BG_COLOR, dto.getBgColor());
                values.put(KEY_TYPE, dto.getType() == null ? 0 : dto.getType());
                values.put(KEY_LAYOUT_JSON, dto.getLayoutJson());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return values;
    }


    public static Long getLaunchPadLayoutVersion(Context context, String cacheKey) {
        Long version = null;
        if (cacheKey == null || context == null) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String where = KEY_CACHE_KEY + " = ?";
        String[] whereArgs = new String[]{cacheKey};
        Cursor cursor = null;

        try {
            // Sorting by version_code descending makes the first row the highest version stored
            // for the key.
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, where, whereArgs, KEY_VERSION_CODE + " DESC");
            if (cursor != null && cursor.moveToNext()) {
                // Index 3 is version_code, and with no matching row the result stays null.
                version = cursor.getLong(3);
            }
        } finally {
            Utils.close(cursor);
        }

        ELog.d(StandardLaunchPadLayoutCache.class.getName(),
                version == null ? "launch pad version empty !!!" : "launch pad version: " + version);
        return version;
    }

    public static synchronized LaunchPadLayoutDTO getLayoutDto(Context context,
                                                               String cacheKey) {
        // Callers always receive a DTO. It is a fresh empty one when the context is null, the key
        // is a null string, or no row matches.
        LaunchPadLayoutDTO layoutDTO = new LaunchPadLayoutDTO();
        if (context == null) {
            return layoutDTO;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        if (!Utils.isNullString(cacheKey)) {
            String where = KEY_CACHE_KEY + " = ?";
            String[] whereArgs = new String[]{cacheKey};
            try {
                cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, where, whereArgs, KEY_VERSION_CODE + " DESC");
                if (cursor != null && cursor.moveToNext()) {
                    layoutDTO = new LaunchPadLayoutDTO();
                    layoutDTO.setId(cursor.getLong(2));
                    layoutDTO.setVersionCode(cursor.getLong(3));
                    layoutDTO.setBgColor(cursor.getString(5));
                    // The stored int is cast to byte, which keeps only the low 8 bits, so 300
                    // would become 44.
                    layoutDTO.setType((byte) cursor.getInt(6));
                    layoutDTO.setLayoutJson(cursor.getString(4));
                    return layoutDTO;
                }
            } finally {
                Utils.close(cursor);
            }
        }
        return layoutDTO;
    }

    public static synchronized String getLayoutBackgroundColor(Context context, String cacheKey) {
        String bgColor = null;
        if (context == null) {
            // A null context gives an empty string, while a blank key or a missing row below gives
            // null, so callers can see two different empty results.
            return "";
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        if (!Utils.isNullString(cacheKey)) {
            String where = KEY_CACHE_KEY + " = ?";
            String[] whereArgs = new String[]{cacheKey};
            try {
                // Only the color column is requested, so it is read at index 0 rather than 5.
                cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, new String[]{KEY_BG_COLOR}, where, whereArgs, KEY_VERSION_CODE + " DESC");
                if (cursor != null && cursor.moveToNext()) {
                    bgColor = cursor.getString(0);
                    return bgColor;
                }
            } finally {
                Utils.close(cursor);
            }
        }
        return bgColor;
    }


    public static synchronized List<ItemGroupDTO> getLayoutGroup(Context context,
                                                                 String cacheKey) {
        List<ItemGroupDTO> dtos = new ArrayList<>();
        if (context == null) {
            return dtos;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        if (!Utils.isNullString(cacheKey)) {
            String where = KEY_CACHE_KEY + " = ?";
            String[] whereArgs = new String[]{cacheKey};
            try {
                cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, where, whereArgs, KEY_VERSION_CODE + " DESC");
                if (cursor != null && cursor.moveToNext()) {
                    // Parses the newest row's JSON and copies its groups. A null DTO or null
                    // groups leaves the list empty.
                    LayoutJsonDTO dto = GsonHelper.fromJson(cursor.getString(4), LayoutJsonDTO.class);
                    if (dto != null && dto.getGroups() != null) {
                        dtos.addAll(dto.getGroups());
                    }
                }
            } finally {
                Utils.close(cursor);
            }
        }
        return dtos;
    }

    public static List<ItemGroupDTO> getLayoutGroupById(Context context, Long layoutId) {
        List<ItemGroupDTO> dtos = new ArrayList<>();
        if (context == null) {
            return dtos;
        }
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        if (layoutId != null) {
            // The numeric id is concatenated directly into the selection, so no selection
            // arguments are passed.
            String where = KEY_LAYOUT_ID + " = " + layoutId;
            try {
                cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, where, null, KEY_VERSION_CODE + " DESC");
                if (cursor != null && cursor.moveToNext()) {
                    LayoutJsonDTO dto = GsonHelper.fromJson(cursor.getString(4), LayoutJsonDTO.class);
                    if (dto != null && dto.getGroups() != null) {
                        dtos.addAll(dto.getGroups());
                    }
                }
            } finally {
                Utils.close(cursor);
            }
        }
        // Logs either an empty marker with the layout id or the groups themselves.
        ELog.d(StandardLaunchPadLayoutCache.class.getName(), CollectionUtils.isEmpty(dtos) ? "launchpad layout<" + layoutId + "> groups empty!!!" : dtos.toString());
        return dtos;
    }



    /**
     * Rebuilds a DTO from the current row and passes it through dtoToContentValues. The result
     * then has the same keys and the same null-to-0 handling as freshly written values, which lets
     * update compare the two maps with equals.
     */
    public static ContentValues cursorToContentValues(Cursor cursor) {
        ContentValues contentValues = new ContentValues();
        LaunchPadLayoutDTO dto = new LaunchPadLayoutDTO();
        dto.setId(cursor.getLong(2));
        dto.setVersionCode(cursor.getLong(3));
        dto.setBgColor(cursor.getString(5));
        String json = cursor.getString(4);
        // The stored JSON string is kept as the raw text, matching what dtoToContentValues stores.
        String layoutJson = json;
        dto.setLayoutJson(layoutJson);
        dto.setType((byte) cursor.getInt(6));
        // Index 1 is cache_key, so the rebuilt values carry the row's own key.
        contentValues = dtoToContentValues(cursor.getString(1), dto);
        return contentValues;
    }


    public static synchronized boolean update(Context context, String cacheKey, LaunchPadLayoutDTO dto) {
        // A null context or a blank key returns false and touches nothing.
        if (context == null || Utils.isNullString(cacheKey)) {
            return false;
        }

        ContentResolver contentResolver = context.getContentResolver();
        String where = KEY_CACHE_KEY + " = ?";
        String[] whereArgs = new String[]{cacheKey};

        // A null DTO clears every row for the key and counts as a change.
        if (dto == null) {
            contentResolver.delete(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, where, whereArgs);
            return true;
        }

        ContentValues value = dtoToContentValues(cacheKey, dto);
        // The flag stays true for an insert, since a new row is always a change.
        boolean isUpdated = true;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION, where, whereArgs, KEY_VERSION_CODE + " DESC");
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                ContentValues cursorValues = cursorToContentValues(cursor);
                // Compares the newest row with the new values. For example, an identical id,
                // version, color, type and JSON give equal maps and a false result, but the write
                // below happens either way.
                isUpdated = !cursorValues.equals(value);
                // Applies the values to every row with this key, not only the one that was
                // compared.
                contentResolver.update(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, value, where, whereArgs);
            } else {
                contentResolver.insert(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, value);
            }
            return isUpdated;
        } finally {
            Utils.close(cursor);
        }
    }

    public static boolean isLayoutEmpty(Context context, Long layoutId) {
        ContentResolver contentResolver = context.getContentResolver();
        boolean isEmpty = true;
        if (layoutId != null) {
            String where = KEY_LAYOUT_ID + " = " + layoutId;
            Cursor cursor = null;
            try {
                // Asks the provider for a row count instead of reading the rows themselves.
                cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, new String[]{"COUNT(*)"}, where, null, KEY_VERSION_CODE + " DESC");
                if (cursor != null && cursor.moveToFirst()) {
                    // The layout counts as empty only when the count is zero. A null layout id or
                    // a missing cursor also leaves the result true.
                    isEmpty = !(cursor.getInt(0) != 0);
                }
            } finally {
                Utils.close(cursor);
            }
        }

        return isEmpty;
    }

    public static String getLaunchPadLayoutDisplayName(Context context, String groupCache) {
        if (context == null) {
            return "";
        }
        String displayName = "";
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String where = KEY_CACHE_KEY + " = ?";
        // String.valueOf turns a null group key into the text "null" for matching.
        String[] whereArgs = new String[]{String.valueOf(groupCache)};
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, PROJECTION,
                    where, whereArgs, KEY_VERSION_CODE + " DESC");
            if (cursor != null && cursor.moveToNext()) {
                // Takes the display name from the newest row's JSON. The result is an empty string
                // when there is no row, no parse result or no name.
                LayoutJsonDTO dto = GsonHelper.fromJson(cursor.getString(4), LayoutJsonDTO.class);
                if (dto != null && dto.getDisplayName() != null) {
                    displayName = dto.getDisplayName();
                }
            }
        } finally {
            Utils.close(cursor);
        }

        ELog.d(StandardLaunchPadLayoutCache.class.getName(),
                TextUtils.isEmpty(displayName) ? "launch pad displayName empty !!!" : "launch pad displayName: " + displayName);

        return displayName;
    }
}
