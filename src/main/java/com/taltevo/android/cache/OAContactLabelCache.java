/*
 * Caches organisation contact labels in a provider table, keyed by organisation id and label id.
 * Each LabelDTO is stored as JSON alongside its id, group id, name, member list JSON and an
 * is-mine flag. update inserts or updates one label after checking whether its row exists. query
 * and queryAll read labels back by parsing the JSON column, and updateAll, delete and deleteAll
 * manage rows per organisation. Every public method is synchronized on the class, so callers in
 * one process run one at a time.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.neworganization.LabelDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 标签
 */
public class OAContactLabelCache {

    public static final String TABLE_NAME = "table_oa_contact_label";
    public static final String KEY_MAIN_ID = "_id";

    public static final String KEY_ORGANIZATION_ID = "_organizationId";
    public static final String KEY_JSON = "_json";
    public static final String KEY_ID = "id";
    public static final String KEY_GROUP_ID = "groupId";
    public static final String KEY_NAME = "name";
    public static final String KEY_MEMBER = "members";
    public static final String KEY_IS_MINE = "keyIsMine";

    public static final String SQL_CREATE_TABLE = "create table if not exists "
            + TABLE_NAME + " (" + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_ORGANIZATION_ID + " bigint, "
            + KEY_JSON + " text, "
            + KEY_ID + " bigint, "
            + KEY_GROUP_ID + " bigint, "
            + KEY_NAME + " text, "
            + KEY_MEMBER + " text, "
            + KEY_IS_MINE + " int, "
            + "login_account bigint, "
            + "table_version integer); ";

