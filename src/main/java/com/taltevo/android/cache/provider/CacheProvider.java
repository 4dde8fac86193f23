/*
 * Serves per-account cached rows from many SQLite tables through one content provider, with each
 * registered content URI mapped to a table. onCreate builds the URI prefix from the app's manifest
 * meta-data, fills the static providerItems list and the shared uriMatcher, and opens the database
 * helper; every other method relies on that state. Each operation finds its table through the
 * match code and ties rows to the current user id from UserInfoCache: inserts stamp it, and
 * queries, deletes and updates filter by it. Writes run inside transactions and then notify
 * observers of the URI. The call entry point lets clients replace a set of rows, a delete followed
 * by inserts, in one transaction.
 */
package com.taltevo.android.cache.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.browser.features.UriHelper;

import java.util.ArrayList;

public class CacheProvider extends ContentProvider {
	/**
	 * Method name that call accepts to run deleteTHENbulkInsert; call compares against the same
	 * literal.
	 */
	public static final String FUNCTION_CACHE = "function_cache";
	/**
	 * Item i in providerItems owns code 2i for its collection URI and 2i+1 for URI/<id>, so code %
	 * 2 selects single-row mode and code / 2 finds the item.
	 */
	public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	/**
	 * Registration order sets each item's index and so its two match codes; both this list and the
	 * matcher are static, so they are shared by every instance in the process.
	 */
	public static final ArrayList<ProviderItem> providerItems =
			new ArrayList<ProviderItem>();
	/**
	 * Set at the end of onCreate; every data method opens its database through it.
	 */
	public CacheDBHelper dbHelper;

