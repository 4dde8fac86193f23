package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class ApproveJoinGroupRequestCommand {

    /**
     * Same fields as ApproveAdminRoleCommand. Both ids stay null until set.
     */
    private Long groupId;
    private Long userId;

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
