/*
 * Extends RestResponseBase with a single SendMessageTestResponse field; it is null after the empty
 * constructor until setResponse assigns it, and getResponse returns whatever was last set.
 */
package com.taltevo.message.rest.message.message.admin;

import com.taltevo.message.rest.messaging.admin.SendMessageTestResponse;
import com.taltevo.rest.RestResponseBase;

public class AdminPushTestRestResponse extends RestResponseBase
{
    private SendMessageTestResponse response;

    public AdminPushTestRestResponse() {
    }

    public SendMessageTestResponse getResponse() {
        return response;
    }

    public void setResponse(SendMessageTestResponse response) {
        this.response = response;
    }
}