	@Override
	public boolean onCreate() {
		Context context = getContext();
		try {
			CacheUri.init("content://" + context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("applicationId") + ".phoenix.cacheprovider/");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		// Each entry pairs a URI from CacheUri with its table; this first one gets index 0, and
		// moving entries renumbers the codes of every later one.
		providerItems.add(new ProviderItem(CacheUri.CONTENT_NGROUP, "table_neighbor_group"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_GROUP_MANAGER_APPLY, "table_group_manager_apply"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_GROUP_MEMBER_APPLY, "table_group_member_apply"));
		providerItems.add(new ProviderItem(CacheUri.BASE_MESSAGE, "table_base_message"));
		providerItems.add(new ProviderItem(CacheUri.CONVERSATION_MESSAGE, "table_conversation_message"));
		providerItems.add(new ProviderItem(CacheUri.SESSION_STORE, "table_session_store"));
		providerItems.add(new ProviderItem(CacheUri.MESSAGE_SNAPSHOT, "table_message_snapshot"));
		providerItems.add(new ProviderItem(CacheUri.ASSIST_INFO, "table_assist_info"));
		providerItems.add(new ProviderItem(CacheUri.CONVERSATION_BLACKLIST, "table_conversation_blacklist"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_POST, "table_post_cache"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_STANDARD_LAUNCHPAD_LAYOUT, "table_standard_launchpad_layout"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_STANDARD_BANNER, "table_standard_banners"));
		providerItems.add(new ProviderItem(CacheUri.PATH_REFERENCE, "table_path_config"));
		providerItems.add(new ProviderItem(CacheUri.QRCODE, "table_qrcode"));
		providerItems.add(new ProviderItem(CacheUri.CONTACT, "table_contact"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_TOPIC_QUERY_FILTER, "table_topic_query_filter"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_TOPIC_SEND_SCOPE, "table_topic_send_scope"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_BULLETIN_FILTER_CACHE, "table_bulletin_filter_cache"));
		providerItems.add(new ProviderItem(CacheUri.ACTIVITY, "table_activity"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_WIFI_SETTING_LIST_CACHE, "table_wifi_setting_list_cache"));
		providerItems.add(new ProviderItem(CacheUri.CONTENT_NEWS_CACHE, "table_news_cache"));
		providerItems.add(new ProviderItem(CacheUri.BRIDETIA_LOG_CACHE, "table_bridetia_log"));
		providerItems.add(new ProviderItem(CacheUri.ACTIVITY_CATEGORY_CACHE, "table_activity_category"));
		providerItems.add(new ProviderItem(CacheUri.SERVICE_ALLIANCE_CACHE, "table_service_alliance"));
		providerItems.add(new ProviderItem(CacheUri.APPROVAL_CACHE, "table_approval"));

		providerItems.add(new ProviderItem(CacheUri.GROUP_MEMBERS_CACHE, "table_group_members"));
		providerItems.add(new ProviderItem(CacheUri.COMMUNITY_MAP_CACHE, "table_map"));
		providerItems.add(new ProviderItem(CacheUri.ORGANIZATION_CACHE, "table_organization"));
		providerItems.add(new ProviderItem(CacheUri.SCENCE_CONTACT_V2_CACHE, "table_scene_contact_v2"));
		providerItems.add(new ProviderItem(CacheUri.WORKFLOW_SEAERCH, "table_workflow_search"));
		providerItems.add(new ProviderItem(CacheUri.ENTERPRISE_DETAIL_CACHE, "table_enterprise"));
		providerItems.add(new ProviderItem(CacheUri.LAUNCHPAD_OPPUSH_CACHE, "table_launchpad_oppush"));
		providerItems.add(new ProviderItem(CacheUri.LAUNCHPAD_APPS_CACHE, "table_launchpad_apps"));
		providerItems.add(new ProviderItem(CacheUri.COMMUNITY, "table_communities"));
		providerItems.add(new ProviderItem(CacheUri.ADDRESS, "table_address"));

		providerItems.add(new ProviderItem(CacheUri.LAUNCHPAD_MORE_ACTION, "table_launchpad_more_action"));
		providerItems.add(new ProviderItem(CacheUri.COMMUNITY_BIZ, "table_community_biz"));
		providerItems.add(new ProviderItem(CacheUri.LAUNCHPAD_APP_CATEGORY_CACHE, "table_launchpad_app_category"));

		//standard bulletins
		providerItems.add(new ProviderItem(CacheUri.STANDARD_BULLETINS_CACHE, "table_standard_bulletins"));
		providerItems.add(new ProviderItem(CacheUri.BULLETIN_CACHE, "table_bulletin_cache"));

		providerItems.add(new ProviderItem(CacheUri.ACCOUNT_ORGANIZATION_CACHE, "table_account_organization"));
		providerItems.add(new ProviderItem(CacheUri.RESOURCE_RESERVE_CARD_EXT_CACHE, "table_resource_reserve_card_ext_cache"));
        providerItems.add(new ProviderItem(CacheUri.SERVICE_ALLIANCE_EXT_CACHE, "table_service_alliance_ext_cache"));
		providerItems.add(new ProviderItem(CacheUri.FLOWCASE_CACHE, "table_flow_cases_cache"));
		providerItems.add(new ProviderItem(CacheUri.OA_ASSOCIATES_DYNAMIC_CACHE, "table_oa_associates_dynamic"));
        providerItems.add(new ProviderItem(CacheUri.CONVERSATION_EDIT_TEXT_CACHE, "table_conversation_edit_cache"));
		providerItems.add(new ProviderItem(CacheUri.OA_ENTERPRISE_NOTICE_CACHE, "table_oa_enterprise_notice"));
		providerItems.add(new ProviderItem(CacheUri.OA_CONTACTS_CACHE, "table_oa_contact"));
		providerItems.add(new ProviderItem(CacheUri.OA_ORGANIZATION_CACHE, "table_oa_organization"));
		providerItems.add(new ProviderItem(CacheUri.OA_CONTACT_LABEL_CACHE, "table_oa_contact_label"));
		providerItems.add(new ProviderItem(CacheUri.RONGJIANG_USERINFO_CACHE, "table_rongjiang_userinfo"));
		providerItems.add(new ProviderItem(CacheUri.OA_ASSOCIATES_CARD_CACHE, "table_oa_associates_card"));
        providerItems.add(new ProviderItem(CacheUri.SESSION_IDENTIFIER_CACHE, "table_session_identifier_cache"));
        providerItems.add(new ProviderItem(CacheUri.REMIND_CACHE, "table_remind"));
		providerItems.add(new ProviderItem(CacheUri.REMIND_RED_BADGES, "table_remind_red_badges"));
		providerItems.add(new ProviderItem(CacheUri.REMIND_TRUSTEES, "table_remind_trustees"));
		providerItems.add(new ProviderItem(CacheUri.REMIND_TRUSTEES_ME,"table_remind_me_trustees"));
		providerItems.add(new ProviderItem(CacheUri.REMIND_BROWSING_LOGS,"table_remind_browsing_logs"));
        providerItems.add(new ProviderItem(CacheUri.REMIND_FILTER_SETTINGS, "table_remind_filter_settings"));
		providerItems.add(new ProviderItem(CacheUri.USER_BADGE_COUNTER, "table_user_badge_counter"));
		providerItems.add(new ProviderItem(CacheUri.REMIND_COLLEAGUE_TABLE,"table_remind_colleague_table"));
		providerItems.add(new ProviderItem(CacheUri.TASK, "table_task"));
		providerItems.add(new ProviderItem(CacheUri.TASK_GROUPING, "table_task_grouping"));
		providerItems.add(new ProviderItem(CacheUri.LAUNCHPAD_SERVICE_CONTENT_CACHE, "table_launchpad_service_content"));

		// Worked example: index 3 (BASE_MESSAGE) registers <authority>/base_message as code 6 and
		// <authority>/base_message/42 as code 7; 7 % 2 == 1 marks a single row, and 7 / 2 == 3
		// finds the item again.
		final int size = providerItems.size();
		for (int i=0; i<size; i++) {
			ProviderItem item = providerItems.get(i);
			// Only the authority and the last path segment are registered, so a matched path is
			// that one segment, optionally followed by an id; the id is therefore path segment 1
			// in the methods below.
			uriMatcher.addURI(item.baseUri.getAuthority(),
					item.baseUri.getLastPathSegment(), i*2); // no id in path
			uriMatcher.addURI(item.baseUri.getAuthority(),
					item.baseUri.getLastPathSegment() + "/#", i*2 + 1); // id in path
		}

		dbHelper = CacheDBHelper.getInstance(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
						String[] selectionArgs, String sortOrder) {
		// Reads rows for the resolved table, restricted to the current account. The optional limit
		// query parameter, e.g. ?limit=20, becomes the LIMIT clause; without it the value is null
		// and no limit applies.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		if (uriMatcher.match(uri) % 2 != 0) { // operate on a single row
			// Odd codes come from the /# patterns, whose wildcard matches only digits, so segment
			// 1 is the numeric row id; appendWhere ANDs it with the selection passed to query.
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
		}

		qb.setTables(getTableName(uri));

		// The caller's selection is wrapped as login_account=<uid> AND (selection); selectionArgs
		// still bind to the caller's ? placeholders.
		selection = buildSelection(selection);

		return qb.query(db, projection, selection, selectionArgs,
				null, null, sortOrder, uri.getQueryParameter("limit"));
	}

	/**
	 * Adds one row stamped with the current account and table_version 161, replacing those keys if
	 * the caller set them. It returns the base URI plus the new row id, e.g. row 15 on
	 * .../base_message gives .../base_message/15. A failed insert (row -1) returns null and sends
	 * no notification.
	 */
	@Override
	public synchronized Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Uri targetUri;

		try {
			db.beginTransaction();
			String tableName = getTableName(uri);
			values.put("login_account", UserInfoCache.getUid());
			values.put("table_version", 161);
			long row = db.insert(tableName, null, values);
			db.setTransactionSuccessful();

			if (row > -1) {
				// construct and return the URI of the newly inserted row
				targetUri = ContentUris.withAppendedId(getBaseUri(uri), row);

				notifyUriChanged(targetUri);
			} else {
				return null;
			}
		} finally {
			// Runs on every path, including the early return of null; because
			// setTransactionSuccessful was already called there, the transaction is committed.
			db.endTransaction();
		}

		return targetUri;
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int numInserted = 0;

		if (db == null) {
			throw new IllegalStateException("Couldn't open database for " + uri);
		}

		String tableName = getTableName(uri);
		db.beginTransaction();

		long accountId = UserInfoCache.getUid();

		try {
			int size = values.length;

			for (int i = 0; i < size; i++) {
				if (values[i] != null) {
					values[i].put("login_account", accountId);
					values[i].put("table_version", 161);
					db.insert(tableName, null, values[i]);
				}
			}

			db.setTransactionSuccessful();
			// The result is values.length, so null entries count too: three entries with one null
			// return 3. Observers of the given URI are notified once when that length is above
			// zero.
			numInserted = size;

			if (numInserted > 0) {
				notifyUriChanged(uri);
			}
		} finally {
			db.endTransaction();
		}

		return numInserted;
	}

