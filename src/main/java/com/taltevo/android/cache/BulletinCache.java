/*
 * Caches announcements as rows of the bulletin table. Each row is tagged with an api key string
 * and stores the bulletin id, uuid, creator, community id and the full DTO as JSON. updateAll
 * hands the whole set for one key to the provider method "function_cache". incrementUpdate only
 * appends rows. updateItem rewrites one bulletin under every key that holds it. Reads parse the
 * json column through build and Bulletin.wrap. Deletes select rows by id, by id and community, or
 * by id and key. The methods that write sets or rewrite items are synchronized on the class.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告缓存
 */
public class BulletinCache {

    public static final String TABLE_NAME = "table_bulletin_cache";//表名

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_BULLETIN_ID = "bulletin_id";
    public static final String KEY_BULLETIN_UUID = "bulletin_uuid";
    public static final String KEY_CREATOR_UID = "creator_uid";
    public static final String KEY_COMMUNITY_ID = "community_id";
    public static final String KEY_JSON = "json";

    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + " (" +
            KEY_MAIN_ID + " integer primary key autoincrement, " +
            KEY_API_KEY + " text, " +
            KEY_BULLETIN_ID + " bigint, " +
            KEY_BULLETIN_UUID + " bigint, " +
            KEY_CREATOR_UID + " bigint, " +
            KEY_COMMUNITY_ID + " bigint, " +
            KEY_JSON + " text, " +
            "login_account" + " bigint, " +
            "table_version" + " integer); ";

