package com.taltevo.android.message.conversation.data;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Maps rows of the session store table to SessionStore and back; PROJECTION is the table's column order.
 */
public class SessionStoreBuilder {
    public static final String[] PROJECTION = {"_id", "login_account", "table_version", "session_identifier", "json"};

    /**
     * Reads by position, so the cursor must use PROJECTION. login_account and table_version are
     * skipped.
     */
    public static SessionStore build(Cursor cursor) {
        SessionStore store = new SessionStore();
        store._id = cursor.getInt(0);
        store.sessionIdentifier = cursor.getString(3);
        store.json = cursor.getString(4);
        return store;
    }

    /**
     * Only session_identifier and json are written.
     */
    public static ContentValues toContentValues(SessionStore store) {
        ContentValues values = new ContentValues();
        values.put("session_identifier", store.sessionIdentifier);
        values.put("json", store.json);
        return values;
    }
}
