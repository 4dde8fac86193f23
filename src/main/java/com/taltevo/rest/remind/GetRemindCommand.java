package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

/**
 * Only id and remindIdentifier have getters; ownerId and remindUserId are read only through
 * toString here.
 */
public class GetRemindCommand {

    /**
     * Both lookup keys start null until their setters run.
     */
    private Long id;
    private Long ownerId;
    private String remindIdentifier;
    private Long remindUserId;

    public Long getId() {
        return id;
    }

    public String getRemindIdentifier() {
        return remindIdentifier;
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

    public void setRemindUserId(Long remindUserId) {
        this.remindUserId = remindUserId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
