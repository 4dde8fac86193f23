package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

/**
 * Setters only. remainTypeId is a boxed Integer; every field accepts null, and remindId is not
 * checked against remindIdentifier.
 */
public class UpdateRemindTypeCommand {

    private Byte fixRemindType;
    private Long ownerId;
    private Integer remainTypeId;
    private Long remindId;
    private String remindIdentifier;
    private Long remindUserId;

    public void setFixRemindType(Byte fixRemindType) {
        this.fixRemindType = fixRemindType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setRemainTypeId(Integer remainTypeId) {
        this.remainTypeId = remainTypeId;
    }

    public void setRemindId(Long remindId) {
        this.remindId = remindId;
    }

    public void setRemindIdentifier(String remindIdentifier) {
        this.remindIdentifier = remindIdentifier;
    }

    public void setRemindUserId(Long remindUserId) {
        this.remindUserId = remindUserId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
