package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class GetGroupCommand {

    /**
     * groupId can be read back, but userId has a setter only and cannot be read in this class.
     */
    private Long groupId;
    private Long userId;

    public Long getGroupId() {
        return groupId;
    }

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