	@Override
	public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = 0;

		try {
			db.beginTransaction();
			String tableName = getTableName(uri);
			boolean isSingleRow = uriMatcher.match(uri) % 2 != 0;
			if (isSingleRow) { // operate on a single row only
				String rowId = uri.getPathSegments().get(1);
				selection = "_id=" + rowId
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection
						 + ")" : "");
			}

			// A null selection becomes 1, so the final clause is login_account=<uid> AND (1) and
			// every row of this account goes. An empty string skips this step, but buildSelection
			// drops it, which gives the same account-wide delete.
			if (selection == null) { // delete all rows of this type
				selection = "1";
			}

			selection = buildSelection(selection);

			count = db.delete(tableName, selection, selectionArgs);

			db.setTransactionSuccessful();

			// Observers of the given URI hear about it only when at least one row went away.
			if (count > 0) {
				notifyUriChanged(uri);
			}
		} finally {
			db.endTransaction();
		}

		return count;
	}

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		if ("function_cache".equals(method)){
			deleteTHENbulkInsert(
				(Uri) extras.getParcelable("uri"),
				extras.getString("selection"),
				extras.getStringArray("selectionArgs"),
				(ContentValues[]) extras.getParcelableArray("contentValues")
			);
			return null;
		}

		return super.call(method, arg, extras);
	}

	/**
	 * One transaction deletes with the same selection rules as delete, then inserts each non-null
	 * value stamped with the current account; an exception before setTransactionSuccessful rolls
	 * back both steps. Being synchronized, it runs one at a time with insert, delete, update and
	 * other replacements on this instance. One notification goes out when deleted rows plus
	 * values.length exceed zero, e.g. 0 deleted and 2 values still notify.
	 */
	public synchronized void deleteTHENbulkInsert(Uri uri, String selection, String[] selectionArgs, ContentValues[] values){
		int count = 0;
		int insertCount = 0;
		SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

		if (sqLiteDatabase == null) {
			throw new IllegalStateException("Couldn't open db for " + uri);
		}

		String tableName = getTableName(uri);
		// Read once for all inserted rows; the delete filter reads the uid again through
		// buildSelection.
		long login_account = UserInfoCache.getUid();

		try {
			sqLiteDatabase.beginTransaction();

			boolean isSingleRow = uriMatcher.match(uri) % 2 != 0;
			if (isSingleRow) { // operate on a single row only
				String rowId = uri.getPathSegments().get(1);
				selection = "_id=" + rowId
					+ (!TextUtils.isEmpty(selection) ? " AND (" + selection
					+ ")" : "");
			}

			if (selection == null) { // delete all rows of this type
				selection = "1";
			}
			selection = buildSelection(selection);
			count = sqLiteDatabase.delete(tableName, selection, selectionArgs);

			int size = values.length;
			for (int i = 0; i < size; i++) {
				if (values[i] != null) {
					values[i].put("login_account", login_account);
					values[i].put("table_version", 161);
					sqLiteDatabase.insert(tableName, null, values[i]);
				}
			}

			sqLiteDatabase.setTransactionSuccessful();
			insertCount = size;

			if ((count + insertCount) > 0) {
				notifyUriChanged(uri);
			}
		} finally {
			sqLiteDatabase.endTransaction();
		}
	}

	@Override
	public synchronized int update(Uri uri, ContentValues values, String selection,
								   String[] selectionArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = 0;

		try {
			db.beginTransaction();
			String tableName = getTableName(uri);
			boolean isSingleRow = uriMatcher.match(uri) % 2 != 0;
			if (isSingleRow) { // operate on a single row only
				String rowId = uri.getPathSegments().get(1);
				selection = "_id=" + rowId
						+ (!TextUtils.isEmpty(selection) ? " AND (" + selection
						+ ")" : "");
			}

			selection = buildSelection(selection);
			// Also rewrites login_account with the current uid and table_version with 161 on each
			// updated row.
			values.put("login_account", UserInfoCache.getUid());
			values.put("table_version", 161);

			count = db.update(tableName, values, selection, selectionArgs);

			if (count > 0) {
				notifyUriChanged(uri);
			}

			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		return count;
	}

	@Override
	public String getType(Uri uri) {
		// Both the collection code 2i and the row code 2i+1 map to item i, so a list URI and a
		// single-row URI get the same vnd.android.cursor.dir type; an unmatched URI (code -1)
		// throws.
		int match = uriMatcher.match(uri);

		if (match < 0) {
			throw new IllegalArgumentException("Unsupported URI " + uri);
		}

		return providerItems.get(match / 2).getMimeType();
	}

	public final Uri getBaseUri(Uri uri) {
		// Gives the registered URI without an id for any matched URI; insert builds the new row's
		// URI from it.
		int match = uriMatcher.match(uri);

		if (match < 0) {
			throw new IllegalArgumentException("Unsupported URI " + uri);
		}

		return providerItems.get(match / 2).baseUri;
	}

	public final String getTableName(Uri uri) {
		// Lookup used by every data method; an unregistered URI makes it throw
		// IllegalArgumentException.
		int match = uriMatcher.match(uri);

		if (match < 0) {
			throw new IllegalArgumentException("Unsupported URI " + uri);
		}

		return providerItems.get(match / 2).tableName;
	}

	public final void notifyUriChanged(Uri uri) {
		// Skips notification when the provider has no context. The null observer means no observer
		// is left out of the change.
		if (getContext() != null) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
	}

	// Restricts the selection to rows of the current account
	public final String buildSelection(String selection) {
		// Example: uid 1001 with selection name=? gives login_account=1001 AND (name=?), and a
		// null or empty selection gives login_account=1001 alone. The parentheses keep an OR in
		// the caller's selection from escaping the account filter.
		StringBuilder builder = new StringBuilder();
		builder.append("login_account");
		builder.append('=');
		builder.append(UserInfoCache.getUid());
		if (selection != null && selection.length() > 0) {
			builder.append(" AND ");
			builder.append('(');
			builder.append(selection);
			builder.append(')');
		}

		return builder.toString();
	}

	/**
	 * Binds one registered content URI to its SQLite table; the URI's last path segment is what
	 * the matcher registers and what the MIME type ends with.
	 */
	public static class ProviderItem {
		public String tableName;
		public Uri baseUri;

		public ProviderItem(Uri baseUri, String tableName) {
			this.tableName = tableName;
			this.baseUri = baseUri;
		}

		public String getMimeType() {
			// A fixed prefix plus the last segment, e.g. .../base_message gives that prefix
			// followed by base_message.
			return "vnd.android.cursor.dir/vnd.taltevo.phenix." + baseUri.getLastPathSegment();
		}
	}

	/**
	 * Holds the content URIs clients use with this provider; each field is null until init assigns
	 * it.
	 */
	public static class CacheUri {
		public static Uri CONTENT_USER_URI;
		public static Uri CONTENT_NGROUP;
		public static Uri CONTENT_DRAFT;
		public static Uri BASE_MESSAGE;
		public static Uri CONVERSATION_MESSAGE;
		public static Uri SESSION_STORE;
		public static Uri MESSAGE_SNAPSHOT;
		public static Uri ASSIST_INFO;
		public static Uri CONVERSATION_BLACKLIST;
		public static Uri CONTENT_POST;
		public static Uri CONTENT_GROUP_MANAGER_APPLY;
		public static Uri CONTENT_GROUP_MEMBER_APPLY;
		public static Uri CONTENT_LAUNCHPAD_LAYOUT;
		public static Uri CONTENT_STANDARD_LAUNCHPAD_LAYOUT;
		public static Uri CONTENT_STANDARD_BANNER;
		public static Uri PATH_REFERENCE;
		public static Uri QRCODE;
		public static Uri CONTACT;
		public static Uri CONTENT_TOPIC_QUERY_FILTER;
		public static Uri CONTENT_TOPIC_SEND_SCOPE;
		public static Uri CONTENT_BULLETIN_FILTER_CACHE;
		public static Uri ACTIVITY;
		public static Uri CONTENT_WIFI_SETTING_LIST_CACHE;
		public static Uri CONTENT_NEWS_CACHE;
		public static Uri BRIDETIA_LOG_CACHE;
		public static Uri ACTIVITY_CATEGORY_CACHE;
		public static Uri SERVICE_ALLIANCE_CACHE;
		public static Uri AUTH_COMMUNITY_CACHE;
		public static Uri AUTH_BUILDING_CACHE;
		public static Uri AUTH_CITY_CACHE;
		public static Uri APARTMENT_CACHE;
		public static Uri APPROVAL_CACHE;

		public static Uri GROUP_MEMBERS_CACHE;
		public static Uri COMMUNITY_MAP_CACHE;
		public static Uri PUNCH_MONTH_STATUS_CACHE;
		public static Uri PUNCH_DAY_STATUS_CACHE;
		public static Uri ORGANIZATION_CACHE;
		public static Uri SCENCE_CONTACT_V2_CACHE;
		public static Uri WORKFLOW_SEAERCH;

		public static Uri ENTERPRISE_DETAIL_CACHE;
		public static Uri LAUNCHPAD_OPPUSH_CACHE;
		public static Uri LAUNCHPAD_APPS_CACHE;
		public static Uri COMMUNITY;
		public static Uri ADDRESS;
		public static Uri LAUNCHPAD_MORE_ACTION;
		public static Uri COMMUNITY_BIZ;
		public static Uri LAUNCHPAD_APP_CATEGORY_CACHE;

		//standard bulletins
		public static Uri STANDARD_BULLETINS_CACHE;
		public static Uri BULLETIN_CACHE;

		public static Uri ACCOUNT_ORGANIZATION_CACHE;
		public static Uri RESOURCE_RESERVE_CARD_EXT_CACHE;
		public static Uri SERVICE_ALLIANCE_EXT_CACHE;

		public static Uri FLOWCASE_CACHE;
		public static Uri OA_ASSOCIATES_DYNAMIC_CACHE;
        public static Uri CONVERSATION_EDIT_TEXT_CACHE;

        public static Uri OA_PUNCH_DAY_STATUS_CACHE;
		public static Uri OA_ENTERPRISE_NOTICE_CACHE;
		public static Uri OA_CONTACTS_CACHE;
		public static Uri OA_ORGANIZATION_CACHE;
		public static Uri OA_CONTACT_LABEL_CACHE;
		public static Uri RONGJIANG_USERINFO_CACHE;
		public static Uri OA_ASSOCIATES_CARD_CACHE;
        public static Uri SESSION_IDENTIFIER_CACHE;
        public static Uri REMIND_CACHE;
		public static Uri REMIND_RED_BADGES;
		public static Uri REMIND_TRUSTEES;
		public static Uri REMIND_TRUSTEES_ME;
		public static Uri REMIND_BROWSING_LOGS;
        public static Uri REMIND_FILTER_SETTINGS;
		public static Uri USER_BADGE_COUNTER;
		public static Uri REMIND_COLLEAGUE_TABLE;

		public static Uri TASK;
		public static Uri TASK_GROUPING;
		public static Uri LAUNCHPAD_SERVICE_CONTENT_CACHE;

		/**
		 * Each URI is the prefix plus one path segment via UriHelper.buildUri. onCreate calls this
		 * before filling providerItems, which reads these fields. Renaming a segment changes the
		 * URI clients must use, while the table name stays as set in onCreate.
		 */
		public static void init(String urlPrefix) {
			CONTENT_USER_URI = UriHelper.buildUri(urlPrefix, "user");
			CONTENT_NGROUP = UriHelper.buildUri(urlPrefix, "neighbor_group");
			CONTENT_DRAFT = UriHelper.buildUri(urlPrefix, "draft");
			BASE_MESSAGE = UriHelper.buildUri(urlPrefix, "base_message");
			CONVERSATION_MESSAGE = UriHelper.buildUri(urlPrefix, "conversation_message");
			SESSION_STORE = UriHelper.buildUri(urlPrefix, "session_store");
			MESSAGE_SNAPSHOT = UriHelper.buildUri(urlPrefix, "message_snapshot");
			ASSIST_INFO = UriHelper.buildUri(urlPrefix, "assist_info");
			CONVERSATION_BLACKLIST = UriHelper.buildUri(urlPrefix, "conversation_blacklist");
			CONTENT_POST = UriHelper.buildUri(urlPrefix, "post");
			CONTENT_GROUP_MANAGER_APPLY = UriHelper.buildUri(urlPrefix, "group_manager_apply");
			CONTENT_GROUP_MEMBER_APPLY = UriHelper.buildUri(urlPrefix, "group_member_apply");
			CONTENT_LAUNCHPAD_LAYOUT = UriHelper.buildUri(urlPrefix, "launchpad_layout");
			CONTENT_STANDARD_LAUNCHPAD_LAYOUT = UriHelper.buildUri(urlPrefix, "standard_launchpad_layout");
			CONTENT_STANDARD_BANNER = UriHelper.buildUri(urlPrefix, "standard_banner");
			PATH_REFERENCE = UriHelper.buildUri(urlPrefix,"path_reference");
			QRCODE = UriHelper.buildUri(urlPrefix, "qrcode");
			CONTACT = UriHelper.buildUri(urlPrefix, "contact");
			CONTENT_TOPIC_QUERY_FILTER = UriHelper.buildUri(urlPrefix, "topic_query_filter");
			CONTENT_TOPIC_SEND_SCOPE = UriHelper.buildUri(urlPrefix, "topic_send_scope");
			CONTENT_BULLETIN_FILTER_CACHE = UriHelper.buildUri(urlPrefix, "bulletin_filter_cache");
			ACTIVITY = UriHelper.buildUri(urlPrefix, "activity");
			CONTENT_WIFI_SETTING_LIST_CACHE = UriHelper.buildUri(urlPrefix, "wifi_setting_list_cache");
			CONTENT_NEWS_CACHE = UriHelper.buildUri(urlPrefix, "news_cache");
			BRIDETIA_LOG_CACHE = UriHelper.buildUri(urlPrefix, "bridetia_log_cache");
			ACTIVITY_CATEGORY_CACHE = UriHelper.buildUri(urlPrefix, "activity_category_cache");
			SERVICE_ALLIANCE_CACHE = UriHelper.buildUri(urlPrefix, "service_alliance_cache");
			APARTMENT_CACHE = UriHelper.buildUri(urlPrefix, "apartment_cache");
			APPROVAL_CACHE = UriHelper.buildUri(urlPrefix, "approval_cache");
			GROUP_MEMBERS_CACHE = UriHelper.buildUri(urlPrefix,"group_members");
			COMMUNITY_MAP_CACHE = UriHelper.buildUri(urlPrefix,"community_map_cache");
			PUNCH_MONTH_STATUS_CACHE = UriHelper.buildUri(urlPrefix,"punch_month_status_cache");
			PUNCH_DAY_STATUS_CACHE = UriHelper.buildUri(urlPrefix,"punch_day_status_cache");
			WORKFLOW_SEAERCH = UriHelper.buildUri(urlPrefix,"workflow_search");
			ORGANIZATION_CACHE = UriHelper.buildUri(urlPrefix,"organization");
			SCENCE_CONTACT_V2_CACHE = UriHelper.buildUri(urlPrefix,"scene_contact_v2");
			ENTERPRISE_DETAIL_CACHE = UriHelper.buildUri(urlPrefix, "enterprise_detail_cache");
			LAUNCHPAD_OPPUSH_CACHE = UriHelper.buildUri(urlPrefix, "launchpad_oppush");
			LAUNCHPAD_APPS_CACHE = UriHelper.buildUri(urlPrefix, "launchpad_apps");
			LAUNCHPAD_APP_CATEGORY_CACHE = UriHelper.buildUri(urlPrefix, "launchpad_app_category_cache");
			COMMUNITY = UriHelper.buildUri(urlPrefix, "community");
			ADDRESS = UriHelper.buildUri(urlPrefix, "address");
			LAUNCHPAD_MORE_ACTION = UriHelper.buildUri(urlPrefix, "launchpad_more_action");
			COMMUNITY_BIZ = UriHelper.buildUri(urlPrefix, "community_biz");

			AUTH_COMMUNITY_CACHE = UriHelper.buildUri(urlPrefix, "auth_community_cache");
			AUTH_BUILDING_CACHE = UriHelper.buildUri(urlPrefix, "auth_building_cache");
			AUTH_CITY_CACHE = UriHelper.buildUri(urlPrefix, "auth_city_cache");

			STANDARD_BULLETINS_CACHE = UriHelper.buildUri(urlPrefix,"standard_bulletins_cache");
			BULLETIN_CACHE = UriHelper.buildUri(urlPrefix, "bulletin_cache");

			ACCOUNT_ORGANIZATION_CACHE = UriHelper.buildUri(urlPrefix, "account_organization");
			RESOURCE_RESERVE_CARD_EXT_CACHE = UriHelper.buildUri(urlPrefix, "resource_reserve_card_ext_cache");
			SERVICE_ALLIANCE_EXT_CACHE = UriHelper.buildUri(urlPrefix, "service_alliance_ext_cache");

			FLOWCASE_CACHE = UriHelper.buildUri(urlPrefix, "flow_case_cache");
			OA_ASSOCIATES_DYNAMIC_CACHE = UriHelper.buildUri(urlPrefix, "oa_associates_dynamic_cache");
            CONVERSATION_EDIT_TEXT_CACHE = UriHelper.buildUri(urlPrefix,"conversation_edit_text_cache");
			OA_PUNCH_DAY_STATUS_CACHE = UriHelper.buildUri(urlPrefix,"oa_punch_day_status_cache");
			OA_ENTERPRISE_NOTICE_CACHE = UriHelper.buildUri(urlPrefix,"oa_enterprise_notice_cache");
			OA_CONTACTS_CACHE = UriHelper.buildUri(urlPrefix,"oa_contact_cache");
			OA_ORGANIZATION_CACHE = UriHelper.buildUri(urlPrefix,"oa_organization_cache");
			OA_CONTACT_LABEL_CACHE = UriHelper.buildUri(urlPrefix, "oa_contact_label_cache");
			RONGJIANG_USERINFO_CACHE = UriHelper.buildUri(urlPrefix, "rongjiang_userinfo_cache");
			OA_ASSOCIATES_CARD_CACHE = UriHelper.buildUri(urlPrefix,"oa_associates_card_cache");
            SESSION_IDENTIFIER_CACHE = UriHelper.buildUri(urlPrefix,"session_identifier_cache");
            REMIND_CACHE = UriHelper.buildUri(urlPrefix,"remind_cache");
			REMIND_RED_BADGES = UriHelper.buildUri(urlPrefix,"remind_red_badges_cache");
			REMIND_TRUSTEES = UriHelper.buildUri(urlPrefix,"remind_trustees_cache");
			REMIND_TRUSTEES_ME = UriHelper.buildUri(urlPrefix,"remind_trustees_me_cache");
			REMIND_BROWSING_LOGS = UriHelper.buildUri(urlPrefix,"remind_browsing_logs_cache");
            REMIND_FILTER_SETTINGS = UriHelper.buildUri(urlPrefix, "remind_filter_settings_cache");
			USER_BADGE_COUNTER = UriHelper.buildUri(urlPrefix,"user_badge_counter_cache");
			REMIND_COLLEAGUE_TABLE = UriHelper.buildUri(urlPrefix,"remind_colleague_table_cache");
			TASK = UriHelper.buildUri(urlPrefix, "task");
			TASK_GROUPING = UriHelper.buildUri(urlPrefix, "task_grouping");
			LAUNCHPAD_SERVICE_CONTENT_CACHE = UriHelper.buildUri(urlPrefix, "launchpad_service_content");

		}
	}

}
