package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.TopicSearchListResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Search results use TopicSearchListResponse, a type separate from the plain TopicListResponse.
 */
public class ForumTopicSearchListRestResponse extends RestResponseBase {

    private TopicSearchListResponse response;

    public TopicSearchListResponse getResponse() {
        return response;
    }

    public void setResponse(TopicSearchListResponse response) {
        this.response = response;
    }
}
