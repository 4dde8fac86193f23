package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

public class RemindColleagueGroupDTO {

    private List<ShareMemberDTO> shareToMembers;

    public List<ShareMemberDTO> getShareToMembers() {
        return shareToMembers;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
