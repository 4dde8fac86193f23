package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * groupId and invitationText can be set but not read back here; only userId has a getter.
 */
public class InviteToBeAdminCommand {

    private Long groupId;
    private String invitationText;
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setInvitationText(String invitationText) {
        this.invitationText = invitationText;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
