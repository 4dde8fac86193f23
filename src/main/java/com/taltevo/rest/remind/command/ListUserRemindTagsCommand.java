package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

/**
 * Both ids have setters only; neither can be read back here.
 */
public class ListUserRemindTagsCommand {

    private Long ownerId;
    private Long targetId;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
