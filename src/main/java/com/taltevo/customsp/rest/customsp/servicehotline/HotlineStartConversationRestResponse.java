package com.taltevo.customsp.rest.customsp.servicehotline;

import com.taltevo.customsp.rest.servicehotline.StartConversationsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Reply type set by StartConversationRequest; its payload class is StartConversationsResponse,
 * with the plural name.
 */
public class HotlineStartConversationRestResponse extends RestResponseBase {

    private StartConversationsResponse response;

    public StartConversationsResponse getResponse() {
        return response;
    }

    public void setResponse(StartConversationsResponse response) {
        this.response = response;
    }
}
