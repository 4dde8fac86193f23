package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Page of groups plus anchor; no setters, so both stay null unless set reflectively.
 */
public class ListGroupCommandResponse {

    private List<GroupDTO> groups;
    private Long nextPageAnchor;

    public List<GroupDTO> getGroups() {
        return groups;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
