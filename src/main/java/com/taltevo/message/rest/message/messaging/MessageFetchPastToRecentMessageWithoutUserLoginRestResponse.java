/*
 * Holds a FetchMessageCommandResponse as the single payload beside the RestResponseBase fields;
 * the no-argument constructor leaves it null, and setResponse overwrites any earlier value without
 * validating or copying it.
 */
package com.taltevo.message.rest.message.messaging;

import com.taltevo.message.rest.messaging.FetchMessageCommandResponse;
import com.taltevo.rest.RestResponseBase;

public class MessageFetchPastToRecentMessageWithoutUserLoginRestResponse extends RestResponseBase {
    private FetchMessageCommandResponse response;

    public MessageFetchPastToRecentMessageWithoutUserLoginRestResponse() {
    }

    public FetchMessageCommandResponse getResponse() {
        return response;
    }

    public void setResponse(FetchMessageCommandResponse response) {
        this.response = response;
    }
}
