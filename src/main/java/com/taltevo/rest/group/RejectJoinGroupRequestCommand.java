package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class RejectJoinGroupRequestCommand {

    private Long groupId;
    private String rejectText;
    private Long userId;

    /**
     * rejectText is the only readable field; groupId and userId are write-only here.
     */
    public String getRejectText() {
        return rejectText;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setRejectText(String rejectText) {
        this.rejectText = rejectText;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
