package com.taltevo.customsp.rest.customsp.servicehotline;

import com.taltevo.customsp.rest.servicehotline.GetConversationInfoResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * This is the response class named by GetConversationInfoRequest, and it is null until setResponse
 * is called.
 */
public class HotlineGetConversationInfoRestResponse extends RestResponseBase {

    private GetConversationInfoResponse response;

    public GetConversationInfoResponse getResponse() {
        return response;
    }

    public void setResponse(GetConversationInfoResponse response) {
        this.response = response;
    }
}
