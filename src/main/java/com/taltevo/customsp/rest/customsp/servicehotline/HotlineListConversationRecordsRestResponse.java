package com.taltevo.customsp.rest.customsp.servicehotline;

import com.taltevo.customsp.rest.servicehotline.HotlineListConversationRecordsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Reply type set by ListConversationRecordsRequest; response holds the records payload and is null
 * until set.
 */
public class HotlineListConversationRecordsRestResponse extends RestResponseBase {

    private HotlineListConversationRecordsResponse response;

    public HotlineListConversationRecordsResponse getResponse() {
        return response;
    }

    public void setResponse(HotlineListConversationRecordsResponse response) {
        this.response = response;
    }
}
