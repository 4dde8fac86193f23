/*
 * Extends RestResponseBase with one FetchMessageCommandResponse field that begins null;
 * setResponse stores the given reference, null included, and getResponse returns exactly that
 * reference to the caller.
 */
package com.taltevo.message.rest.message.messaging;

import com.taltevo.message.rest.messaging.FetchMessageCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class MessageFetchPastToRecentMessagesRestResponse extends RestResponseBase {
    private FetchMessageCommandResponse response;

    public MessageFetchPastToRecentMessagesRestResponse() {
    }

    public FetchMessageCommandResponse getResponse() {
        return response;
    }

    public void setResponse(FetchMessageCommandResponse response) {
        this.response = response;
    }
}
