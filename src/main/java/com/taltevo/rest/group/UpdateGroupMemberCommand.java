package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * All three fields are write-only here and remain null until set.
 */
public class UpdateGroupMemberCommand {

    private Long groupId;
    private Long memberId;
    private String memberNickName;

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
