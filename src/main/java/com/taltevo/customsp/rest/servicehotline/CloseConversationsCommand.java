package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * Write-only: conversationId has a setter but no getter.
 */
public class CloseConversationsCommand {

    private String conversationId;

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
