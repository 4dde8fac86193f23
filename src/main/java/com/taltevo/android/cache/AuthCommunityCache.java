/*
 * Caches community documents per api key with their name and capital pinyin.
 * getCommunitiesOrderByCapitalPinyin groups them into a LinkedHashMap by first letter for an
 * indexed list. getPinYinIndexName and containsNoLetter choose each group key and are also called
 * by AuthCityCache. updateAll writes through the provider's "function_cache" call, or deletes when
 * the list is empty. generate reads the JSON at PROJECTION index 2.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.community.CommunityDoc;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 城市-小区列表
 */
public class AuthCommunityCache {

    public static final String TABLE_NAME = "table_auth_community";
    public static final String KEY_MAIN_ID = "_id";

    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_JSON = "json";
    public static final String KEY_KEYWORD = "keyword";

    public static final String KEY_COMMUNITY_NAME = "communityName";
    public static final String KEY_CAPITAL_PINYIN = "capital_pinyin";
    public static final String SQL_CREATE_TABLE = "create table if not exists "

            + TABLE_NAME + " (" + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + KEY_JSON + " text, "
            + KEY_KEYWORD + " text, "
            + KEY_COMMUNITY_NAME + " text, "
            + KEY_CAPITAL_PINYIN + " text, "
            + "login_account bigint, "
            + "table_version integer);";

    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_JSON,
            KEY_KEYWORD,
            KEY_COMMUNITY_NAME,
            KEY_CAPITAL_PINYIN,
    };

    /**
     * The name fills both KEY_KEYWORD and KEY_COMMUNITY_NAME; the search filters on
     * KEY_COMMUNITY_NAME and the grouping sorts on KEY_CAPITAL_PINYIN.
     */
    public static ContentValues deConstruct(String apiKey, CommunityDoc dto) {
        ContentValues values = new ContentValues();
        values.put(KEY_API_KEY, apiKey);
        values.put(KEY_JSON, GsonHelper.toJson(dto));
        values.put(KEY_KEYWORD, dto.getName());
        values.put(KEY_COMMUNITY_NAME, dto.getName());
        values.put(KEY_CAPITAL_PINYIN, dto.getCapitalPinyin());
        return values;
    }

    /**
     * {@link AuthCommunityCache#PROJECTION}
     */
    public static CommunityDoc generate(Cursor cursor) {
        // A null JSON column or a JsonSyntaxException leaves the fresh CommunityDoc as the result.
        Gson gson = GsonHelper.newGson();
        CommunityDoc dto = new CommunityDoc();

        if (cursor.getBlob(2) != null) {
            try {
                String json = new String(cursor.getBlob(2)).trim();
                dto = gson.fromJson(json, new TypeToken<CommunityDoc>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return dto;
    }

    public static LinkedHashMap<String, List<CommunityDoc>> getCommunitiesOrderByCapitalPinyin(Context context, String apiKey, String communityName) {
        LinkedHashMap<String, List<CommunityDoc>> map = new LinkedHashMap<String, List<CommunityDoc>>();
        List<CommunityDoc> otherListValues = null;

        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        if (!Utils.isNullString(communityName)) {
            // The pattern matches characters in order with anything between them: "xy" becomes
            // "%x%y%". A quote becomes '' so the literal stays well formed.
            StringBuffer sb = new StringBuffer("%");
            char[] chars = communityName.toCharArray();
            for (char c : chars) {
                if (String.valueOf(c).equals("'")){
                    sb.append("''");
                }else {
                    sb.append(c);
                }
                sb.append("%");
            }
            selection += " AND " + KEY_COMMUNITY_NAME + " LIKE '" + sb + "'";
        }

        Cursor cursor = null;

        try {
            // The query sorts by capital_pinyin so that rows with the same first letter arrive
            // together, which is what the grouping loop below relies on to skip map lookups.
            cursor = contentResolver.query(CacheProvider.CacheUri.AUTH_COMMUNITY_CACHE, PROJECTION, selection, null, KEY_CAPITAL_PINYIN);
            if (cursor != null) {
                String currentIndexName = "";
                while (cursor.moveToNext()) {
                    CommunityDoc communityDoc = AuthCommunityCache.generate(cursor);
                    String capitalPinyin = getPinYinIndexName(communityDoc.getCapitalPinyin());
                    // The map is looked up only when the letter changes, ignoring case. "A"
                    // followed by "a" therefore stays in the "A" list, while a letter seen earlier
                    // gets its existing list back from the map.
                    if (!currentIndexName.equalsIgnoreCase(capitalPinyin)) {
                        otherListValues = map.get(capitalPinyin);
                    }
                    if (otherListValues == null) {
                        otherListValues = new ArrayList<>();
                        map.put(capitalPinyin, otherListValues);
                        currentIndexName = capitalPinyin;
                    }

                    otherListValues.add(communityDoc);
                }
            }

        } finally {
            Utils.close(cursor);
        }

        //If there is a special data will follow in the '#' of cities at the end, here we are further processing
        List<CommunityDoc> lastList = map.get("#");
        if (CollectionUtils.isNotEmpty(lastList)) {
            map.remove("#");
            map.put("#", lastList);
        }

        return map;
    }

    /**
     * 获取拼音首字母索引名称
     */
    public static String getPinYinIndexName(String capitalPinyin) {
        // Only the first character decides the key: "Beijing" gives "B", "1st" gives "#", and null
        // or empty gives "#". The letter keeps its case.
        if(TextUtils.isEmpty(capitalPinyin)){
            return "#";
        }
        String currentCapitalPinyin = capitalPinyin.substring(0, 1);
        if (containsNoLetter(currentCapitalPinyin)) {
            return "#";
        }
        return currentCapitalPinyin;
    }

    public static boolean containsNoLetter(String str) {
        // Matches only when no character of str falls in the bracketed class, which holds the
        // ASCII letters. Because of '*', an empty string also matches. Here it is called with one
        // character.
        return Pattern.compile("[^a-z|A-Z]*").matcher(str).matches();
    }

    /**
     * Replace everything with the same apiKey.
     */
    public static synchronized void updateAll(Context context, String apiKey, List<CommunityDoc> addressDTOS) {
        ContentResolver contentResolver = context.getContentResolver();

        String selection = KEY_API_KEY + " = '" + apiKey + "'";
        // An empty or null list deletes every row for apiKey. Otherwise the rows and the api-key
        // selection are sent together in one "function_cache" call.
        if (addressDTOS == null || addressDTOS.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.AUTH_COMMUNITY_CACHE, selection, null);
        } else {
            ContentValues[] values = new ContentValues[addressDTOS.size()];
            for (int i = 0; i < addressDTOS.size(); i++) {
                values[i] = deConstruct(apiKey, addressDTOS.get(i));
            }
            Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.AUTH_COMMUNITY_CACHE, selection, null, values);
            contentResolver.call(CacheProvider.CacheUri.AUTH_COMMUNITY_CACHE, "function_cache", null, bundle);
        }
    }
}
