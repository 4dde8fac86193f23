package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Unlike RejectJoinGroupRequestCommand, there is no userId and no getter for rejectText.
 */
public class RejectJoinGroupInvitation {

    private Long groupId;
    private String rejectText;

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setRejectText(String rejectText) {
        this.rejectText = rejectText;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
