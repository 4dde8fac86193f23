package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

public class BatchSortRemindCommand {

    private Long ownerId;
    private List<Long> sortedRemindIds;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Stores the list as given, by reference; edits by the caller show through.
     */
    public void setSortedRemindIds(List<Long> sortedRemindIds) {
        this.sortedRemindIds = sortedRemindIds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
