/*
 * Caches contact lists in a provider-backed table split by api key, with each row tagged with the
 * key it was saved under. updateContactData converts Contacts with toContentValues and passes them
 * to replaceContactData. That method sends them, with a where clause for the key, to the
 * provider's "function_cache" call; an empty list deletes the key's rows instead. Readers filter
 * by api key: getData keeps cursor order, getDataMap groups rows by section and sorts each group,
 * and searchContact applies a fuzzy LIKE pattern over columns chosen by the current scene type.
 * cursorToContact reads fixed positions that match the projection order.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.utils.Utils;
import com.taltevo.rest.ui.user.SceneType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactCache {
	public static final String TABLE_NAME = "table_contact";
	
	public static final String KEY_MAIN_ID = "_id";
	public static final String KEY_ID = "id";
	public static final String KEY_USER_ID = "user_id";
	
	public static final String KEY_DETAIL_ID = "detail_id";
	
	public static final String KEY_API_KEY = "api_key";
	public static final String KEY_SECTION = "section";
	public static final String KEY_ORDER_KEY = "order_key";
	public static final String KEY_AVATAR = "avatar";
	public static final String KEY_DISPLAY_NAME = "display_name";
	public static final String KEY_SUBNAME = "subname";
	public static final String KEY_DESCRIPTION = "description";
	public static final String KEY_PHONE = "phone";
	public static final String KEY_JOB_POSITION = "job_position";
	public static final String KEY_VISIABLE_FLAG = "visiable_flag";
	public static final String KEY_CONTACT_JSON = "contact_json";
	/**
	 * The order must match the fixed positions read in cursorToContact; moving an entry shifts
	 * every field after it.
	 */
	public static final String[] projection = {
		KEY_MAIN_ID, KEY_ID, KEY_USER_ID, KEY_DETAIL_ID, KEY_API_KEY,
		KEY_SECTION, KEY_ORDER_KEY, KEY_AVATAR, 
		KEY_DISPLAY_NAME, KEY_SUBNAME, KEY_DESCRIPTION,
		KEY_PHONE, KEY_JOB_POSITION, KEY_VISIABLE_FLAG, KEY_CONTACT_JSON
	};
	
	public static final String SQL_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
			KEY_MAIN_ID + " integer primary key autoincrement, " + // 0 主键，自增
			KEY_ID + " bigint, " + // 1
			KEY_USER_ID + " bigint, " + // 2
			KEY_DETAIL_ID + " bigint, " + // 3
			KEY_API_KEY + " text, " + // 4
			KEY_SECTION + " text, " + // 5
			KEY_ORDER_KEY + " text, " + // 6 根据显示名字处理得到
			KEY_AVATAR + " text, " + // 7 头像
			KEY_DISPLAY_NAME + " text, " + // 8 显示名字
			KEY_SUBNAME + " text, " + // 9 二级名字
			KEY_DESCRIPTION + " text, " + // 10 备注
			KEY_PHONE + " text, " + // 11 电话号码
			KEY_JOB_POSITION + " text, " + // 12
			KEY_VISIABLE_FLAG + " integer, " + // 13 是否在通讯录中可见
			KEY_CONTACT_JSON + " text, " + // 14 json格式数据
			"login_account bigint, " +
			"table_version integer); ";
	
	public static final Uri contactUri = CacheProvider.CacheUri.CONTACT;
	
	/**
	 * Reads positions 1 to 14 and skips 4, the api key. A NullPointerException from any setter is
	 * caught and logged, and the Contact filled up to that point is returned.
	 */
	public static Contact cursorToContact(Cursor cursor) {
		Contact contact = null;
		try {
			contact = new Contact();
			contact.setId(cursor.getLong(1));
			contact.setUserId(cursor.getLong(2));
			contact.setDetailId(cursor.getLong(3));
			// KEY_API_KEY 不保存到数据对象中，由构造查询参数使用
			contact.setSection(cursor.getString(5));
			contact.setOrderKey(cursor.getString(6));
			contact.setAvatar(cursor.getString(7));
			contact.setDisplayName(cursor.getString(8));
			contact.setSubName(cursor.getString(9));
			contact.setDescription(cursor.getString(10));
			contact.setPhone(cursor.getString(11));
			contact.setJobPosition(cursor.getString(12));
			contact.setVisiableFlag((byte) cursor.getInt(13));
			contact.setContactJson(cursor.getString(14));
		} catch (NullPointerException e ) {
			e.printStackTrace();
		}
		return contact;
	}
	
	/**
	 * Returns null for a null contact. order_key is filled from the display name rather than from
	 * a field of its own. A null visible flag is stored as 0.
	 */
	public static ContentValues toContentValues(String apiKey, Contact contact) {
		if (contact == null) {
			return null;
		}
		ContentValues contentValues = new ContentValues();
		contentValues.put(KEY_ID, contact.getId());
		contentValues.put(KEY_USER_ID, contact.getUserId());
		contentValues.put(KEY_DETAIL_ID, contact.getDetailId());
		contentValues.put(KEY_API_KEY, apiKey);
		contentValues.put(KEY_SECTION, contact.getSection());
		contentValues.put(KEY_ORDER_KEY, contact.getDisplayName());
		contentValues.put(KEY_AVATAR, contact.getAvatar());
		contentValues.put(KEY_DISPLAY_NAME, contact.getDisplayName());
		contentValues.put(KEY_SUBNAME, contact.getSubName());
		contentValues.put(KEY_DESCRIPTION, contact.getDescription());
		contentValues.put(KEY_PHONE, contact.getPhone());
		contentValues.put(KEY_JOB_POSITION, contact.getJobPosition());
		contentValues.put(KEY_VISIABLE_FLAG, contact.getVisiableFlag() == null ? (byte) 0 : contact.getVisiableFlag());
		contentValues.put(KEY_CONTACT_JSON, contact.getContactJson());
		return contentValues;
	}
	
	/**
	 * 按 apiKey 写入缓存数据
	 * @param context
	 * @param apiKey
	 * @param contentValues
	 */
	public static synchronized void replaceContactData(Context context, String apiKey, ContentValues[] contentValues) {
		// Returns without writing for a null context or an empty array, so this method never
		// clears a key's rows; updateContactData handles the empty case.
		if(context == null || contentValues.length <= 0){
			return ;
		}

		Uri cacheUri = contactUri;
		// Unlike the community and blacklist caches, a where clause for this api key travels in
		// the Bundle together with the rows.
		String whereClause = KEY_API_KEY + " = '" + apiKey + "'";
		Bundle bundle = CacheUtil.toBundle(cacheUri, whereClause , null, contentValues);
		ContentResolver contentResolver = context.getContentResolver();
		contentResolver.call(cacheUri, "function_cache", null, bundle);
	}

	/**
	 * 排序未处理
	 * @param context
	 * @param apiKey
	 * @return
	 */
	public static List<Contact> getData(Context context, String apiKey) {
		// No sort order is given, so rows come back in whatever order the provider returns them.
		ContentResolver contentResolver = context.getContentResolver();
		final String ketywordStr = KEY_API_KEY + " = '" + apiKey + "'";
		List<Contact> result = new ArrayList<Contact>();
		Cursor cursor = null;
		try {
			cursor = contentResolver.query(contactUri, projection, ketywordStr, null, null);
			while (cursor != null && cursor.moveToNext()) {
				result.add(cursorToContact(cursor));
			}
		} finally {
			Utils.close(cursor);
		}
		return result;
	}

	/**
	 * Returns an empty map for a null context or an empty api key.
	 */
	public static Map<String, List<Contact>> getDataMap(Context context, String apiKey) {
		long current = System.currentTimeMillis();
		Contact contact = null;
		// A LinkedHashMap keeps sections in the order each first appears in the cursor. A null
		// section becomes a key of its own.
		Map<String, List<Contact>> data = new LinkedHashMap<String, List<Contact>>();
		if(context == null || Utils.isNullString(apiKey)){
			return data;
		}

		Cursor cursor = null;
		try{
			ContentResolver contentResolver = context.getContentResolver();
			String ketywordStr =  ContactCache.KEY_API_KEY + " = '" + apiKey + "'";
			cursor = contentResolver.query(ContactCache.contactUri, ContactCache.projection, ketywordStr, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					contact = ContactCache.cursorToContact(cursor);
					if (contact == null) {
						continue;
					}
					List<Contact> group = null;
					// The first contact of a section creates and registers that section's list;
					// later contacts append to it.
					if(data.containsKey(contact.getSection())){
						group = data.get(contact.getSection());
					}else{
						group = new ArrayList<Contact>();
						data.put(contact.getSection(), group);
					}
					group.add(contact);
				}
				//处理排序
				Collection<String> sections = data.keySet();
				for (String section : sections) {
					List<Contact> group = data.get(section);
					Collections.sort(group);
				}
			}
		}finally {
			Utils.close(cursor);
		}
		// The elapsed time covers the query, the grouping and the sorting, and is written to the
		// debug log.
		Long end = System.currentTimeMillis();
		ELog.d("Contact", "api_key = '" + apiKey + "'");
		ELog.d("Contact", "load db data:"+(end-current)+"ms");
		return data;
	}

	/**
	 * @param context
	 * @param apiKey
	 * @param keyword
	 * @return
	 */
	public static synchronized List<Contact> searchContact(Context context, String apiKey, String keyword) {
		List<Contact> result = new ArrayList<Contact>();
		// Returns an empty list for a null context or an empty keyword, before any query runs.
		if(context == null || Utils.isNullString(keyword)){
			return result;
		}

		// Wraps the pattern in quotes, with % after the opening quote and after each character.
		// For example, keyword l'i gives '%l%''%i%', with the quote doubled so it stays literal.
		StringBuffer sb = new StringBuffer("'%");
		char xsChar[] = keyword.toCharArray();
		for (char x : xsChar) {
			String str = "" + x;
			if (str != null && str.equals("'")) {
				sb.append("''");
			} else {
				sb.append(x);
			}
			sb.append("%");
		}
		sb.append("'");

		StringBuffer ketyword = new StringBuffer("");
		boolean isCompanySearch = false;
		// The PM_ADMIN, PARK_TOURIST, ENTERPRISE and ENTERPRISE_NOAUTH scenes also search the
		// phone column. Any other scene, or a code that fromCode does not resolve, searches only
		// the display name and the order key.
		SceneType sceneType = SceneType.fromCode(SceneHelper.getSceneType());
		if (sceneType != null) {
			switch (sceneType) {
				case PM_ADMIN:
				case PARK_TOURIST:
				case ENTERPRISE:
				case ENTERPRISE_NOAUTH:
					isCompanySearch = true;
					break;
			}
		}
		if (isCompanySearch) {
			// Parentheses around the OR group make the api key condition apply to every
			// alternative, not just the last one.
			ketyword.append("(")
					.append(ContactCache.KEY_DISPLAY_NAME).append(" LIKE ").append(sb.toString())
					.append(" OR ").append(ContactCache.KEY_ORDER_KEY).append(" LIKE ").append(sb.toString())
					.append(" OR ").append(ContactCache.KEY_PHONE).append(" LIKE ").append(sb.toString())
					.append(") AND ")
					.append(ContactCache.KEY_API_KEY).append(" = '").append(apiKey).append("'");
		} else {
			ketyword.append("(")
					.append(ContactCache.KEY_DISPLAY_NAME).append(" LIKE ").append(sb.toString())
					.append(" OR ").append(ContactCache.KEY_ORDER_KEY).append(" LIKE ").append(sb.toString())
					.append(") AND ")
					.append(ContactCache.KEY_API_KEY).append(" = '").append(apiKey).append("'");
		}

		if (Utils.isNullString(ketyword.toString())) {
			return result;
		}
		String selection = ketyword.toString();

		if (Utils.isNullString(selection)) {
			return result;
		}
		Cursor cursor = null;
		try{
			ContentResolver contentResolver = context.getContentResolver();
			// No order is requested, so matches keep the provider's order.
			cursor = contentResolver.query(ContactCache.contactUri, ContactCache.projection, selection, null, null);
			if (cursor == null) {
				return result;
			}
			Contact contact;
			while (cursor.moveToNext()) {
				contact = ContactCache.cursorToContact(cursor);
				if (contact == null) {
					continue;
				}
				result.add(contact);
			}
		}finally {
			Utils.close(cursor);
		}

		return result;
	}
	
	public static synchronized void updateContactData(Context context, 
			String apiKey, List<Contact> contacts) {
		// A null or empty list deletes this key's rows directly and skips the provider call.
		if(contacts == null || contacts.size() == 0){
			context.getContentResolver().delete(ContactCache.contactUri, ContactCache.KEY_API_KEY + " = '" + apiKey + "'", null);
			return ;
		}else{
			long start = System.currentTimeMillis();
			ContentValues contentValue;
			// Rows are converted in list order. A null contact leaves a null entry in the array,
			// because toContentValues returns null for it.
			ContentValues[] contentValues = new ContentValues[contacts.size()];
			int index = 0;
			for (Contact contact : contacts) {
				contentValue = ContactCache.toContentValues(apiKey, contact);
				contentValues[index++] = contentValue;
			}
			replaceContactData(context, apiKey, contentValues);
			long end = System.currentTimeMillis();
			ELog.d("Contact", "update db:"+(end-start)+"ms");
		}
	}
}
