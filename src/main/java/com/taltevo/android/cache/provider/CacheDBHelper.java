/*
 * Manages the SQLite cache database file "taltevo.db" through one lazily created helper shared by
 * the process. createTables builds every cache table and its indexes; most tables carry
 * login_account and table_version columns beside their own data. A new file gets the tables
 * through onCreate. A downgrade drops every object listed in sqlite_master and rebuilds the
 * tables, so all data is lost. An upgrade keeps rows only for the tables named in
 * upgradeTableNames: it renames them with a leading underscore, drops everything else, recreates
 * the schema, copies back the columns that both versions share (found with getColumnNames), and
 * then drops the renamed copies.
 */
package com.taltevo.android.cache.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.cache.CommunityBizCache;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.cache.ConversationBlackListCache;
import com.taltevo.android.cache.LaunchPadAppCategoryCache;
import com.taltevo.android.cache.LaunchPadMoreActionCache;
import com.taltevo.android.cache.LaunchPadOPPushCache;
import com.taltevo.android.cache.TaskCache;
import com.taltevo.android.cache.OAContactLabelCache;
import com.taltevo.android.cache.RongJiangUserInfoCache;
import com.taltevo.android.cache.TaskGroupingCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;

import java.util.ArrayList;

/**
 * 数据库缓存帮助工具类。
 */
public class CacheDBHelper extends SQLiteOpenHelper {
	/**
	 * The framework compares this value with the version stored in the file. A higher stored
	 * version leads to onDowngrade and a lower one to onUpgrade, and onUpgrade empties every table
	 * outside upgradeTableNames.
	 */
	public static final int DATABASE_VERSION = 161;// 修改数据库版本号,升级数据时,需要修改数据初始化命令
	/**
	 * Shared helper that getInstance creates on its first call; getInstance and destroyInstance
	 * lock on the class.
	 */
	public static CacheDBHelper instance;

	/**
	 * Holds the same text as the table_version column declared in the inline table definitions
	 * below.
	 */
	public static final String KEY_TABLE_VERSION = "table_version";
	/**
	 * Holds the same text as the login_account column that the inline tables and several indexes
	 * use to separate data by account.
	 */
	public static final String KEY_LOGIN_ACCOUNT = "login_account";

	/**
	 * Passes a null cursor factory so the framework default is used. SQLiteOpenHelper opens the
	 * file lazily, on the first getReadableDatabase or getWritableDatabase call, and that is also
	 * when onCreate, onUpgrade or onDowngrade runs.
	 */
	public CacheDBHelper(Context context) {
		super(context, "taltevo.db", null, DATABASE_VERSION);
	}

	/**
	 * Closes the database held by the shared helper, if one was created. It is synchronized on the
	 * class, so it cannot interleave with getInstance.
	 */
	public synchronized static void destroyInstance() {
		if (null != instance)
			instance.close();
	}

	/**
	 * Only the context from the first call builds the helper; contexts passed on later calls are
	 * ignored because the existing instance is returned.
	 */
	public synchronized static CacheDBHelper getInstance(Context context) {
		if (null == instance) {
			instance = new CacheDBHelper(context);
		}
		return instance;
	}

