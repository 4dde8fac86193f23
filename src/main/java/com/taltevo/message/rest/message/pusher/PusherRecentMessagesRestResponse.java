package com.taltevo.message.rest.message.pusher;

import com.taltevo.rest.RestResponseBase;

public class PusherRecentMessagesRestResponse extends RestResponseBase {

    private mgmark.M_PusherRecentMessagesRestResponse___response response;

    public mgmark.M_PusherRecentMessagesRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PusherRecentMessagesRestResponse___response response) {
        this.response = response;
    }
}
