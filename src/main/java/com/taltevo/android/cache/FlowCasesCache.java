/*
 * Caches flow case DTOs per api key as JSON rows, with the case id kept in its own column.
 * getAllByApiKey reads every row of a key back through build. updateAll either deletes the key's
 * rows when it is given nothing, or packs a literal where clause and the new rows into a Bundle
 * and hands them to the provider's call method as "function_cache".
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
import com.taltevo.rest.flow.FlowCaseDTO;

import java.util.ArrayList;
import java.util.List;

public class FlowCasesCache {

	public static final String TABLE_NAME = "table_flow_cases_cache";
	public static final String KEY_MAIN_ID = "_id";
	public static final String KEY_API_KEY = "api_key";
	public static final String KEY_JSON = "json";
	public static final String KEY_FLOW_CASE_ID = "flow_case_id";

	public static final String CREATE_TABLE = "create table if not exists "+ TABLE_NAME
            + " ("+KEY_MAIN_ID+" integer primary key autoincrement, "
			+KEY_API_KEY +" text, "
			+KEY_FLOW_CASE_ID +" bigint, "
			+KEY_JSON+" text, "
			+"login_account bigint, "
			+"table_version integer); ";

	public static final String[] PROJECTION = new String[]{
			KEY_MAIN_ID,
			KEY_API_KEY,
			KEY_FLOW_CASE_ID,
			KEY_JSON
	};

	/**
	 * Rebuilds the DTO only from the JSON at index 3. A null cursor gives null.
	 */
	public static FlowCaseDTO build(Cursor cursor) {
		if(cursor == null){
			return null;
		}
		return GsonHelper.fromJson(cursor.getString(3), FlowCaseDTO.class);
	}
	
	public synchronized static List<FlowCaseDTO> getAllByApiKey(Context context, String apiKey) {
		
		List<FlowCaseDTO> flowCaseDTOS = new ArrayList<>();
		ContentResolver contentResolver = context.getContentResolver();
		Cursor cursor = null;
		try{

			final String where = KEY_API_KEY + " = ?";
			cursor = contentResolver.query(CacheProvider.CacheUri.FLOWCASE_CACHE, PROJECTION, where, new String[]{String.valueOf(apiKey)}, null);
			if(cursor != null){
				while(cursor.moveToNext()){
					flowCaseDTOS.add(build(cursor));
				}
			}
		}finally {
			Utils.close(cursor);
		}
		
		return flowCaseDTOS;
	}

	/**
	 * Reads the case id column at index 2 and returns 0 for a null cursor.
	 */
	public static long getFlowCaseId(final Cursor cursor) {
		if(cursor == null){
			return 0;
		}
		return cursor.getLong(2);
	}

	public static ContentValues toContentValues(FlowCaseDTO flowCaseDTO, String apiKey) {
		ContentValues values = ContentValuesUtil.singleValue(KEY_API_KEY, apiKey);
		values.put(KEY_FLOW_CASE_ID, flowCaseDTO.getId());
		values.put(KEY_JSON, GsonHelper.toJson(flowCaseDTO));
		return values;
	}

	public synchronized static void updateAll(Context context, String apiKey, List<FlowCaseDTO> flowCaseDTOS) {
		
		ContentResolver contentResolver = context.getContentResolver();
		// A null or empty list clears the key's rows directly and skips the provider call.
		if(flowCaseDTOS == null || flowCaseDTOS.size() == 0){
            contentResolver.delete(CacheProvider.CacheUri.FLOWCASE_CACHE, KEY_API_KEY + " = ?", new String[]{String.valueOf(apiKey)});
			return;
		}
		ContentValues[] contentValues = new ContentValues[flowCaseDTOS.size()];
		for(int i = 0; i < flowCaseDTOS.size(); i++){
			contentValues[i] = toContentValues(flowCaseDTOS.get(i), apiKey);
		}
		// The bundle carries no selection arguments, so the key is inlined as a quoted literal
		// with each single quote doubled; "a'b" becomes api_key = 'a''b'.
		String where = KEY_API_KEY + " = '" + String.valueOf(apiKey).replace("'", "''") + "'";
		Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.FLOWCASE_CACHE, where, null, contentValues);
		contentResolver.call(CacheProvider.CacheUri.FLOWCASE_CACHE, "function_cache", null, bundle);
	}

}