	/**
	 * The framework calls this only for a database that has no stored version yet, and runs it
	 * inside its own transaction together with setting the version.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		ELog.d("CacheDBHelper", "onCreate");
		createTables(db);
	}

	/**
	 * Every inline statement uses IF NOT EXISTS, so this method can run on a populated database
	 * and only adds tables or indexes that are missing. Because of that, a column added to an
	 * inline definition does not reach a table that already exists; only onUpgrade, which drops
	 * and recreates tables, applies the new column list.
	 */
	public void createTables(SQLiteDatabase db) {
		// One row per group, tagged with the owning account. group_info and group_top_members are
		// plain text columns.
		db.execSQL("create table if not exists table_neighbor_group (_id integer primary key autoincrement" + ", group_id bigint, owning_forum_id bigint" + ", name text, alias text, avatar text, avatar_url  text, description text, creator_uid bigint, create_time text" + ", private_flag integer, join_policy integer, member_count bigint" + ", tag text, category_id bigint, category_name text" + ", member_of integer default 0, member_status integer, member_nick_name text, member_role bigint" + ", phone_private_flag integer, mute_notification_flag integer" + ", member_group_privileges text, member_forum_privileges text" + ", discriminator text, is_name_empty_before integer" + ", org_id bigint" + ", group_info text" + ", discussion_group_type integer" + ", group_top_members text" + ", crowd_id bigint" + ", login_account bigint, table_version integer" + "); ");
		// Indexes login_account alone, so reading the groups of one account does not scan rows
		// that belong to other accounts.
		db.execSQL("CREATE INDEX IF NOT EXISTS neighbor_account_index on table_neighbor_group(login_account);");
		// 我当前的社区内的群，在我的圈子tab显示

		db.execSQL("create table if not exists table_base_message ( _id integer primary key autoincrement" + ", login_account bigint, table_version integer" + ", app_id bigint, message_sequence bigint, store_sequence bigint" + ", json text" + " );");
		// 会话能用到的缓存表

		db.execSQL("create table if not exists table_post_cache (_id integer primary key autoincrement" + ", api_key text" + ", post_id bigint, parent_post_id bigint" + ", forum_id bigint, community_id bigint" + ", creator_uid bigint, crator_display_name text" + ", creator_avatar_uri text, creator_avatar_url text" + ", creator_admin_flag integer" + ", creator_tag text, target_tag text" + ", content_category bigint, action_category bigint" + ", visible_region_type integer, visible_region_id bigint" + ", longitude text, latitude text" + ", subject text, content_type bigint, content text" + ", embedded_appid bigint, embedded_id bigint, embedded_json text" + ", is_forwarded integer, child_count integer, foward_count integer" + ", like_count bigint, dislike_count bigint" + ", update_time text, create_time text" + ", attachments text" + ", assigned_flag integer" + ", forum_name text" + ", like_flag integer, share_url text" + ", view_type bigint" + ", content_view_type int, embed_view_type int" + ", favorite_flag int" + ", floor_number bigint" + ", private_flag integer, media_display_flag integer" + ", post_tag_flag text" + ", interact_flag int" + ", content_abstract text" + ", show_creator_org_flag integer" + ", current_org_name text" + "" + ", recommend_flag integer" + ", cover_url text" + ", commentdtos text" + ", login_account bigint, table_version integer" + "); ");
		// 管理员处理的请求

		db.execSQL("create table if not exists table_group_manager_apply (_id integer primary key autoincrement" + ", op_request_id bigint, group_id bigint, group_name text" + ", requestor_uid bigint, requestor_name text, requestor_avatar text, requestor_avatar_url text" + ", requestor_comment text" + ", operation_type text, status text, operator_uid bigint" + ", process_message text" + ", create_time text, process_time text" + ", login_account bigint, table_version integer" + "); ");
		// 我相关的成员请求

		db.execSQL("create table if not exists table_group_member_apply (_id integer primary key autoincrement" + ", id bigint, group_id bigint, group_name text" + ", member_type text, member_id bigint" + ", member_role bigint, member_nickname text, member_avatar text, member_avatar_url text" + ", member_status int" + ", inviter_uid bigint, inviter_nickname text, inviter_avatar text, inviter_avatar_url text" + ", invite_time bigint, create_time bigint" + ", approve_time bigint" + ", phone_private_flag int, cell_phone text" + ", mute_notification_flag int" + ", login_account bigint, table_version integer" + "); ");

		// msg_body defaults to the empty string. onUpgrade adds the same column with the same
		// default to files from versions below 149.
		db.execSQL("create table if not exists table_conversation_message (" + " _id integer primary key autoincrement" + ", login_account bigint, table_version integer" + ", session_identifier text" + ", sender bigint" + ", body_type text" + ", msg_body text DEFAULT('')" + ", message_sequence bigint" + ", store_sequence bigint" + ", create_time bigint" + ", is_remote integer" + ", state integer" + ", is_read integer" + ", json text" + " );");
		// Composite index on (login_account, session_identifier). By SQLite's leftmost-prefix rule
		// it also serves queries that filter on login_account alone.
		db.execSQL("CREATE INDEX IF NOT EXISTS conversation_message_index on table_conversation_message(login_account,session_identifier);");

		// Stores one JSON blob per session identifier and account. It is listed in
		// upgradeTableNames, so its rows survive upgrades.
		db.execSQL("create table if not exists table_session_store (" + " _id integer primary key autoincrement" + ", login_account bigint, table_version integer" + ", session_identifier text" + ", json text" + " );");
		// Same (login_account, session_identifier) key shape as the message index, so the store
		// row of a session can be found without a scan.
		db.execSQL("CREATE INDEX IF NOT EXISTS session_store_index on table_session_store(login_account,session_identifier);");

		// Snapshot rows are keyed by type and key under an account. The edit_cache and hot_line
		// columns sit beside the display fields. The split ", " + " message_type" only adds
		// whitespace to the SQL.
		db.execSQL("create table if not exists table_message_snapshot (" + " _id integer primary key autoincrement" + ", login_account bigint, table_version integer" + ", title text" + ", content text" + ", state integer" + ", icon text" + ", unread_count integer" + ", time bigint" + ", weight integer" + ", type integer" + ", key text" + ", object text" + ", peer_channel_token bigint" + ", is_mute int" + ", mute_partition text" + ", " + " message_type text" + ", category_id bigint" + ", edit_cache text" + ", edit_cache_time bigint" + ", hot_line_conversation_id text" + ", hot_line_is_server int" + "  );");
		// Matches lookups that filter on account, then type, then key, in that order; a query on
		// key alone cannot use this index.
		db.execSQL("CREATE INDEX IF NOT EXISTS message_snapshot_index on table_message_snapshot(login_account,type,key);");

		// Each row pairs a tag_key with a tag_value and can be found either by short_key or by
		// session_identifier.
		db.execSQL("create table if not exists table_assist_info (" + " _id integer primary key autoincrement" + ", login_account bigint, table_version integer" + ", short_key text" + ", session_identifier text" + ", tag_key text" + ", tag_value text" + " );");
		// This index and the next one give each of the two lookup columns its own index, both
		// prefixed with login_account.
		db.execSQL("CREATE INDEX IF NOT EXISTS assist_info_index on table_assist_info(login_account,short_key);");
		db.execSQL("CREATE INDEX IF NOT EXISTS assist_info_index2 on table_assist_info(login_account,session_identifier);");
		// 会话黑名单
		db.execSQL(ConversationBlackListCache.SQL_CREATE_TABLE);

		/**
		 * 标准版广场
		 */
		db.execSQL("create table if not exists table_standard_launchpad_layout (_id integer primary key autoincrement, cache_key text, layout_id bigint, version_code bigint, layout_json text, bg_color text, type integer, login_account bigint, table_version integer);");
		// Unlike most indexes here, this one does not include login_account, so the rows of every
		// account that share a layout_id are grouped together.
		db.execSQL("CREATE INDEX IF NOT EXISTS layout_name_index on table_standard_launchpad_layout(layout_id);");

		// login_account is declared integer here instead of bigint. SQLite gives any declared type
		// containing INT the same INTEGER affinity, so values are stored the same way.
		db.execSQL("create table if not exists table_path_config ( _id integer primary key autoincrement" + ", namespace text, type integer" + ", version integer" + ", path text, name text, icon text, remark text" + ", login_account integer, table_version integer" + " );");
		// The QR code rows keep mixed-case column names, and expireTime and createTime are stored
		// as bigint.
		db.execSQL("CREATE TABLE IF NOT EXISTS table_qrcode(_id integer primary key autoincrement, qrid text, logoUri text, logoUrl text, " + "description text, expireTime bigint, actionType text, actionData text, status text, createTime bigint, url text, " + "login_account bigint, table_version integer);");
		// A contact row keeps both search fields (section, order_key, display_name) and the whole
		// record as contact_json.
		db.execSQL("CREATE TABLE IF NOT EXISTS table_contact(_id integer primary key autoincrement, " + "id bigint, user_id bigint, detail_id bigint, api_key text, section text, order_key text, avatar text, display_name text, subname text, description text, phone text, " + "job_position text, visiable_flag integer, contact_json text, " + "login_account bigint, table_version integer); ");

		// 取得当前圈子的主题筛选
		db.execSQL("create table if not exists table_topic_query_filter (_id integer primary key autoincrement" + ", id bigint, parent_id bigint" + ", name text, description text, avatar text, avatar_url text, action_url text" + ", default_flag integer, leaf_flag integer" + ", scene_token text" + ", login_account bigint, table_version integer" + "); ");
		// 发起主题可见范围
		db.execSQL("create table if not exists table_topic_send_scope (_id integer primary key autoincrement" + ", id bigint, parent_id bigint" + ", name text, avatar text, avatar_url text, description text" + ", scene_token text" + ", forum_id bigint" + ", target_tag text" + ", leaf_flag integer" + ", login_account bigint, table_version integer" + "); ");
		// Like several tables below, it stores a raw JSON response under an api_key and an
		// account, with a few columns pulled out for filtering.
		db.execSQL("create table if not exists table_bulletin_filter_cache (_id integer primary key autoincrement, api_key text, id bigint, name text" + ", json text" + ", login_account bigint, table_version integer);");
		db.execSQL("create table if not exists table_activity (_id integer primary key autoincrement, api_key text, json text, activity_id bigint, post_id bigint, login_account bigint, table_version integer);");
		// WiFi 发布列表缓存
		db.execSQL("create table if not exists table_wifi_setting_list_cache (_id integer primary key autoincrement, id bigint, owner_type text, owner_id bigint, ssid text, creator_uid bigint, delete_uid bigint, key_create_time bigint, login_account bigint, table_version integer);");
		// 园区头条
		db.execSQL("create table if not exists table_news_cache (_id integer primary key autoincrement, api_key text, tag text, token text, title text, release_time text, author text, source text, cover_url text, content_abstract text, like_count integer, child_count integer, top_flag integer, like_flag integer, source_url text, content_url text, content text, view_count integer, comment_flag integer, login_account bigint, table_version integer); ");
		// 门禁访问通知表，表名：table_bridetia_log
		db.execSQL("create table if not exists table_bridetia_log (_id integer primary key autoincrement, user_id bigint, door_id bigint, key_id bigint, auth_id bigint, namespace_id integer, log_time bigint, event_type bigint, remark text, login_account bigint, table_version integer);");
		// 活动分类
		db.execSQL("create table if not exists table_activity_category (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);");
		// 服务联盟
		db.execSQL("create table if not exists table_service_alliance (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);");
		// 审批
		db.execSQL("create table if not exists table_approval (_id integer primary key autoincrement, api_key text, template_json text, form_values_json text, login_account bigint, table_version integer);");
		// 增加地图
		db.execSQL("create table if not exists table_map (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);");

		// 网络成员管理
		db.execSQL("create table if not exists table_group_members (_id integer primary key autoincrement, api_key text" + ", member_id bigint, member_nickname text" + ", member_json text" + ", login_account bigint, table_version integer" + "); ");

		// Column names start with an underscore, but onUpgrade's underscore check applies only to
		// table and index names in sqlite_master, so this table is still dropped on upgrade.
		db.execSQL("CREATE TABLE IF NOT EXISTS table_organization(_id integer primary key autoincrement" + ", _organization_id bigint, _organization_name text" + ", _parent_id bigint" + ", _parent_name text" + ", _path text" + ", _level int" + ", _organization_type text" + ", _description text" + ", _json text" + ", login_account bigint, table_version integer" + "); ");

		// Contact rows keep the searchable fields in their own columns and the full record in
		// _json.
		db.execSQL("CREATE TABLE IF NOT EXISTS table_scene_contact_v2(_id integer primary key autoincrement" + ", _user_id bigint, _detail_id bigint, _contact_avatar text, _enterprise_name text, _contact_name text, _contact_english_name text" + ", _target_type integer, _gender integer" + ", _job_position text, _departments text, _contact_token text" + ", _email text, _work_email text" + ", _organization_id bigint" + ",_json text" + ", login_account bigint, table_version integer" + "); ");
		// 取得工作流筛选信息
		db.execSQL("create table if not exists table_workflow_search (_id integer primary key autoincrement" + ", json text" + ", login_account bigint, table_version integer" + "); ");
		// keyword and buildingName are stored beside the JSON, which lets the cached enterprise
		// lists be selected by search term and building.
		db.execSQL("create table if not exists table_enterprise (_id integer primary key autoincrement, api_key text, json text, keyword text, buildingName text, login_account bigint, table_version integer);");

		// The next statements run DDL defined as constants in the cache classes. Their table names
		// are not in upgradeTableNames, so onUpgrade handles them like the inline tables.
		db.execSQL(LaunchPadOPPushCache.SQL_CREATE_TABLE);
		db.execSQL(CommunityCache.SQL_CREATE_TABLE);
		db.execSQL(AddressCache.SQL_CREATE_TABLE);
		// Launch pad apps are stored per cache_key, with the routing fields (client_handler_type,
		// module_id, router) kept as columns beside the JSON.
		db.execSQL("create table if not exists table_launchpad_apps (_id integer primary key autoincrement, cache_key text, item_id bigint, app_id bigint, name text, icon_url text, client_handler_type int, module_id bigint, router text, json text, login_account bigint, table_version integer);");
		db.execSQL("create table if not exists table_standard_banners (_id integer primary key autoincrement, cache_key text, json text, login_account bigint, table_version integer);");
		db.execSQL(LaunchPadMoreActionCache.SQL_CREATE_TABLE);
		db.execSQL(CommunityBizCache.SQL_CREATE_TABLE);
		db.execSQL(LaunchPadAppCategoryCache.SQL_CREATE_TABLE);
		/**
		 * 标准版公告
		 */
		db.execSQL("create table if not exists table_standard_bulletins (_id integer primary key autoincrement, cache_key text, json text, login_account bigint, table_version integer);");
		// Bulletin rows keep id, uuid, creator and community as columns, with the full body in
		// json.
		db.execSQL("create table if not exists table_bulletin_cache (_id integer primary key autoincrement, api_key text" + ", bulletin_id bigint, bulletin_uuid bigint, creator_uid bigint, community_id bigint" + ", json text" + ", login_account bigint, table_version integer" + "); ");

		// Account organization rows add membership and status columns to the organization fields.
		db.execSQL("CREATE TABLE IF NOT EXISTS table_account_organization(_id integer primary key autoincrement" + ", _api_key text" + ", _organization_id bigint, _organization_name text" + ", _parent_id bigint" + ", _parent_name text" + ", _organization_type text" + ", _member_status bigint" + ", _status bigint" + ", _json text" + ", login_account bigint, table_version integer" + "); ");
		// 资源预定
		db.execSQL("create table if not exists table_resource_reserve_card_ext_cache (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);");
		// 服务联盟扩展
		db.execSQL("create table if not exists table_service_alliance_ext_cache (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);");

		// flow_case_id is stored beside the JSON so that a single case can be located within an
		// api_key's cached list.
		db.execSQL("create table if not exists table_flow_cases_cache (_id integer primary key autoincrement, api_key text, flow_case_id bigint, json text, login_account bigint, table_version integer); ");

		// A dynamic post is stored both as separate columns (counts, creator, location) and as the
		// original _json.
		db.execSQL("create table if not exists table_oa_associates_dynamic (_id integer primary key autoincrement, api_key text, id bigint" + ", content text, contentType text, tagId integer, tagName text, scopes text, longitude text, latitude text, location text" + ", likeCount integer, commentCount integer, creatorUid bigint, creatorDetailId bigint, creatorName text, creatorTime bigint, creatorAvatarUrl text" + ", attachments text, comments text, favourites text, _json text" + ", login_account bigint, table_version integer" + "); ");
		// Stores unsent draft text per conversation identifier, together with the time it was
		// saved.
		db.execSQL("create table if not exists table_conversation_edit_cache (_id integer primary key autoincrement, identifier text, edit_text text, edit_text_time bigint" + ", login_account bigint, table_version integer" + "); ");
		// A notice row carries its read and secret flags as integers beside the JSON.
		db.execSQL("create table if not exists table_oa_enterprise_notice (_id integer primary key autoincrement, api_key text, id bigint" + ", title text, summary text, content text, createTime bitint, publisher text, secretFlag integer, status integer, readFlag integer, _json text" + ", login_account bigint, table_version integer" + "); ");
		// 企业通讯录重构 -- 内部通讯录缓存
		db.execSQL("create table if not exists table_oa_contact (_id integer primary key autoincrement, _organizationId bigint, _json text" + ", departmentId bigint, detailId bigint, userId int, contactName text, phoneNum text, initial text, fullPinyin text, avatar text" + ", login_account bigint, table_version integer" + "); ");
		// 企业通讯录重构 -- 组织架构
		db.execSQL("create table if not exists table_oa_organization (_id integer primary key autoincrement, _api_key text" + ", _organization_id bigint" + ", _json text" + ", id bigint, parent_id bigint" + ", name text, path text" + ", isMine int" + ", login_account bigint, table_version integer" + "); ");
		// DDL for the task, contact label and user info caches comes from their classes.
		db.execSQL(TaskCache.SQL_CREATE_TABLE);
		db.execSQL(OAContactLabelCache.SQL_CREATE_TABLE);
		db.execSQL(RongJiangUserInfoCache.SQL_CREATE_TABLE);
		// Stores associate cards as one JSON blob per api_key and account.
		db.execSQL("create table if not exists table_oa_associates_card (_id integer primary key autoincrement, api_key text" + ", _json text" + ", login_account bigint, table_version integer); ");
		// Maps a session identifier to its hot line conversation id and server flag.
		db.execSQL("create table if not exists table_session_identifier_cache (_id integer primary key autoincrement, identifier text, hot_line_conversation_id text, hot_line_is_server int" + ", login_account bigint, table_version integer" + "); ");
		// DDL for the task grouping cache comes from its class.
		db.execSQL(TaskGroupingCache.SQL_CREATE_TABLE);

		// 提醒
		db.execSQL("create table if not exists table_remind (_id integer primary key autoincrement, api_key text, json text, remind_id bigint, remind_identifier text, login_account bigint, table_version integer);");
		// 提醒红点
		db.execSQL("create table if not exists table_remind_red_badges (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);");
		// 提醒托管人
		db.execSQL("create table if not exists table_remind_trustees (_id integer primary key autoincrement, api_key text, json text, target_detail_id bigint, login_account bigint, table_version integer);");
		// 提醒托管人列表
		db.execSQL("create table if not exists table_remind_me_trustees (_id integer primary key autoincrement, api_key text, json text, target_detail_id bigint, login_account bigint, table_version integer);");
		// 提醒浏览记录
		db.execSQL("create table if not exists table_remind_browsing_logs (_id integer primary key autoincrement, api_key text, json text, log_id bigint, login_account bigint, table_version integer);");
		// 增加筛选条件
		db.execSQL("create table if not exists table_remind_filter_settings (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);");
		// 全局提醒数
		db.execSQL("create table if not exists table_user_badge_counter (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);");
		// 提醒冒泡
		db.execSQL("create table if not exists table_remind_colleague_table (_id integer primary key autoincrement, api_key text, json text, login_account bigint, table_version integer);");

		// The last table created. onUpgrade relies on this method leaving every table in
		// upgradeTableNames present with its current columns.
		db.execSQL("create table if not exists table_launchpad_service_content (_id integer primary key autoincrement, cache_key text, json text, login_account bigint, table_version integer);");
	}

