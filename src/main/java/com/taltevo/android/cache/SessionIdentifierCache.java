/*
 * Stores SessionIdentifier records in a table behind CacheProvider's SESSION_IDENTIFIER_CACHE uri,
 * keyed by their identifier string along with the hot line conversation id and a hot line server
 * flag. update checks whether a row for the identifier exists, then updates it or inserts one
 * using toContentValues. getSessionIdentifier queries by identifier and rebuilds the object with
 * build, and delete removes rows by identifier. The flag is written as the integer 1 or 0 and read
 * back as true for any non-zero value. The methods that touch the provider are static synchronized
 * on the class lock.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.SessionIdentifier;
import com.taltevo.android.utils.Utils;

public class SessionIdentifierCache {
    public static final String TABLE_NAME = "table_session_identifier_cache";

    public static final String KEY_MAIN_ID = "_id";
    public static final String KEY_IDENTIFIER = "identifier";
    public static final String KEY_HOT_LINE_CONVERSATION_ID = "hot_line_conversation_id";
    public static final String KEY_HOT_LINE_IS_SERVER = "hot_line_is_server";

    public static final String CREATE_TABLE = "create table if not exists "+ TABLE_NAME +" (" +
            KEY_MAIN_ID + " integer primary key autoincrement, " +
            KEY_IDENTIFIER + " text, " +
            KEY_HOT_LINE_CONVERSATION_ID + " text, " +
            KEY_HOT_LINE_IS_SERVER + " int, " +
            "login_account bigint, " +
            "table_version integer); ";


    public static final String[] PROJECTION = new String[]{
            KEY_MAIN_ID,
            KEY_IDENTIFIER,
            KEY_HOT_LINE_CONVERSATION_ID,
            KEY_HOT_LINE_IS_SERVER
    };
    /**
     * These indexes, like the literal 1 used for the identifier in build, assume a cursor whose
     * columns are in PROJECTION order.
     */
    public static final int INDEX_HOT_LINE_CONVERSATION_ID = 2;
    public static final int INDEX_HOT_LINE_IS_SERVER = 3;


    public static synchronized SessionIdentifier getSessionIdentifier(Context context, String identifier){
        // A null identifier returns null without running a query.
        if (identifier == null) {
            return null;
        }
        ContentResolver contentResolver = context.getContentResolver();
        SessionIdentifier sessionIdentifier = null;
        Cursor cursor = null;
        String where = KEY_IDENTIFIER + " = ?";
        String[] whereArgs = new String[]{String.valueOf(identifier)};

        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, PROJECTION, where, whereArgs, null);
            // Only the first matching row is turned into an object, and no match gives null.
            if(cursor != null && cursor.moveToNext()) {
                sessionIdentifier = build(cursor);
            }
        } finally {
            Utils.close(cursor);
        }
        return sessionIdentifier;
    }

    public static SessionIdentifier build(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        SessionIdentifier sessionIdentifier = new SessionIdentifier();

        sessionIdentifier.setIdentifier(cursor.getString(1));
        sessionIdentifier.setHotLineConversationId(cursor.getString(INDEX_HOT_LINE_CONVERSATION_ID));
        // Any non-zero stored value reads as true, which mirrors the 1 or 0 written by
        // toContentValues.
        sessionIdentifier.setHotLineServer(cursor.getInt(INDEX_HOT_LINE_IS_SERVER) != 0);
        return sessionIdentifier;
    }

    public static ContentValues toContentValues(SessionIdentifier identifier){
        // A null identifier yields an empty ContentValues rather than null.
        ContentValues values = new ContentValues();
        if (identifier != null) {
            values.put(KEY_IDENTIFIER, identifier.getIdentifier());
            values.put(KEY_HOT_LINE_CONVERSATION_ID, identifier.getHotLineConversationId());
            values.put(KEY_HOT_LINE_IS_SERVER, identifier.isHotLineServer() ? 1 : 0);
        }
        return values;

    }

    public static synchronized void update(Context context, SessionIdentifier sessionIdentifier){
        if (context == null || sessionIdentifier == null) {
            return;
        }
        String where = KEY_IDENTIFIER + " = ?";
        // The lookup key comes from the object itself, and a null identifier becomes the text
        // "null" through String.valueOf.
        String[] whereArgs = new String[]{String.valueOf(sessionIdentifier.getIdentifier())};
        ContentResolver contentResolver = context.getContentResolver();
        boolean update = false;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, PROJECTION, where, whereArgs, null);
            // When a row already exists, the method updates it instead of inserting, so repeated
            // saves for one identifier change that row rather than adding another. The update
            // touches every row matching the identifier.
            if (cursor != null && cursor.moveToFirst()) {
                update = true;
            }
            if (update) {
                contentResolver.update(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, toContentValues(sessionIdentifier), where, whereArgs);
            } else {
                contentResolver.insert(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, toContentValues(sessionIdentifier));
            }
        } finally {
            Utils.close(cursor);
        }
    }

    public static synchronized void delete(Context context, String identifier){
        if (context == null) {
            return;
        }
        ContentResolver contentResolver = context.getContentResolver();
        String where = KEY_IDENTIFIER + " = ?";
        // Because of String.valueOf, a null identifier deletes rows whose key is the literal text
        // "null".
        String[] whereArgs = new String[]{String.valueOf(identifier)};

        contentResolver.delete(CacheProvider.CacheUri.SESSION_IDENTIFIER_CACHE, where, whereArgs);

    }

}
