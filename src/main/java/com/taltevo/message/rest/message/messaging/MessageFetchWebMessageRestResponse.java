/*
 * Adds a FetchMessageCommandResponse payload to the RestResponseBase fields; it is null after the
 * empty constructor, and setResponse and getResponse store and return it as a plain reference.
 */
package com.taltevo.message.rest.message.messaging;

import com.taltevo.message.rest.messaging.FetchMessageCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class MessageFetchWebMessageRestResponse extends RestResponseBase
{
    private FetchMessageCommandResponse response;

    public MessageFetchWebMessageRestResponse() {
    }

    public FetchMessageCommandResponse getResponse() {
        return response;
    }

    public void setResponse(FetchMessageCommandResponse response) {
        this.response = response;
    }
}
