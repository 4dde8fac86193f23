package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

/**
 * All three ids have setters only and are boxed, so each may be left null.
 */
public class ListRemindColleagueGroupsCommand {

    private Long ownerId;
    private Long targetUserId;
    private Long targetUserDetailId;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setTargetUserId(Long targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTargetUserDetailId(Long targetUserDetailId) {
        this.targetUserDetailId = targetUserDetailId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
