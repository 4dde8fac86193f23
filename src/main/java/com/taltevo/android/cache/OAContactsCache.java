/*
 * Caches a contact list per organization in a content provider table, storing each contact as a
 * full JSON string and also as separate columns used for filtering and search. toContentValues is
 * the one mapping from a ContactInfoDTO to a row, shared by the upsert in update and the batch
 * path in updateAll. query and searchContactsDTO read back only the JSON column and rebuild the
 * DTOs with GsonHelper. Every read and write is scoped by the _organizationId column, and a single
 * contact is keyed by that plus detailId. All data methods are static synchronized, so they
 * serialize on the OAContactsCache class within one process.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.organization_v6.ContactInfoDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * OA通讯录
 */
public class OAContactsCache {

    public final static String TABLE_NAME = "table_oa_contact";
    /**
     * Every read and write in this class goes through this provider URI with a ContentResolver
     * rather than opening the table directly.
     */
    public final static Uri contentUri = CacheProvider.CacheUri.OA_CONTACTS_CACHE;

    /**
     * create table if not exists table_oa_contact (_id
     * integer primary key autoincrement,
     * _organizationId bigint,
     * _json text,
     * departmentId bigint,
     * detailId bigint,
     * userId int,
     * contactName text,
     * phoneNum text,
     * initial text,
     * fullPinyin text,
     * avatar text,
     * login_account bigint,
     * table_version integer);
     */

    public final static String SQL_CREATE_TABLE = "create table if not exists table_oa_contact (_id integer primary key autoincrement, _organizationId bigint, _json text, departmentId bigint, detailId bigint, userId int, contactName text, phoneNum text, initial text, fullPinyin text, avatar text, login_account bigint, table_version integer); ";

    public final static String KEY_MAIN_ID = "_id";
    public final static String KEY_ORGANIZATION_ID = "_organizationId";
    public final static String KEY_JSON = "_json";
    public final static String KEY_DEPARTMENT_ID = "departmentId";
    public final static String KEY_DETAIL_ID = "detailId";
    public final static String KEY_USER_ID = "userId";
    public final static String KEY_CONTACT_NAME = "contactName";
    public final static String KEY_PHONE_NUM = "phoneNum";
    public final static String KEY_INITIAL = "initial";
    public final static String KEY_FULL_PINYIN = "fullPinyin";
    public final static String KEY_AVATAR = "avatar";

    /**
     * The projection passed to every query here leaves out login_account and table_version, so
     * this class never reads those columns.
     */
    public final static String[] columns = {
            KEY_MAIN_ID,
            KEY_ORGANIZATION_ID,
            KEY_JSON,
            KEY_DEPARTMENT_ID,
            KEY_DETAIL_ID,
            KEY_USER_ID,
            KEY_CONTACT_NAME,
            KEY_PHONE_NUM,
            KEY_INITIAL,
            KEY_FULL_PINYIN,
            KEY_AVATAR
    };

    /**
     * _organizationId comes from the parameter and scopes the row, while departmentId is filled
     * from the DTO's own getOrganizationId and userId from getTargetId. The whole DTO is also
     * written as JSON, which is the only column the read methods decode, so a field without its
     * own column is still returned by queries.
     */
    public static ContentValues toContentValues(@NotNull Long organizationId, @NotNull ContactInfoDTO contactInfoDTO) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(KEY_ORGANIZATION_ID, organizationId);
        contentValues.put(KEY_JSON, GsonHelper.toJson(contactInfoDTO));

