package com.taltevo.android.message.conversation;

/**
 * A session identifier with its hotline conversation, as kept by SessionIdentifierCache.
 */
public class SessionIdentifier {
    /**
     * The session identifier used as the key of this entry.
     */
    private String identifier;
    private String hotLineConversationId;
    /**
     * false until set; both strings stay null until set.
     */
    private boolean hotLineServer;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getHotLineConversationId() {
        return hotLineConversationId;
    }

    public void setHotLineConversationId(String hotLineConversationId) {
        this.hotLineConversationId = hotLineConversationId;
    }

    public boolean isHotLineServer() {
        return hotLineServer;
    }

    public void setHotLineServer(boolean hotLineServer) {
        this.hotLineServer = hotLineServer;
    }
}
