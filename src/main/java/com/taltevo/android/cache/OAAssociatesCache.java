/*
 * Caches enterprise moment records per API key through the app's content provider, storing each
 * record twice: selected fields in their own columns and the whole record as JSON in the _json
 * column. toContentValues builds a row, filling defaults for missing fields. Writes happen by
 * appending (incrementUpdate), by an id-based insert-or-update (update), or by sending a key's
 * full list to the provider's "function_cache" call (updateAll). Reads rebuild records only from
 * _json; the other columns are written but used here only through the id and api_key selections.
 * Every method that calls the provider synchronizes on the class.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class OAAssociatesCache {

    public static final Uri URI = CacheProvider.CacheUri.OA_ASSOCIATES_DYNAMIC_CACHE;

    public static final String TABLE_NAME = "table_oa_associates_dynamic";

    public static final String _ID = "_id";

    public static final String KEY_API_KEY = "api_key";

    public static final String KEY_ID = "id";

    public static final String KEY_CONTENT = "content";

    public static final String KEY_CONTENT_TYPE = "contentType";

    public static final String KEY_TAG_ID = "tagId";

    public static final String KEY_TAG_NAME = "tagName";

    public static final String KEY_SCOPES = "scopes";

    public static final String KEY_LONGITUDE = "longitude";

    public static final String KEY_LATITUDE = "latitude";

    public static final String KEY_LOCATION = "location";

    public static final String KEY_LIKE_COUNT = "likeCount";

    public static final String KEY_COMMENT_COUNT = "commentCount";

    public static final String KEY_CREATOR_UID = "creatorUid";

    public static final String KEY_CREATOR_DETAIL_ID = "creatorDetailId";

    public static final String KEY_CREATOR_NAME = "creatorName";

    public static final String KEY_CREATOR_TIME = "creatorTime";

    public static final String KEY_CREATOR_AVATAR_URL = "creatorAvatarUrl";

    public static final String KEY_ATTACHMENTS = "attachments";

    public static final String KEY_COMMENTS = "comments";

    public static final String KEY_FAVOURITES = "favourites";

    /**
     * Holds the complete serialized record, including fields with no column of their own and the
     * nulls that the other columns replace with defaults.
     */
    public static final String KEY_JSON = "_json";

    public static final String[] PROJECTION = new String[]{

            _ID,
            KEY_API_KEY,
            KEY_ID,
            KEY_CONTENT,
            KEY_CONTENT_TYPE,
            KEY_TAG_ID,
            KEY_TAG_NAME,
            KEY_SCOPES,
            KEY_LONGITUDE,
            KEY_LATITUDE,
            KEY_LOCATION,
            KEY_LIKE_COUNT,
            KEY_COMMENT_COUNT,
            KEY_CREATOR_UID,
            KEY_CREATOR_DETAIL_ID,
            KEY_CREATOR_NAME,
            KEY_CREATOR_TIME,
            KEY_CREATOR_AVATAR_URL,
            KEY_ATTACHMENTS,
            KEY_COMMENTS,
            KEY_FAVOURITES,
            KEY_JSON
    };

    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + " "
            + "(_id integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + KEY_ID + " bigint, "
            + KEY_CONTENT + " text, "
            + KEY_CONTENT_TYPE + " text, "
            + KEY_TAG_ID + " integer, "
            + KEY_TAG_NAME + " text, "
            + KEY_SCOPES + " text, "
            + KEY_LONGITUDE + " text, "
            + KEY_LATITUDE + " text, "
            + KEY_LOCATION + " text, "
            + KEY_LIKE_COUNT + " integer, "
            + KEY_COMMENT_COUNT + " integer, "
            + KEY_CREATOR_UID + " bigint, "
            + KEY_CREATOR_DETAIL_ID + " bigint, "
            + KEY_CREATOR_NAME + " text, "
            + KEY_CREATOR_TIME + " bigint, "
            + KEY_CREATOR_AVATAR_URL + " text, "
            + KEY_ATTACHMENTS + " text, "
            + KEY_COMMENTS + " text, "
            + KEY_FAVOURITES + " text, "
            + KEY_JSON + " text, "
            + "login_account bigint, "
            + "table_version integer); ";


    public static MomentDTO build(Cursor cursor) {
        // Looks the JSON column up by name, so the cursor may use any projection that includes
        // _json, as long as it is already positioned on a row; null or empty JSON yields null
        // instead of an exception.
        int jsonIndex = cursor.getColumnIndex(KEY_JSON);
        String json = cursor.getString(jsonIndex);
        MomentDTO item = null;
        if (!TextUtils.isEmpty(json)) {
            item = GsonHelper.newGson().fromJson(json, MomentDTO.class);
        }
        return item;
    }


    /**
     * Deletes by record id across all API keys and returns the number of rows the provider reports
     * as removed.
     */
    public static synchronized int delete(Context context, long id) {

        final ContentResolver contentResolver = context.getContentResolver();
        // The id is inlined as a quoted literal; because the column is declared bigint, SQLite's
        // integer affinity converts '42' to 42 for the comparison, so rows stored as numbers still
        // match.
        String selection = KEY_ID + " = '" + id + "'";
        return contentResolver.delete(URI, selection, null);
    }


    /**
     * Appends one row per record without removing existing ones, so the same id can appear in
     * several rows; query then returns only the first match.
     */
    public static synchronized void incrementUpdate(Context context, String apiKey, List<MomentDTO> datas) {

        if (datas == null || datas.size() == 0)
            return;

        final ContentResolver contentResolver = context.getContentResolver();
        ContentValues[] cvs = new ContentValues[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            cvs[i] = toContentValues(datas.get(i), apiKey);
        }
        contentResolver.bulkInsert(URI, cvs);
    }

    /**
     * Looks up by id alone, not by API key, and returns the record parsed from _json of the first
     * matching row. It returns null when id is null or nothing matches. No sort order is passed,
     * so the provider decides which duplicate comes first.
     */
    public static synchronized MomentDTO query(Context context, Long id) {
        if (id == null)
            return null;
        MomentDTO momentDTO = null;
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = KEY_ID + " = '" + id + "'";
        try {
            cursor = contentResolver.query(URI,
                    PROJECTION,
                    selection,
                    null,
                    null
            );
            if (cursor != null && cursor.moveToNext()) {
                int tableInfoIndex = cursor.getColumnIndex(KEY_JSON);
                String tableInfoJson = cursor.getString(tableInfoIndex);
                momentDTO = GsonHelper.fromJson(tableInfoJson, MomentDTO.class);
            }
        } finally {
            Utils.close(cursor);
        }
        return momentDTO;
    }


    /**
     * Returns every record cached under the API key in cursor order; rows whose _json is empty are
     * skipped, so the list can be shorter than the row count and is never null.
     */
    public static synchronized List<MomentDTO> queryAll(@NotNull Context context, @NotNull String apiKey) {
        List<MomentDTO> momentDTOS = new ArrayList<>();
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = KEY_API_KEY + " = ?";
        try {
            cursor = contentResolver.query(URI,
                    PROJECTION,
                    selection,
                    new String[]{String.valueOf(apiKey)},
                    null
            );
            while (cursor != null && cursor.moveToNext()) {
                MomentDTO item = OAAssociatesCache.build(cursor);
                if (item != null) {
                    momentDTOS.add(item);
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return momentDTOS;
    }


    /**
     * Builds one row for the record under apiKey; momentDTO must be non-null because its getters
     * are called without a check, and update screens out null before calling this.
     */
    public static ContentValues toContentValues(MomentDTO momentDTO, @NotNull String apiKey) {

        // Missing values are replaced with defaults so every column gets a value: numbers become
        // 0, strings become "", and lists become the empty JSON array "[]".
        long id = momentDTO.getId() == null ? 0 : momentDTO.getId();
        String content = momentDTO.getContent() == null ? "" : momentDTO.getContent();
        String contentType = momentDTO.getContentType() == null ? "" : momentDTO.getContentType();
        long tagId = momentDTO.getTagId() == null ? 0 : momentDTO.getTagId();
        String tagName = momentDTO.getTagName() == null ? "" : momentDTO.getTagName();
        List<?> scopes = momentDTO.getScopes() == null ? new ArrayList<>() : momentDTO.getScopes();
        String scopesStr = GsonHelper.newGson().toJson(scopes);
        // Coordinates are kept as text: a missing longitude becomes 0 and is stored as "0.0",
        // while 121.5 is stored as "121.5".
        double longitude = momentDTO.getLongitude() == null ? 0 : momentDTO.getLongitude();
        double latitude = momentDTO.getLatitude() == null ? 0 : momentDTO.getLatitude();
        String location = momentDTO.getLocation() == null ? "" : momentDTO.getLocation();
        int likeCount = momentDTO.getLikeCount() == null ? 0 : momentDTO.getLikeCount();
        int commentCount = momentDTO.getCommentCount() == null ? 0 : momentDTO.getCommentCount();
        long creatorUid = momentDTO.getCreatorUid() == null ? 0 : momentDTO.getCreatorUid();
        long creatorDetailId = momentDTO.getCreatorDetailId() == null ? 0 : momentDTO.getCreatorDetailId();
        String creatorName = momentDTO.getCreatorName() == null ? "" : momentDTO.getCreatorName();
        // A missing creation time is stamped with the current time in milliseconds, so unlike the
        // other numeric fields this column never falls back to 0.
        long creatorTime = momentDTO.getCreateTime() == null ? System.currentTimeMillis() : momentDTO.getCreateTime();
        String creatorAvatarUrl = momentDTO.getCreatorAvatarUrl() == null ? "" : momentDTO.getCreatorAvatarUrl();
        List<?> attachments = momentDTO.getAttachments() == null ? new ArrayList<>() : momentDTO.getAttachments();
        String attachmentsStr = GsonHelper.newGson().toJson(attachments);
        List<?> comments = momentDTO.getComments() == null ? new ArrayList<>() : momentDTO.getComments();
        String commentsStr = GsonHelper.newGson().toJson(comments);
        List<?> favourites = momentDTO.getFavourites() == null ? new ArrayList<>() : momentDTO.getFavourites();
        String favouritesStr = GsonHelper.newGson().toJson(favourites);
        // The whole record is serialized unchanged, so _json keeps the nulls that the columns
        // above replaced with defaults; build and query read only this form.
        String json = GsonHelper.newGson().toJson(momentDTO);

        ContentValues cv = new ContentValues();
        cv.put(KEY_API_KEY, apiKey);
        cv.put(KEY_ID, id);
        cv.put(KEY_CONTENT, content);
        cv.put(KEY_CONTENT_TYPE, contentType);
        cv.put(KEY_TAG_ID, tagId);
        cv.put(KEY_TAG_NAME, tagName);
        cv.put(KEY_SCOPES, scopesStr);
        cv.put(KEY_LONGITUDE, String.valueOf(longitude));
        cv.put(KEY_LATITUDE,  String.valueOf(latitude));
        cv.put(KEY_LOCATION, location);
        cv.put(KEY_LIKE_COUNT, likeCount);
        cv.put(KEY_COMMENT_COUNT, commentCount);
        cv.put(KEY_CREATOR_UID, creatorUid);
        cv.put(KEY_CREATOR_DETAIL_ID, creatorDetailId);
        cv.put(KEY_CREATOR_NAME, creatorName);
        cv.put(KEY_CREATOR_TIME, creatorTime);
        cv.put(KEY_CREATOR_AVATAR_URL, creatorAvatarUrl);
        cv.put(KEY_ATTACHMENTS, attachmentsStr);
        cv.put(KEY_COMMENTS, commentsStr);
        cv.put(KEY_FAVOURITES, favouritesStr);
        cv.put(KEY_JSON, json);
        return cv;
    }

    /**
     * Inserts the record or updates it in place, keyed by id. If any row already holds the id,
     * every such row is updated; otherwise one row is inserted. Because cv carries api_key, an
     * update also moves matched rows under the given key. A null id is treated as 0, so all such
     * records share the id-0 rows.
     */
    public static synchronized void update(Context context, MomentDTO momentDTO, @NotNull String apiKey) {

        if (momentDTO == null)
            return;

        long id = momentDTO.getId() == null ? 0 : momentDTO.getId();
        final ContentResolver contentResolver = context.getContentResolver();
        ContentValues cv = toContentValues(momentDTO, apiKey);
        String selection = KEY_ID + " = '" + id + "'";
        // The existence check and the write are separate provider calls; the class lock keeps them
        // together only against other synchronized methods of this class.
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(
                    URI,
                    PROJECTION,
                    selection,
                    null,
                    null
            );
            if (cursor != null && cursor.moveToNext()) {
                contentResolver.update(
                        URI,
                        cv,
                        selection,
                        null
                );
            } else {
                contentResolver.insert(URI, cv);
            }
        } finally {
            Utils.close(cursor);
        }


    }


    public static synchronized void updateAll(Context context, String apiKey, List<MomentDTO> datas) {
        ContentResolver contentResolver = context.getContentResolver();

        // The key is escaped and inlined because the selection is carried in the Bundle with null
        // selection arguments; key a'b becomes api_key = 'a''b'.
        String selection = KEY_API_KEY + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(apiKey));
        // An empty or null list deletes all of the key's rows directly instead of calling the
        // provider.
        if (datas == null || datas.size() == 0) {
            contentResolver.delete(URI, selection, null);
            return;
        }
        ContentValues[] cvs = new ContentValues[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            cvs[i] = toContentValues(datas.get(i), apiKey);
        }
        Bundle bundle = CacheUtil.toBundle(URI, selection, null, cvs);
        contentResolver.call(URI, "function_cache", null, bundle);
    }

}
