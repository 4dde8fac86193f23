package com.taltevo.message.rest.message.message;

import com.taltevo.rest.RestResponseBase;

public class MessagePromptGetMessagePushOpenPromptUrlRestResponse extends RestResponseBase {

    private mgmark.M_MessagePromptGetMessagePushOpenPromptUrlRestResponse___response response;

    public mgmark.M_MessagePromptGetMessagePushOpenPromptUrlRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_MessagePromptGetMessagePushOpenPromptUrlRestResponse___response response) {
        this.response = response;
    }
}