    private static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_ORGANIZATION_ID,
            KEY_JSON,
            KEY_ID,
            KEY_GROUP_ID,
            KEY_NAME,
            KEY_MEMBER,
            KEY_IS_MINE,
    };

    /**
     * Every read and write in this class goes through this one provider URI.
     */
    private static final Uri OA_CONTACT_LABEL_URI = CacheProvider.CacheUri.OA_CONTACT_LABEL_CACHE;

    /**
     * Defaults isMine to 0; updateAll uses this overload.
     */
    private static ContentValues buildValues(@NotNull LabelDTO dto, long organizationId) {
        return buildValues(dto, organizationId, 0);
    }

    private static ContentValues buildValues(@NotNull LabelDTO dto, long organizationId, int isMine) {

        Long id = dto.getId();
        Long groupId = dto.getGroupId();
        String name = dto.getName();
        // A null member list is stored as "[]" rather than "null" in KEY_MEMBER; the readers parse
        // only KEY_JSON.
        List<?> members = dto.getMembers() == null ? new ArrayList<>() : dto.getMembers();

        String json = GsonHelper.newGson().toJson(dto);

        ContentValues values = new ContentValues();
        values.put(KEY_ORGANIZATION_ID, organizationId);
        values.put(KEY_JSON, json);
        values.put(KEY_ID, id);
        values.put(KEY_GROUP_ID, groupId);
        values.put(KEY_NAME, name);
        values.put(KEY_MEMBER, GsonHelper.newGson().toJson(members));
        values.put(KEY_IS_MINE, isMine);

        return values;
    }

    public static synchronized void update(Context context, LabelDTO dto, long organizationId, int isMine) {
        if(dto == null){
            return;
        }
        // A null id is treated as 0, so labels without an id, or with a non-positive organisation
        // id, are skipped silently.
        Long id = dto.getId() == null ? 0L : dto.getId();
        if (organizationId <= 0 || id <= 0) return;
        ContentValues values = buildValues(dto, organizationId, isMine);
        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_ORGANIZATION_ID + " = '" + organizationId + "'" + " AND " + KEY_ID + " = '" + id + "'";
        Cursor cursor = null;
        try {
            // Checks whether the row exists, then updates or inserts it. This keeps one row per
            // (organisation, label id) while writes go through here, and synchronized stops two
            // in-process callers from both finding no row and both inserting.
            cursor = contentResolver.query(OA_CONTACT_LABEL_URI, PROJECTION, selection, null, null);
            if (cursor != null && cursor.moveToNext()) {
                contentResolver.update(OA_CONTACT_LABEL_URI, values, selection, null);
            } else {
                contentResolver.insert(OA_CONTACT_LABEL_URI, values);
            }
        } finally {
            Utils.close(cursor);
        }

    }

    public static synchronized void update(Context context, LabelDTO dto, long organizationId){
        update(context, dto, organizationId, 0);
    }

    /**
     * Returns the parsed label, or null when no row matches; generate closes the cursor.
     */
    public static synchronized LabelDTO query(Context context, Long organizationId, Long id) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_ORGANIZATION_ID + " = '" + organizationId + "'" + " AND " + KEY_ID + " = '" + id + "'";
        Cursor cursor = contentResolver.query(OA_CONTACT_LABEL_URI, PROJECTION, selection, null, null);
        return generate(cursor);
    }

    /**
     * {@link OAContactLabelCache#PROJECTION}
     */
    private static LabelDTO generate(Cursor cursor) {
        LabelDTO dto = null;
        if (cursor != null) {
            // The column is found by name, and when several rows match, the last one parsed wins.
            while (cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex(KEY_JSON));
                dto = GsonHelper.fromJson(json, LabelDTO.class);
            }
            Utils.close(cursor);
        }
        return dto;
    }

    /**
     * Returns every label of the organisation; an empty list when none match or the cursor is
     * null.
     */
    public static synchronized List<LabelDTO> queryAll(Context context, Long organizationId) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_ORGANIZATION_ID + " = '" + organizationId + "'";
        return generateList(contentResolver.query(OA_CONTACT_LABEL_URI, PROJECTION, selection, null, null));
    }

    private static List<LabelDTO> generateList(Cursor cursor) {
        List<LabelDTO> labelDTOList = new ArrayList<>();
        if (cursor != null) {

            while (cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex(KEY_JSON));
                labelDTOList.add(GsonHelper.fromJson(json, LabelDTO.class));
            }
            Utils.close(cursor);
        }
        return labelDTOList;
    }

    public static synchronized void updateAll(Context context, Long organizationId, List<LabelDTO> labelDTOList) {
        //Delete all rows of the organization if empty
        if (labelDTOList == null || labelDTOList.isEmpty()) {
            // A null or empty list removes every label of the organisation instead of sending an
            // empty bundle.
            deleteAll(context, organizationId);
        } else {
            ContentResolver contentResolver = context.getContentResolver();
            ContentValues[] values = new ContentValues[labelDTOList.size()];
            for (int i = 0; i < labelDTOList.size(); i++) {
                // The two-argument buildValues is used, so every row sent here carries isMine 0.
                values[i] = buildValues(labelDTOList.get(i), organizationId);
            }
            String selection = KEY_ORGANIZATION_ID + " = '" + organizationId + "'";
            // The organisation selection and all rows go to the provider's "function_cache" method
            // in one call.
            Bundle bundle = CacheUtil.toBundle(OA_CONTACT_LABEL_URI, selection, null, values);
            contentResolver.call(OA_CONTACT_LABEL_URI, "function_cache", null, bundle);
        }
    }

    public static synchronized int delete(Context context, Long organizationId, Long id) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_ORGANIZATION_ID + " = '" + organizationId + "'" + " AND " + KEY_ID + " = '" + id + "'";
        // Returns the number of rows deleted, 0 when nothing matched.
        return contentResolver.delete(OA_CONTACT_LABEL_URI, selection, null);
    }

    public static synchronized void deleteAll(Context context, Long organizationId) {
        ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_ORGANIZATION_ID + " = '" + organizationId + "'";
        contentResolver.delete(OA_CONTACT_LABEL_URI, selection, null);
    }
}
