package com.taltevo.corebase.rest.comment;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.comment.CommentDTO;

/**
 * Typed envelope of RestResponseBase plus a CommentDTO payload; response stays null until set.
 */
public class CommentAddCommentRestResponse extends RestResponseBase {

    private CommentDTO response;

    public CommentDTO getResponse() {
        return response;
    }

    public void setResponse(CommentDTO response) {
        this.response = response;
    }
}
