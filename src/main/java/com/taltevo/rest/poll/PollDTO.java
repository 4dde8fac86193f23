package com.taltevo.rest.poll;

import com.taltevo.util.StringHelper;

public class PollDTO {

    private Byte anonymousFlag;
    private Byte multiChoiceFlag;
    private Integer pollCount;
    private Integer processStatus;
    private String stopTime;
    private String wechatPoll;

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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
