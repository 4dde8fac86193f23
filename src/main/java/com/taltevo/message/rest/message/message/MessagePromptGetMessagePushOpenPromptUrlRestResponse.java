package com.taltevo.message.rest.message.message;

import com.taltevo.message.rest.message.PromptGetMessagePushOpenPromptUrlResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Holds the prompt URL payload in response, next to RestResponseBase's own data; response is null
 * until set.
 */
public class MessagePromptGetMessagePushOpenPromptUrlRestResponse extends RestResponseBase {

    private PromptGetMessagePushOpenPromptUrlResponse response;

    public PromptGetMessagePushOpenPromptUrlResponse getResponse() {
        return response;
    }

    public void setResponse(PromptGetMessagePushOpenPromptUrlResponse response) {
        this.response = response;
    }
}
