package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

import java.util.List;

public class MarkMessageCheckedCommand {

    private List<Long> messageSequenceIds;

    /**
     * Keeps the passed list itself, not a copy, so later changes to that list show here.
     */
    public void setMessageSequenceIds(List<Long> messageSequenceIds) {
        this.messageSequenceIds = messageSequenceIds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
