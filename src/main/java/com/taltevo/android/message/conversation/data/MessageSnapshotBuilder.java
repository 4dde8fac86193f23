package com.taltevo.android.message.conversation.data;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.notification.MutePartitionDTO;

import java.util.List;

/**
 * Maps rows of the message snapshot table to MessageSnapshot and back; PROJECTION is the table's
 * column order.
 */
public class MessageSnapshotBuilder {
    public static final String[] PROJECTION = {"_id", "login_account", "table_version", "title", "content", "state", "icon",
            "unread_count", "time", "weight", "type", "key", "object", "peer_channel_token", "is_mute", "mute_partition",
            "message_type", "category_id", "edit_cache", "edit_cache_time", "hot_line_conversation_id", "hot_line_is_server"};

    /**
     * Reads by position, so the cursor must use PROJECTION. Columns 1 and 2 (login_account,
     * table_version) are skipped.
     */
    public static MessageSnapshot build(Cursor cursor) {
        MessageSnapshot snapshot = new MessageSnapshot();
        snapshot._id = cursor.getInt(0);
        snapshot.title = cursor.getString(3);
        snapshot.content = cursor.getString(4);
        snapshot.state = cursor.getInt(5);
        snapshot.icon = cursor.getString(6);
        snapshot.unreadCount = cursor.getInt(7);
        snapshot.time = cursor.getLong(8);
        snapshot.weight = cursor.getInt(9);
        snapshot.type = cursor.getInt(10);
        snapshot.key = cursor.getString(11);
        snapshot.object = cursor.getString(12);
        snapshot.peerChannelToken = cursor.getLong(13);
        // Flags are stored as 1 or 0; any other value reads as false.
        snapshot.isMute = cursor.getInt(14) == 1;
        snapshot.mutePartitions = parseMutePartitions(cursor.getString(15));
        // A NULL column stays null, where getInt would give 0. The value is narrowed to a byte, so
        // 300 reads back as 44.
        snapshot.messageType = cursor.isNull(16) ? null : (byte) cursor.getInt(16);
        snapshot.categoryId = cursor.getLong(17);
        snapshot.editCache = cursor.getString(18);
        snapshot.editCacheTime = cursor.getLong(19);
        snapshot.hotLineConversationId = cursor.getString(20);
        snapshot.hotLineIsServer = cursor.getInt(21) == 1;
        return snapshot;
    }

    /**
     * Mute partitions are kept as a JSON list; null or bad JSON gives null.
     */
    public static List<MutePartitionDTO> parseMutePartitions(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GsonHelper.fromJson(json, new TypeToken<List<MutePartitionDTO>>() {}.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * _id, login_account and table_version are not written here.
     */
    public static ContentValues toContentValues(MessageSnapshot snapshot) {
        ContentValues values = new ContentValues();
        values.put("title", snapshot.title);
        values.put("content", snapshot.content);
        values.put("state", snapshot.state);
        values.put("icon", snapshot.icon);
        values.put("unread_count", snapshot.unreadCount);
        values.put("time", snapshot.time);
        values.put("weight", snapshot.weight);
        values.put("type", snapshot.type);
        values.put("key", snapshot.key);
        values.put("object", snapshot.object);
        values.put("peer_channel_token", snapshot.peerChannelToken);
        values.put("is_mute", snapshot.isMute ? 1 : 0);
        // Null partitions store NULL, which parseMutePartitions reads back as null. An empty list
        // stores [] and reads back as an empty list.
        values.put("mute_partition", snapshot.mutePartitions == null ? null : GsonHelper.toJson(snapshot.mutePartitions));
        // A null messageType is put as NULL, which build reads back as null through its isNull
        // check.
        values.put("message_type", snapshot.messageType);
        values.put("category_id", snapshot.categoryId);
        values.put("edit_cache", snapshot.editCache);
        values.put("edit_cache_time", snapshot.editCacheTime);
        values.put("hot_line_conversation_id", snapshot.hotLineConversationId);
        values.put("hot_line_is_server", snapshot.hotLineIsServer ? 1 : 0);
        return values;
    }
}
