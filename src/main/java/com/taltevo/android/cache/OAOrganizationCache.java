/*
 * Caches organization nodes scoped by api key and a parent organization id. Each node is stored as
 * gzipped JSON plus its id, parent_id, name, path and an isMine flag. toContentValues builds the
 * row for both write paths. update upserts one node and keeps the isMine value already stored.
 * updateAll sets isMine to 1 for each child whose id also appears in the mine list, then sends the
 * batch through the provider's function_cache call. Every read projects only _json and decodes it
 * with ZipUtil.gunzip and Gson, mostly through toOrganizationList.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ZipUtil;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OA组织
 */
public class OAOrganizationCache {

    public final static String TABLE_NAME = "table_oa_organization";
    public final static Uri contentUri = CacheProvider.CacheUri.OA_ORGANIZATION_CACHE;

    /**
     * create table if not exists table_oa_organization (_id
     * integer primary key autoincrement,
     * _api_key text,
     * _organization_id bigint,
     * _json text,
     * id bigint,
     * parent_id bigint,
     * name text,
     * path text,
     * isMine int,
     * login_account bigint,
     * table_version integer);
     */

    public final static String SQL_CREATE_TABLE = "create table if not exists table_oa_organization (_id integer primary key autoincrement, _api_key text, _organization_id bigint, _json text, id bigint, parent_id bigint, name text, path text, isMine int, login_account bigint, table_version integer); ";

    public final static String KEY_MAIN_ID = "_id";
    public final static String KEY_API_KEY = "_api_key";
    public final static String KEY_ORGANIZATION_ID = "_organization_id";
    public final static String KEY_JSON = "_json";
    public final static String KEY_ID = "id";
    public final static String KEY_PARENT_ID = "parent_id";
    public final static String KEY_NAME = "name";
    public final static String KEY_PATH = "path";
    public final static String KEY_IS_MINE = "isMine";

    /**
     * update's lookup uses this full projection because it needs isMine; the reads here project
     * only _json.
     */
    public final static String[] columns = {
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_ORGANIZATION_ID,
            KEY_JSON,
            KEY_ID,
            KEY_PARENT_ID,
            KEY_NAME,
            KEY_PATH,
            KEY_IS_MINE
    };

