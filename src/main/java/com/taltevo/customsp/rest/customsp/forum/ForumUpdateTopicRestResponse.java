package com.taltevo.customsp.rest.customsp.forum;

import com.taltevo.customsp.rest.forum.PostDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * A topic update replies with a PostDTO rather than a TopicVO.
 */
public class ForumUpdateTopicRestResponse extends RestResponseBase {

    private PostDTO response;

    public PostDTO getResponse() {
        return response;
    }

    public void setResponse(PostDTO response) {
        this.response = response;
    }
}
