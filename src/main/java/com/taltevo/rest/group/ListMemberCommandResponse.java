package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Page of members plus anchor; no setters, so both stay null unless set reflectively.
 */
public class ListMemberCommandResponse {

    private List<GroupMemberDTO> members;
    private Long nextPageAnchor;

    public List<GroupMemberDTO> getMembers() {
        return members;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
