package com.taltevo.corebase.rest.comment;

import com.taltevo.rest.RestResponseBase;

public class CommentListCommentsRestResponse extends RestResponseBase {

    private mgmark.M_CommentListCommentsRestResponse___response response;

    public mgmark.M_CommentListCommentsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_CommentListCommentsRestResponse___response response) {
        this.response = response;
    }
}
