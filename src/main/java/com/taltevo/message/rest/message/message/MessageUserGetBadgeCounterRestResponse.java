package com.taltevo.message.rest.message.message;

import com.taltevo.message.rest.messaging.BadgeCounterResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps BadgeCounterResponse; response stays null until setResponse or a reflective reader sets
 * it.
 */
public class MessageUserGetBadgeCounterRestResponse extends RestResponseBase {

    private BadgeCounterResponse response;

    public BadgeCounterResponse getResponse() {
        return response;
    }

    public void setResponse(BadgeCounterResponse response) {
        this.response = response;
    }
}
