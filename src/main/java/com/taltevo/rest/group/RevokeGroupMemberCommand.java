package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Same shape as RevokeAdminRoleCommand; only the class name tells the two apart.
 */
public class RevokeGroupMemberCommand {

    private Long groupId;
    private String revokeText;
    private Long userId;

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setRevokeText(String revokeText) {
        this.revokeText = revokeText;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
