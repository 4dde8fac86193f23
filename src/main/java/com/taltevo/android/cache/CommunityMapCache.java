/*
 * Stores one JSON-serialized CommunityMapInitDataDTO per api key in a provider-backed table and
 * reads it back. update deletes the key's rows and then bulk-inserts the single row built by
 * deConstruct. get decodes the first matching row through generate. build and generate both read
 * column 2, which is json in PROJECTION.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.community_map.CommunityMapInitDataDTO;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class CommunityMapCache {
	public static final String TABLE_NAME = "table_map";
	public static final String KEY_MAIN_ID = "_id";
	public static final String KEY_API_KEY = "api_key";
	public static final String KEY_JSON = "json";

	public static final String SQL_CREATE_TABLE = "create table if not exists " + TABLE_NAME + " ("
            + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
			+ KEY_JSON + " text, "
            + "login_account bigint, "
            + "table_version integer);";

	public static final String[] PROJECTION = {
                KEY_MAIN_ID,
                KEY_API_KEY,
				KEY_JSON
	};
	
	/**
	 * Returns null for a null cursor. Otherwise it parses the json column with GsonHelper and does
	 * not catch parse errors.
	 */
	public static CommunityMapInitDataDTO build(Cursor cursor) {
		if(cursor == null) {
			return null;
		}
		
		CommunityMapInitDataDTO communityMapInitDataDTO = null;

		String json = cursor.getString(2);
		communityMapInitDataDTO = GsonHelper.fromJson(json, CommunityMapInitDataDTO.class);

		return communityMapInitDataDTO;
	}
	
	public static ContentValues deConstruct(String apiKey, CommunityMapInitDataDTO communityMapInitDataDTO) {
		ContentValues values = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey) ;
		values.put(KEY_JSON, GsonHelper.toJson(communityMapInitDataDTO));
		return values;
	}

	/**
	 * Reads the json column as bytes and turns them into a trimmed string using the platform
	 * default charset. A null column leaves the freshly created empty DTO in place. Malformed JSON
	 * is caught and logged, which also leaves that empty DTO.
	 */
	public static CommunityMapInitDataDTO generate(Cursor c) {
		CommunityMapInitDataDTO pojo;
		Gson gson = GsonHelper.newGson();

		pojo = new CommunityMapInitDataDTO();
		if (c.getBlob(2) != null) {
			try {
				pojo = gson.fromJson(new String(c.getBlob(2)).trim(), CommunityMapInitDataDTO.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}

		return pojo;
	}

	public static CommunityMapInitDataDTO get(Context context, String apiKey) {
		CommunityMapInitDataDTO communityMapInitDataDTO = null;

		ContentResolver contentResolver = context.getContentResolver();
		String ketywordStr =  KEY_API_KEY + " = '" + apiKey + "'";

		Cursor cursor = null;
		try{
			cursor = contentResolver.query(CacheProvider.CacheUri.COMMUNITY_MAP_CACHE, PROJECTION, ketywordStr, null, null);
            // Only the first matching row is decoded; null is returned when none matches.
            if (cursor != null && cursor.moveToNext()) {
				communityMapInitDataDTO = generate(cursor);
			}
		}finally {
			Utils.close(cursor);
		}
		
		return communityMapInitDataDTO;
	}
	
	public static synchronized void update(Context context, String apiKey, CommunityMapInitDataDTO communityMapInitDataDTO) {
		// A null DTO returns before the delete, so the key's existing row stays in place.
		if(communityMapInitDataDTO == null) {
			return;
		}
		
		ContentResolver contentResolver = context.getContentResolver();
		// Deleting first means the insert below leaves the key with just this new row, rather than
		// adding it beside the old one.
		contentResolver.delete(CacheProvider.CacheUri.COMMUNITY_MAP_CACHE, KEY_API_KEY + " = '" + apiKey + "'", null);
		
		ContentValues[] contentValues = new ContentValues[1];
		contentValues[0] = deConstruct(apiKey, communityMapInitDataDTO);

		contentResolver.bulkInsert(CacheProvider.CacheUri.COMMUNITY_MAP_CACHE, contentValues);
	}
	
}
