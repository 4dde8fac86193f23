package com.taltevo.corebase.rest.comment;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope whose payload nests the count, page anchor and comment list; null until set.
 */
public class CommentListCommentsRestResponse extends RestResponseBase {

    private CommentListCommentsResponse response;

    public CommentListCommentsResponse getResponse() {
        return response;
    }

    public void setResponse(CommentListCommentsResponse response) {
        this.response = response;
    }
}
