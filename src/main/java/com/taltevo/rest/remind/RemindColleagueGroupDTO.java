package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * No setters, so nothing in this class assigns id, name or shareToMembers; getters return null.
 */
public class RemindColleagueGroupDTO {

    private Long id;
    private String name;
    private List<ShareMemberDTO> shareToMembers;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ShareMemberDTO> getShareToMembers() {
        return shareToMembers;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
