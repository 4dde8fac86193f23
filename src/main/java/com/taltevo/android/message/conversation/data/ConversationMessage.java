package com.taltevo.android.message.conversation.data;

/**
 * A message row of the conversation message table; json holds the whole MessageDTO.
 */
public class ConversationMessage {
    public int _id;
    public String sessionIdentifier;
    public long sender;
    public String bodyType;
    public String msgBody;
    public long messageSequence;
    public long storeSequence;
    public long createTime;
    public boolean isRemote;
    public int state;
    public boolean isRead;
    public String json;

    /**
     * Messages are ordered by their row id.
     */
    public int getOrder() {
        // Orders by row id, not by createTime or either sequence field.
        return _id;
    }
}
