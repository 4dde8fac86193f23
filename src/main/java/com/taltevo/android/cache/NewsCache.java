/*
 * Caches news items per API key and tag, one row per item in a table with a column for each field,
 * all through the app's content provider. toContentValues flattens a News into a row and build
 * rebuilds a News from a cursor row by fixed column positions, so the table, PROJECTION and build
 * must stay in step. updateAll writes a whole list through the provider's "function_cache" call
 * with a key-and-tag selection, while incrementUpdate appends rows. getNewsCountByApiKey counts a
 * list, and deleteItem and updateItem act on one item by its token across all keys.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.newsfeed.News;

import java.sql.Timestamp;
import java.util.List;

public class NewsCache {

    public static final String TABLE_NAME = "table_news_cache";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_TAG = "tag";

    public static final String KEY_TOKEN = "token";

    public static final String KEY_TITLE = "title";
    public static final String KEY_RELEASE_TIME = "release_time";
    public static final String KEY_AUTHOR = "author";
    public static final String KEY_SOURCEDESC = "source";
    public static final String KEY_COVER_URL = "cover_url";
    public static final String KEY_CONTENT_ABSTRACT = "content_abstract";
    public static final String KEY_LIKE_COUNT = "like_count";
    public static final String KEY_CHILD_COUNT = "child_count";
    public static final String KEY_TOP_FLAG = "top_flag";
    public static final String KEY_LIKE_FLAG = "like_flag";

    public static final String KEY_SOURCE_URL = "source_url";
    public static final String KEY_CONTENT_URL = "content_url";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_VIEW_COUNT = "view_count";
    public static final String KEY_COMMENT_FLAG = "comment_flag";

    /**
     * build reads columns by position in this array, e.g. index 5 is release_time and index 18 is
     * comment_flag, so reordering or inserting entries shifts every read after that point.
     */
    public static final String[] PROJECTION = new String[]{
                                                        KEY_MAIN_ID,
                                                        KEY_API_KEY,
                                                        KEY_TAG,
                                                        KEY_TOKEN,
                                                        KEY_TITLE,
                                                        KEY_RELEASE_TIME,
                                                        KEY_AUTHOR,
                                                        KEY_SOURCEDESC,
                                                        KEY_COVER_URL,
                                                        KEY_CONTENT_ABSTRACT,
                                                        KEY_LIKE_COUNT,
                                                        KEY_CHILD_COUNT,
                                                        KEY_TOP_FLAG,
                                                        KEY_LIKE_FLAG,
                                                        KEY_SOURCE_URL,
                                                        KEY_CONTENT_URL,
                                                        KEY_CONTENT,
                                                        KEY_VIEW_COUNT,
                                                        KEY_COMMENT_FLAG};

    /**
     * No column is declared unique, so rows sharing a token can coexist under different API keys
     * or tags; updateItem relies on finding all such rows by token.
     */
    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME + " "
            + "(_id integer primary key autoincrement, "
            + KEY_API_KEY + " text, "
            + KEY_TAG + " text, "

            + KEY_TOKEN + " text, "

            + KEY_TITLE + " text, "
            + KEY_RELEASE_TIME + " text, "
            + KEY_AUTHOR + " text, "
            + KEY_SOURCEDESC + " text, "
            + KEY_COVER_URL + " text, "
            + KEY_CONTENT_ABSTRACT + " text, "
            + KEY_LIKE_COUNT + " integer, "
            + KEY_CHILD_COUNT + " integer, "
            + KEY_TOP_FLAG + " integer, "
            + KEY_LIKE_FLAG + " integer, "

            + KEY_SOURCE_URL + " text, "
            + KEY_CONTENT_URL + " text, "
            + KEY_CONTENT + " text, "
            + KEY_VIEW_COUNT + " integer, "
            + KEY_COMMENT_FLAG + " integer, "

            + "login_account bigint, "
            + "table_version integer); ";

    /**
     * The cursor must already be positioned on a row and must come from a query using PROJECTION,
     * because every field is read by index rather than by column name.
     */
    public static News build(Cursor cursor) {
        if (null == cursor) {
            return null;
        }
        News news = new News();
        news.newsToken = cursor.getString(3);
        news.title = cursor.getString(4);
        // publishTime is written via Timestamp.toString in toContentValues, whose text form
        // Timestamp.valueOf parses back; text in any other format makes valueOf throw
        // IllegalArgumentException.
        news.publishTime = Timestamp.valueOf(cursor.getString(5));
        news.author = cursor.getString(6);
        news.sourceDesc = cursor.getString(7);
        news.sourceUrl = cursor.getString(14);
        news.contentUrl = cursor.getString(15);
        news.content = cursor.getString(16);
        news.likeCount = cursor.getLong(10);
        news.childCount = cursor.getLong(11);
        news.viewCount = cursor.getLong(17);
        news.coverUri = cursor.getString(8);
        news.contentAbstract = cursor.getString(9);
        // Flags are written as bytes by toContentValues, so the stored integers stay in byte range
        // and the cast returns them unchanged, e.g. a stored 1 reads back as 1.
        news.likeFlag = (byte)cursor.getInt(13);
        news.topFlag = (byte)cursor.getInt(12);
        news.commentFlag = (byte)cursor.getInt(18);
        return news;
    }

    /**
     * Removes the item under every API key and tag at once, since only the token is matched;
     * context must not be null here.
     */
    public static void deleteItem(Context context, String token) {
        final ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_TOKEN + " = ?";
        contentResolver.delete(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, selection, new String[]{String.valueOf(token)});
    }

    public static int getNewsCountByApiKey(Context context, String apikey, String tag) {
        // A missing context or API key counts as zero cached items; a null tag is not rejected but
        // becomes the text "null" in the selection arguments.
        if (null == context || null == apikey) {
            return 0;
        }
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        String selection = KEY_API_KEY + " = ? AND " + KEY_TAG + " = ?";
        try {
            cursor = contentResolver.query(
                    CacheProvider.CacheUri.CONTENT_NEWS_CACHE,
                    PROJECTION,
                    selection,
                    new String[]{apikey, String.valueOf(tag)},
                    null
            );
            // The return happens inside try, so the finally block still closes the cursor after
            // the count has been taken.
            return cursor == null ? 0 : cursor.getCount();
        } finally {
            Utils.close(cursor);
        }
    }

    /**
     * Appends rows without removing any first, so nothing here keeps the same token from being
     * stored again for a key and tag; updateAll is the path that sends a selection for the
     * existing list.
     */
    public static synchronized void incrementUpdate(Context context, String apikey, String tag, List<News> list) {
        if (null == list || list.size() == 0) {
            return;
        }

        final ContentResolver contentResolver = context.getContentResolver();
        // One ContentValues per item keeps cvs in list order, and all of them reach the provider
        // in a single bulkInsert call.
        ContentValues[] cvs = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            cvs[i] = toContentValues(list.get(i), apikey, tag);
        }
        contentResolver.bulkInsert(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, cvs);
    }

    /**
     * Inverse of build: it writes every PROJECTION column except _id; item.publishTime must be
     * non-null because its toString is called directly.
     */
    public static ContentValues toContentValues(News item, String apikey, String tag) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_API_KEY, apikey);
        cv.put(KEY_TAG, tag);
        cv.put(KEY_TOKEN, item.newsToken);
        cv.put(KEY_TITLE, item.title);
        cv.put(KEY_RELEASE_TIME, item.publishTime.toString());
        cv.put(KEY_AUTHOR, item.author);
        cv.put(KEY_SOURCEDESC, item.sourceDesc);
        cv.put(KEY_COVER_URL, item.coverUri);
        cv.put(KEY_CONTENT_ABSTRACT, item.contentAbstract);
        cv.put(KEY_LIKE_COUNT, item.likeCount);
        cv.put(KEY_CHILD_COUNT, item.childCount);
        cv.put(KEY_TOP_FLAG, item.topFlag);
        cv.put(KEY_LIKE_FLAG, item.likeFlag);
        cv.put(KEY_SOURCE_URL, item.sourceUrl);
        cv.put(KEY_CONTENT_URL, item.contentUrl);
        cv.put(KEY_CONTENT, item.content);
        cv.put(KEY_VIEW_COUNT, item.viewCount);
        cv.put(KEY_COMMENT_FLAG, item.commentFlag);
        return cv;
    }

    public static synchronized void updateAll(Context context, String apikey, String tag, List<News> list) {
        ContentResolver contentResolver = context.getContentResolver();
        // Both values are escaped and inlined because the selection travels inside the Bundle with
        // null selection arguments; API key k and tag t give api_key = 'k' AND tag = 't'.
        String selection = KEY_API_KEY + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(apikey))
                + " AND " + KEY_TAG + " = " + DatabaseUtils.sqlEscapeString(String.valueOf(tag));

        // With nothing to cache, the rows for this key and tag are deleted directly and no
        // provider call is made.
        if (null == list || list.size() == 0) {
            contentResolver.delete(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, selection, null);
            return;
        }

        ContentValues[] cvs = new ContentValues[list.size()];
        for (int i = 0; i < list.size(); i++) {
            cvs[i] = toContentValues(list.get(i), apikey, tag);
        }

        Bundle bundle = CacheUtil.toBundle(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, selection, null, cvs);
        contentResolver.call(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, "function_cache", null, bundle);
    }

    /**
     * Refreshes one news item wherever it is cached. The first query finds every row holding the
     * token and yields its api_key, and each row is then updated through a selection on the token
     * plus that api_key. Each row keeps its own api_key, but the tag column of every matched row
     * is overwritten with the given tag. For a token cached under keys A and B, the cursor has two
     * rows and two updates run, one per key.
     */
    public static void updateItem(Context context, String tag, News newsItem) {
        final ContentResolver contentResolver = context.getContentResolver();
        String selection = KEY_TOKEN + " = ?";
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(
                    CacheProvider.CacheUri.CONTENT_NEWS_CACHE,
                    new String[] {KEY_API_KEY},
                    selection,
                    new String[] {String.valueOf(newsItem.newsToken)},
                    null
            );
            if (null != cursor) {
                while (cursor.moveToNext()) {
                    ContentValues cvs = toContentValues(newsItem, cursor.getString(0), tag);
                    // Reassigning selection is harmless because the query has already run with the
                    // old value; the new one adds api_key so each update touches only that key's
                    // rows.
                    selection = KEY_TOKEN + " = ? AND " + KEY_API_KEY + " = ?";
                    contentResolver.update(CacheProvider.CacheUri.CONTENT_NEWS_CACHE, cvs, selection,
                            new String[] {String.valueOf(newsItem.newsToken), String.valueOf(cursor.getString(0))});
                }
            }
        }finally {
            Utils.close(cursor);
        }
    }
}
