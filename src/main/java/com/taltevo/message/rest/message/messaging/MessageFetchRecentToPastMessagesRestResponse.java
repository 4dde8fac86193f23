/*
 * Carries a FetchMessageCommandResponse next to the shared RestResponseBase fields; nothing is set
 * at construction, so callers read null from getResponse until setResponse has assigned the
 * payload.
 */
package com.taltevo.message.rest.message.messaging;

import com.taltevo.message.rest.messaging.FetchMessageCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class MessageFetchRecentToPastMessagesRestResponse extends RestResponseBase {
    private FetchMessageCommandResponse response;

    public MessageFetchRecentToPastMessagesRestResponse() {
    }

    public FetchMessageCommandResponse getResponse() {
        return response;
    }

    public void setResponse(FetchMessageCommandResponse response) {
        this.response = response;
    }
}
