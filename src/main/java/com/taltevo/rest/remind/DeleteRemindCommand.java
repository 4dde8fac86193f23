package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

/**
 * id, remindIdentifier and targetId have getters; fixRemindType and ownerId are read only through
 * toString in this class.
 */
public class DeleteRemindCommand {

    private Byte fixRemindType;
    /**
     * Boxed Long, so an unset id reads as null, not 0.
     */
    private Long id;
    private Long ownerId;
    private String remindIdentifier;
    private Long targetId;

    public Long getId() {
        return id;
    }

    public String getRemindIdentifier() {
        return remindIdentifier;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setFixRemindType(Byte fixRemindType) {
        this.fixRemindType = fixRemindType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setRemindIdentifier(String remindIdentifier) {
        this.remindIdentifier = remindIdentifier;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
