package com.taltevo.customsp.rest.customsp.ui.forum;

import com.taltevo.customsp.rest.ui.forum.TopicFilterDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * The payload is a bare list of TopicFilterDTO, not a wrapper object, and is null when unset.
 */
public class UiForumGetTopicQueryFiltersRestResponse extends RestResponseBase {

    private List<TopicFilterDTO> response;

    public List<TopicFilterDTO> getResponse() {
        return response;
    }

    public void setResponse(List<TopicFilterDTO> response) {
        this.response = response;
    }
}
