package com.taltevo.android.message.conversation.data;

import com.taltevo.android.message.conversation.MessagePackage;

/**
 * A loaded message with the package built for it, so the package is built once per message.
 */
public class PathObject {
    private ConversationMessage conversationMessage;
    private MessagePackage messagePackage;

    public PathObject(ConversationMessage conversationMessage) {
        this.conversationMessage = conversationMessage;
    }

    public ConversationMessage getConversationMessage() {
        return conversationMessage;
    }

    /**
     * Null until setMessagePackage runs. The message itself is fixed at construction and never
     * replaced.
     */
    public MessagePackage getMessagePackage() {
        return messagePackage;
    }

    public void setMessagePackage(MessagePackage messagePackage) {
        this.messagePackage = messagePackage;
    }
}
