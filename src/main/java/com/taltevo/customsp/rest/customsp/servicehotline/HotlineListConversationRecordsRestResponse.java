package com.taltevo.customsp.rest.customsp.servicehotline;

import com.taltevo.rest.RestResponseBase;

public class HotlineListConversationRecordsRestResponse extends RestResponseBase {

    private mgmark.M_HotlineListConversationRecordsRestResponse___response response;

    public mgmark.M_HotlineListConversationRecordsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_HotlineListConversationRecordsRestResponse___response response) {
        this.response = response;
    }
}
