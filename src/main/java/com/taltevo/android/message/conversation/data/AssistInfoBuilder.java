package com.taltevo.android.message.conversation.data;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Maps rows of the assist info table to AssistInfo and back; PROJECTION is the table's column order.
 */
public class AssistInfoBuilder {
    public static final String[] PROJECTION = {"_id", "login_account", "table_version", "short_key", "session_identifier", "tag_key", "tag_value"};

    /**
     * Reads by position, so the cursor must use PROJECTION. login_account and table_version are
     * skipped.
     */
    public static AssistInfo build(Cursor cursor) {
        AssistInfo info = new AssistInfo();
        info._id = cursor.getInt(0);
        info.shortKey = cursor.getString(3);
        info.sessionIdentifier = cursor.getString(4);
        info.tagKey = cursor.getString(5);
        info.tagValue = cursor.getString(6);
        return info;
    }

    /**
     * _id, login_account and table_version are not written here.
     */
    public static ContentValues toContentValues(AssistInfo info) {
        ContentValues values = new ContentValues();
        values.put("short_key", info.shortKey);
        values.put("session_identifier", info.sessionIdentifier);
        values.put("tag_key", info.tagKey);
        values.put("tag_value", info.tagValue);
        return values;
    }
}
