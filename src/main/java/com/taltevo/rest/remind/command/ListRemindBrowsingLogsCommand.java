package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

public class ListRemindBrowsingLogsCommand {

    /**
     * Setter only; ownerId cannot be read back through this class.
     */
    private Long ownerId;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
