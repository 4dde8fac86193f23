package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

import java.util.List;

public class BatchSortRemindCategoryCommand {

    private Long ownerId;
    private List<Long> sortedRemindCategoryIds;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it change this command.
     */
    public void setSortedRemindCategoryIds(List<Long> sortedRemindCategoryIds) {
        this.sortedRemindCategoryIds = sortedRemindCategoryIds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
