package com.taltevo.customsp.rest.customsp.operational;

import com.taltevo.customsp.rest.operational.PostListResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps PostListResponse from rest.operational, which is null until setResponse runs.
 */
public class OperationalPostListRestResponse extends RestResponseBase {

    private PostListResponse response;

    public PostListResponse getResponse() {
        return response;
    }

    public void setResponse(PostListResponse response) {
        this.response = response;
    }
}
