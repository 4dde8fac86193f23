package com.taltevo.rest.poll;

import com.taltevo.util.StringHelper;

/**
 * One poll option. Only coverUrl and subject can be set. itemId, voteCount and pollVoterStatus are
 * read-only here, and voteCount may be null rather than zero.
 */
public class PollItemDTO {

    private String coverUrl;
    private Long itemId;
    private Integer pollVoterStatus;
    private String subject;
    private Integer voteCount;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Long getItemId() {
        return itemId;
    }

    public Integer getPollVoterStatus() {
        return pollVoterStatus;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Integer getVoteCount() {
        return voteCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
