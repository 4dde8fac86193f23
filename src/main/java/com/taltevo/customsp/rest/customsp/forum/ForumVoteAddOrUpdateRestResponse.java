package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.rest.RestResponseBase;

public class ForumVoteAddOrUpdateRestResponse extends RestResponseBase {

    private mgmark.M_ForumVoteAddOrUpdateRestResponse___response response;

    public mgmark.M_ForumVoteAddOrUpdateRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ForumVoteAddOrUpdateRestResponse___response response) {
        this.response = response;
    }
}
