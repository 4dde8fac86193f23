package com.taltevo.message.rest.messaging.admin;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so toString hands StringHelper.toJsonString an instance with no state.
 */
public class SendMessageTestResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