        contentValues.put(KEY_DEPARTMENT_ID, contactInfoDTO.getOrganizationId());
        contentValues.put(KEY_DETAIL_ID, contactInfoDTO.getDetailId());
        contentValues.put(KEY_USER_ID, contactInfoDTO.getTargetId());
        contentValues.put(KEY_CONTACT_NAME, contactInfoDTO.getName());
        contentValues.put(KEY_PHONE_NUM, contactInfoDTO.getPhoneNum());
        contentValues.put(KEY_INITIAL, contactInfoDTO.getInitial());
        contentValues.put(KEY_FULL_PINYIN, contactInfoDTO.getFullPinyin());
        contentValues.put(KEY_AVATAR, contactInfoDTO.getAvatar());
        return contentValues;
    }

    /**
     * Values are appended inside quotes. The id columns are declared bigint, so SQLite compares
     * the quoted text numerically and '5' matches a stored 5. A null argument becomes the text
     * 'null' and matches no numeric row. Returns the number of rows removed.
     */
    public synchronized static int delete(Context context, Long organizationId, Long detailId) {
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder();
        selection.append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        selection.append(" AND ");
        selection.append(KEY_DETAIL_ID).append(" = '").append(detailId).append("'");
        return contentResolver.delete(contentUri, selection.toString(), null);
    }

    /**
     * Removes every cached contact for the organization, whatever its detailId.
     */
    public synchronized static int deleteAll(Context context, Long organizationId) {
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder();
        selection.append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        return contentResolver.delete(contentUri, selection.toString(), null);
    }

    /**
     * Upserts one contact keyed on organizationId and detailId. Nothing is written when the DTO or
     * organizationId is null or either key is not positive. A null detailId is treated as 0, so it
     * is skipped too.
     */
    public synchronized static void update(Context context, Long organizationId, ContactInfoDTO contactInfoDTO) {
        if (contactInfoDTO == null)
            return;
        if (organizationId == null)
            return;
        Long detailId = contactInfoDTO.getDetailId() == null ? 0 : contactInfoDTO.getDetailId();
        if (organizationId <= 0 || detailId <= 0)
            return;


        ContentValues contentValues = toContentValues(organizationId, contactInfoDTO);
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder();
        selection.append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        selection.append(" AND ");
        selection.append(KEY_DETAIL_ID).append(" = '").append(detailId).append("'");

        Cursor cursor = null;
        try {

            // The lookup decides between update and insert. If several rows already share the key,
            // update rewrites all of them. The class lock stops two in-process callers from both
            // missing the row and inserting it twice.
            cursor = contentResolver.query(contentUri, columns, selection.toString(), null, null);
            if (cursor != null && cursor.moveToNext()) {
                contentResolver.update(contentUri, contentValues, selection.toString(), null);

            } else {
                contentResolver.insert(contentUri, contentValues);
            }
        } finally {
            Utils.close(cursor);
        }

    }

    /**
     * Converts the list, in order, into a values array. It hands the array to the provider's call
     * under the method name function_cache, bundled by CacheUtil.toBundle with a selection naming
     * this organization. An empty list still sends a zero-length array.
     */
    public synchronized static void updateAll(Context context, Long organizationId, List<ContactInfoDTO> list) {
        if (organizationId == null)
            return;
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues[] contentValuess = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            contentValuess[i] = toContentValues(organizationId, list.get(i));
        }
        final StringBuilder selection = new StringBuilder();
        selection.append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        contentResolver.call(contentUri, "function_cache", null, CacheUtil.toBundle(contentUri, selection.toString(), null, contentValuess));
    }

    /**
     * Returns null when no row matches. The loop keeps decoding until the cursor ends, so with
     * duplicate rows the last one returned wins.
     */
    public synchronized static ContactInfoDTO query(Context context, Long organizationId, Long detailId) {
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder selection = new StringBuilder();
        selection.append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");
        selection.append(" AND ");
        selection.append(KEY_DETAIL_ID).append(" = '").append(detailId).append("'");

        ContactInfoDTO contactInfoDTO = null;
        Cursor cursor = contentResolver.query(contentUri, columns, selection.toString(), null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                contactInfoDTO = GsonHelper.fromJson(cursor.getString(cursor.getColumnIndex(KEY_JSON)), ContactInfoDTO.class);
            }
            Utils.close(cursor);
        }
        return contactInfoDTO;
    }

    /**
     * Returns an empty list for a null context or an empty keyword. Otherwise it returns every
     * contact of the organization whose name or phone number contains the keyword.
     */
    public synchronized static List<ContactInfoDTO> searchContactsDTO(Context context, long organizationId, String keyword) {

        List<ContactInfoDTO> searchContactsDTOList = new ArrayList<>();

        if (context == null || Utils.isNullString(keyword))
            return searchContactsDTOList;

        // Each single quote is doubled so the keyword stays inside the SQL string literal; for
        // O'Ne the pattern is '%O''Ne%'. Percent and underscore in the keyword are not escaped and
        // keep their LIKE wildcard meaning.
        StringBuffer sbWhere = new StringBuffer("'%");
        char[] arr = keyword.toCharArray();
        for (char tmp : arr) {
            if ("'".equals(String.valueOf(tmp))) {
                sbWhere.append("''");
            } else {
                sbWhere.append(tmp);
            }
        }
        sbWhere.append("%'");

        StringBuilder builder = new StringBuilder();
        builder.append("(")
                .append(KEY_CONTACT_NAME).append(" LIKE ").append(sbWhere)
                .append(" OR ")
                .append(KEY_PHONE_NUM).append(" LIKE ");
        // The same quoted and escaped substring pattern is built again for the phone column.
        builder.append("'%");
        for (char tmp : arr) {
            if ("'".equals(String.valueOf(tmp))) {
                builder.append("''");
            } else {
                builder.append(tmp);
            }
        }
        builder.append("%')");
        // The parentheses keep the OR inside the organization filter; without them, a name match
        // from another organization would also be returned.
        builder.append(" AND ").append(KEY_ORGANIZATION_ID).append(" = '").append(organizationId).append("'");

        if (Utils.isNullString(builder.toString()))
            return searchContactsDTOList;
        String selection = builder.toString();

        ContactInfoDTO contactInfoDTO;
        if (!Utils.isNullString(selection)) {
            ContentResolver contentResolver = context.getContentResolver();

            Cursor cursor = contentResolver.query(contentUri, columns, selection, null, null);
            searchContactsDTOList = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    contactInfoDTO = GsonHelper.fromJson(cursor.getString(cursor.getColumnIndex(KEY_JSON)), ContactInfoDTO.class);
                    searchContactsDTOList.add(contactInfoDTO);
                }
                Utils.close(cursor);
            }
        }

        return searchContactsDTOList;
    }

}
