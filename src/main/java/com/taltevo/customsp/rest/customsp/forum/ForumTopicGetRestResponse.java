package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.taltevo.rest.RestResponseBase;

/**
 * Holds a single TopicVO, while ForumTopicHotListRestResponse holds a list of the same type.
 */
public class ForumTopicGetRestResponse extends RestResponseBase {

    private TopicVO response;

    public TopicVO getResponse() {
        return response;
    }

    public void setResponse(TopicVO response) {
        this.response = response;
    }
}
