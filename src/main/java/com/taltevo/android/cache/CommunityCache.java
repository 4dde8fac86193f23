/*
 * Caches community records in a local table reached through the app's content provider and reads
 * them back as CommunityModel objects. Writes flow from CommunityInfoDTO through toContentValues
 * into one ContentValues array, which deleteOldThenInsertNew hands to the provider's
 * "function_cache" call in a Bundle; a null or empty list deletes every row instead. Reads query
 * with PROJECTION, so cursor columns arrive in the order the _ index constants name, and
 * cursorToModel depends on that order. The list readers sort their results again in memory with
 * SortComparator.COMMUNITY_PINYIN. Every method apart from the two converters is static
 * synchronized on the class, so those methods never run at the same time on different threads.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.community.CommunityInfoDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

public class CommunityCache {

    public static final String TABLE_NAME = "table_communities";
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_TYPE = "type";
    public static final String KEY_CAPITAL_PINYIN = "capital_pinyin";
    public static final String KEY_ALIAS_NAME = "aliasName";
    public static final String KEY_BACKGROUND_IMG_URL = "backgroundImgUrl";
    public static final String KEY_FULL_PINYIN = "full_pinyin";
    public static final String KEY_NAMESPACE_ID = "namespace_id";
    public static final String KEY_STATUS = "status";

    /**
     * These are the positions of each column in PROJECTION, and cursorToModel reads by them. They
     * equal the table's column order only because PROJECTION lists the same columns in the same
     * sequence.
     */
    public final static int _MAIN_ID = 0;
    public final static int _ID = 1;
    public final static int _NAME = 2;
    public final static int _TYPE = 3;
    public final static int _CAPITAL_PINYIN = 4;
    public final static int _ALIAS_NAME = 5;
    public final static int _BACKGROUND_IMG_URL = 6;
    public final static int _FULL_PINYIN = 7;
    public final static int _NAMESPACE_ID = 8;
    public final static int _STATUS = 9;

    /**
     * login_account and table_version are part of the table, but this class neither selects them
     * in PROJECTION nor sets them in toContentValues.
     */
    public static String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
            KEY_MAIN_ID + " integer primary key autoincrement, " + // 0 主键，自增
            KEY_ID + " bigint, " + // 1 id
            KEY_NAME + " text, " + // 2
            KEY_TYPE + " text, " + // 3
            KEY_CAPITAL_PINYIN + " text, " + // 4
            KEY_ALIAS_NAME + " text, " + // 5
            KEY_BACKGROUND_IMG_URL + " text, " + // 6
            KEY_FULL_PINYIN + " text, " + // 7
            KEY_NAMESPACE_ID + " int, " + // 8
            KEY_STATUS + " int, " + // 9
            "login_account bigint, " +
            "table_version integer); ";

    /**
     * Keep this order in step with the _ index constants. Inserting or moving an entry without
     * updating them makes cursorToModel read values into the wrong fields.
     */
    public static final String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_ID,
            KEY_NAME,
            KEY_TYPE,
            KEY_CAPITAL_PINYIN,
            KEY_ALIAS_NAME,
            KEY_BACKGROUND_IMG_URL,
            KEY_FULL_PINYIN,
            KEY_NAMESPACE_ID,
            KEY_STATUS
    };

    /**
     * Inside the brackets '|' is a literal, so this matches any run, possibly empty, of characters
     * that are neither ASCII letters nor '|'.
     */
    public static final Pattern NON_LETTER_PATTERN = Pattern.compile("[^a-z|A-Z]*");

    /**
     * Expects a cursor already positioned on a row of a PROJECTION query, and neither moves nor
     * closes it. type is narrowed to a byte, so a stored 300 comes back as 44.
     */
    public static CommunityModel cursorToModel(Cursor cursor) {
        CommunityModel community = new CommunityModel();
        community.setId(cursor.getLong(_ID));
        community.setName(cursor.getString(_NAME));
        community.setType((byte) cursor.getInt(_TYPE));
        community.setCapitalPinyin(cursor.getString(_CAPITAL_PINYIN));
        community.setAliasName(cursor.getString(_ALIAS_NAME));
        community.setBackgroundImgUrl(cursor.getString(_BACKGROUND_IMG_URL));
        community.setFullPinyin(cursor.getString(_FULL_PINYIN));
        community.setNamespaceId(cursor.getInt(_NAMESPACE_ID));
        community.setStatus(cursor.getInt(_STATUS));
        return community;
    }

    /**
     * Never returns null: a null DTO gives an empty ContentValues. A null authentication status is
     * stored as 0. A null namespace id falls back to the namespace in the app's base config, which
     * is the column the namespace query below filters on.
     */
    public static ContentValues toContentValues(CommunityInfoDTO community) {
        ContentValues values = new ContentValues();
        if (community != null) {
            values.put(KEY_ID, community.getId());
            values.put(KEY_NAME, community.getName());
            values.put(KEY_TYPE, community.getCommunityType());
            values.put(KEY_CAPITAL_PINYIN, community.getCapitalPinyin());
            values.put(KEY_ALIAS_NAME, community.getAliasName());
            values.put(KEY_BACKGROUND_IMG_URL, community.getBackgroundImgUrl());
            values.put(KEY_FULL_PINYIN, community.getFullPinyin());
            values.put(KEY_STATUS, community.getAuthenticationStatus() == null ? (byte) 0 :community.getAuthenticationStatus());
            values.put(KEY_NAMESPACE_ID, community.getNamespaceId() == null ? TaltevoApp.getBaseConfig().getNamespace() : community.getNamespaceId());
        }
        return values;
    }

    /**
     * 删除原数据，然后更新新数据
     *
     * @param context
     * @param communityKeyInfoses
     */
    public static synchronized void deleteOldThenInsertNew(Context context, List<CommunityInfoDTO> communityKeyInfoses) {
        ContentResolver contentResolver = context.getContentResolver();
        // A null or empty list clears the whole table, so calling this with no data empties the
        // cache rather than keeping the old rows.
        if(communityKeyInfoses == null || communityKeyInfoses.size() ==0){
            contentResolver.delete(CacheProvider.CacheUri.COMMUNITY, null, null);
        }else{
            ContentValues[] contentValues = new ContentValues[communityKeyInfoses.size()];
            for (int i = 0; i < communityKeyInfoses.size(); i++) {
                contentValues[i] = toContentValues(communityKeyInfoses.get(i));
            }
            // No delete is issued on this branch. The URI, a null where clause and all rows go to
            // the provider's "function_cache" method in a single call.
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.COMMUNITY, null, null, contentValues);
            contentResolver.call(CacheProvider.CacheUri.COMMUNITY, "function_cache", null, bundle);
        }
    }

    public static synchronized List<CommunityModel> getAllOrderByPinyin(Context context) {
        // A null keyword builds no LIKE filter, so all rows come back.
        return getCommunitiesOrderByCapitalPinyin(context, null);
    }

    public static synchronized List<CommunityModel> getCommunitiesFromNamespaceIdOrderByCapitalPinyin(Context context, Integer namespaceId){
        List<CommunityModel> result = new ArrayList<>();
        CommunityModel community = null;
        ContentResolver query = context.getContentResolver();
        Cursor cursor = null;
        // namespaceId is concatenated into the SQL text. A null value yields namespace_id = null,
        // which SQL treats as matching no row, so the result is empty.
        String whereClause = KEY_NAMESPACE_ID + " = " + namespaceId;

        try{
            // The SQL orders by full_pinyin ignoring case, but the sort below decides the final
            // order. Collections.sort is stable, so the SQL order survives only among entries the
            // comparator treats as equal.
            cursor = query.query(CacheProvider.CacheUri.COMMUNITY, PROJECTION, whereClause, null, CommunityCache.KEY_FULL_PINYIN + " "+"COLLATE NOCASE");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    community = cursorToModel(cursor);
                    result.add(community);
                }
            }
        }finally {
            // Runs even if the query or the mapping throws, so the cursor is released on every
            // path.
            Utils.close(cursor);
        }

        Collections.sort(result, SortComparator.COMMUNITY_PINYIN);
        return result;
    }

    public static synchronized List<CommunityModel> getCommunitiesOrderByCapitalPinyin(Context context, String keyword) {
        List<CommunityModel> result = new ArrayList<>();
        CommunityModel community = null;
        ContentResolver query = context.getContentResolver();
        Cursor cursor = null;
        String whereClause = "";
        //模糊搜索小区
        if (!Utils.isNullString(keyword)) {
            // Puts % before and after every character, so keyword "ab" becomes %a%b%. That matches
            // any text holding a and then, later, b, with anything between or around them.
            StringBuffer findArg = new StringBuffer("%");

            for (char x : keyword.toCharArray()) {
                String str = "" + x;

                // A single quote is doubled to '' so it stays a literal inside the quoted LIKE
                // string instead of ending it.
                if (str != null && str.equals("'")) {
                    findArg.append("''");
                } else {
                    findArg.append(x);
                }

                findArg.append("%");
            }
            whereClause = KEY_ALIAS_NAME + " LIKE '" + findArg + "' OR " + KEY_NAME + " LIKE '" + findArg + "'";
        }

        try {
            cursor = query.query(CacheProvider.CacheUri.COMMUNITY, PROJECTION, whereClause, null, CommunityCache.KEY_FULL_PINYIN + " "+"COLLATE NOCASE");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    community = cursorToModel(cursor);
                    result.add(community);
                }
            }
        } finally {
            Utils.close(cursor);
        }

        Collections.sort(result, SortComparator.COMMUNITY_PINYIN);
        return result;
    }

    /**
     * Returns 0 for a null context or resolver, or when the query gives no row. Otherwise it
     * returns the single COUNT(*) value from the first row.
     */
    public static synchronized int getCommunityCount(Context context) {
        if (context == null) {
            return 0;
        }
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) {
            return 0;
        }
        int count = 0;
        String projection[] = {"COUNT(*)"};
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.COMMUNITY, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } finally {
            Utils.close(cursor);
        }
        return count;
    }

    /**
     * Returns null for a null context or id, or when no row has that id. If several rows share the
     * id, only the first one the cursor yields is mapped.
     */
    public static synchronized CommunityModel getCommunityModelById(Context context, Long id) {
        CommunityModel community = null;

        if (context != null && id != null) {
            ContentResolver membersResolver = context.getContentResolver();
            String ketywordStr =  KEY_ID + " = " + id;

            Cursor cursor = null;
            try{
                cursor = membersResolver.query(CacheProvider.CacheUri.COMMUNITY, PROJECTION, ketywordStr, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    community = cursorToModel(cursor);
                }
            }finally {
                Utils.close(cursor);
            }
        }

        return community;
    }
    public static synchronized CommunityModel getFirstCommunity(Context context){
        // Runs the full unfiltered, sorted query and keeps only its first entry. Returns null when
        // the table is empty.
        List<CommunityModel> result = getCommunitiesOrderByCapitalPinyin(context, null);
        if(CollectionUtils.isNotEmpty(result)){
            return result.get(0);
        }
        return null;
    }
}
