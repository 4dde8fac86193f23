package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

/**
 * remindId and remindIdentifier both have getters, and neither is required here.
 */
public class QuitSharedRemindCommand {

    /**
     * fixRemindType and ownerId have setters only.
     */
    private Byte fixRemindType;
    private Long ownerId;
    private Long remindId;
    private String remindIdentifier;
    private Long targetId;

    public void setFixRemindType(Byte fixRemindType) {
        this.fixRemindType = fixRemindType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setRemindId(Long remindId) {
        this.remindId = remindId;
    }

    public void setRemindIdentifier(String remindIdentifier) {
        this.remindIdentifier = remindIdentifier;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public Long getTargetId() {
        return targetId;
    }

    public Long getRemindId() {
        return remindId;
    }

    public String getRemindIdentifier() {
        return remindIdentifier;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
