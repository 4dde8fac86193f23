package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Both fields have getters and setters; setMembers keeps the given list by reference, not as a
 * copy.
 */
public class ListPunchMembersResponse {
    private List<PunchMemberDTO> members;
    private Long nextPageAnchor;

    public List<PunchMemberDTO> getMembers() {
        return members;
    }

    public void setMembers(List<PunchMemberDTO> members) {
        this.members = members;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }


    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
