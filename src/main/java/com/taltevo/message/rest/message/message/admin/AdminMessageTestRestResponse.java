/*
 * Holds a SendMessageTestResponse as the payload of a RestResponseBase subtype; the empty
 * constructor leaves it null, setResponse replaces it, and getResponse hands back the stored
 * reference.
 */
package com.taltevo.message.rest.message.message.admin;

import com.taltevo.message.rest.messaging.admin.SendMessageTestResponse;
import com.taltevo.rest.RestResponseBase;

public class AdminMessageTestRestResponse extends RestResponseBase
{
    private SendMessageTestResponse response;

    public AdminMessageTestRestResponse() {
    }

    public SendMessageTestResponse getResponse() {
        return response;
    }

    public void setResponse(SendMessageTestResponse response) {
        this.response = response;
    }
}
