package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

/**
 * All four ids are settable, and any may be null; only ownerId and targetDetailId can be read
 * back.
 */
public class DeleteRemindTrusteeCommand {

    private Long id;
    private Long ownerId;
    private Long targetDetailId;
    private Long targetId;

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getTargetDetailId() {
        return targetDetailId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setTargetDetailId(Long targetDetailId) {
        this.targetDetailId = targetDetailId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
