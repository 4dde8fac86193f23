/*
 * Keeps RemindTrusteesDTO entries per api_key in a table separate from RemindTrusteesCache, and
 * adds single-entry edits keyed on api_key plus target detail id. deConstruct builds the row
 * values used by both updateAll and updateItem, and build parses them back for
 * getRemindTrusteesDTOS. updateItem queries first and then updates or inserts, while
 * deleteByApiKey removes one entry; both return early on a missing key or id. Every method
 * touching the provider is static synchronized, so the query-then-write in updateItem does not
 * interleave with another of these methods in the same process.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.remind.dto.RemindTrusteesDTO;

import java.util.ArrayList;
import java.util.List;

public class RemindTrusteesMeCache {
	public static final String TABLE_NAME = "table_remind_me_trustees";
	public static final String SQL_CREATE_TABLE = "create table if not exists " +
			TABLE_NAME + " (_id integer primary key autoincrement, api_key text, json text, target_detail_id bigint, login_account bigint, table_version integer);";

	public static final String KEY_MAIN_ID = "_id";              //记录ID
	public static final String KEY_API_KEY = "api_key";          //接口名
	public static final String KEY_JSON = "json";                //RemindTrusteesDTO  json
	public static final String KEY_TARGET_DETAIL_ID = "target_detail_id";    //RemindTrusteesDTO   TargetDetailId


	public static final String[] PROJECTION = {KEY_MAIN_ID, KEY_API_KEY, KEY_JSON, KEY_TARGET_DETAIL_ID};


	/**
	 * Starts from a ContentValues that holds only api_key, then adds the JSON and the target
	 * detail id; the DTO must be non-null because its id is read directly.
	 */
	public static ContentValues deConstruct(String apiKey, RemindTrusteesDTO remindTrusteesDTO){
		ContentValues cv = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey);
		cv.put(KEY_JSON, GsonHelper.toJson(remindTrusteesDTO));
		cv.put(KEY_TARGET_DETAIL_ID, remindTrusteesDTO.getTargetDetailId());

		return cv;
	}

	/**
	 * Reads the JSON at projection index 2 from the current row; a null cursor gives null.
	 */
	public static RemindTrusteesDTO build(Cursor cursor){
		if(cursor == null){
			return null;
		}

		return GsonHelper.fromJson(cursor.getString(2), RemindTrusteesDTO.class);
	}

	/**
	 * Deletes only the entry matching both key and id; a key that Utils.isNullString rejects, or a
	 * null or zero id, does nothing, so this method does not fall back to deleting every row for
	 * the key.
	 */
	public static synchronized void deleteByApiKey(Context context, String apiKey, Long targetDetailId) {
		if (Utils.isNullString(apiKey) || targetDetailId == null || targetDetailId == 0) {
			return;
		}
		ContentResolver contentResolver = context.getContentResolver();
		// For key "k" and id 7 this yields api_key = 'k' AND target_detail_id = 7.
		String whereClause = KEY_API_KEY + " = '" + apiKey + "'" + " AND " + KEY_TARGET_DETAIL_ID + " = " + targetDetailId;

		contentResolver.delete(CacheProvider.CacheUri.REMIND_TRUSTEES_ME, whereClause,null);
	}

	public static synchronized List<RemindTrusteesDTO> getRemindTrusteesDTOS(Context context, String apiKey){
		List<RemindTrusteesDTO> remindRedBadgeDTOS = new ArrayList<RemindTrusteesDTO>();
		Cursor cursor = null;
		try{
			ContentResolver contentResolver = context.getContentResolver();
			String selection = KEY_API_KEY + " = '" + apiKey + "'";
			cursor = contentResolver.query(CacheProvider.CacheUri.REMIND_TRUSTEES_ME, PROJECTION, selection, null, null);
			if(cursor != null){
				while(cursor.moveToNext()){
					RemindTrusteesDTO remindRedBadgeDTO = build(cursor);
					remindRedBadgeDTOS.add(remindRedBadgeDTO);
				}
			}
		}finally{
			Utils.close(cursor);
		}
		return remindRedBadgeDTOS;
	}

	public static synchronized void updateAll(Context context, String apiKey, List<RemindTrusteesDTO> remindRedBadgeDTOS){
		ContentResolver contentResolver = context.getContentResolver();
		String selection = KEY_API_KEY + " = '" + apiKey + "'";

		// A null or empty list clears all of the key's rows; otherwise every row is built by
		// deConstruct, the same way updateItem builds one.
		if(remindRedBadgeDTOS == null || remindRedBadgeDTOS.size() == 0){
			contentResolver.delete(CacheProvider.CacheUri.REMIND_TRUSTEES_ME, selection,null);
		}else{
			ContentValues[] contentValues = new ContentValues[remindRedBadgeDTOS.size()];
			for(int i = 0; i < remindRedBadgeDTOS.size(); i++){
				RemindTrusteesDTO remindRedBadgeDTO = remindRedBadgeDTOS.get(i);
				ContentValues cv = deConstruct(apiKey, remindRedBadgeDTO);

				contentValues[i] = cv;
			}
			Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.REMIND_TRUSTEES_ME, selection,null, contentValues);
			contentResolver.call(CacheProvider.CacheUri.REMIND_TRUSTEES_ME, "function_cache", null, bundle);
		}
	}

	public static synchronized void updateItem(Context context, String apiKey, RemindTrusteesDTO remindRedBadgeDTO){
		// Rejecting a null id keeps the selection from containing "target_detail_id = null", which
		// would match no row.
		if (Utils.isNullString(apiKey) || null == remindRedBadgeDTO || remindRedBadgeDTO.getTargetDetailId() == null) {
			return;
		}
		ContentValues cv = deConstruct(apiKey, remindRedBadgeDTO);
		ContentResolver contentResolver = context.getContentResolver();
		String selection = KEY_API_KEY + " = '" + apiKey + "'" + " AND " + KEY_TARGET_DETAIL_ID + " = " + remindRedBadgeDTO.getTargetDetailId();

		Cursor c = null;
		try {
			// The existence check decides between update and insert, so an entry already cached
			// for this key and id is rewritten in place rather than duplicated; the cursor stays
			// open until the write finishes and is closed in finally.
			c = contentResolver.query(CacheProvider.CacheUri.REMIND_TRUSTEES_ME, PROJECTION, selection, null, null);
			if (c != null && c.moveToNext()) {
				contentResolver.update(CacheProvider.CacheUri.REMIND_TRUSTEES_ME, cv, selection, null);
			} else {
				contentResolver.insert(CacheProvider.CacheUri.REMIND_TRUSTEES_ME, cv);
			}
		} finally {
			Utils.close(c);
		}
	}
}
