package com.taltevo.customsp.rest.customsp.ui.forum;

import com.taltevo.customsp.rest.ui.forum.TopicScopeDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * The payload is a bare list of TopicScopeDTO, not a wrapper object, and is null when unset.
 */
public class UiForumGetTopicSentScopesRestResponse extends RestResponseBase {

    private List<TopicScopeDTO> response;

    public List<TopicScopeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<TopicScopeDTO> response) {
        this.response = response;
    }
}
