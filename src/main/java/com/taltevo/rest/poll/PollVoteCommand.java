package com.taltevo.rest.poll;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * itemIds is a list, so one vote can name several items. Duplicates are not filtered here.
 */
public class PollVoteCommand {

    private List<Long> itemIds;
    private Long pollId;

    public void setItemIds(List<Long> itemIds) {
        this.itemIds = itemIds;
    }

    public void setPollId(Long pollId) {
        this.pollId = pollId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
