package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Setters only. remindId, remindIdentifier and the ids list are not cross-checked, and the time
 * bounds are unordered.
 */
public class GetCountOfRemindTimeReflectCommand {

    private Long endTime;
    private List<Long> ids;
    private Long ownerId;
    private Long remindId;
    private String remindIdentifier;
    private Long startTime;

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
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

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
