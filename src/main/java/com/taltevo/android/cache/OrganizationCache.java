/*
 * Caches organization records in a content-provider table, keeping the main fields as columns plus
 * the whole DTO as JSON, and every read rebuilds DTOs from that JSON rather than from the columns.
 * All writes build rows with toContentValues: update inserts or updates one record and then
 * recurses into its children, while updateAll sends a path-based selection and a batch of rows to
 * the provider in one call. Deletes and queries select rows by organization id, parent id or path
 * pattern. Every method is static synchronized, so calls through this class run one at a time on
 * the class lock.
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
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * path里面包含所有的层级关系，如：子当前组织path的为/1/2/6...，当前在组织是6，和子组织一样id都这么生成
 */
public class OrganizationCache {

    public static final String TABLE_NAME = "table_organization";

    public static final String KEY_MAIN_ID = "_id"; //auto increment
    public static final String KEY_ORGANIZATION_ID = "_organization_id";
    public static final String KEY_ORGANIZATION_NAME = "_organization_name";
    public static final String KEY_PARENT_ID = "_parent_id";
    public static final String KEY_PARENT_NAME = "_parent_name";
    public static final String KEY_PATH = "_path";
    public static final String KEY_LEVEL = "_level";
    public static final String KEY_ORGANIZATION_TYPE = "_organization_type";
    public static final String KEY_DESCRIPTION = "_description";
    public static final String KEY_JSON = "_json";

    public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
            "(" +
            KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_ORGANIZATION_ID + " bigint, "
            + KEY_ORGANIZATION_NAME + " text, "
            + KEY_PARENT_ID + " bigint, "
            + KEY_PARENT_NAME + " text, "
            + KEY_PATH + " text, "
            + KEY_LEVEL + " int, "
            + KEY_ORGANIZATION_TYPE + " text, "
            + KEY_DESCRIPTION + " text, "
            + KEY_JSON + " text, "

            + "login_account" + " bigint, "
            + "table_version" + " integer); ";


    /**
     * The order here is load-bearing: query and queryChildrens read the JSON with
     * cursor.getString(9), which is KEY_JSON only while it stays tenth in this array.
     */
    public static final String[] COLUMNS = {
            KEY_MAIN_ID,
            KEY_ORGANIZATION_ID,
            KEY_ORGANIZATION_NAME,
            KEY_PARENT_ID,
            KEY_PARENT_NAME,
            KEY_PATH,
            KEY_LEVEL,
            KEY_ORGANIZATION_TYPE,
            KEY_DESCRIPTION,
            KEY_JSON
    };

    public static final Uri CONTENT_URI = CacheProvider.CacheUri.ORGANIZATION_CACHE;

    public static ContentValues toContentValues(OrganizationDTO dto) {
        ContentValues contentValues = new ContentValues();
        // A null id is stored as 0 rather than SQL NULL, so id equality filters still compare
        // numbers.
        contentValues.put(KEY_ORGANIZATION_ID, null == dto.getId() ? 0L : dto.getId().longValue());
        contentValues.put(KEY_ORGANIZATION_NAME, dto.getName());
        contentValues.put(KEY_PARENT_ID, null == dto.getParentId() ? 0L : dto.getParentId().longValue());
        contentValues.put(KEY_PARENT_NAME, dto.getParentName());
        contentValues.put(KEY_PATH, dto.getPath());
        contentValues.put(KEY_LEVEL, dto.getLevel());
        contentValues.put(KEY_ORGANIZATION_TYPE, dto.getOrganizationType());
        contentValues.put(KEY_DESCRIPTION, dto.getDescription());
        // The serialized DTO is what every read returns, so any DTO field missing from the columns
        // above survives only through this JSON.
        contentValues.put(KEY_JSON, GsonHelper.toJson(dto));
        return contentValues;
    }

    public synchronized static int delete(Context context, Long organizationId) {
        ContentResolver resolver = context.getContentResolver();
        // The id is quoted as text, but the column's integer affinity turns '6' back into 6 for
        // the comparison, so numeric ids still match.
        String where = KEY_ORGANIZATION_ID + " = " + "\'" + organizationId + "\'";
        return resolver.delete(CONTENT_URI, where, null);
    }

