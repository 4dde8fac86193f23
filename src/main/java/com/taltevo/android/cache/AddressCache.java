/*
 * Keeps a local cache of a user's addresses in a table served through the ADDRESS URI of
 * CacheProvider, and converts between table rows, AddressModel objects and UserAuthAddressDTO
 * objects from the server. Writes go through update (one model, matched on the id column),
 * deleteById, or deleteOldThenInsertNew, which either clears the table or hands a whole converted
 * list to the provider's "function_cache" call. Reads build a SQL where clause from fixed codes,
 * such as the organization address type, the active member status and the true work-platform flag,
 * and turn each cursor row into a model with cursorToModel. Every public method is static
 * synchronized, so they all share one lock on the class object. Within this process, no two of
 * them run at the same time. PROJECTION and the index constants must list the columns in the same
 * order, because cursorToModel reads values by position and not by name.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.aggregation.rest.UserAuthAddressDTO;
import com.taltevo.aggregation.rest.UserAuthAddressType;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.OrganizationExtraInfo;
import com.taltevo.rest.group.GroupMemberStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static constants and static methods and keeps no instance state, so the class lock
 * taken by the synchronized methods is the only state they share.
 */
public class AddressCache {

    /**
     * The primary key is the autoincrement _id column, so the schema does not make the id column
     * unique; update keeps it unique by querying before it inserts. The login_account and
     * table_version columns are created here but are not in PROJECTION, and none of the converters
     * in this class writes them.
     */
    public static String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + AddressCache.TABLE_NAME + "("
            + AddressCache.KEY_MAIN_ID + " integer primary key autoincrement, "
            + AddressCache.KEY_ID + " bigint, "
            + AddressCache.KEY_AVATAR_URL + " text, "
            + AddressCache.KEY_NAME + " text, "
            + AddressCache.KEY_ALIAS_NAME + " text, "
            + AddressCache.KEY_TYPE + " integer, "
            + AddressCache.KEY_MEMBER_STATUS + " integer, "
            + AddressCache.KEY_MEMBER_COUNT + " integer, "
            + AddressCache.KEY_WORK_PLATFORM_FLAG + " integer, "
            + AddressCache.KEY_MANAGER_FLAG + " integer, "
            + AddressCache.KEY_CAPITAL_PINYIN + " text, "
            + AddressCache.KEY_COLOR + " int, "
            + AddressCache.KEY_NAMESPACE_ID + " int, "
            + AddressCache.KEY_COMMUNITY_ID + " bigint, "
            + AddressCache.KEY_COMMUNITY_NAME + " text, "
            + AddressCache.KEY_COMMUNITY_ALIAS_NAME + " text, "
            + AddressCache.KEY_COMMUNITY_TYPE + " integer, "
            + "login_account bigint, "
            + "table_version integer); ";

    public static final String TABLE_NAME = "table_address";

    /**
     * Android cursor adapters expect a column named _id. It is the row key assigned by the table,
     * not the address id held in the id column.
     */
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_ID = "id";
    public static final String KEY_AVATAR_URL = "avatar_url";
    public static final String KEY_NAME = "name";
    public static final String KEY_ALIAS_NAME = "aliasName";
    public static final String KEY_TYPE = "type";
    public static final String KEY_MEMBER_STATUS = "member_status";
    public static final String KEY_MEMBER_COUNT = "member_count";
    public static final String KEY_WORK_PLATFORM_FLAG = "work_platform_flag";
    public static final String KEY_MANAGER_FLAG = "manager_flag";
    public static final String KEY_CAPITAL_PINYIN = "capital_pinyin";
    public static final String KEY_COLOR = "color";
    public static final String KEY_NAMESPACE_ID = "namespaceId";
    public static final String KEY_COMMUNITY_ID = "communityId";
    public static final String KEY_COMMUNITY_NAME = "communityName";
    public static final String KEY_COMMUNITY_ALIAS_NAME = "communityAliasName";
    public static final String KEY_COMMUNITY_TYPE = "communityType";

