package com.taltevo.android.message.conversation.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the conversation message table to ConversationMessage and back.
 */
public class ConversationMessageBuilder {
    public static final String[] PROJECTION = {"_id", "session_identifier", "sender", "body_type", "msg_body",
            "message_sequence", "store_sequence", "create_time", "is_remote", "state", "is_read", "json"};

    /**
     * Reads the columns by name, so any projection that holds them (or none) works.
     */
    public static ConversationMessage build(Cursor cursor) {
        ConversationMessage message = new ConversationMessage();
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column.
        message._id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        message.sessionIdentifier = cursor.getString(cursor.getColumnIndexOrThrow("session_identifier"));
        message.sender = cursor.getLong(cursor.getColumnIndexOrThrow("sender"));
        message.bodyType = cursor.getString(cursor.getColumnIndexOrThrow("body_type"));
        message.msgBody = cursor.getString(cursor.getColumnIndexOrThrow("msg_body"));
        message.messageSequence = cursor.getLong(cursor.getColumnIndexOrThrow("message_sequence"));
        message.storeSequence = cursor.getLong(cursor.getColumnIndexOrThrow("store_sequence"));
        message.createTime = cursor.getLong(cursor.getColumnIndexOrThrow("create_time"));
        // Flags are stored as 1 or 0; any other value reads as false.
        message.isRemote = cursor.getInt(cursor.getColumnIndexOrThrow("is_remote")) == 1;
        message.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
        message.isRead = cursor.getInt(cursor.getColumnIndexOrThrow("is_read")) == 1;
        message.json = cursor.getString(cursor.getColumnIndexOrThrow("json"));
        return message;
    }

    /**
     * _id is not written, so neither an insert nor an update through these values sets the row id.
     */
    public static ContentValues toContentValues(ConversationMessage message) {
        ContentValues values = new ContentValues();
        values.put("session_identifier", message.sessionIdentifier);
        values.put("sender", message.sender);
        values.put("body_type", message.bodyType);
        values.put("msg_body", message.msgBody);
        values.put("message_sequence", message.messageSequence);
        values.put("store_sequence", message.storeSequence);
        values.put("create_time", message.createTime);
        values.put("is_remote", message.isRemote ? 1 : 0);
        values.put("state", message.state);
        values.put("is_read", message.isRead ? 1 : 0);
        values.put("json", message.json);
        return values;
    }

    /**
     * Text messages of a session whose body contains the keyword, newest first.
     */
    public static List<ConversationRecord> search(String sessionIdentifier, String keyword) {
        List<ConversationRecord> records = new ArrayList<>();
        // body_type must equal the TEXT code exactly here, unlike the case-insensitive fromCode.
        // The keyword is wrapped in %, so it matches anywhere, and any % or _ in it act as
        // wildcards.
        Cursor cursor = ModuleApplication.getContext().getContentResolver().query(CacheProvider.CacheUri.CONVERSATION_MESSAGE, PROJECTION,
                "session_identifier=? AND body_type=? AND msg_body LIKE ?",
                new String[]{sessionIdentifier, BodyType.TEXT.getCode(), "%" + keyword + "%"}, "_id DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ConversationMessage message = build(cursor);
                ConversationRecord record = new ConversationRecord();
                record.setMsgId(message._id);
                // Each hit is one message, so the count is always 1 and msgId points at that row.
                record.setMsgCount(1);
                record.setLatestMsg(message.msgBody);
                record.setLatestMsgTime(message.createTime);
                records.add(record);
            }
            cursor.close();
        }
        // A null cursor or no match gives an empty list, never null.
        return records;
    }
}
