package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.rest.RestResponseBase;

public class ForumTopicSearchListRestResponse extends RestResponseBase {

    private mgmark.M_ForumTopicSearchListRestResponse___response response;

    public mgmark.M_ForumTopicSearchListRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ForumTopicSearchListRestResponse___response response) {
        this.response = response;
    }
}
