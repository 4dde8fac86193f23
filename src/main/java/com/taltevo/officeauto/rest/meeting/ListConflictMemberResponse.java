package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Two separate lists; nothing here keeps a member out of both, and either may be null.
 */
public class ListConflictMemberResponse {

    private List<ConflictMemberDTO> conflictMemberDTOS;
    private List<ConflictMemberDTO> notConflictMemberDTOS;

    public List<ConflictMemberDTO> getConflictMemberDTOS() {
        return conflictMemberDTOS;
    }

    public List<ConflictMemberDTO> getNotConflictMemberDTOS() {
        return notConflictMemberDTOS;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
