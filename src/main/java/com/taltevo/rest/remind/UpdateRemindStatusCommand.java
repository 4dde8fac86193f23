package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

public class UpdateRemindStatusCommand {

    private Long ownerId;
    private Long remindId;
    /**
     * The setter accepts any Byte, including null; RemindStatus.fromCode maps only 1 and 2 and
     * returns null otherwise.
     */
    private Byte status;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setRemindId(Long remindId) {
        this.remindId = remindId;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
