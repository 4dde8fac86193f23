package com.taltevo.rest.poll;

import com.taltevo.util.StringHelper;

/**
 * Read-only poll summary. Flags are Byte codes and statuses are Integers. stopTime stays a String,
 * so no date parsing happens in this class. pollVoterStatus also appears on each PollItemDTO.
 */
public class PollDTO {

    private Byte anonymousFlag;
    private Byte multiChoiceFlag;
    private Integer pollCount;
    private Integer processStatus;
    private String stopTime;
    private String wechatPoll;
    private String pauseDescription;
    private Long pollId;
    private Integer pollVoterStatus;

    public Byte getAnonymousFlag() {
        return anonymousFlag;
    }

    public Byte getMultiChoiceFlag() {
        return multiChoiceFlag;
    }

    public Integer getPollCount() {
        return pollCount;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getWechatPoll() {
        return wechatPoll;
    }

    public String getPauseDescription() {
        return pauseDescription;
    }

    public Long getPollId() {
        return pollId;
    }

    public Integer getPollVoterStatus() {
        return pollVoterStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
