/*
 * Caches each account's organizations in a content-provider table keyed by API key, storing
 * searchable columns next to a full JSON copy of each OrganizationDTO. Writes go through
 * toContentValues, which flattens a DTO into a row, and reads go through buildOrganization, which
 * rebuilds the DTO from the JSON column alone, so both must stay in step with PROJECTION.
 * updateAll hands one key's whole set to the provider's "function_cache" call, or deletes all of
 * that key's rows when the list is empty. updateItem rewrites a single organization under every
 * key that holds it, and both write methods are synchronized on the class.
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
import com.taltevo.rest.group.GroupMemberStatus;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

public class AccountOrganizationCache {

    public static final String TABLE_NAME = "table_account_organization";
    public static final String KEY_MAIN_ID = "_id";
    /**
     * Every read and bulk write filters on this column, so rows for different accounts share one
     * table without mixing.
     */
    public static final String KEY_API_KEY = "_api_key";
    public static final String KEY_ORGANIZATION_ID = "_organization_id";
    public static final String KEY_ORGANIZATION_NAME = "_organization_name";
    public static final String KEY_PARENT_ID = "_parent_id";
    public static final String KEY_PARENT_NAME = "_parent_name";
    public static final String KEY_ORGANIZATION_TYPE = "_organization_type";
    public static final String KEY_MEMBER_STATUS = "_member_status";
    public static final String KEY_STATUS = "_status";
    /**
     * Holds the whole DTO as JSON; it is the only column turned back into objects, while the other
     * columns serve selections.
     */
    public static final String KEY_JSON = "_json";

    /**
     * Column order is relied upon: buildOrganization reads index 9, which is KEY_JSON here, so
     * inserting or reordering entries must move that index too.
     */
    public static final String[] PROJECTION = {KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_ORGANIZATION_ID,
            KEY_ORGANIZATION_NAME,
            KEY_PARENT_ID,
            KEY_PARENT_NAME,
            KEY_ORGANIZATION_TYPE,
            KEY_MEMBER_STATUS,
            KEY_STATUS,
            KEY_JSON};

    public static final Uri CONTENT_URI = CacheProvider.CacheUri.ACCOUNT_ORGANIZATION_CACHE;

    public static final String SQL_CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS "
                    + TABLE_NAME
                    + "("
                    + KEY_MAIN_ID + " integer primary key autoincrement, "
                    + KEY_API_KEY + " text, "
                    + KEY_ORGANIZATION_ID + " bigint, "
                    + KEY_ORGANIZATION_NAME + " text, "
                    + KEY_PARENT_ID + " bigint, "
                    + KEY_PARENT_NAME + " text, "
                    + KEY_ORGANIZATION_TYPE + " text, "
                    + KEY_MEMBER_STATUS + " bigint, "
                    + KEY_STATUS + " bigint, "
                    + KEY_JSON + " text, "
                    + "login_account bigint, "
                    + "table_version integer); ";

    /**
     * Flattens one DTO into a row for the given API key. A null organization id and a null parent
     * id are both stored as 0, so those columns always hold a number; the other fields are put as
     * returned, and the full DTO is serialized into KEY_JSON.
     */
    public static ContentValues toContentValues(OrganizationDTO dto, String apiKey){

        ContentValues values = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey);
        values.put(KEY_ORGANIZATION_ID, dto.getId() == null ? 0 : dto.getId().longValue());
        values.put(KEY_ORGANIZATION_NAME, dto.getName());
        values.put(KEY_PARENT_ID, dto.getParentId() != null ? dto.getParentId() : 0);
        values.put(KEY_PARENT_NAME, dto.getParentName());
        values.put(KEY_ORGANIZATION_TYPE, dto.getOrganizationType());
        values.put(KEY_MEMBER_STATUS, dto.getMemberStatus());
        values.put(KEY_STATUS, dto.getStatus());
        values.put(KEY_JSON, GsonHelper.toJson(dto));

        return values;
    }

    /**
     * Expects a cursor queried with PROJECTION and positioned on a row. Only the JSON column is
     * parsed, so the typed columns have no effect on the returned object; a null cursor yields
     * null.
     */
    public static OrganizationDTO buildOrganization(Cursor cursor){

        if (cursor == null) return null;

        String json;

        json = cursor.getString(9);
        return GsonHelper.fromJson(json, OrganizationDTO.class);
    }

    /**
     * Returns every cached organization for apiKey in the provider's default order, or an empty
     * list when the cursor is null or has no rows. The finally block closes the cursor even if
     * parsing a row throws.
     */
    public static List<OrganizationDTO> getAll(Context context, String apiKey){

        Cursor cursor = null;
        List<OrganizationDTO> list = new ArrayList<>();

        try{
            ContentResolver resolver = context.getContentResolver();
            String selection = KEY_API_KEY + " = '" + apiKey + "'";
            cursor = resolver.query(CONTENT_URI, PROJECTION, selection, null, null);

            if(cursor != null){
                while(cursor.moveToNext()){
                    OrganizationDTO item = buildOrganization(cursor);
                    list.add(item);
                }
            }
        }finally {
            Utils.close(cursor);
        }

        return list;
    }

    public static List<OrganizationDTO> getAllActive(Context context, String apiKey){

        Cursor cursor = null;
        List<OrganizationDTO> list = new ArrayList<>();

        try{
            ContentResolver resolver = context.getContentResolver();
            // Same as getAll, but the row must also have its member status equal to the ACTIVE
            // code, so rows with any other status are left out.
            String selection = KEY_API_KEY + " = '" + apiKey + "'" + " AND " + KEY_MEMBER_STATUS + " = '" + GroupMemberStatus.ACTIVE.getCode() + "'";
            cursor = resolver.query(CONTENT_URI, PROJECTION, selection, null, null);

            if(cursor != null){
                while(cursor.moveToNext()){
                    OrganizationDTO item = buildOrganization(cursor);
                    list.add(item);
                }
            }
        }finally {
            Utils.close(cursor);
        }

        return list;
    }

    /**
     * Synchronized on the class so two refreshes of this cache from the same process cannot
     * interleave.
     */
    public static synchronized void updateAll(Context context, String apiKey, List<OrganizationDTO> list){

        ContentResolver resolver = context.getContentResolver();

        // A non-empty list is sent as a single bundle, so the provider receives the key's
        // selection and every new row in one call; a null or empty list removes every row of this
        // key instead.
        if(list != null && list.size() != 0){
            ContentValues[] values = new ContentValues[list.size()];

            // Rows keep the list's order, and each one is tagged with apiKey; for example, three
            // DTOs fill values[0] to values[2], all carrying the same key.
            for(int i = 0; i < list.size(); i++){
                OrganizationDTO item = list.get(i);
                ContentValues value = toContentValues(item, apiKey);
                values[i] = value;
            }
            String selection = KEY_API_KEY + " = '" + apiKey + "'";
            Bundle bundle = CacheUtil.toBundle(CONTENT_URI, selection, null, values);
            resolver.call(CONTENT_URI, "function_cache",null, bundle);

        }else {
            String selection = KEY_API_KEY + " = '" + apiKey + "'";
            resolver.delete(CONTENT_URI, selection, null);
        }

    }

    /**
     * Refreshes one organization under every API key that already caches it, and inserts nothing
     * when no row matches. A null dto or null id returns at once, because the selection is built
     * from the id.
     */
    public static synchronized void updateItem(Context context, OrganizationDTO dto){

        if(dto == null || dto.getId() == null){
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        String selection = KEY_ORGANIZATION_ID + " = " + dto.getId();
        // Only the API key column is fetched, so cursor.getString(0) below is that key.
        String[] p = new String[]{KEY_API_KEY};
        Cursor cursor = null;

        try{
            cursor = resolver.query(CONTENT_URI, p, selection, null, null);

            if(cursor != null){
                // Each match is rewritten with its own key kept. Example: organization 42 cached
                // under keys a and b gives two updates, one limited to 42 and a, the other to 42
                // and b.
                while(cursor.moveToNext()){
                    ContentValues values = toContentValues(dto, cursor.getString(0));
                    String selection1 = KEY_ORGANIZATION_ID + " = " + dto.getId() + " AND " + KEY_API_KEY + " = '" + cursor.getString(0) + "'";
                    resolver.update(CONTENT_URI, values, selection1, null);
                }
            }
        }finally {
            Utils.close(cursor);
        }
    }
}
