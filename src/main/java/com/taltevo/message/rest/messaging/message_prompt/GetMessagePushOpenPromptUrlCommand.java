package com.taltevo.message.rest.messaging.message_prompt;

import com.taltevo.util.StringHelper;

/**
 * namespaceId has a setter but no getter, so other classes cannot read it back directly.
 */
public class GetMessagePushOpenPromptUrlCommand {

    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
