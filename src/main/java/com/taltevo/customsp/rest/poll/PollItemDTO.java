package com.taltevo.customsp.rest.poll;

import com.taltevo.util.StringHelper;

public class PollItemDTO {

    private String coverUrl;
    private Long itemId;
    private Integer pollVoterStatus;
    private CharSequence subject;
    private Integer voteCount;

    public String getCoverUrl() {
        return coverUrl;
    }

    public Long getItemId() {
        return itemId;
    }

    public Integer getPollVoterStatus() {
        return pollVoterStatus;
    }

    public CharSequence getSubject() {
        return subject;
    }

    public Integer getVoteCount() {
        return voteCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