    public synchronized static int deleteAll(Context context, Long organizationId) {
        ContentResolver resolver = context.getContentResolver();
        // The prefix pattern '/6/%' matches only paths that begin with /6/. For organization 6 it
        // deletes /6/7 but not /1/2/6/7, plus the row whose id is 6.
        String where = KEY_PATH + " LIKE " + " '/" + organizationId +  "/%' "
                + " OR " + KEY_ORGANIZATION_ID + " = " + "\'" + organizationId + "\'";
        return resolver.delete(CONTENT_URI, where, null);
    }

    public synchronized static OrganizationDTO query(Context context, Long organizationId){
        ContentResolver resolver = context.getContentResolver();

        String where = KEY_ORGANIZATION_ID + " = " + "\'" + organizationId + "\'";

        Cursor cursor = resolver.query(CONTENT_URI, COLUMNS, where,
                null, null);

        OrganizationDTO dto = null;
        if (null != cursor) {
            // If several rows share the id, each one overwrites dto, so the last row returned
            // wins. No rows gives null.
            while (cursor.moveToNext()) {
                String json = cursor.getString(9);
                dto = GsonHelper.fromJson(json, OrganizationDTO.class);
            }
            Utils.close(cursor);
        }
        return dto;
    }

    public synchronized static List<OrganizationDTO> queryChildrens(Context context, Long parentId, long orgId){
        ContentResolver resolver = context.getContentResolver();

        String where = null;
        // parentId must be non-null, because comparing it with 0 unboxes it. With parentId 0 the
        // result is just the row for orgId itself. Any other value returns the rows whose parent
        // id equals it, so only direct children.
        if(parentId==0)
            where = KEY_ORGANIZATION_ID + " = " + orgId;
        else
            where = KEY_PARENT_ID + " = " + parentId;

        Cursor cursor = resolver.query(CONTENT_URI, COLUMNS, where,
                null, null);
        List<OrganizationDTO> organizationDTOList = new ArrayList<>();
        if (null != cursor) {
            while (cursor.moveToNext()) {
                String json = cursor.getString(9);
                organizationDTOList.add(GsonHelper.fromJson(json, OrganizationDTO.class));
            }
            Utils.close(cursor);
        }
        return organizationDTOList;
    }

    public synchronized static void update(Context context, OrganizationDTO dto){
        if(dto == null)
            return;
        ContentValues contentValues = toContentValues(dto);
        ContentResolver resolver = context.getContentResolver();
        String where = KEY_ORGANIZATION_ID + " = " + "\'" + dto.getId() + "\'";
        Cursor cursor = null;
        try {
            cursor = resolver.query(CONTENT_URI, COLUMNS, where, null, null);
            // The existence check picks update or insert. An update rewrites every row with this
            // id, so duplicates stay in step.
            if (null != cursor && cursor.moveToNext()) {
                //update
                resolver.update(CONTENT_URI, contentValues, where, null);
            } else {
                //insert
                resolver.insert(CONTENT_URI, contentValues);
            }
        } finally {
            Utils.close(cursor);
        }
        // Each child is upserted by the same method, so the whole subtree lands in the table as
        // separate rows, each still carrying its own children in its JSON.
        List<OrganizationDTO> organizationDTOList = dto.getChildrens();
        if(organizationDTOList!=null && organizationDTOList.size()>0){
            for(OrganizationDTO dto1 : organizationDTOList)
                update(context, dto1);
        }
    }

    public synchronized static void updateAll(Context context, Long organizationId, List<OrganizationDTO> dtos) {
        if(organizationId == null)
            return;

        ContentResolver resolver = context.getContentResolver();
        // dtos must be non-null. An empty list yields an empty array and the selection is still
        // sent.
        ContentValues[] contentValuesArray = new ContentValues[dtos.size()];

        for (int i = 0; i < dtos.size(); i++) {
            OrganizationDTO dto = dtos.get(i);
            contentValuesArray[i] = toContentValues(dto);
        }

        // Unlike deleteAll, the leading % matches the id anywhere in a path. For id 2 the rows
        // /1/2/6 and /2/5 match, as does the row with organization id 2.
        String where = KEY_PATH + " LIKE " + " \'" + "%/" + organizationId +
                "/%\' " + " OR " + KEY_ORGANIZATION_ID + " = " + "\'" + organizationId + "\'";
        // The selection and the new rows travel together in one Bundle, so the provider receives
        // both in a single call.
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.ORGANIZATION_CACHE, where, null, contentValuesArray);
        resolver.call(CacheProvider.CacheUri.ORGANIZATION_CACHE, "function_cache", null, bundle);
    }
}
