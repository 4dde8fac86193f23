/*
 * Caches remind DTOs as JSON rows in a content-provider table. Each row is tagged with an api key
 * and also holds the remind's numeric id and string identifier in separate columns.
 * buildIdSelection turns an id and identifier into a WHERE clause and collects its arguments. The
 * lookup, delete, upsert and updateItem methods all use it, and they do nothing when the clause
 * comes back empty. The identity match ignores the api key, so upsert and updateItem rewrite the
 * copy held under each key. Every public method except toContentValues and build is synchronized
 * on the class, which also lets updateItem call upsert while it already holds the lock.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.remind.event.UpdateRemindId;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.remind.RemindDTO;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RemindCache {

    public static final String TABLE_NAME = "table_remind";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";
    public static final String KEY_REMIND_ID = "remind_id";
    public static final String KEY_REMIND_IDENTIFIER = "remind_identifier";

    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON,
            KEY_REMIND_ID,
            KEY_REMIND_IDENTIFIER
    };


    public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (" +
            "_id integer primary key autoincrement, " +
            KEY_API_KEY + " text, " +
            KEY_JSON + " text, " +
            KEY_REMIND_ID + " bigint, " +
            KEY_REMIND_IDENTIFIER + " text, " +
            "login_account bigint, " +
            "table_version integer" +
            ");";

    /**
     * The JSON holds the whole DTO, while remind_id and remind_identifier repeat the two fields
     * used for matching. remindDTO must not be null.
     */
    public static ContentValues toContentValues(String KEY, RemindDTO remindDTO) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_API_KEY, KEY);
        contentValues.put(KEY_JSON, GsonHelper.toJson(remindDTO));
        contentValues.put(KEY_REMIND_ID, remindDTO.getId());
        contentValues.put(KEY_REMIND_IDENTIFIER, remindDTO.getRemindIdentifier());
        return contentValues;
    }

    /**
     * Joins the usable identity parts with AND. An id counts only when it is non-null and
     * non-zero, and it goes into the text as a number. A non-empty identifier becomes a "?" whose
     * value is appended to selectionArgs. For example, id 42 and "r-1" give "remind_id = 42 AND
     * remind_identifier = ?" with "r-1" added. Id 0 with a null identifier gives "".
     */
    private static String buildIdSelection(Long remindId, String remindIdentifier, List<String> selectionArgs) {
        StringBuilder builder = new StringBuilder();
        if(remindId != null && remindId != 0L) {
            builder.append(KEY_REMIND_ID);
            builder.append(" = ");
            builder.append(remindId);
        }

        if(!Utils.isNullString(remindIdentifier)) {
            if(builder.length() != 0) {
                builder.append(" AND ");
            }
            builder.append(KEY_REMIND_IDENTIFIER);
            builder.append(" = ?");
            // This appends to the caller's list, so any arguments already in it must belong to
            // placeholders that come before this clause.
            selectionArgs.add(remindIdentifier);
        }
        return builder.toString();
    }

    /**
     * Rewrites every existing copy that matches the remind's identity, or inserts the remind under
     * KEY when no copy matches. A blank KEY, or a remind with no usable id or identifier, writes
     * nothing.
     */
    public synchronized static void upsert(Context context, String KEY, RemindDTO remindDTO) {
        if (Utils.isNullString(KEY)) {
            return;
        }

        Long remindId = remindDTO.getId();
        String remindIdentifier = remindDTO.getRemindIdentifier();

        List<String> args = new ArrayList<>();
        String idSelection = buildIdSelection(remindId, remindIdentifier, args);

        if(idSelection.length() != 0) {
            ContentResolver contentResolver = context.getContentResolver();

            Cursor cursor = null;
            try {
                // Only the api key column is fetched. The match ignores KEY, so copies under other
                // keys are found too.
                cursor = contentResolver.query(CacheProvider.CacheUri.REMIND_CACHE, new String[] {KEY_API_KEY},
                        idSelection, args.toArray(new String[0]), null);
                if(cursor != null && cursor.getCount() > 0) {
                    while(cursor.moveToNext()) {
                        String apiKey = cursor.getString(0);
                        // Each copy keeps its own api key in the rewritten row instead of taking
                        // KEY.
                        ContentValues contentValues = toContentValues(apiKey, remindDTO);
                        String selection = idSelection + " AND " + KEY_API_KEY + " = ?";
                        // A fresh list for each row, so each update binds the identity arguments
                        // plus exactly one api key, and keys do not pile up across iterations.
                        List<String> selectionArgs = new ArrayList<>(args);
                        selectionArgs.add(apiKey);
                        contentResolver.update(CacheProvider.CacheUri.REMIND_CACHE, contentValues, selection, selectionArgs.toArray(new String[0]));
                    }
                } else {
                    ContentValues contentValues = toContentValues(KEY, remindDTO);
                    contentResolver.insert(CacheProvider.CacheUri.REMIND_CACHE, contentValues);
                }
            } finally {
                Utils.close(cursor);
            }
        }
    }

    public static RemindDTO build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String data = cursor.getString(2);
        return GsonHelper.fromJson(data, RemindDTO.class);
    }

    /**
     * Deletes only the copy under KEY that matches the remind's identity. Copies under other keys
     * stay.
     */
    public synchronized static void deleteByApiKey(Context context, String KEY, RemindDTO remindDTO) {
        if (Utils.isNullString(KEY) || null == remindDTO) {
            return ;
        }
        Long remindId = remindDTO.getId();
        String remindIdentifier = remindDTO.getRemindIdentifier();

        List<String> args = new ArrayList<>();
        // KEY must be added first, because the selection starts with "api_key = ?". That puts it
        // ahead of any identifier that buildIdSelection appends.
        args.add(KEY);
        String idSelection = buildIdSelection(remindId, remindIdentifier, args);

        if(idSelection.length() != 0) {
            ContentResolver contentResolver = context.getContentResolver();
            String selection = KEY_API_KEY + " = ?" + " AND " + idSelection;
            contentResolver.delete(CacheProvider.CacheUri.REMIND_CACHE, selection, args.toArray(new String[0]));
        }

    }

    /**
     * Deletes the remind under every api key. With no usable id or identifier it deletes nothing,
     * not the whole table.
     */
    public synchronized static void deleteItemById(Context context, Long remindId, String remindIdentifier) {
        List<String> args = new ArrayList<>();
        String idSelection = buildIdSelection(remindId, remindIdentifier, args);

        if(idSelection.length() != 0) {
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.delete(CacheProvider.CacheUri.REMIND_CACHE, idSelection, args.toArray(new String[0]));
        }
    }

    /**
     * Returns the first row matching the identity under any api key. Returns null when context is
     * null, no identity part is usable, or nothing matches.
     */
    public synchronized static RemindDTO getByRemindId(Context context, Long remindId, String remindIdentifier) {
        RemindDTO remindDTO = null;
        if (context != null) {
            List<String> args = new ArrayList<>();
            String idSelection = buildIdSelection(remindId, remindIdentifier, args);

            if(idSelection.length() != 0) {
                ContentResolver contentResolver = context.getContentResolver();
                Cursor cursor = null;
                try {
                    cursor = contentResolver.query(CacheProvider.CacheUri.REMIND_CACHE, PROJECTION, idSelection, args.toArray(new String[0]), null);
                    if (cursor != null && cursor.moveToFirst()) {
                        remindDTO = GsonHelper.fromJson(cursor.getString(2), RemindDTO.class);
                    }
                } finally {
                    Utils.close(cursor);
                }
            }
        }
        return remindDTO;
    }

    public synchronized static List<RemindDTO> getRemindList(Context context, String KEY) {
        ContentResolver contentResolver = context.getContentResolver();
        List<RemindDTO> list = new ArrayList<>();
        Cursor c = null;
        try {
            String select = KEY_API_KEY + " = ?";
            c = contentResolver.query(CacheProvider.CacheUri.REMIND_CACHE, PROJECTION, select, new String[] {KEY}, null);
            if (c != null) {
                while (c.moveToNext()) {
                    list.add(build(c));
                }
            }
        } finally {
            Utils.close(c);
        }
        return list;
    }

    /**
     * Adds one row per remind under KEY in a single bulkInsert and does not look for existing
     * rows, so a remind already cached under KEY gets another row. A null or empty list does
     * nothing.
     */
    public synchronized static void incrementUpdate(Context context, String KEY, List<RemindDTO> remindList){
        if(remindList != null && remindList.size() != 0) {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues[] contentValuesArray = new ContentValues[remindList.size()];
            for(int i = 0; i < remindList.size(); i++) {
                RemindDTO remindDTO = remindList.get(i);
                contentValuesArray[i] = toContentValues(KEY, remindDTO);
            }
            contentResolver.bulkInsert(CacheProvider.CacheUri.REMIND_CACHE, contentValuesArray);
        }
    }

    public synchronized static void insertItem(Context context, String KEY, RemindDTO remindDTO) {
        if (Utils.isNullString(KEY) || null == remindDTO) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = toContentValues(KEY, remindDTO);
        contentResolver.insert(CacheProvider.CacheUri.REMIND_CACHE, contentValues);
    }

    /**
     * A null or empty list deletes every remind under KEY. Otherwise the key filter and all new
     * rows go to the provider's "function_cache" call in one bundle.
     */
    public synchronized static void updateAll(Context context, String KEY, List<RemindDTO> list) {
        ContentResolver contentResolver = context.getContentResolver();
        String select = KEY_API_KEY + " = '" + KEY + "'";
        if (list == null || list.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.REMIND_CACHE, select, null);
        } else {
            ContentValues[] contentValuesArray = new ContentValues[list.size()];
            for (int i = 0; i < list.size(); i++) {
                RemindDTO remindDTO = list.get(i);
                contentValuesArray[i] = toContentValues(KEY, remindDTO);
            }
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.REMIND_CACHE, select, null, contentValuesArray);
            contentResolver.call(CacheProvider.CacheUri.REMIND_CACHE, "function_cache", null, bundle);
        }
    }


    /**
     * Finds the stored remind by its identity before the edit, rewrites each matching copy or
     * inserts under KEY, and then writes again under the new identity if that changed. With no
     * usable original identity, nothing at all happens.
     */
    public synchronized static void updateItem(Context context, String KEY, Long originalRemindId, String originalRemindIdentifier, RemindDTO remindDTO) {
        if(Utils.isNullString(KEY) || remindDTO == null) {
            return;
        }

        List<String> args = new ArrayList<>();
        String idSelection = buildIdSelection(originalRemindId, originalRemindIdentifier, args);

        if(idSelection.length() != 0) {
            ContentResolver contentResolver = context.getContentResolver();

            Cursor cursor = null;
            try {
                cursor = contentResolver.query(CacheProvider.CacheUri.REMIND_CACHE, new String[] {KEY_API_KEY},
                        idSelection, args.toArray(new String[0]), null);
                if(cursor != null && cursor.getCount() > 0) {
                    while(cursor.moveToNext()) {
                        String apiKey = cursor.getString(0);
                        ContentValues contentValues = toContentValues(apiKey, remindDTO);
                        String selection = idSelection + " AND " + KEY_API_KEY + " = ?";
                        List<String> selectionArgs = new ArrayList<>(args);
                        selectionArgs.add(apiKey);
                        contentResolver.update(CacheProvider.CacheUri.REMIND_CACHE, contentValues, selection, selectionArgs.toArray(new String[0]));
                    }
                } else {
                    ContentValues contentValues = toContentValues(KEY, remindDTO);
                    contentResolver.insert(CacheProvider.CacheUri.REMIND_CACHE, contentValues);
                }
            } finally {
                Utils.close(cursor);
                // Nulls become 0 and "", so a missing value and a zero or empty value compare
                // equal, just as buildIdSelection ignores both.
                Long originalIdLong = originalRemindId == null ? 0 : originalRemindId;
                String originalIdentifier = originalRemindIdentifier == null ? "" : originalRemindIdentifier;
                Long idLong = remindDTO.getId() == null ? 0 : remindDTO.getId();
                String identifier = remindDTO.getRemindIdentifier() == null ? "" : remindDTO.getRemindIdentifier();
                // Example: the original id is null with identifier "tmp-1", and the new DTO has id
                // 57 with "tmp-1". Since 0 differs from 57, upsert runs with the new identity and
                // the event carries 57 and "tmp-1". When both parts are unchanged, nothing more is
                // done.
                if(!(originalIdLong.equals(idLong) && originalIdentifier.equals(identifier))) {
                    // This sits in finally, so it and the event also run if the update or insert
                    // above throws. The nested synchronized call does not block, because this
                    // thread already holds the class lock.
                    RemindCache.upsert(context, KEY, remindDTO);
                    EventBus.getDefault().post(new UpdateRemindId(remindDTO.getId(), remindDTO.getRemindIdentifier()));
                }
            }
        }
    }

}
