package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.rest.RestResponseBase;

public class ForumVoteGetRestResponse extends RestResponseBase {

    private mgmark.M_ForumVoteGetRestResponse___response response;

    public mgmark.M_ForumVoteGetRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_ForumVoteGetRestResponse___response response) {
        this.response = response;
    }
}
