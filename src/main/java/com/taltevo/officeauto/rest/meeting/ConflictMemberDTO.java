package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

public class ConflictMemberDTO {

    private mgmark.M_ConflictMemberDTO__avatarUrl avatarUrl;
    private mgmark.M_ConflictMemberDTO__memberDetailId memberDetailId;
    private mgmark.M_ConflictMemberDTO__name name;
    private mgmark.M_ConflictMemberDTO__targetId targetId;

    public mgmark.M_ConflictMemberDTO__avatarUrl getAvatarUrl() {
        return avatarUrl;
    }

    public mgmark.M_ConflictMemberDTO__memberDetailId getMemberDetailId() {
        return memberDetailId;
    }

    public mgmark.M_ConflictMemberDTO__name getName() {
        return name;
    }

    public mgmark.M_ConflictMemberDTO__targetId getTargetId() {
        return targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
