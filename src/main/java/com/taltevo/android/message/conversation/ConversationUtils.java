package com.taltevo.android.message.conversation;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.data.BodyType;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.conversation.data.MessageSnapshotBuilder;
import com.taltevo.android.message.conversation.holder.GeneralMsg;
import com.taltevo.android.message.conversation.holder.MessageHolderType;
import com.taltevo.android.message.widget.TimePeriodSettingView;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.ImageBody;
import com.taltevo.message.rest.messaging.InnerLinkBody;
import com.taltevo.message.rest.messaging.MessageDTO;
import com.taltevo.message.rest.notification.MutePartitionDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Conversions between messages, stored rows and list rows, and the session snapshot upkeep.
 */
public class ConversationUtils {

    /**
     * Binds the session identifier as the key of session-type snapshots.
     */
    private static final String SNAPSHOT_SELECTION = "type=" + MessageSnapshotMaker.TYPE_SESSION + " AND key=?";

    public static ConversationMessage convertMsg(MessageSession session, MessageDTO dto) {
        ConversationMessage message = new ConversationMessage();
        message.sessionIdentifier = session.getSessionIdentifier();
        // Missing sender and sequences become 0. A missing create time becomes the current time.
        message.sender = dto.getSenderUid() == null ? 0 : dto.getSenderUid();
        message.bodyType = dto.getBodyType();
        message.msgBody = dto.getBody();
        message.messageSequence = dto.getMessageSequence() == null ? 0 : dto.getMessageSequence();
        message.storeSequence = dto.getStoreSequence() == null ? 0 : dto.getStoreSequence();
        message.createTime = dto.getCreateTime() == null ? System.currentTimeMillis() : dto.getCreateTime();
        // The whole DTO is kept as JSON, and getMessagePackage parses it back.
        message.json = GsonHelper.toJson(dto);
        return message;
    }

    /**
     * The list row of a stored message: its holder type by body type and side, and its parsed body.
     */
    public static MessagePackage getMessagePackage(Context context, ConversationMessage message) {
        GeneralMsg msg = new GeneralMsg();
        msg.conversationMessageId = message._id;
        // Sets the side of the row: own messages use SELF_ holders, others use OTHER_ holders.
        msg.myself = message.sender == UserInfoCache.getUid();
        msg.isRemote = message.isRemote;
        msg.state = message.state;
        msg.messageDTO = GsonHelper.fromJson(message.json, MessageDTO.class);
        msg.body = message.msgBody;

        MessageHolderType type;
        BodyType bodyType = BodyType.fromCode(message.bodyType);
        if (bodyType == null) {
            // Body type codes with no matching BodyType fall back to the unknown holders.
            type = msg.myself ? MessageHolderType.SELF_UNKNOWN : MessageHolderType.OTHER_UNKNOWN;
        } else {
            switch (bodyType) {
                case TEXT:
                // Notices render with the text holders.
                case NOTIFY:
                    type = msg.myself ? MessageHolderType.SELF_TEXT : MessageHolderType.OTHER_TEXT;
                    break;
                case IMAGE:
                    // Image and inner-link bodies are parsed into objects. The other types keep
                    // the raw body string.
                    msg.body = GsonHelper.fromJson(message.msgBody, ImageBody.class);
                    type = msg.myself ? MessageHolderType.SELF_IMAGE : MessageHolderType.OTHER_IMAGE;
                    break;
                case AUDIO:
                    type = msg.myself ? MessageHolderType.SELF_AUDIO : MessageHolderType.OTHER_AUDIO;
                    break;
                case LINK:
                    type = msg.myself ? MessageHolderType.SELF_LINK : MessageHolderType.OTHER_LINK;
                    break;
                case INNER_LINK:
                    msg.body = GsonHelper.fromJson(message.msgBody, InnerLinkBody.class);
                    type = msg.myself ? MessageHolderType.SELF_INNER_LINK : MessageHolderType.OTHER_INNER_LINK;
                    break;
                default:
                    type = msg.myself ? MessageHolderType.SELF_UNKNOWN : MessageHolderType.OTHER_UNKNOWN;
                    break;
            }
        }
        return new MessagePackage(type, msg);
    }