    /**
     * The JSON is passed through ZipUtil.gzip before it is stored, so every reader must gunzip it
     * before Gson can parse it. A null parentId is stored as 0, so nodes without a parent have
     * parent_id 0. isMine is stored as given, and the callers here pass 0 or 1.
     */
    public static ContentValues toContentValues(String apiKey, Long organizationId, OrganizationDTO organizationDTO, int isMine) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_API_KEY, apiKey);
        contentValues.put(KEY_ORGANIZATION_ID, organizationId);
        contentValues.put(KEY_JSON, ZipUtil.gzip(GsonHelper.toJson(organizationDTO)));

        contentValues.put(KEY_ID, organizationDTO.getId());

        Long parentId = organizationDTO.getParentId() == null ? 0 : organizationDTO.getParentId();
        contentValues.put(KEY_PARENT_ID, parentId);

        contentValues.put(KEY_NAME, organizationDTO.getName());
        contentValues.put(KEY_PATH, organizationDTO.getPath());
        contentValues.put(KEY_IS_MINE, isMine);
        return contentValues;
    }

    /**
     * Removes one node by api key, organization id and node id. Values are appended as quoted
     * text, which SQLite compares numerically against the bigint columns. A null argument becomes
     * 'null' and matches no numeric row.
     */
    public synchronized static int delete(Context context, String apiKey, Long organizationId, Long id) {
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder();
        selection.append(KEY_API_KEY).append(" = '").append(apiKey).append("'");
        selection.append(" AND ").append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        selection.append(" AND ").append(KEY_ID).append(" = '").append(id).append("'");
        return contentResolver.delete(contentUri, selection.toString(), null);
    }

    /**
     * Removes every node cached under this api key and organization id.
     */
    public synchronized static int deleteAll(Context context, String apiKey, Long organizationId) {
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder();
        selection.append(KEY_API_KEY).append(" = '").append(apiKey).append("'");
        selection.append(" AND ").append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        return contentResolver.delete(contentUri, selection.toString(), null);
    }

    /**
     * Does nothing when the DTO or its id is null.
     */
    public synchronized static void update(Context context, String apiKey, Long organizationId, OrganizationDTO organizationDTO) {
        if (organizationDTO == null)
            return;
        if (organizationDTO.getId() == null)
            return;

        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder();
        selection.append(KEY_API_KEY).append(" = '").append(apiKey).append("'");
        selection.append(" AND ").append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        selection.append(" AND ").append(KEY_ID).append(" = '").append(organizationDTO.getId()).append("'");

        Cursor cursor = null;
        try {

            cursor = contentResolver.query(contentUri, columns, selection.toString(), null, null);
            // An existing row keeps its stored isMine, so refreshing a node's details does not
            // drop its membership mark. A new row starts at 0.
            if (cursor != null && cursor.moveToNext()) {
                int isMine = cursor.getInt(cursor.getColumnIndex(KEY_IS_MINE));
                ContentValues contentValues = toContentValues(apiKey, organizationId, organizationDTO, isMine);
                contentResolver.update(contentUri, contentValues, selection.toString(), null);

            } else {
                ContentValues contentValues = toContentValues(apiKey, organizationId, organizationDTO, 0);
                contentResolver.insert(contentUri, contentValues);
            }
        } finally {
            Utils.close(cursor);
        }

    }

    /**
     * A null children or mine list is treated as empty. Only children become rows, so an id
     * present only in mine is not stored.
     */
    public synchronized static void updateAll(Context context, String apiKey, Long organizationId, List<OrganizationDTO> children, List<OrganizationDTO> mine) {
        if (organizationId == null)
            return;

        if (children == null)
            children = new ArrayList<>();
        if (mine == null)
            mine = new ArrayList<>();

        ContentResolver contentResolver = context.getContentResolver();

        ContentValues[] contentValuess = new ContentValues[children.size()];
        for (int i = 0; i < children.size(); i ++) {
            OrganizationDTO organizationDTO = children.get(i);
            int isMine = 0;
            // mark organizations that also appear in the "mine" list
            for (OrganizationDTO compareTo : mine) {
                // Ids are compared with Objects.equals, so two null ids also match. For children
                // ids 10, 11, 12 and mine ids 11, 20, the rows get isMine 0, 1, 0. The work grows
                // as the children count times the mine count.
                if (organizationDTO != null && compareTo != null && Objects.equals(organizationDTO.getId(), compareTo.getId())) {
                    isMine = 1;
                    break;
                }
            }
            contentValuess[i] = toContentValues(apiKey, organizationId, children.get(i), isMine);
        }

        final StringBuilder selection = new StringBuilder();
        selection.append(KEY_API_KEY).append(" = '").append(apiKey).append("'");
        selection.append(" AND ").append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");

        // Sends the values array with a selection for this api key and organization, bundled by
        // CacheUtil.toBundle, to the provider's call under function_cache. An empty children list
        // still sends a zero-length array.
        contentResolver.call(contentUri, "function_cache", null, CacheUtil.toBundle(contentUri, selection.toString(), null, contentValuess));
    }

    /**
     * Only _json is projected, so column 0 holds the compressed JSON. Returns null when nothing
     * matches, and the last row wins if several share the key.
     */
    public synchronized static OrganizationDTO query(Context context, String apiKey, Long organizationId, Long id) {
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder();
        selection.append(KEY_API_KEY).append(" = '").append(apiKey).append("'");
        selection.append(" AND ").append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        selection.append(" AND ").append(KEY_ID).append(" = '").append(id).append("'");

        OrganizationDTO organizationDTO = null;
        Cursor cursor = contentResolver.query(contentUri, new String[] {KEY_JSON}, selection.toString(), null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                organizationDTO = GsonHelper.fromJson(ZipUtil.gunzip(cursor.getString(0)), OrganizationDTO.class);
            }
            Utils.close(cursor);
        }
        return organizationDTO;
    }

    /**
     * Lists the nodes under this api key and organization whose isMine equals the argument, 0 or
     * 1. toOrganizationList decodes the rows and closes the cursor.
     */
    public synchronized static List<OrganizationDTO> query(Context context, String apiKey, Long organizationId, int isMine) {
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder();
        selection.append(KEY_API_KEY).append(" = '").append(apiKey).append("'");
        selection.append(" AND ").append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        selection.append(" AND ").append(KEY_IS_MINE).append(" = '").append(isMine).append("'");

        Cursor cursor = contentResolver.query(contentUri, new String[] {KEY_JSON}, selection.toString(), null, null);
        return toOrganizationList(cursor);
    }

    /**
     * Searches node names only, within one api key and organization. Returns an empty list for a
     * null context or an empty keyword.
     */
    public synchronized static List<OrganizationDTO> searchOrganizationDTO(Context context, String apiKey, long organizationId, String keyword) {

        List<OrganizationDTO> organizationDTOList = new ArrayList<>();

        if (context == null || Utils.isNullString(keyword))
            return organizationDTOList;

        // A % follows every character, so the keyword's characters must appear in order but need
        // not be side by side. For example, ab gives '%a%b%' and matches a name like axb. A single
        // quote is doubled to stay inside the literal, so a' gives '%a%''%'.
        StringBuffer sbWhere = new StringBuffer("'%");
        char[] arr = keyword.toCharArray();
        for (char tmp : arr) {
            if ("'".equals(String.valueOf(tmp))) {
                sbWhere.append("''");
            }else {
                sbWhere.append(tmp);
            }
            sbWhere.append("%");
        }
        sbWhere.append("'");

        StringBuilder builder = new StringBuilder();
        builder.append(KEY_NAME).append(" LIKE ").append(sbWhere);
        builder.append(" AND ").append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        builder.append(" AND ").append(KEY_API_KEY).append(" = '").append(apiKey).append("'");

        if (Utils.isNullString(builder.toString()))
            return organizationDTOList;
        String selection = builder.toString();
        Cursor cursor;
        if (!Utils.isNullString(selection)) {
            ContentResolver contentResolver = context.getContentResolver();

            cursor = contentResolver.query(contentUri, new String[] {KEY_JSON}, selection, null, null);
            if (cursor != null) {
                organizationDTOList = toOrganizationList(cursor);
            }
        }

        return organizationDTOList;
    }

    /**
     * Expects the compressed JSON in column 0, as every projection passed in here sets it. Returns
     * an empty list for a null cursor, and closes the cursor after reading all rows.
     */
    public static List<OrganizationDTO> toOrganizationList(Cursor cursor) {
        List<OrganizationDTO> organizationDTOList = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                OrganizationDTO organizationDTO = GsonHelper.fromJson(ZipUtil.gunzip(cursor.getString(0)), OrganizationDTO.class);
                organizationDTOList.add(organizationDTO);
            }
            Utils.close(cursor);
        }
        return organizationDTOList;
    }
}
