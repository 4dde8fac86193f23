package com.taltevo.rest.hotTag;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * No setters; tags and nextPageAnchor stay null unless set reflectively.
 */
public class SearchTagResponse {

    private Long nextPageAnchor;
    private List<TagDTO> tags;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<TagDTO> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
