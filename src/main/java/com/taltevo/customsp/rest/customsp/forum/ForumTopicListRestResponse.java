package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.TopicListResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps TopicListResponse, and getResponse returns null until setResponse has supplied a value.
 */
public class ForumTopicListRestResponse extends RestResponseBase {

    private TopicListResponse response;

    public TopicListResponse getResponse() {
        return response;
    }

    public void setResponse(TopicListResponse response) {
        this.response = response;
    }
}