    /**
     * build reads json at index 6 and getBulletinId reads bulletin_id at index 2, so this order
     * must be kept.
     */
    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_BULLETIN_ID,
            KEY_BULLETIN_UUID,
            KEY_CREATOR_UID,
            KEY_COMMUNITY_ID,
            KEY_JSON};

    /**
     * 单条包装
     */
    public static Bulletin build(Cursor cursor) {
        // The cursor must be positioned on a row queried with PROJECTION. The result is null when
        // the cursor is null or when wrap receives a null DTO.
        if (null == cursor) {
            return null;
        }

        // Only the json column is used to rebuild the bulletin; the other stored columns serve for
        // selection.
        String bulletinJson = cursor.getString(6);
        AnnouncementDTO bulletin = GsonHelper.fromJson(bulletinJson, AnnouncementDTO.class);

        return Bulletin.wrap(bulletin);
    }

    /**
     * A non-empty list is turned into one ContentValues per announcement. These are packed into a
     * Bundle together with the selection for this key and sent to the provider method
     * "function_cache". A null or empty list instead deletes every row for the key, so an empty
     * result clears that key's cache.
     */
    public synchronized static void updateAll(Context context, String apiKeyPrex, List<AnnouncementDTO> bulletinDTOList) {
        ContentResolver resolver = context.getContentResolver();
        if (null != bulletinDTOList && bulletinDTOList.size() != 0) {
            ContentValues[] valuesArray = new ContentValues[bulletinDTOList.size()];
            for (int i = 0; i < bulletinDTOList.size(); i++) {
                AnnouncementDTO bulletinDTO = bulletinDTOList.get(i);
                ContentValues resultContentValues = toContentValues(bulletinDTO, apiKeyPrex);

                valuesArray[i] = resultContentValues;
            }

            String selection = KEY_API_KEY + " = '" + apiKeyPrex + "'";
            Bundle arg = CacheUtil.toBundle(CacheProvider.CacheUri.BULLETIN_CACHE, selection, null, valuesArray);
            resolver.call(CacheProvider.CacheUri.BULLETIN_CACHE, "function_cache", null, arg);
        } else {
            String selection = KEY_API_KEY + " = '" + apiKeyPrex + "'";
            resolver.delete(CacheProvider.CacheUri.BULLETIN_CACHE, selection, null);
        }
    }

    /**
     * Bulk-inserts without touching the rows already stored for the key, so an announcement that
     * is already cached gets a second row. A null or empty list does nothing.
     */
    public synchronized static void incrementUpdate(Context context, String apiKeyPrex, List<AnnouncementDTO> bulletinDTOs) {
        if (null != bulletinDTOs && bulletinDTOs.size() != 0) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues[] valuesArray = new ContentValues[bulletinDTOs.size()];
            for (int i = 0; i < bulletinDTOs.size(); i++) {
                AnnouncementDTO bulletinDTO = bulletinDTOs.get(i);
                ContentValues resultContentValues = toContentValues(bulletinDTO, apiKeyPrex);
                valuesArray[i] = resultContentValues;
            }
            resolver.bulkInsert(CacheProvider.CacheUri.BULLETIN_CACHE, valuesArray);
        }
    }

    /**
     * dto must be non-null; the api key comes first, then the searchable columns, then the whole
     * DTO serialised into json.
     */
    public static ContentValues toContentValues(AnnouncementDTO dto, String apikeyPrex) {
        ContentValues values = ContentValuesUtil.singleValue(KEY_API_KEY, apikeyPrex);
        values.put(KEY_BULLETIN_ID, dto.getId());
        values.put(KEY_BULLETIN_UUID, dto.getUuid());
        values.put(KEY_CREATOR_UID, dto.getCreatorUid());
        values.put(KEY_COMMUNITY_ID, dto.getCommunityId());
        values.put(KEY_JSON, GsonHelper.toJson(dto));

        return values;
    }

    /**
     * Does nothing when dto or its id is null. It first finds every api key holding this bulletin
     * id, then updates each row by both id and that key, so each copy keeps its own api_key. For
     * example, id 5 cached under keys "a" and "b" leads to two updates: id 5 with "a", and id 5
     * with "b".
     */
    public static synchronized void updateItem(Context context, AnnouncementDTO dto) {
        if (null == dto || null == dto.getId())
            return;

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;

        String selection = KEY_BULLETIN_ID + " = " + dto.getId();
        try {
            cursor = resolver.query(CacheProvider.CacheUri.BULLETIN_CACHE, new String[]{KEY_API_KEY},
                    selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    ContentValues values = toContentValues(dto, cursor.getString(0));
                    String where = KEY_BULLETIN_ID + " = " + dto.getId() + " AND " + KEY_API_KEY + " = '" + cursor.getString(0) + "'";
                    resolver.update(CacheProvider.CacheUri.BULLETIN_CACHE, values, where, null);
                }
            }
        } finally {
            Utils.close(cursor);
        }
    }

    /**
     * Removes rows matching both the bulletin id and the community id, under all api keys, and
     * logs how many were deleted.
     */
    public static void deleteItem(Context context, long bulletinId, long organizationId) {
        ContentResolver resolver = context.getContentResolver();

        String selection = KEY_BULLETIN_ID + " = " + bulletinId + " AND " + KEY_COMMUNITY_ID + " = "
                + organizationId;

        int count = resolver.delete(CacheProvider.CacheUri.BULLETIN_CACHE, selection, null);
        ELog.d(BulletinCache.class.getName(), "deleteItem, count = " + count);
    }

    /**
     * Removes the bulletin under every api key and community.
     */
    public static void deleteByBulletinId(Context context, long bulletinId) {
        ContentResolver resolver = context.getContentResolver();

        String selection = KEY_BULLETIN_ID + " = " + bulletinId;

        int count = resolver.delete(CacheProvider.CacheUri.BULLETIN_CACHE, selection, null);
        ELog.d(BulletinCache.class.getName(), "deleteItem, count = " + count);
    }

    /**
     * Removes the bulletin only from the cache of one api key; copies under other keys remain.
     */
    public static void deleteItemByApiKey(Context context, String apiKeyPrex, long bulletinId) {
        ContentResolver resolver = context.getContentResolver();

        String selection = KEY_BULLETIN_ID + " = " + bulletinId + " AND " + KEY_API_KEY + " = '"
                + apiKeyPrex + "'";

        resolver.delete(CacheProvider.CacheUri.BULLETIN_CACHE, selection, null);
    }


    /**
     * Returns an empty list, never null, when the cursor is null or no row matches. Rows come back
     * in the order the provider returns them.
     */
    public static List<AnnouncementDTO> getAllByApiKey(Context context, String apiKeyPrex) {
        ContentResolver resolver = context.getContentResolver();
        List<AnnouncementDTO> announcementDTOs = new ArrayList<AnnouncementDTO>();
        Cursor cursor = null;
        try {
            String selection = KEY_API_KEY + " = '" + apiKeyPrex + "'";
            cursor = resolver.query(CacheProvider.CacheUri.BULLETIN_CACHE, PROJECTION, selection, null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    Bulletin bulletin = build(cursor);
                    AnnouncementDTO announcementDTO = bulletin.getAnnouncementDTO();
                    announcementDTOs.add(announcementDTO);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return announcementDTOs;
    }

    /**
     * Returns null for a null id or no match. Otherwise it returns the first matching row,
     * whichever api key it was stored under.
     */
    public static AnnouncementDTO getByBulletinId(Context context, Long bulletinId) {
        if (bulletinId == null) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = KEY_BULLETIN_ID + " = " + bulletinId;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.BULLETIN_CACHE, PROJECTION, selection, null, null);
            if (null != cursor) {
                if (cursor.moveToNext()) {
                    Bulletin bulletin = build(cursor);
                    return bulletin.getAnnouncementDTO();
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return null;
    }

    /**
     * Returns 0 for a null cursor; otherwise it reads column 2, which is bulletin_id when the
     * query used PROJECTION.
     */
    public static long getBulletinId(Cursor cursor) {
        if (null == cursor) {
            return 0L;
        }
        return cursor.getLong(2);
    }
}
