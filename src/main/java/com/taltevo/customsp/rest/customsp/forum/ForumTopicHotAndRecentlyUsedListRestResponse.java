package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.rest.RestResponseBase;

public class ForumTopicHotAndRecentlyUsedListRestResponse extends RestResponseBase {

    private mgmark.M_ForumTopicHotAndRecentlyUsedListRestResponse___response response;

    public mgmark.M_ForumTopicHotAndRecentlyUsedListRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ForumTopicHotAndRecentlyUsedListRestResponse___response response) {
        this.response = response;
    }
}
