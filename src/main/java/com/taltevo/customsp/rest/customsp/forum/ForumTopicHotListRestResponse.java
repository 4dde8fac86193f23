package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.vo.TopicVO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * The list is stored and returned as given, so a caller's edits change this response.
 */
public class ForumTopicHotListRestResponse extends RestResponseBase {

    private List<TopicVO> response;

    public List<TopicVO> getResponse() {
        return response;
    }

    public void setResponse(List<TopicVO> response) {
        this.response = response;
    }
}
