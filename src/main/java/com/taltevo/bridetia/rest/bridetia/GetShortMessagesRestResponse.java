package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class GetShortMessagesRestResponse extends RestResponseBase {

    private mgmark.M_GetShortMessagesRestResponse___response response;

    public mgmark.M_GetShortMessagesRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_GetShortMessagesRestResponse___response response) {
        this.response = response;
    }
}
