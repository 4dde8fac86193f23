package com.taltevo.message.rest.messaging.message_prompt;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so any two instances carry identical, empty state.
 */
public class MessagePushOpenPromptTemplateDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
