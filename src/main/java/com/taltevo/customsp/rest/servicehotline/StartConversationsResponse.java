package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class StartConversationsResponse {

    /**
     * A String, not a numeric id like the Long ids in the command.
     */
    private String conversationId;

    public String getConversationId() {
        return conversationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
