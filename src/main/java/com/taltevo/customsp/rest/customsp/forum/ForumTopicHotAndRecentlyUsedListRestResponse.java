package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.TopicHotAndRecentlyUsedListResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Wraps TopicHotAndRecentlyUsedListResponse, which is null until set and returned by reference
 * rather than copied.
 */
public class ForumTopicHotAndRecentlyUsedListRestResponse extends RestResponseBase {

    private TopicHotAndRecentlyUsedListResponse response;

    public TopicHotAndRecentlyUsedListResponse getResponse() {
        return response;
    }

    public void setResponse(TopicHotAndRecentlyUsedListResponse response) {
        this.response = response;
    }
}