    /**
     * The position of each name in this array is its column index in every cursor queried with
     * PROJECTION. The constants below must match it, and a column added or moved here needs a
     * matching change there and in cursorToModel.
     */
    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_ID,
            KEY_AVATAR_URL,
            KEY_NAME,
            KEY_ALIAS_NAME,
            KEY_TYPE,
            KEY_MEMBER_STATUS,
            KEY_MEMBER_COUNT,
            KEY_WORK_PLATFORM_FLAG,
            KEY_MANAGER_FLAG,
            KEY_CAPITAL_PINYIN,
            KEY_COLOR,
            KEY_NAMESPACE_ID,
            KEY_COMMUNITY_ID,
            KEY_COMMUNITY_NAME,
            KEY_COMMUNITY_ALIAS_NAME,
            KEY_COMMUNITY_TYPE,
    };

    /**
     * Each value is the position of its column in PROJECTION. For example, _NAME is 3 because
     * KEY_NAME is the fourth entry, counting from 0 at KEY_MAIN_ID.
     */
    public static final int _MAIN_ID = 0;
    public static final int _ID = 1;
    public static final int _AVATAR_URL = 2;
    public static final int _NAME = 3;
    public static final int _ALIAS_NAME = 4;
    public static final int _TYPE = 5;
    public static final int _MEMBER_STATUS = 6;
    public static final int _MEMBER_COUNT = 7;
    public static final int _WORK_PLATFORM_FLAG = 8;
    public static final int _MANAGER_FLAG = 9;
    public static final int _CAPITAL_PINYIN = 10;
    public static final int _COLOR = 11;
    public static final int _NAMESPACE_ID = 12;
    public static final int _COMMUNITY_ID = 13;
    public static final int _COMMUNITY_NAME = 14;
    public static final int _COMMUNITY_ALIAS_NAME = 15;
    public static final int _COMMUNITY_TYPE = 16;

    /**
     * Expects a cursor that is already on a row and was queried with the full PROJECTION; it reads
     * by index and never moves the cursor. The _id column at index 0 is not copied. Byte fields
     * are narrowed from int, so a stored 200 would come back as -56.
     */
    public static AddressModel cursorToModel(Cursor cursor) {
        AddressModel model = new AddressModel();
        model.setId(cursor.getLong(_ID));
        model.setAvatarUrl(cursor.getString(_AVATAR_URL));
        model.setName(cursor.getString(_NAME));
        model.setAliasName(cursor.getString(_ALIAS_NAME));
        model.setType((byte)cursor.getInt(_TYPE));
        model.setStatus(cursor.getInt(_MEMBER_STATUS));
        model.setMemberCount(cursor.getInt(_MEMBER_COUNT));
        model.setWorkPlatformStatus((byte) cursor.getInt(_WORK_PLATFORM_FLAG));
        model.setManagerFlag((byte) cursor.getInt(_MANAGER_FLAG));
        model.setCapitalPinyin(cursor.getString(_CAPITAL_PINYIN));
        // Color alone is checked for SQL NULL first, so a row stored without a color leaves the
        // model's own default in place instead of whatever getInt returns for NULL. Other integer
        // columns that may be NULL, such as member_status, go through getInt unchecked.
        if (null != cursor.getString(_COLOR))
            model.setColor((byte) cursor.getInt(_COLOR));
        model.setNamespaceId(cursor.getInt(_NAMESPACE_ID));
        model.setCommunityId(cursor.getLong(_COMMUNITY_ID));
        model.setCommunityName(cursor.getString(_COMMUNITY_NAME));
        model.setCommunityAliasName(cursor.getString(_COMMUNITY_ALIAS_NAME));
        model.setCommunityType((byte) cursor.getInt(_COMMUNITY_TYPE));
        return model;
    }

    /**
     * Writes all 16 columns except _id, so the provider assigns _id on insert and an update never
     * changes it. It is the write-side mirror of cursorToModel, and each key here has a matching
     * read there.
     */
    public static ContentValues modelToContentValues(AddressModel model) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID, model.getId());
        values.put(KEY_AVATAR_URL, model.getAvatarUrl());
        values.put(KEY_NAME, model.getName());
        values.put(KEY_ALIAS_NAME, model.getAliasName());
        values.put(KEY_TYPE, model.getType());
        values.put(KEY_MEMBER_STATUS, model.getStatus());
        values.put(KEY_MEMBER_COUNT, model.getMemberCount());
        values.put(KEY_WORK_PLATFORM_FLAG, model.getWorkPlatformStatus());
        values.put(KEY_MANAGER_FLAG, model.getManagerFlag());
        values.put(KEY_CAPITAL_PINYIN, model.getCapitalPinyin());
        values.put(KEY_COLOR, model.getColor());
        values.put(KEY_NAMESPACE_ID, model.getNamespaceId());
        values.put(KEY_COMMUNITY_ID, model.getCommunityId());
        values.put(KEY_COMMUNITY_NAME, model.getCommunityName());
        values.put(KEY_COMMUNITY_ALIAS_NAME, model.getCommunityAliasName());
        values.put(KEY_COMMUNITY_TYPE, model.getCommunityType());
        return values;
    }

    /**
     * A null dto yields an empty ContentValues instead of throwing. Several fields get defaults or
     * are left out, and the steps below show where.
     */
    public static ContentValues dtoToContentValues(UserAuthAddressDTO dto) {
        ContentValues values = new ContentValues();
        if (null != dto) {
            // A missing id is stored as 0, so every DTO without an id lands under the same id
            // value.
            values.put(KEY_ID, null == dto.getId() ? 0 : dto.getId());
            values.put(KEY_AVATAR_URL, dto.getAvatarUrl());
            values.put(KEY_NAME, dto.getName());
            values.put(KEY_ALIAS_NAME, dto.getDisplayName());
            // Type, member status, work-platform flag and manager flag are put only when the DTO
            // has them. Otherwise the row gets no value from this DTO for those columns.
            if (null != dto.getUserAuthAddressType())
                values.put(KEY_TYPE, dto.getUserAuthAddressType());
            if (null != dto.getMemberStatus())
                values.put(KEY_MEMBER_STATUS, dto.getMemberStatus());
            // The member count is clamped to zero or more. For example, null gives 0, -3 gives 0
            // and 12 stays 12.
            values.put(KEY_MEMBER_COUNT, null == dto.getMemberNum() || 0 > dto.getMemberNum() ? 0 : dto.getMemberNum());
            if (null != dto.getWorkPlatformFlag())
                values.put(KEY_WORK_PLATFORM_FLAG, dto.getWorkPlatformFlag());
            if (null != dto.getUserIsManage())
                values.put(KEY_MANAGER_FLAG, dto.getUserIsManage());
            values.put(KEY_CAPITAL_PINYIN, dto.getCapitalPinyin());
            // The extra info arrives as a JSON string.
            OrganizationExtraInfo extraInfo = GsonHelper.fromJson(dto.getOrganizationExtraInfo(), OrganizationExtraInfo.class);
            // When parsing gives no object, color is left out of the values, and cursorToModel
            // then skips setColor for that row.
            if (null != extraInfo)
                values.put(KEY_COLOR, extraInfo.getColor());
            values.put(KEY_NAMESPACE_ID, dto.getNamespaceId());
            values.put(KEY_COMMUNITY_ID, dto.getCommunityId());
            values.put(KEY_COMMUNITY_NAME, dto.getCommunityName());
            values.put(KEY_COMMUNITY_ALIAS_NAME, dto.getCommunityAliasName());
            values.put(KEY_COMMUNITY_TYPE, dto.getCommunityType());
        }
        return values;
    }

    /**
     * Updates the cached row or inserts a new one, keyed on the model's id; a null context or
     * model does nothing. Finding one or more rows updates every row with that id, and finding
     * none inserts. The query and the insert are separate provider calls. The class lock is what
     * stops two callers of this class from both seeing no row and inserting the same id twice.
     */
    public static synchronized void update(Context context, AddressModel model) {
        if (null == context || null == model) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        {
            // The same where string drives both the existence check and the update, so the rows
            // found are the rows changed.
            StringBuilder where = new StringBuilder();
            where.append(KEY_ID).append(" = ").append(model.getId());
            Cursor cursor = null;
            try {
                cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);
                if (null != cursor && cursor.moveToNext()) {
                    resolver.update(CacheProvider.CacheUri.ADDRESS, modelToContentValues(model), where.toString(), null);
                } else {
                    resolver.insert(CacheProvider.CacheUri.ADDRESS, modelToContentValues(model));
                }
            } finally {
                // The finally block passes the cursor to Utils.close even when the update or
                // insert throws.
                Utils.close(cursor);
            }
        }
    }

    /**
     * Replaces the cached list with the given DTOs. A null context does nothing, and a null or
     * empty list deletes every row in the table.
     */
    public static synchronized void deleteOldThenInsertNew(Context context, List<UserAuthAddressDTO> addresses) {
        if (null==context) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        // An empty result therefore clears the cache instead of leaving earlier rows behind. For
        // example, a user who now has zero addresses ends with an empty table.
        if (null==addresses || 0==addresses.size()) {
            resolver.delete(CacheProvider.CacheUri.ADDRESS, null, null);
            return;
        }

        // One ContentValues per DTO, in list order. A null entry becomes an empty ContentValues
        // through dtoToContentValues rather than being skipped.
        ContentValues[] contentValues = new ContentValues[addresses.size()];
        for (int i = 0; i< addresses.size(); i++) {
            contentValues[i] = dtoToContentValues(addresses.get(i));
        }
        // No delete is issued in this branch. The URI, two null arguments and the value array go
        // into a Bundle, and CacheProvider's handler for the "function_cache" method decides how
        // the rows are written.
        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.ADDRESS, null, null, contentValues);
        resolver.call(CacheProvider.CacheUri.ADDRESS, "function_cache", null, bundle);
    }

    /**
     * Removes every row whose id matches, since the schema allows more than one. A null context or
     * id does nothing.
     */
    public static synchronized void deleteById(Context context, Long id) {
        if (null == context || null == id) {
            return;
        }
        StringBuilder where = new StringBuilder();
        where.append(KEY_ID).append(" = ").append(id);
        ContentResolver resolver = context.getContentResolver();
        resolver.delete(CacheProvider.CacheUri.ADDRESS, where.toString(), null);
    }

    /**
     * Same as the sorted overload, with no ORDER BY.
     */
    public static synchronized List<AddressModel> getAll(Context context) {
        return getAll(context, null);
    }

    /**
     * All cached addresses in the given SQL sort order (null for the table order).
     */
    public static synchronized List<AddressModel> getAll(Context context, String sortOrder) {
        List<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // sortOrder goes to the provider unchanged as the ORDER BY text, for example
            // KEY_CAPITAL_PINYIN. A null context returned the empty list above without querying.
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS,PROJECTION, null, null, sortOrder);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Counts by opening the full projection over all rows and reading the cursor's row count. A
     * null context or a null cursor gives 0.
     */
    public static synchronized int getCount(Context context) {
        if (null == context) {
            return 0;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, null, null, null);
            if (null != cursor) {
                // The return inside try still runs the finally block, so the cursor is closed
                // before the count reaches the caller.
                return cursor.getCount();
            }
        } finally {
            Utils.close(cursor);
        }
        return 0;
    }

    /**
     * Returns active organizations whose alias name or name fits the typed letters, sorted by the
     * capital_pinyin column. The context must be non-null because it is used without a check.
     */
    public static synchronized List<AddressModel> getOrganizationOrderByCapitalPinyin(Context context, String capitalPinyin) {
        List<AddressModel> models = new ArrayList<AddressModel>();
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = "";
        // When Utils.isNullString reports the keyword empty, the selection stays empty. Then
        // neither the type filter nor the status filter applies, and every cached row comes back
        // sorted.
        if (!Utils.isNullString(capitalPinyin)) {
            // Puts a % wildcard before the first character and after every character, so the
            // letters must appear in order with anything between them. For example, "ab" becomes
            // "%a%b%" and matches "a-b" as well as "xaby".
            StringBuffer buffer = new StringBuffer("%");
            for (char ch : capitalPinyin.toCharArray()) {
                // A single quote is doubled because the pattern is pasted into a quoted SQL
                // literal. For example, "o'k" becomes "%o%''%k%", which SQL reads as the pattern
                // %o%'%k%.
                if ("'".equals(String.valueOf(ch))) {
                    buffer.append("''");
                } else {
                    buffer.append(ch);
                }
                buffer.append("%");
            }
            // The same pattern is tried on both aliasName and name, and the OR group is bracketed
            // so the type and status conditions apply to both branches.
            selection = "(" + KEY_ALIAS_NAME + " LIKE '" + buffer + "' OR " + KEY_NAME + " LIKE '" + buffer + "') AND "
                    + KEY_TYPE + " = " + UserAuthAddressType.ORGANIZATION.getCode()
                    + " AND " + KEY_MEMBER_STATUS + " = " + GroupMemberStatus.ACTIVE.getCode();
        }
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, selection, null, KEY_CAPITAL_PINYIN);

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Asks the provider for COUNT(*), which gives one row with the total in column 0. A null
     * context, a null resolver or an empty cursor gives 0.
     */
    public static synchronized int getAddressCount(Context context) {
        if (null == context) {
            return 0;
        }
        ContentResolver resolver = context.getContentResolver();
        if (null == resolver) {
            return 0;
        }
        Cursor cursor = null;
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, new String[]{"COUNT(*)"}, null, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            Utils.close(cursor);
        }
        return 0;
    }

    /**
     * Counts rows that are organizations, have the work-platform flag set to TRUE and are active.
     * All three codes come from enums and are written into the SQL as numbers.
     */
    public static synchronized int getSupportWorkBenchValidAddressCount(Context context) {
        if (null == context) {
            return 0;
        }
        ContentResolver resolver = context.getContentResolver();
        if (null == resolver) {
            return 0;
        }
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_TYPE).append(" = ").append(UserAuthAddressType.ORGANIZATION.getCode()).append(" AND ")
                .append(KEY_WORK_PLATFORM_FLAG).append(" = ").append(TrueOrFalseFlag.TRUE.getCode()).append(" AND ")
                .append(KEY_MEMBER_STATUS).append(" = ").append(GroupMemberStatus.ACTIVE.getCode());
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, new String[]{"COUNT(*)"}, where.toString(), null, null);
            if (null != cursor && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            Utils.close(cursor);
        }
        return 0;
    }

    /**
     * Same count as getSupportWorkBenchValidAddressCount, with a further match on the namespace
     * read from TaltevoApp.getBaseConfig() at call time, so the result follows whatever namespace
     * the app is configured with.
     */
    public static synchronized int getSupportWorkBenchValidAddressCountByNamespace(Context context) {
        if (null == context) {
            return 0;
        }
        ContentResolver resolver = context.getContentResolver();
        if (null == resolver) {
            return 0;
        }
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_TYPE).append(" = ").append(UserAuthAddressType.ORGANIZATION.getCode()).append(" AND ")
                .append(KEY_WORK_PLATFORM_FLAG).append(" = ").append(TrueOrFalseFlag.TRUE.getCode()).append(" AND ")
                .append(KEY_MEMBER_STATUS).append(" = ").append(GroupMemberStatus.ACTIVE.getCode()).append(" AND ")
                .append(KEY_NAMESPACE_ID).append(" = ").append(TaltevoApp.getBaseConfig().getNamespace());
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, new String[]{"COUNT(*)"}, where.toString(), null, null);
            if (null != cursor && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            Utils.close(cursor);
        }
        return 0;
    }

    /**
     * Returns the rows behind getSupportWorkBenchValidAddressCount in the provider's default
     * order, with no sort given. A null context gives an empty list.
     */
    public static synchronized List<AddressModel> getSupportWorkBenchValidAddresses(Context context) {
        List<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_TYPE).append(" = ").append(UserAuthAddressType.ORGANIZATION.getCode()).append(" AND ")
                .append(KEY_WORK_PLATFORM_FLAG).append(" = ").append(TrueOrFalseFlag.TRUE.getCode()).append(" AND ")
                .append(KEY_MEMBER_STATUS).append(" = ").append(GroupMemberStatus.ACTIVE.getCode());
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Same filter as getSupportWorkBenchValidAddresses, limited to one community. A null
     * communityId is appended as the text "null", and "communityId = null" is never true in SQL,
     * so the list comes back empty.
     */
    public static synchronized List<AddressModel> getSupportWorkBenchValidAddressesByCommunityId(Context context, Long communityId) {
        List<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_TYPE).append(" = ").append(UserAuthAddressType.ORGANIZATION.getCode()).append(" AND ")
                .append(KEY_WORK_PLATFORM_FLAG).append(" = ").append(TrueOrFalseFlag.TRUE.getCode()).append(" AND ")
                .append(KEY_MEMBER_STATUS).append(" = ").append(GroupMemberStatus.ACTIVE.getCode()).append(" AND ")
                .append(KEY_COMMUNITY_ID).append(" = ").append(communityId);
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Same filter as getSupportWorkBenchValidAddresses, limited to the namespace from
     * TaltevoApp.getBaseConfig().
     */
    public static synchronized List<AddressModel> getSupportWorkBenchValidAddressesByNamespaceId(Context context) {
        List<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_TYPE).append(" = ").append(UserAuthAddressType.ORGANIZATION.getCode()).append(" AND ")
                .append(KEY_WORK_PLATFORM_FLAG).append(" = ").append(TrueOrFalseFlag.TRUE.getCode()).append(" AND ")
                .append(KEY_MEMBER_STATUS).append(" = ").append(GroupMemberStatus.ACTIVE.getCode()).append(" AND ")
                .append(KEY_NAMESPACE_ID).append(" = ").append(TaltevoApp.getBaseConfig().getNamespace());
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Returns every row with the given id, since the schema does not keep id unique. A null
     * context or id gives an empty list.
     */
    public static synchronized List<AddressModel> getAddressListById(Context context, Long id) {
        List<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context || null == id) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_ID).append(" = ").append(id);
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Returns only the first row matching the id, or null when the context or id is null or no row
     * matches. Which row comes first among duplicates is up to the provider's default order.
     */
    public static synchronized AddressModel getAddressById(Context context, Long id) {
        if (null == context || null == id) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_ID).append(" = ").append(id);
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);
            if (null != cursor && cursor.moveToFirst()) {
                return cursorToModel(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return null;
    }

    /**
     * The status byte is written into the SQL as a decimal number. All address types are included,
     * and no sort is given.
     */
    public static synchronized ArrayList<AddressModel> getAddressesByStatus(Context context, byte status) {
        ArrayList<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_MEMBER_STATUS).append(" = ").append(status);

        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Adds an optional substring match on the name column only, unlike
     * getOrganizationOrderByCapitalPinyin, which also checks aliasName.
     */
    public static synchronized ArrayList<AddressModel> getAddressesByStatus(Context context, byte status, String keyword) {
        ArrayList<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_MEMBER_STATUS).append(" = ").append(status);

        if (!Utils.isNullString(keyword)) {
            // Here the quotes are part of the buffer, and % wraps the whole keyword instead of
            // each letter. For example, keyword "Li" gives name LIKE '%Li%', and "O'Ma" gives
            // '%O''Ma%'.
            StringBuffer buffer = new StringBuffer("'%");
            for (char ch : keyword.toCharArray()) {
                if (String.valueOf(ch).equals("'"))
                    buffer.append("''");
                else
                    buffer.append(ch);
            }
            where.append(" AND ").append(KEY_NAME).append(" LIKE ").append(buffer.append("%'"));
        }
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Returns organizations of every member status, with the highest status code first. The
     * context is used without a null check.
     */
    public static synchronized List<AddressModel> getAllOrganizationOrderByStatus(Context context) {
        List<AddressModel> models = new ArrayList<AddressModel>();

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_TYPE).append(" = ").append(UserAuthAddressType.ORGANIZATION.getCode());
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, KEY_MEMBER_STATUS + " DESC");

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Uses the context from ModuleApplication.getContext() instead of one passed in. A null
     * communityId reaches the SQL as "communityId = null", which matches no row, so the list is
     * empty.
     */
    public static synchronized List<AddressModel> getAllOrganizationByCommunityOrderByStatus(Long communityId) {
        List<AddressModel> models = new ArrayList<AddressModel>();

        ContentResolver resolver = ModuleApplication.getContext().getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_COMMUNITY_ID).append(" = ").append(communityId).append(" AND ").append(KEY_TYPE).append(" = ").append(UserAuthAddressType.ORGANIZATION.getCode());
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, KEY_MEMBER_STATUS + " DESC");

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Returns the active organizations of one community, unsorted. A null communityId returns
     * early with an empty list.
     */
    public static synchronized List<AddressModel> getOrganizationByCommunity(Long communityId) {
        List<AddressModel> models = new ArrayList<AddressModel>();
        if (null == communityId) {
            return models;
        }
        ContentResolver resolver = ModuleApplication.getContext().getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_COMMUNITY_ID).append(" = ").append(communityId)
                .append(" AND ").append(KEY_TYPE)
                .append(" = ").append(UserAuthAddressType.ORGANIZATION.getCode())
                .append(" AND ").append(KEY_MEMBER_STATUS)
                .append(" = ").append(GroupMemberStatus.ACTIVE.getCode());
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Returns active organizations of the type code, sorted by capital_pinyin. This is the same
     * result as getOrganizationOrderByCapitalPinyin with a keyword, minus the name match.
     */
    public static synchronized ArrayList<AddressModel> getActiveOrganization(Context context) {
        ArrayList<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_TYPE).append(" = ").append(UserAuthAddressType.ORGANIZATION.getCode())
                .append(" AND ").append(KEY_MEMBER_STATUS).append(" = ").append(GroupMemberStatus.ACTIVE.getCode());

        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, KEY_CAPITAL_PINYIN);

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Returns active rows of any address type in one namespace. A null namespaceId is appended as
     * "null" and matches nothing.
     */
    public static synchronized List<AddressModel> getActiveByNamespaceId(Context context, Integer namespaceId) {
        ArrayList<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_MEMBER_STATUS).append(" = ").append(GroupMemberStatus.ACTIVE.getCode())
                .append(" AND ").append(KEY_NAMESPACE_ID).append(" = ").append(namespaceId);

        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Filters on the enum's numeric code only, with no status or community condition. A null
     * context or type gives an empty list.
     */
    public static synchronized ArrayList<AddressModel> getAddressByType(Context context, UserAuthAddressType type) {

        ArrayList<AddressModel> models = new ArrayList<AddressModel>();
        if (null == context || null == type) {
            return models;
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_TYPE).append(" = ").append(type.getCode());
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }

    /**
     * Returns every row in the community, whatever its type or status. A null communityId returns
     * an empty list before the shared application context is used.
     */
    public static synchronized List<AddressModel> getAddressesByCommunity(Long communityId) {
        List<AddressModel> models = new ArrayList<AddressModel>();
        if (null == communityId) {
            return models;
        }
        ContentResolver resolver = ModuleApplication.getContext().getContentResolver();
        Cursor cursor = null;
        StringBuilder where = new StringBuilder();
        where.append(KEY_COMMUNITY_ID).append(" = ").append(communityId);
        try {
            cursor = resolver.query(CacheProvider.CacheUri.ADDRESS, PROJECTION, where.toString(), null, null);

            if (null != cursor) {
                while (cursor.moveToNext()) {
                    models.add(cursorToModel(cursor));
                }
            }
        } finally {
            Utils.close(cursor);
        }
        return models;
    }
}
