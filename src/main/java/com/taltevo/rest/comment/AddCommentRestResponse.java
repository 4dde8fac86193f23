package com.taltevo.rest.comment;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is one CommentDTO. It may be null.
 */
public class AddCommentRestResponse extends RestResponseBase {

    private CommentDTO response;

    public CommentDTO getResponse() {
        return response;
    }
}
