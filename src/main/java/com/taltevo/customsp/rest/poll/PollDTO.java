package com.taltevo.customsp.rest.poll;

import com.taltevo.util.StringHelper;

public class PollDTO {

    private Integer anonymousFlag;
    private Integer multiChoiceFlag;
    private String pauseDescription;
    private Integer pollCount;
    private Long pollId;
    private Integer pollVoterStatus;
    private Integer processStatus;

    public Integer getAnonymousFlag() {
        return anonymousFlag;
    }

    public Integer getMultiChoiceFlag() {
        return multiChoiceFlag;
    }

    public String getPauseDescription() {
        return pauseDescription;
    }

    public Integer getPollCount() {
        return pollCount;
    }

    public Long getPollId() {
        return pollId;
    }

    public Integer getPollVoterStatus() {
        return pollVoterStatus;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
