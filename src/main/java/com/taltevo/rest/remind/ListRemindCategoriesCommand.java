package com.taltevo.rest.remind;

import com.taltevo.util.StringHelper;

public class ListRemindCategoriesCommand {

    /**
     * No getter, so in this class only toString reads ownerId.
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
