package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

/**
 * One choice in a vote, read-only here. voteCount is a boxed Integer that may be null, so summing
 * items needs a null check.
 */
public class VoteItemVO {

    private Long id;
    private String content;
    private String url;
    private Integer voteCount;
    private Integer pollStatus;

    public Long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVoteCount() {
        return voteCount;
    }

    public Integer getPollStatus() {
        return pollStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
