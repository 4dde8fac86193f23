package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Both ids are write-only here, and an id that is never set stays null.
 */
public class GetGroupMemberSnapshotCommand {

    private Long groupId;
    private Long memberId;

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
