/*
 * Caches forum posts in a local table reached through the provider URI CONTENT_POST, and tags each
 * row with the api key it was cached under. toContentValues flattens a PostDTO into a row: lists
 * become JSON bytes, timestamps become text, and the list view types computed by Post.wrap are
 * stored too. build reverses this by reading a cursor row that was queried with PROJECTION, whose
 * entry order fixes every index build uses. Writers replace all rows for a key (updateAll), append
 * rows (incrementUpdate, cacheNew) or rewrite one post under every key it is stored with
 * (updateItem), while readers select by api key, post id or newest creation time. The static
 * synchronized writers lock on the class object; deletes and reads take no lock.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.forum.Post;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.comment.CommentDTO;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import static com.taltevo.android.cache.provider.CacheProvider.CacheUri.CONTENT_POST;

public class PostCache {

    /**
     * Scopes a cached list; every selection on it puts the key inside single quotes as a SQL
     * string literal.
     */
    public final static String KEY_API_KEY = "api_key";
    public final static String KEY_MAIN_ID = "_id";
    public final static String KEY_POST_ID = "post_id"; //帖子id
    public final static String KEY_PARENT_POST_ID = "parent_post_id"; //父存储id
    public final static String KEY_FORUM_ID = "forum_id"; //版区id
    public final static String KEY_FORUM_NAME = "forum_name";
    public final static String KEY_COMMUNITY_ID = "community_id"; //小区id
    public final static String KEY_CREATOR_UID = "creator_uid"; //创建者uid
    public final static String KEY_CREATOR_DISPLAY_NAME = "crator_display_name"; //创建者名字
    public final static String KEY_CREATOR_AVATAR_URI = "creator_avatar_uri"; //创建者头像URI
    public final static String KEY_CREATOR_AVATAR_URL = "creator_avatar_url"; //创建者头像URL
    public final static String KEY_CREATOR_ADMIN_FLAG = "creator_admin_flag"; //是否为管理员
    public final static String KEY_CREATOR_TAG = "creator_tag"; //创建者标签
    public final static String KEY_TARGET_TAG = "target_tag"; //引导标签
    public final static String KEY_CONTENT_CATEGORY = "content_category"; //内容
    public final static String KEY_ACTION_CATEGORY = "action_category"; //帖子分类
    public final static String KEY_VISIBLE_REGION_TYPE = "visible_region_type"; //可见区域类型
    public final static String KEY_VISIBLE_REGION_ID = "visible_region_id"; //可见区域id
    public final static String KEY_LONGITUDE = "longitude"; //经度
    public final static String KEY_LATITUDE = "latitude"; //纬度
    public final static String KEY_SUBJECT = "subject"; //标题
    public final static String KEY_CONTENT_TYPE = "content_type"; //內容语言,可取的类型域强ContentType中
    public final static String KEY_CONTENT = "content"; //内容
    public final static String KEY_EMBEDDED_APPID = "embedded_appid"; //相关appid
    public final static String KEY_EMBEDDED_ID = "embedded_id"; //相关id
    public final static String KEY_EMBEDDED_JSON = "embedded_json"; //相关JSON
    public final static String KEY_IS_FORWARDED = "is_forwarded"; //是否转发自:
    public final static String KEY_CHILD_COUNT = "child_count"; //回帖数量
    public final static String KEY_FORWARD_COUNT = "foward_count"; //转发数量
    public final static String KEY_LIKE_COUNT = "like_count"; //点赞数量
    public final static String KEY_DISLIKE_COUNT = "dislike_count"; //不喜欢数量
    public final static String KEY_UPDATE_TIME = "update_time"; //更新时间
    public final static String KEY_CREATE_TIME = "create_time"; //创建时间
    public final static String KEY_ATTACHMENTS = "attachments"; //附件json
    public final static String KEY_ASSIGNED_FLAG = "assigned_flag"; //分配状态
    public final static String KEY_LIKE_FLAG = "like_flag"; //点过赞flag
    public final static String KEY_SHARE_URL = "share_url"; //帖子分享链接
    /**
     * The column is named "view_type"; build reads it at PROJECTION index 39 as a long view count.
     */
    public final static String KEY_VIEW_COUNT = "view_type"; //浏览次数
    public final static String KEY_FAVOTIRE_FLAG = "favorite_flag";
    public final static String KEY_FLOOR_NUMBER = "floor_number";
    public final static String KEY_PRIVATE_FLAG = "private_flag";
    public final static String KEY_MEDIA_DISPLAY_FLAG = "media_display_flag";
    public final static String KEY_POST_TAG = "post_tag_flag";
    public final static String KEY_INTERACT_FLAG = "interact_flag";
    public final static String KEY_CONTENT_ABSTRACT = "content_abstract";
    public final static String KEY_SHOW_CREATOR_ORG_FLAG = "show_creator_org_flag";
    public final static String KEY_CURRENT_ORG_NAME = "current_org_name";
    /**
     * Holds the DTO's stick flag: toContentValues writes getStickFlag here and build reads index
     * 49 back into setStickFlag.
     */
    public final static String KEY_RECOMMEND_FLAG = "recommend_flag";
    public final static String KEY_COVER_URL = "cover_url";
    public final static String KEY_COMMENTDTOS = "commentdtos";

    // 前段判定显示在列表的显示
    public final static String KEY_CONTENT_VIEW_TYPE = "content_view_type";
    /**
     * Both view-type columns have no PostDTO field; they are computed by Post.wrap at write time
     * and restored only onto the Post wrapper.
     */
    public final static String KEY_EMBED_VIEW_TYPE = "embed_view_type";

    public final static String TABLE_NAME = "table_post_cache";
    /**
     * Column order here differs from PROJECTION, and build depends only on PROJECTION.
     * login_account and table_version are created but are neither projected nor written by this
     * class.
     */
    public static final String CREATE_TABLE = "create table if not exists " +
            TABLE_NAME + " (" +
            KEY_MAIN_ID + " integer primary key autoincrement, " +
            KEY_API_KEY + " text, " +
            KEY_POST_ID + " bigint, " +
            KEY_PARENT_POST_ID + " bigint, " +
            KEY_FORUM_ID + " bigint, " +
            KEY_COMMUNITY_ID + " bigint, " +
            KEY_CREATOR_UID + " bigint, " +
            KEY_CREATOR_DISPLAY_NAME + " text, " +
            KEY_CREATOR_AVATAR_URI + " text, " +
            KEY_CREATOR_AVATAR_URL + " text, " +
            KEY_CREATOR_ADMIN_FLAG + " integer, " +
            KEY_CREATOR_TAG + " text, " +
            KEY_TARGET_TAG + " text, " +
            KEY_CONTENT_CATEGORY + " bigint, " +
            KEY_ACTION_CATEGORY + " bigint, " +
            KEY_VISIBLE_REGION_TYPE + " integer, " +
            KEY_VISIBLE_REGION_ID + " bigint, " +
            KEY_LONGITUDE + " text, " +
            KEY_LATITUDE + " text, " +
            KEY_SUBJECT + " text, " +
            KEY_CONTENT_TYPE + " bigint, " +
            KEY_CONTENT + " text, " +
            KEY_EMBEDDED_APPID + " bigint, " +
            KEY_EMBEDDED_ID + " bigint, " +
            KEY_EMBEDDED_JSON + " text, " +
            KEY_IS_FORWARDED + " integer, " +
            KEY_CHILD_COUNT + " integer, " +
            KEY_FORWARD_COUNT + " integer, " +
            KEY_LIKE_COUNT + " bigint, " +
            KEY_DISLIKE_COUNT + " bigint, " +
            KEY_UPDATE_TIME + " text, " +
            KEY_CREATE_TIME + " text, " +
            KEY_ATTACHMENTS + " text, " +
            KEY_ASSIGNED_FLAG + " integer, " +
            KEY_FORUM_NAME + " text, " +
            KEY_LIKE_FLAG + " integer, " +
            KEY_SHARE_URL + " text, " +
            KEY_VIEW_COUNT + " bigint, " +
            KEY_CONTENT_VIEW_TYPE + " int, " +
            KEY_EMBED_VIEW_TYPE + " int, " +
            KEY_FAVOTIRE_FLAG + " int, " +
            KEY_FLOOR_NUMBER + " bigint, " +
            KEY_PRIVATE_FLAG + " integer, " +
            KEY_MEDIA_DISPLAY_FLAG + " integer, " +
            KEY_POST_TAG + " text, " +
            KEY_INTERACT_FLAG + " int, " +
            KEY_CONTENT_ABSTRACT + " text, " +
            KEY_SHOW_CREATOR_ORG_FLAG + " integer, " +
            KEY_CURRENT_ORG_NAME + " text, " +
            KEY_RECOMMEND_FLAG + " integer, " +
            KEY_COVER_URL + " text, " +
            KEY_COMMENTDTOS + " text, " +
            "login_account bigint, " + //用户账号
            "table_version integer" +
            "); ";

    /**
     * An entry's position in this array is the index build and getPostId read, so inserting or
     * reordering entries shifts every later index. For example, forum_name is the 34th entry, so
     * build reads it at index 33.
     */
    public final static String[] PROJECTION = {
            KEY_MAIN_ID,
            KEY_API_KEY,
            KEY_POST_ID,
            KEY_PARENT_POST_ID,
            KEY_FORUM_ID,
            KEY_CREATOR_UID,
            KEY_CREATOR_DISPLAY_NAME,
            KEY_CREATOR_AVATAR_URI,
            KEY_CREATOR_AVATAR_URL,
            KEY_CREATOR_ADMIN_FLAG,
            KEY_CREATOR_TAG,
            KEY_TARGET_TAG,
            KEY_CONTENT_CATEGORY,
            KEY_ACTION_CATEGORY,
            KEY_VISIBLE_REGION_TYPE,
            KEY_VISIBLE_REGION_ID,
            KEY_LONGITUDE,
            KEY_LATITUDE,
            KEY_SUBJECT,
            KEY_CONTENT_TYPE,
            KEY_CONTENT,
            KEY_EMBEDDED_APPID,
            KEY_EMBEDDED_ID,
            KEY_EMBEDDED_JSON,
            KEY_IS_FORWARDED,
            KEY_CHILD_COUNT,
            KEY_FORWARD_COUNT,
            KEY_LIKE_COUNT,
            KEY_DISLIKE_COUNT,
            KEY_UPDATE_TIME,
            KEY_CREATE_TIME,
            KEY_ATTACHMENTS,
            KEY_ASSIGNED_FLAG,
            KEY_FORUM_NAME,
            KEY_LIKE_FLAG,
            KEY_SHARE_URL,
            KEY_CONTENT_VIEW_TYPE,
            KEY_EMBED_VIEW_TYPE,
            KEY_COMMUNITY_ID,
            KEY_VIEW_COUNT,
            KEY_FAVOTIRE_FLAG,
            KEY_FLOOR_NUMBER,
            KEY_PRIVATE_FLAG,
            KEY_MEDIA_DISPLAY_FLAG,
            KEY_POST_TAG,
            KEY_INTERACT_FLAG,
            KEY_CONTENT_ABSTRACT,
            KEY_SHOW_CREATOR_ORG_FLAG,
            KEY_CURRENT_ORG_NAME,
            KEY_RECOMMEND_FLAG,
            KEY_COVER_URL,
            KEY_COMMENTDTOS
    };


    /**
     * Precondition: the cursor is already positioned on a row of a query that used PROJECTION;
     * build does not move it. It returns null only for a null or closed cursor, and otherwise
     * always returns a Post wrapping a fresh PostDTO.
     */
    public static Post build(Cursor cursor) {

        if (cursor == null || cursor.isClosed()) {
            return null;
        }

        Post post = new Post();
        PostDTO postDTO = new PostDTO();
        // One Gson instance decodes both JSON columns, attachments and comments.
        Gson gson = GsonHelper.newGson();

        // Index 2 is post_id because indexes 0 and 1 hold _id and api_key.
        postDTO.setId(cursor.getLong(2));
        postDTO.setParentPostId(cursor.getLong(3));
        postDTO.setForumId(cursor.getLong(4));

        // The indexes jump here because forum_name and community_id sit later in PROJECTION than
        // the columns around them.
        postDTO.setForumName(cursor.getString(33));
        postDTO.setCommunityId(cursor.getLong(38));

        postDTO.setCreatorUid(cursor.getLong(5));
        postDTO.setCreatorNickName(cursor.getString(6));
        postDTO.setCreatorAvatar(cursor.getString(7));
        postDTO.setCreatorAvatarUrl(cursor.getString(8));
        // Flags are stored as integers and narrowed to byte, so a stored 200 would come back as
        // -56.
        postDTO.setCreatorAdminFlag((byte) cursor.getInt(9));
        postDTO.setCreatorTag(cursor.getString(10));
        postDTO.setTargetTag(cursor.getString(11));
        postDTO.setContentCategory(cursor.getLong(12));
        postDTO.setActionCategory(cursor.getLong(13));
        postDTO.setVisibleRegionType((byte) cursor.getInt(14));
        postDTO.setVisibleRegionId(cursor.getLong(15));

        // Coordinates live in text columns, and Double.valueOf parses the stored text; a NULL cell
        // leaves the DTO field unset.
        if (cursor.getString(16) != null) {
            postDTO.setLongitude(Double.valueOf(cursor.getString(16)));
        }

        if (cursor.getString(17) != null) {
            postDTO.setLatitude(Double.valueOf(cursor.getString(17)));
        }

        postDTO.setSubject(cursor.getString(18));
        // The content_type column is filled from getContentCategory by toContentValues, so for
        // rows written by this class this assigns the same value already set from index 12.
        postDTO.setContentCategory(cursor.getLong(19));
        postDTO.setContent(cursor.getString(20));

        postDTO.setEmbeddedAppId(cursor.getLong(21));
        postDTO.setEmbeddedId(cursor.getLong(22));
        postDTO.setEmbeddedJson(cursor.getString(23));
        postDTO.setIsForwarded((byte) cursor.getInt(24));
        postDTO.setChildCount(cursor.getLong(25));
        postDTO.setForwardCount(cursor.getLong(26));
        postDTO.setLikeCount(cursor.getLong(27));
        postDTO.setDislikeCount(cursor.getLong(28));
        // like_flag is at index 34 in PROJECTION, out of sequence with the counts above it.
        postDTO.setLikeFlag((byte) cursor.getInt(34));

        postDTO.setShareUrl(cursor.getString(35));
        postDTO.setViewCount(cursor.getLong(39));

        // toContentValues stores Timestamp.toString text, which Timestamp.valueOf parses back. A
        // NULL cell leaves the time unset, while text in any other format makes valueOf throw
        // IllegalArgumentException.
        if (cursor.getString(29) != null) {
            Timestamp updateTime = Timestamp.valueOf(cursor.getString(29));
            postDTO.setUpdateTime(updateTime);
        }
        if (cursor.getString(30) != null) {
            Timestamp createTime = Timestamp.valueOf(cursor.getString(30));
            postDTO.setCreateTime(createTime);
        }

        if (cursor.getString(46) != null) {
            postDTO.setContentAbstract(cursor.getString(46));
        }

        if (cursor.getString(48) != null) {
            postDTO.setCurrentOrgName(cursor.getString(48));
        }

        // toContentValues writes attachments as JSON bytes, which are read back as a blob and
        // decoded as UTF-8. The TypeToken makes Gson build AttachmentDTO elements rather than
        // generic maps. A NULL cell leaves attachments unset.
        if (cursor.getBlob(31) != null) {
            List<AttachmentDTO> items = null;

            String attachmentsJson = new String(cursor.getBlob(31), Charset.forName("UTF-8"));
            items = gson.fromJson(attachmentsJson,
                    new TypeToken<List<AttachmentDTO>>() {
                    }.getType());
            postDTO.setAttachments(items);
        }
        // From here the reads follow PROJECTION order again, from assigned_flag at 32 through the
        // flags at 40 to 47.
        postDTO.setAssignedFlag((byte) cursor.getInt(32));
        postDTO.setFavoriteFlag((byte) cursor.getInt(40));
        postDTO.setFloorNumber(cursor.getLong(41));
        postDTO.setPrivateFlag((byte) cursor.getInt(42));
        postDTO.setMediaDisplayFlag((byte) cursor.getInt(43));
        postDTO.setTag(cursor.getString(44));
        postDTO.setInteractFlag((byte) cursor.getInt(45));

        postDTO.setShowCreatorOrgFlag((byte) cursor.getInt(47));
        // recommend_flag at index 49 feeds the stick flag, mirroring toContentValues.
        postDTO.setStickFlag((byte) cursor.getInt(49));

        if (cursor.getString(50) != null) {
            postDTO.setCoverUrl(cursor.getString(50));
        }
        //内部论坛新增评论列表
        if (cursor.getBlob(51) != null) {
            List<CommentDTO> commentDTOList = null;

            // Same byte-to-UTF-8 round trip as attachments, with a TypeToken so the elements
            // become CommentDTO objects.
            String commentJson = new String(cursor.getBlob(51), Charset.forName("UTF-8"));
            commentDTOList = gson.fromJson(commentJson,
                    new TypeToken<List<CommentDTO>>() {
                    }.getType());
            postDTO.setCommentDtos(commentDTOList);
        }

        post.setPostDTO(postDTO);
        // The view types at indexes 36 and 37 go onto the Post, not the DTO, because the DTO has
        // no field for them.
        post.setContentViewType((byte) cursor.getInt(36));
        post.setEmbedViewType((byte) cursor.getInt(37));

        return post;
    }

    /**
     * Returns a new zero-row Cursor on each call. getCount is 0, every move returns false, and
     * close, deactivate and all observer registration do nothing. isClosed reports false, so build
     * would not reject it.
     */
    public static Cursor getNullCursor() {

        Cursor cursor = new Cursor() {
            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public int getPosition() {
                return 0;
            }

            @Override
            public boolean move(int offset) {
                return false;
            }

            @Override
            public boolean moveToPosition(int position) {
                return false;
            }

            @Override
            public boolean moveToFirst() {
                return false;
            }

            @Override
            public boolean moveToLast() {
                return false;
            }

            @Override
            public boolean moveToNext() {
                return false;
            }

            @Override
            public boolean moveToPrevious() {
                return false;
            }

            @Override
            public boolean isFirst() {
                return false;
            }

            @Override
            public boolean isLast() {
                return false;
            }

            @Override
            public boolean isBeforeFirst() {
                return false;
            }

            @Override
            public boolean isAfterLast() {
                return false;
            }

            @Override
            public int getColumnIndex(String columnName) {
                return 0;
            }

            @Override
            public int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
                return 0;
            }

            @Override
            public String getColumnName(int columnIndex) {
                return null;
            }

            @Override
            public String[] getColumnNames() {
                return new String[0];
            }

            @Override
            public int getColumnCount() {
                return 0;
            }

            // An empty array rather than null, unlike getString, which returns null.
            @Override
            public byte[] getBlob(int columnIndex) {
                return new byte[0];
            }

            @Override
            public String getString(int columnIndex) {
                return null;
            }

            @Override
            public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {

            }

            @Override
            public short getShort(int columnIndex) {
                return 0;
            }

            @Override
            public int getInt(int columnIndex) {
                return 0;
            }

            @Override
            public long getLong(int columnIndex) {
                return 0;
            }

            @Override
            public float getFloat(int columnIndex) {
                return 0;
            }

            @Override
            public double getDouble(int columnIndex) {
                return 0;
            }

            @Override
            public int getType(int columnIndex) {
                return 0;
            }

            @Override
            public boolean isNull(int columnIndex) {
                return false;
            }

            @Override
            public void deactivate() {

            }

            @Override
            public boolean requery() {
                return false;
            }

            @Override
            public void close() {

            }

            @Override
            public boolean isClosed() {
                return false;
            }

            @Override
            public void registerContentObserver(ContentObserver observer) {

            }

            @Override
            public void unregisterContentObserver(ContentObserver observer) {

            }

            @Override
            public void registerDataSetObserver(DataSetObserver observer) {

            }

            @Override
            public void unregisterDataSetObserver(DataSetObserver observer) {

            }

            @Override
            public void setNotificationUri(ContentResolver cr, Uri uri) {

            }

            @Override
            public Uri getNotificationUri() {
                return null;
            }

            @Override
            public boolean getWantsAllOnMoveCalls() {
                return false;
            }

            @Override
            public void setExtras(Bundle extras) {

            }

            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public Bundle respond(Bundle extras) {
                return null;
            }
        };

        return cursor;
    }

    /**
     * Builds one row from dto tagged with apiKey. Update time, create time, attachments and
     * comments are put only when non-null. In a resolver.update, an omitted column keeps its
     * previous value. In an insert it stays NULL, because the table defines no defaults.
     */
    public static ContentValues toContentValues(PostDTO dto, String apiKey) {
        ContentValues values = new ContentValues();
        Gson gson = GsonHelper.newGson();

        values.put(PostCache.KEY_API_KEY, apiKey);
        values.put(PostCache.KEY_POST_ID, dto.getId());
        values.put(PostCache.KEY_PARENT_POST_ID, dto.getParentPostId());
        values.put(PostCache.KEY_FORUM_ID, dto.getForumId());
        values.put(PostCache.KEY_FORUM_NAME, dto.getForumName());
        values.put(PostCache.KEY_COMMUNITY_ID, dto.getCommunityId());
        values.put(PostCache.KEY_CREATOR_UID, dto.getCreatorUid());
        values.put(PostCache.KEY_CREATOR_DISPLAY_NAME, dto.getCreatorNickName());
        values.put(PostCache.KEY_CREATOR_AVATAR_URI, dto.getCreatorAvatar());
        values.put(PostCache.KEY_CREATOR_AVATAR_URL, dto.getCreatorAvatarUrl());
        values.put(PostCache.KEY_CREATOR_ADMIN_FLAG, dto.getCreatorAdminFlag());
        values.put(PostCache.KEY_CREATOR_TAG, dto.getCreatorTag());
        values.put(PostCache.KEY_TARGET_TAG, dto.getTargetTag());
        values.put(PostCache.KEY_CONTENT_CATEGORY, dto.getContentCategory());
        values.put(PostCache.KEY_ACTION_CATEGORY, dto.getActionCategory());
        values.put(PostCache.KEY_VISIBLE_REGION_TYPE, dto.getVisibleRegionType());
        values.put(PostCache.KEY_VISIBLE_REGION_ID, dto.getVisibleRegionId());
        // Coordinates go into text columns and build parses them back with Double.valueOf.
        values.put(PostCache.KEY_LONGITUDE, dto.getLongitude());
        values.put(PostCache.KEY_LATITUDE, dto.getLatitude());
        values.put(PostCache.KEY_SUBJECT, dto.getSubject());
        // content_type receives the content category, which build reads at index 19.
        values.put(PostCache.KEY_CONTENT_TYPE, dto.getContentCategory());
        values.put(PostCache.KEY_CONTENT, dto.getContent());
        values.put(PostCache.KEY_EMBEDDED_APPID, dto.getEmbeddedAppId());
        values.put(PostCache.KEY_EMBEDDED_ID, dto.getEmbeddedId());
        values.put(PostCache.KEY_EMBEDDED_JSON, dto.getEmbeddedJson());
        values.put(PostCache.KEY_IS_FORWARDED, dto.getIsForwarded());
        values.put(PostCache.KEY_CHILD_COUNT, dto.getChildCount());
        values.put(PostCache.KEY_FORWARD_COUNT, dto.getForwardCount());
        values.put(PostCache.KEY_LIKE_COUNT, dto.getLikeCount());
        values.put(PostCache.KEY_DISLIKE_COUNT, dto.getDislikeCount());
        values.put(PostCache.KEY_LIKE_FLAG, dto.getLikeFlag());
        values.put(PostCache.KEY_SHARE_URL, dto.getShareUrl());
        values.put(PostCache.KEY_VIEW_COUNT, dto.getViewCount());

        if (dto.getUpdateTime() != null) {
            values.put(PostCache.KEY_UPDATE_TIME, dto.getUpdateTime().toString());
        }
        if (dto.getCreateTime() != null) {
            values.put(PostCache.KEY_CREATE_TIME, dto.getCreateTime().toString());
        }
        if (dto.getAttachments() != null) {
            // String.getBytes uses the platform default charset, which is UTF-8 on Android and so
            // matches the UTF-8 decode in build.
            values.put(PostCache.KEY_ATTACHMENTS, gson.toJson(dto.getAttachments()).getBytes());
        }
        values.put(PostCache.KEY_ASSIGNED_FLAG, dto.getAssignedFlag());
        values.put(PostCache.KEY_FAVOTIRE_FLAG, dto.getFavoriteFlag());
        values.put(PostCache.KEY_FLOOR_NUMBER, dto.getFloorNumber());
        values.put(PostCache.KEY_PRIVATE_FLAG, dto.getPrivateFlag());
        values.put(PostCache.KEY_MEDIA_DISPLAY_FLAG, dto.getMediaDisplayFlag());
        values.put(PostCache.KEY_POST_TAG, dto.getTag());
        // Null defaults differ by flag: a null interact flag is stored as 1, a null
        // show-creator-org or stick flag as 0, and the other null flags are stored as NULL.
        values.put(PostCache.KEY_INTERACT_FLAG, dto.getInteractFlag() == null ? (byte) 1 : dto.getInteractFlag());
        values.put(PostCache.KEY_CONTENT_ABSTRACT, dto.getContentAbstract());
        values.put(PostCache.KEY_SHOW_CREATOR_ORG_FLAG, dto.getShowCreatorOrgFlag() == null ? (byte) 0 : dto.getShowCreatorOrgFlag());
        values.put(PostCache.KEY_CURRENT_ORG_NAME, dto.getCurrentOrgName());

        values.put(PostCache.KEY_RECOMMEND_FLAG, dto.getStickFlag() != null ? dto.getStickFlag() : (byte) 0);
        values.put(PostCache.KEY_COVER_URL, dto.getCoverUrl());
        //内部论坛新增评论列表
        if (dto.getCommentDtos() != null) {
            values.put(PostCache.KEY_COMMENTDTOS, gson.toJson(dto.getCommentDtos()).getBytes());
        }

        // Post.wrap derives the two view types from the DTO; build later restores them from
        // indexes 36 and 37 instead of calling wrap again.
        Post post = Post.wrap(dto);
        values.put(PostCache.KEY_CONTENT_VIEW_TYPE, post.getContentViewType());
        values.put(PostCache.KEY_EMBED_VIEW_TYPE, post.getEmbedViewType());

        return values;
    }

    /**
     * Reads index 2, so the cursor must come from a PROJECTION query and be positioned on a row.
     * It returns 0 for a null or closed cursor.
     */
    public static long getPostId(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return 0;
        }

        return cursor.getLong(2);
    }

    /**
     * Deletes one post only within the scope named by sence, which is compared with the api_key
     * column as a quoted literal. Rows of the same post under other keys remain.
     */
    public static void deleteItemBySence(Context context, String sence, long postId) {
        ContentResolver resolver = context.getContentResolver();

        StringBuilder whereClause = new StringBuilder();
        whereClause.append("post_id");
        whereClause.append(" = ");
        whereClause.append(postId);
        whereClause.append(" AND ");
        whereClause.append(PostCache.KEY_API_KEY);
        whereClause.append(" = ");
        whereClause.append("'");
        whereClause.append(sence);
        whereClause.append("'");

        resolver.delete(CONTENT_POST, whereClause.toString(), null);
    }

    /**
     * Deletes the post from every api key scope, matching forum and post id together, and logs how
     * many rows were removed.
     */
    public static void deleteItem(Context context, long forumId, long postId) {
        ContentResolver resolver = context.getContentResolver();

        StringBuilder whereClause = new StringBuilder();
        whereClause.append(PostCache.KEY_FORUM_ID);
        whereClause.append(" = ");
        whereClause.append(forumId);
        whereClause.append(" AND ");
        whereClause.append("post_id");
        whereClause.append(" = ");
        whereClause.append(postId);
        int count = resolver.delete(CONTENT_POST, whereClause.toString(), null);

        ELog.d(PostCache.class.getName() ,"deleteItem, count = " + count);
    }

    /**
     * A null or empty list deletes every row for apiKey directly. Otherwise the api key selection
     * and all new rows travel together in a single provider call, "function_cache". Being static
     * synchronized, it cannot interleave with the other synchronized writers in this class.
     */
    public static synchronized void updateAll(Context context, String apiKey, List<PostDTO> items) {
        ContentResolver resolver = context.getContentResolver();
        if (items == null || items.size() == 0) {
            StringBuilder whereClause = new StringBuilder();

            whereClause.append(PostCache.KEY_API_KEY);
            whereClause.append(" = ");
            whereClause.append("'");
            whereClause.append(apiKey);
            whereClause.append("'");
            resolver.delete(CONTENT_POST, whereClause.toString(), null);
            return;
        }
        // Every row is built up front, each tagged with apiKey, so the provider receives the
        // complete set at once.
        ContentValues[] valuesarray = new ContentValues[items.size()];
        for (int i = 0; i < items.size(); i++){
            ContentValues values = toContentValues(items.get(i), apiKey);
            valuesarray[i] = values;
        }

        StringBuilder whereClause = new StringBuilder();

        whereClause.append(PostCache.KEY_API_KEY);
        whereClause.append(" = ");
        whereClause.append("'");
        whereClause.append(apiKey);
        whereClause.append("'");

        // CacheUtil.toBundle packs the URI, the api key selection, null selection arguments and
        // the row array for the call below.
        Bundle params = CacheUtil.toBundle(CONTENT_POST, whereClause.toString(), null, valuesarray);

        resolver.call(CONTENT_POST, "function_cache", null, params);
    }

    /**
     * Appends rows for apiKey without deleting anything first, so this method leaves earlier rows
     * of the same post in place. A null or empty list does nothing.
     */
    public static synchronized void incrementUpdate(Context context, String apiKey, List<PostDTO> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();

        ContentValues[] values = new ContentValues[items.size()];

        for (int i = 0 ; i < items.size() ; i++) {
            values[i] = toContentValues(items.get(i), apiKey);
        }

        // One bulkInsert carries every row instead of one insert per post.
        contentResolver.bulkInsert(CONTENT_POST, values);
    }

    /**
     * news must not be null, because toContentValues dereferences it. The new row is inserted
     * whether or not the post is already cached.
     */
    public static synchronized void cacheNew(Context context, String apiKey, PostDTO news) {
        ContentResolver contentResolver = context.getContentResolver();

        ContentValues value = toContentValues(news, apiKey);

        contentResolver.insert(CONTENT_POST, value);
    }

    /**
     * Searches every api key scope and returns the DTO of the first matching row, or null when
     * postId is null or no row matches. No sort order is given, so when several rows hold the
     * post, which one is returned is not fixed.
     */
    public static PostDTO getById(Context context, Long postId) {
        if (postId == null) {
            return null;
        }
        Cursor cursor = null;
        ContentResolver resolver = context.getContentResolver();
        StringBuilder whereClause = new StringBuilder();
        whereClause.append(PostCache.KEY_POST_ID);
        whereClause.append(" = ");
        whereClause.append(postId);
        try {
            cursor = resolver.query(CONTENT_POST, PROJECTION, whereClause.toString(), null, null);
            // moveToNext on a fresh cursor moves from before-first onto the first row; false means
            // no match.
            if (cursor != null && cursor.moveToNext()) {
                return build(cursor).getPostDTO();
            }
        } finally {
            Utils.close(cursor);
        }
        return null;
    }

    /**
     * Deletes every cached post of the forum under all api keys; the log line reuses the
     * deleteItem text.
     */
    public static void deleteByForum(Context context, long forumId) {
        ContentResolver resolver = context.getContentResolver();

        StringBuilder whereClause = new StringBuilder();
        whereClause.append(PostCache.KEY_FORUM_ID);
        whereClause.append(" = ");
        whereClause.append(forumId);

        int count = resolver.delete(CONTENT_POST, whereClause.toString(), null);

        ELog.d(PostCache.class.getName() ,"deleteItem, count = " + count);
    }

    /**
     * Rewrites the post in each api key scope where it is already cached. A post that is not
     * cached gets no rows, since this method never inserts. A null post or id does nothing.
     */
    public static synchronized void updateItem(Context context, PostDTO post) {
        if (post == null || post.getId() == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();

        StringBuilder whereClause = new StringBuilder();
        whereClause.append(PostCache.KEY_POST_ID);
        whereClause.append(" = ");
        whereClause.append(post.getId());

        Cursor cursor = null;

        try {
            // Only api_key is projected, so getString(0) below is the key of the matching row.
            cursor = resolver.query(CONTENT_POST,
                    new String[] { PostCache.KEY_API_KEY }, whereClause.toString(), null, null);
            if (cursor != null) {

                while (cursor.moveToNext()) {
                    // The values are tagged with the row's own key, so the update leaves api_key
                    // unchanged.
                    ContentValues values = toContentValues(post, cursor.getString(0));

                    // The selection narrows the update to one key. If that key holds the post on
                    // several rows, each of them is updated, and the update reruns once per row
                    // with the same values.
                    StringBuilder rowWhereClause = new StringBuilder();
                    rowWhereClause.append(PostCache.KEY_POST_ID);
                    rowWhereClause.append(" = ");
                    rowWhereClause.append(post.getId());
                    rowWhereClause.append(" AND ");
                    rowWhereClause.append(PostCache.KEY_API_KEY);
                    rowWhereClause.append(" = ");
                    rowWhereClause.append("'");
                    rowWhereClause.append(cursor.getString(0));
                    rowWhereClause.append("'");

                    resolver.update(CONTENT_POST, values, rowWhereClause.toString(), null);

                }
            }
        } finally {
            Utils.close(cursor);
        }
    }

    /**
     * Returns the DTOs cached under apiKey, newest update time first, and never returns null. A
     * null cursor or no rows gives an empty list.
     */
    public static List<PostDTO> getBulletins(Context context, String apiKey) {
        List<PostDTO> items = null;

        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = null;

        try {
            items = new ArrayList<>();

            StringBuilder whereClause = new StringBuilder();
            whereClause.append(PostCache.KEY_API_KEY);
            whereClause.append(" = ");
            whereClause.append("'");
            whereClause.append(apiKey);
            whereClause.append("'");

            // update_time is text with a fixed-width date-time prefix, so text ordering follows
            // time order. SQLite sorts NULL lowest, so rows without a time come last.
            cursor = resolver.query(CONTENT_POST, PROJECTION, whereClause.toString(),
                    null, KEY_UPDATE_TIME + " DESC");

            if (cursor == null) {
                return items;
            }

            while (cursor.moveToNext()) {
                items.add(build(cursor).getPostDTO());
            }
        } finally {
            Utils.close(cursor);
        }
        return items;
    }

    /**
     * Returns the create time, in epoch milliseconds, of the newest row across all api keys, or 0
     * when nothing is cached or the cursor is null.
     */
    public static Long getLatest(Context context) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;

        try {
            // " LIMIT 1" rides on the sort-order string, so it limits the result only when the
            // provider places the sort order at the end of its statement.
            cursor = resolver.query(CONTENT_POST, PROJECTION, null, null,
                    PostCache.KEY_CREATE_TIME + " DESC" + " LIMIT 1");


            if (cursor == null) {
                return 0L;
            }

            if (cursor.moveToNext()) {
                return build(cursor).getPostDTO().getCreateTime().getTime();
            }

        } finally {
            Utils.close(cursor);
        }
        return 0L;
    }

    /**
     * Like getBulletins but returns Post wrappers with their stored view types, and applies no
     * sort order, so rows come in whatever order the provider returns. A null cursor or no rows
     * gives an empty list.
     */
    public static List<Post> queryAll(Context context, String apiKey) {
        List<Post> items = null;

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;

        try {
            items = new ArrayList<Post>();

            StringBuilder whereClause = new StringBuilder();
            whereClause.append(PostCache.KEY_API_KEY);
            whereClause.append(" = ");
            whereClause.append("'");
            whereClause.append(apiKey);
            whereClause.append("'");

            cursor = resolver.query(CONTENT_POST, PROJECTION, whereClause.toString(),
                    null, null);

            if (cursor == null) {
                return items;
            }

            while (cursor.moveToNext()) {
                items.add(build(cursor));
            }
        } finally {
            Utils.close(cursor);
        }

        return items;
    }
}