    public static MessageSnapshot getMessageSnapshots(Context context, String sessionIdentifier) {
        MessageSnapshot snapshot = null;
        Cursor cursor = context.getContentResolver().query(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, MessageSnapshotBuilder.PROJECTION,
                SNAPSHOT_SELECTION, new String[]{sessionIdentifier}, "_id DESC");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                snapshot = MessageSnapshotBuilder.build(cursor);
            }
            cursor.close();
        }
        return snapshot;
    }

    /**
     * Writes the snapshot over the row of its key, or adds it when there is none.
     */
    public static void updateSnapshots(Context context, MessageSnapshot snapshot) {
        ContentValues values = MessageSnapshotBuilder.toContentValues(snapshot);
        // Updates first and inserts only when no row matched, so a key keeps a single row.
        int updated = context.getContentResolver().update(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, values, SNAPSHOT_SELECTION, new String[]{snapshot.key});
        if (updated <= 0) {
            context.getContentResolver().insert(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, values);
        }
    }

    public static MessageSnapshot makeMessageSnapshot(Context context, MessageSession session) {
        if (session == null) {
            return null;
        }
        return new MessageSnapshotMaker(context, session).make();
    }

    /**
     * On leaving a conversation: all its messages are read, and its snapshot is built again.
     */
    public static void conversationUpdateMessageSnapshot(Context context, MessageSession session) {
        if (session == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("is_read", 1);
        context.getContentResolver().update(CacheProvider.CacheUri.CONVERSATION_MESSAGE, values, "session_identifier=? AND is_read=0",
                new String[]{session.getSessionIdentifier()});
        makeMessageSnapshot(context, session);
    }

    /**
     * Marks one stored message read (found by its sequence) and rebuilds its session snapshot.
     */
    public static void updateUnreadCount(Context context, MessageDTO messageDTO) {
        if (messageDTO == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("is_read", 1);
        // The message sequence is preferred over the store sequence. If neither is set, nothing is
        // marked read, but the snapshot is still rebuilt.
        if (messageDTO.getMessageSequence() != null) {
            // The match is by sequence only, with no session condition.
            context.getContentResolver().update(CacheProvider.CacheUri.CONVERSATION_MESSAGE, values, "message_sequence=?",
                    new String[]{String.valueOf(messageDTO.getMessageSequence())});
        } else if (messageDTO.getStoreSequence() != null) {
            context.getContentResolver().update(CacheProvider.CacheUri.CONVERSATION_MESSAGE, values, "store_sequence=?",
                    new String[]{String.valueOf(messageDTO.getStoreSequence())});
        }
        // The session is looked up from the DTO, so a DTO with no known session skips the rebuild.
        MessageSession session = TaltevoApp.getUserMessageApp().getMessageSessionManager().getSessionFromRemoteMessage(messageDTO);
        makeMessageSnapshot(context, session);
    }

    public static void clearMessageSnapshotContent(Context context, String sessionIdentifier) {
        ContentValues values = new ContentValues();
        // Clears the preview text and zeroes the unread count, but keeps the snapshot row.
        values.put("content", "");
        values.put("unread_count", 0);
        context.getContentResolver().update(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, values, SNAPSHOT_SELECTION, new String[]{sessionIdentifier});
    }

    /**
     * Whether the time of day of the given moment falls in one of the partitions (start and end as
     * milliseconds from midnight; an end before the start runs past midnight).
     */
    public static boolean isTimeInMutePartitions(List<MutePartitionDTO> partitions, long time) {
        if (partitions == null) {
            return false;
        }
        // Uses the device's default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Milliseconds since midnight. 13:05:30.250 gives ((13*60+5)*60+30)*1000+250 = 47,130,250.
        long ofDay = ((calendar.get(Calendar.HOUR_OF_DAY) * 60L + calendar.get(Calendar.MINUTE)) * 60L + calendar.get(Calendar.SECOND)) * 1000L
                + calendar.get(Calendar.MILLISECOND);
        for (MutePartitionDTO partition : partitions) {
            // Partitions with a missing bound are skipped.
            if (partition == null || partition.getStartTime() == null || partition.getEndTime() == null) {
                continue;
            }
            long start = partition.getStartTime();
            long end = partition.getEndTime();
            // The end is exclusive. With start 22:00 (79,200,000) and end 07:00 (25,200,000), both
            // 23:30 and 06:00 match, but noon does not. When start equals end, the range is empty.
            if (start <= end ? ofDay >= start && ofDay < end : ofDay >= start || ofDay < end) {
                return true;
            }
        }
        return false;
    }

    /** The server's mute partitions as the periods of the do-not-disturb setting. */
    public static List<TimePeriodSettingView.TimePeriod> mutePartitionsToTimePeriods(List<MutePartitionDTO> partitions) {
        // A null list gives an empty list, and null entries are skipped.
        List<TimePeriodSettingView.TimePeriod> periods = new ArrayList<>();
        if (partitions != null) {
            for (MutePartitionDTO partition : partitions) {
                if (partition != null) {
                    TimePeriodSettingView.TimePeriod period = new TimePeriodSettingView.TimePeriod();
                    period.setStartTime(partition.getStartTime());
                    period.setEndTime(partition.getEndTime());
                    periods.add(period);
                }
            }
        }
        return periods;
    }

    /** The periods of the do-not-disturb setting as mute partitions for the server. */
    public static List<MutePartitionDTO> timePeriodsToMutePartitions(List<TimePeriodSettingView.TimePeriod> periods) {
        // A null list gives an empty list, and null entries are skipped.
        List<MutePartitionDTO> partitions = new ArrayList<>();
        if (periods != null) {
            for (TimePeriodSettingView.TimePeriod period : periods) {
                if (period != null) {
                    MutePartitionDTO partition = new MutePartitionDTO();
                    partition.setStartTime(period.getStartTime());
                    partition.setEndTime(period.getEndTime());
                    partitions.add(partition);
                }
            }
        }
        return partitions;
    }
}
