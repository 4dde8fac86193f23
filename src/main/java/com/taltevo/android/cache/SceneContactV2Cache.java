/*
 * Caches contact DTOs in a table that copies selected fields into their own columns and also keeps
 * the full DTO as JSON. toContentValues flattens a SceneContactV2DTO into a row, and fromCursor
 * takes the first row of a query result and rebuilds the DTO from the JSON column alone. Lookups
 * and upserts work either by detail id or by user id: each update queries with that id's
 * selection, then updates matching rows or inserts a new one. Unlike the other caches here, none
 * of these methods is synchronized.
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
import com.taltevo.rest.ui.user.SceneContactV2DTO;

/**
 * 联系人缓存
 */
public class SceneContactV2Cache {
	/**
	 * Content URI shared by every query and write in this class.
	 */
	public static final Uri cacheUri = CacheProvider.CacheUri.SCENCE_CONTACT_V2_CACHE;
	public static final String TABLE_NAME = "table_scene_contact_v2";
	public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
			+ "_id integer primary key autoincrement, "
			+ "_user_id bigint, "
			+ "_detail_id bigint, "
			+ "_contact_avatar text, "
			+ "_enterprise_name text, "
			+ "_contact_name text, "
			+ "_contact_english_name text, "
			+ "_target_type integer, "
			+ "_gender integer, "
			+ "_job_position text, "
			+ "_departments text, "
			+ "_contact_token text, "
			+ "_email text, "
			+ "_work_email text, "
			+ "_organization_id bigint,"
			+ "_json text, "
			+ "login_account bigint, "
			+ "table_version integer); ";

	public static final String KEY_MAIN_ID = "_id";//记录ID
	public static final String KEY_USER_ID = "_user_id";
	public static final String KEY_DETAIL_ID = "_detail_id";
	public static final String KEY_CONTACT_AVATAR = "_contact_avatar";
	public static final String KEY_ENTERPRISE_NAME = "_enterprise_name";
	public static final String KEY_CONTACT_NAME = "_contact_name";
	public static final String KEY_CONTACT_ENGLISH_NAME = "_contact_english_name";
	public static final String KEY_TARGET_TYPE = "_target_type";
	public static final String KEY_GENDER = "_gender";
	public static final String KEY_JOB_POSITION = "_job_position";
	public static final String KEY_DEPARTMENTS = "_departments";
	public static final String KEY_CONTACT_TOKEN = "_contact_token";
	public static final String KEY_EMAIL = "_email";
	public static final String KEY_WORK_EMAIL = "_work_email";
	public static final String KEY_ORGANIZATION_ID = "_organization_id";
	public static final String KEY_JSON = "_json";

	/**
	 * Positional indexes into projection; they must stay in step with its order, since fromCursor
	 * reads _JSON, which is 15, by position.
	 */
	public static final int _MAIN_ID = 0;
	public static final int _USER_ID = 1;
	public static final int _DETAIL_ID = 2;
	public static final int _CONTACT_AVATAR = 3;
	public static final int _ENTERPRISE_NAME = 4;
	public static final int _CONTACT_NAME = 5;
	public static final int _CONTACT_ENGLISH_NAME = 6;
	public static final int _TARGET_TYPE = 7;
	public static final int _GENDER = 8;
	public static final int _JOB_POSITION = 9;
	public static final int _DEPARTMENTS = 10;
	public static final int _CONTACT_TOKEN = 11;
	public static final int _EMAIL = 12;
	public static final int _WORK_EMAIL = 13;
	public static final int _ORGANIZATION_ID = 14;
	public static final int _JSON = 15;

	public static final String[] projection = new String[]{
			KEY_MAIN_ID, KEY_USER_ID, KEY_DETAIL_ID, KEY_CONTACT_AVATAR, KEY_ENTERPRISE_NAME, KEY_CONTACT_NAME,
			KEY_CONTACT_ENGLISH_NAME, KEY_TARGET_TYPE, KEY_GENDER, KEY_JOB_POSITION, KEY_DEPARTMENTS, KEY_CONTACT_TOKEN,
			KEY_EMAIL, KEY_WORK_EMAIL, KEY_ORGANIZATION_ID,KEY_JSON
	};