	/**
	 * The framework's default onDowngrade throws. Here the whole database is wiped and rebuilt
	 * instead, so opening a file written by a newer version succeeds but starts empty, including
	 * the tables that upgrades preserve.
	 */
	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		clearAllTableInfo(db);
		createTables(db);
	}

	/**
	 * 清除所有表格
	 */
	public void clearAllTableInfo(SQLiteDatabase db) {
		// Stays null only if rawQuery returns no cursor, in which case nothing is dropped.
		String[] dropExcuteSql = null;
		// sqlite_master lists tables and indexes, among other objects, so the statements built
		// below remove both kinds.
		Cursor cursor = db.rawQuery("SELECT type,name FROM sqlite_master", null);
		if (null != cursor) {
			// The array is sized for every row. Skipped rows leave null slots at the end, which
			// the loop below ignores.
			dropExcuteSql = new String[cursor.getCount()];

			String type, name;
			int index = 0;
			while (cursor.moveToNext()) {
				type = cursor.getString(0);
				name = cursor.getString(1);
				// Each row becomes a statement such as "DROP index IF EXISTS
				// neighbor_account_index". IF EXISTS matters because dropping a table also removes
				// its indexes, so a later DROP for one of those indexes finds nothing.
				if (!"android_metadata".equals(name) && !"sqlite_sequence".equals(name)) {// ERROR: cannot DROP TABLE whose type is
																							// android_metadata
					dropExcuteSql[index++] = String.format("DROP %s IF EXISTS %s", type, name);
				}
			}
		}

		// The cursor is closed before any DROP runs, so the catalog is never changed while it is
		// being read.
		Utils.close(cursor);

		if (null != dropExcuteSql) {
			for (String sql : dropExcuteSql) {
				if (null != sql) {
					db.execSQL(sql);// 执行删除表格语句
				}
			}
		}
	}

	/**
	 * 升级时需要保留数据的表格。
	 */
	public static String[] upgradeTableNames = new String[] { "table_group_manager_apply", "table_conversation_message", "table_session_store", "table_message_snapshot", "table_base_message", "table_assist_info", "table_path_config" };

	public ArrayList<String> getColumnNames(SQLiteDatabase db, String tableName) {
		ArrayList<String> columns = null;
		Cursor c = null;
		try {
			columns = new ArrayList<>();
			// The table name is put into the SQL text as is, so it must be a plain identifier;
			// onUpgrade passes only names from upgradeTableNames and their underscore copies.
			String sql = String.format("PRAGMA table_info(%s)", tableName);
			c = db.rawQuery(sql, null);
			if (c == null) {
				return columns;
			}
			int index = c.getColumnIndex("name");
			if (-1 == index) {
				return null;
			}
			String column;
			// For an empty result, moveToFirst fails and isAfterLast is already true, so the loop
			// body never runs.
			for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
				column = c.getString(index);
				columns.add(column);
			}
			return columns;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			Utils.close(c);
		}
		return columns;
	}

	/**
	 * Renames each preserved table to a name with a leading underscore, drops every other table
	 * and index, runs createTables, copies back the shared columns and then drops the copies. For
	 * example, table_session_store becomes _table_session_store, a new table_session_store is
	 * created, and its matching columns are filled from the copy.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// This runs before the rename step, so an old conversation table gains msg_body first and
		// that column is then copied like the others.
		if (oldVersion < 149){
			try {
				// Adding a column that already exists throws SQLException; the exception is
				// printed and the upgrade carries on.
				db.execSQL("ALTER TABLE table_conversation_message ADD COLUMN msg_body text DEFAULT('')");
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// The framework calls onUpgrade only when the stored version is lower than the new one.
		// This branch therefore serves other callers, where it just adds missing tables and keeps
		// all data.
		if (oldVersion >= newVersion) {
			createTables(db);
			return;
		}

		Cursor cursor = null;//检查,重命名
		for (String tableName : upgradeTableNames) {
			// The name is passed as a bound argument. A listed table that is missing is not
			// renamed, and the copy step later finds no columns for it and skips it.
			cursor = db.rawQuery("SELECT type, name FROM sqlite_master where type='table' AND name=?", new String[] { tableName });
			if (null != cursor && 0 != cursor.getCount()) {
				// SQLite keeps indexes attached to a renamed table under their old names. For
				// example, session_store_index now belongs to _table_session_store, and it is
				// dropped in the next step because its name has no underscore.
				db.execSQL("ALTER TABLE " + tableName + " RENAME TO _" + tableName);
			}
			Utils.close(cursor);
		}

		String[] dropExcuteSql = null;//删除table和index
		cursor = db.rawQuery("SELECT type,name FROM sqlite_master", null);
		if (null != cursor) {
			dropExcuteSql = new String[cursor.getCount()];

			String type, name;
			int index = 0;
			while (cursor.moveToNext()) {
				type = cursor.getString(0);
				name = cursor.getString(1);
				// Only objects whose names begin with an underscore survive. In practice these are
				// the renamed tables, so a preserved table's old indexes are removed and
				// createTables builds fresh ones.
				if (null == name || !name.startsWith("_")) {
					if (!"android_metadata".equals(name) && !"sqlite_sequence".equals(name)) {// ERROR: cannot DROP TABLE whose type is
																								// android_metadata
						dropExcuteSql[index++] = String.format("DROP %s IF EXISTS %s", type, name);
					}
				}
			}
		}
		// As in clearAllTableInfo, the statements are collected first and run only after the
		// cursor is closed.
		Utils.close(cursor);

		if (null != dropExcuteSql) {
			for (String dropSql : dropExcuteSql) {
				if (null != dropSql) {
					db.execSQL(dropSql);
				}
			}
		}

		// Recreates every table and index with the current schema; the preserved tables start out
		// empty here.
		createTables(db);//创建table和index

		String sql;
		for (String tableName : upgradeTableNames) {
			StringBuilder builder;
			String tempTablename = "_" + tableName;

			ArrayList<String> sourceList;
			ArrayList<String> targetList;
			sourceList = getColumnNames(db, tempTablename);
			targetList = getColumnNames(db, tableName);
			if (null == sourceList) {
				continue;
			}
			// retainAll keeps the order of the old table's columns. The same list is used for both
			// the insert and the select, so the positions line up. Columns that exist only in the
			// new schema get their declared defaults.
			sourceList.retainAll(targetList);
			// 旧表不存在或没有共同的列时无数据可迁移
			if (sourceList.isEmpty()) {
				continue;
			}

			// _id is one of the shared columns, so the copied rows keep their original row ids.
			builder = new StringBuilder();
			for (String string : sourceList) {
				builder.append(string).append(",");
			}

			// The list is not empty here, so the builder always ends with one comma, and that
			// comma is removed. For example, "_id,login_account,json," becomes
			// "_id,login_account,json".
			if (builder.lastIndexOf(",") >= 0 && builder.lastIndexOf(",") == builder.length() - 1) {
				builder.deleteCharAt(builder.lastIndexOf(","));
			}
			String sqlSnippet = builder.toString();
			// For example: INSERT INTO table_base_message(_id,login_account,json) SELECT
			// _id,login_account,json FROM _table_base_message.
			sql = "INSERT INTO " + tableName + "(" + sqlSnippet + ") SELECT " + sqlSnippet + " FROM " + tempTablename;
			db.execSQL(sql);
		}

		// Drop the temporary tables.
		for (String tableName : upgradeTableNames) {
			// IF EXISTS covers listed tables that were never present and so were never renamed.
			String tempTablename = "_" + tableName;
			db.execSQL("DROP TABLE IF EXISTS " + tempTablename);
		}
	}

}
