package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

/**
 * Setters only, with no getters. Every field accepts null, and remindId is not checked against
 * remindIdentifier.
 */
public class UpdateRemindTagCommand {

    private Byte fixRemindType;
    private Long ownerId;
    private Long remindId;
    private String remindIdentifier;
    private Long remindTagId;
    private Long remindUserId;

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

    public void setRemindTagId(Long remindTagId) {
        this.remindTagId = remindTagId;
    }

    public void setRemindUserId(Long remindUserId) {
        this.remindUserId = remindUserId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
