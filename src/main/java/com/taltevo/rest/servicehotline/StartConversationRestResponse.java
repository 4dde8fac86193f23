package com.taltevo.rest.servicehotline;

import com.taltevo.customsp.rest.servicehotline.StartConversationsResponse;
import com.taltevo.rest.RestResponseBase;

public class StartConversationRestResponse extends RestResponseBase {

    /**
     * The field is private and has no setter, so no code in this class assigns it.
     */
    private StartConversationsResponse response;

    public StartConversationsResponse getResponse() {
        return response;
    }
}
