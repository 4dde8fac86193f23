package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.rest.RestResponseBase;

public class ForumTopicListRestResponse extends RestResponseBase {

    private mgmark.M_ForumTopicListRestResponse___response response;

    public mgmark.M_ForumTopicListRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ForumTopicListRestResponse___response response) {
        this.response = response;
    }
}
