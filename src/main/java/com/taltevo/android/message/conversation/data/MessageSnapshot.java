package com.taltevo.android.message.conversation.data;

import com.taltevo.message.rest.notification.MutePartitionDTO;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the session list: the last message of a session with its title, icon and unread count.
 * type 1 rows are keyed by the session identifier. Sorted by weight, then newest first.
 */
public class MessageSnapshot implements Serializable, Comparable<MessageSnapshot> {
    public int _id;
    public String title;
    public String content;
    public int state;
    public String icon;
    public int unreadCount;
    public long time;
    public int weight;
    public int type;
    public String key;
    public String object;
    public long peerChannelToken;
    public boolean isMute;
    public List<MutePartitionDTO> mutePartitions;
    /**
     * Byte rather than byte, so null can mean no message type.
     */
    public Byte messageType;
    public long categoryId;
    public String editCache;
    public long editCacheTime;
    public String hotLineConversationId;
    public boolean hotLineIsServer;

    @Override
    public int compareTo(MessageSnapshot other) {
        if (weight != other.weight) {
            // Higher weight sorts earlier, so weight 2 comes before weight 0.
            return weight > other.weight ? -1 : 1;
        }
        // Arguments are swapped for descending time, so 200 sorts before 100.
        return Long.compare(other.time, time);
    }
}
