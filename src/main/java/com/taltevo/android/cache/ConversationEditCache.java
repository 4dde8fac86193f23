/*
 * Keeps one text draft per conversation through the cache content provider, storing each row under
 * the caller's identifier with the current user's uid appended, so each logged-in account sees
 * only its own drafts. update reads the existing row first and then either rewrites it or inserts
 * a new one; getEditTextCache reads it back and delete removes it. These three methods are static
 * synchronized on the class, so within one process none of them interleaves with another call to
 * them; that keeps update's read-then-write from racing itself.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.ConversationDraft;
import com.taltevo.android.utils.Utils;

/**
 * 会话草稿缓存，identifier 后拼接当前用户 uid 作为存储键
 */
public class ConversationEditCache {

    public static final String TABLE_NAME = "table_conversation_edit_cache";
    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_IDENTIFIER = "identifier";
    public static final String KEY_EDIT_TEXT = "edit_text";
    public static final String KEY_EDIT_TEXT_TIME = "edit_text_time";

    /**
     * login_account and table_version are created here but are not in PROJECTION, so nothing in
     * this class reads or writes them.
     */
    public static final String CREATE_TABLE = "create table if not exists " + TABLE_NAME
            + " (" + KEY_MAIN_ID + " integer primary key autoincrement, "
            + KEY_IDENTIFIER + " text, "
            + KEY_EDIT_TEXT + " text, "
            + KEY_EDIT_TEXT_TIME + " bigint, "
            + "login_account bigint, "
            + "table_version integer); ";

    /**
     * The order here fixes the cursor indexes that build reads: 2 is the draft text and 3 is its
     * time.
     */
    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_IDENTIFIER,
            KEY_EDIT_TEXT,
            KEY_EDIT_TEXT_TIME
    };

    /**
     * Reads by position, so the cursor must come from a PROJECTION query and already sit on a row;
     * only text and time are copied into the draft.
     */
    public static ConversationDraft build(Cursor cursor){
        if(cursor == null){
            return null;
        }

        ConversationDraft draft = new ConversationDraft();
        draft.setText(cursor.getString(2));
        draft.setTime(cursor.getLong(3));
        return draft;
    }

    public synchronized static void delete(Context context, String identifier){
        if(context != null){
            // The stored key is the raw identifier followed by the uid; for identifier "g1" and
            // uid 42 the row key is "g142". Every other method here must build the key the same
            // way, or it will not find this row.
            identifier += UserInfoCache.getUid();

            final String where = KEY_IDENTIFIER + " = ?";
            ContentResolver contentResolver = context.getContentResolver();
            contentResolver.delete(CacheProvider.CacheUri.CONVERSATION_EDIT_TEXT_CACHE, where, new String[]{identifier});
        }
    }

    /**
     * Returns null when identifier is null or when no row matches; context is not checked, so it
     * must be non-null.
     */
    public synchronized static ConversationDraft getEditTextCache(Context context, String identifier){
        ConversationDraft draft = null;

        if(identifier == null){
            return draft;
        }

        identifier = identifier + UserInfoCache.getUid();
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        final String where = KEY_IDENTIFIER + " = ?";
        final String[] whereArgs = new String[]{identifier};
        try{
            cursor = contentResolver.query(CacheProvider.CacheUri.CONVERSATION_EDIT_TEXT_CACHE, PROJECTION, where, whereArgs, null);

            if(cursor != null){

                // Only the first matching row is read; any further rows with the same key are
                // ignored.
                if(cursor.moveToNext()){
                    draft = build(cursor);
                }
            }
        }finally {
            // The finally block closes the cursor even when the query throws.
            Utils.close(cursor);
        }

        return draft;
    }

    /**
     * With a null draft only the identifier column is set. The identifier must already carry the
     * uid suffix, as update passes it.
     */
    public static ContentValues toContentValues(String identifier, ConversationDraft draft){
        ContentValues values = ContentValuesUtil.singleValue(KEY_IDENTIFIER, identifier);
        if(draft != null){
            values.put(KEY_EDIT_TEXT, draft.getText());
            values.put(KEY_EDIT_TEXT_TIME, draft.getTime());
        }

        return values;
    }

    public synchronized static void update(Context context, String identifier, String text) {

        if(context == null){
            return;
        }

        identifier += UserInfoCache.getUid();
        final String where = KEY_IDENTIFIER + " = ?";
        final String[] whereArgs = new String[]{identifier};
        final ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            // query
            cursor = contentResolver.query(CacheProvider.CacheUri.CONVERSATION_EDIT_TEXT_CACHE, PROJECTION, where, whereArgs, null);

            if(cursor != null && cursor.moveToFirst()){
                ConversationDraft draft = build(cursor);
                // Empty or null text clears the draft: the text becomes null and the time 0.
                // Changed text gets the current time. Identical text keeps its original time, so
                // re-saving the same draft does not move its timestamp.
                if(TextUtils.isEmpty(text)){
                    draft.setText(null);
                    draft.setTime(0L);
                }else if(!text.equals(draft.getText())){
                    draft.setText(text);
                    draft.setTime(System.currentTimeMillis());
                }
                // The row is written back even when nothing changed.
                contentResolver.update(CacheProvider.CacheUri.CONVERSATION_EDIT_TEXT_CACHE, toContentValues(identifier, draft), where, whereArgs);
            }else{
                // With no existing row a new one is inserted, even for empty text; the draft then
                // keeps whatever defaults a fresh ConversationDraft has.
                ConversationDraft draft = new ConversationDraft();

                if(!TextUtils.isEmpty(text)){
                    draft.setText(text);
                    draft.setTime(System.currentTimeMillis());
                }
                contentResolver.insert(CacheProvider.CacheUri.CONVERSATION_EDIT_TEXT_CACHE, toContentValues(identifier, draft));
            }
        } finally {
            Utils.close(cursor);
        }
    }
}
