package com.taltevo.rest.servicehotline;

import com.taltevo.customsp.rest.servicehotline.GetConversationInfoResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for the customsp GetConversationInfoResponse, read through getResponse only.
 */
public class GetConversationInfoRestResponse extends RestResponseBase {

    private GetConversationInfoResponse response;

    public GetConversationInfoResponse getResponse() {
        return response;
    }
}
