package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

public class CreateOrUpdateRemindColleagueGroupCommand {

    /**
     * No setter; stays null unless populated reflectively.
     */
    private Long targetId;

    public Long getTargetId() {
        return targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
