package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.rest.RestResponseBase;

public class ForumTopicGetRestResponse extends RestResponseBase {

    private mgmark.M_ForumTopicGetRestResponse___response response;

    public mgmark.M_ForumTopicGetRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ForumTopicGetRestResponse___response response) {
        this.response = response;
    }
}