	public static ContentValues toContentValues(SceneContactV2DTO dto) {
		ContentValues cv = new ContentValues();
		cv.put(KEY_USER_ID, dto.getUserId());
		cv.put(KEY_DETAIL_ID, dto.getDetailId());
		cv.put(KEY_CONTACT_AVATAR, dto.getContactAvatar());
		cv.put(KEY_ENTERPRISE_NAME, dto.getEnterpriseName());
		cv.put(KEY_CONTACT_NAME, dto.getContactName());
		cv.put(KEY_CONTACT_ENGLISH_NAME, dto.getContactEnglishName());
		cv.put(KEY_TARGET_TYPE, dto.getTargetType());
		cv.put(KEY_GENDER, dto.getGender());
		// Job positions and departments are collections, so they are written as JSON strings into
		// text columns.
		cv.put(KEY_JOB_POSITION, GsonHelper.toJson(dto.getJobPositions()));//职务
		cv.put(KEY_DEPARTMENTS, GsonHelper.toJson(dto.getDepartments()));//管理组
		cv.put(KEY_CONTACT_TOKEN, dto.getContactToken());
		cv.put(KEY_EMAIL, dto.getEmail());
		cv.put(KEY_WORK_EMAIL, dto.getWorkEmail());
		cv.put(KEY_ORGANIZATION_ID, dto.getOrganizationId());
		// The full DTO, including every field copied above, goes into _json; this is the only
		// column read back.
		cv.put(KEY_JSON, GsonHelper.toJson(dto));
		return cv;
	}

	/**
	 * Takes ownership of the cursor and closes it on every path, so callers must not use or close
	 * it afterward; it moves to the first row and returns null when there is none.
	 */
	public static SceneContactV2DTO fromCursor(Cursor cursor) {
		if (cursor != null && cursor.moveToNext()) {
			SceneContactV2DTO entity = null;
			// The string is read before the close on the next line, since a closed cursor can no
			// longer be read.
			String json = cursor.getString(_JSON);
			Utils.close(cursor);
			entity = GsonHelper.fromJson(json, SceneContactV2DTO.class);
			return entity;
		}
		Utils.close(cursor);
		return null;
	}

	/**
	 * The id is quoted, so detailId 42 gives _detail_id = '42'; if several rows match, only the
	 * first is returned.
	 */
	public static SceneContactV2DTO queryByDetailId(Context context, long detailId) {
		ContentResolver contentResolver = context.getContentResolver();
		String selection = KEY_DETAIL_ID + " = '" + detailId + "'";
		Cursor cursor = contentResolver.query(cacheUri, projection, selection, null, null);
		return fromCursor(cursor);
	}

	public static SceneContactV2DTO queryByUserId(Context context, long userId) {
		ContentResolver contentResolver = context.getContentResolver();
		String selection = KEY_USER_ID + " = '" + userId + "'";
		Cursor cursor = contentResolver.query(cacheUri, projection, selection, null, null);
		return fromCursor(cursor);
	}

	/**
	 * A null DTO is ignored; otherwise all rows sharing the DTO's detail id are updated, or one
	 * row is inserted if none exists.
	 */
	public static void updateByDetailId(Context context, SceneContactV2DTO sceneContactV2DTO) {
		if (sceneContactV2DTO == null) {
			return;
		}
		ContentValues cv = toContentValues(sceneContactV2DTO);
		ContentResolver contentResolver = context.getContentResolver();
		String whereClause = KEY_DETAIL_ID + " = '" + sceneContactV2DTO.getDetailId() + "'";

		Cursor c = null;
		try {
			c = contentResolver.query(cacheUri, projection, whereClause, null, null);
			if (c != null && c.moveToNext()) {
				// update rewrites every column of the matching rows, including _user_id, from the
				// new DTO.
				contentResolver.update(cacheUri, cv, whereClause, null);
			} else {
				contentResolver.insert(cacheUri, cv);
			}
		} finally {
			Utils.close(c);
		}
	}

	/**
	 * Same upsert as updateByDetailId but keyed on user id; a row stored earlier finds a match
	 * here only if its _user_id column equals this DTO's user id, otherwise a second row is
	 * inserted.
	 */
	public static void updateByUserId(Context context, SceneContactV2DTO sceneContactV2DTO) {
		if (sceneContactV2DTO == null) {
			return;
		}

		ContentValues cv = toContentValues(sceneContactV2DTO);
		ContentResolver contentResolver = context.getContentResolver();
		String whereClause = KEY_USER_ID + " = '" + sceneContactV2DTO.getUserId() + "'";

		Cursor c = null;
		try {
			c = contentResolver.query(cacheUri, projection, whereClause, null, null);
			if (c != null && c.moveToNext()) {
				contentResolver.update(cacheUri, cv, whereClause, null);
			} else {
				contentResolver.insert(cacheUri, cv);
			}
		} finally {
			Utils.close(c);
		}
	}
}
