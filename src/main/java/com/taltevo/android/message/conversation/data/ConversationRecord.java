package com.taltevo.android.message.conversation.data;

/**
 * A search hit in a session: the matching message, or a count when several match.
 */
public class ConversationRecord {
    private String name;
    private MessageSnapshot messageSimpleSnapshot;
    /**
     * Set to 1 by search, where each hit is a single message.
     */
    private int msgCount;
    /**
     * Copied from the message's create_time.
     */
    private long latestMsgTime;
    private String latestMsg;
    /**
     * Row id of the matching message; 0 when unset.
     */
    private int msgId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MessageSnapshot getMessageSimpleSnapshot() {
        return messageSimpleSnapshot;
    }

    public void setMessageSimpleSnapshot(MessageSnapshot messageSimpleSnapshot) {
        this.messageSimpleSnapshot = messageSimpleSnapshot;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public long getLatestMsgTime() {
        return latestMsgTime;
    }

    public void setLatestMsgTime(long latestMsgTime) {
        this.latestMsgTime = latestMsgTime;
    }

    public String getLatestMsg() {
        return latestMsg;
    }

    public void setLatestMsg(String latestMsg) {
        this.latestMsg = latestMsg;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }
}
