package com.taltevo.rest.poll;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Mutable command for creating a poll. Every field has a getter and a setter, and none is
 * validated here. Its items are PollItemDTOs, which can only take a cover and a subject, so their
 * ids and counts stay null.
 */
public class PollPostCommand {

    /**
     * The setter stores the caller's list by reference, so later changes to that list show through
     * getItemList.
     */
    private List<PollItemDTO> itemList;
    private String stopTime;
    private Byte multiChoiceFlag;
    private Byte anonymousFlag;
    private String wechatPoll;
    private Integer processStatus;
    private String pauseDescription;

    public List<PollItemDTO> getItemList() {
        return itemList;
    }

    public void setItemList(List<PollItemDTO> itemList) {
        this.itemList = itemList;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public Byte getMultiChoiceFlag() {
        return multiChoiceFlag;
    }

    public void setMultiChoiceFlag(Byte multiChoiceFlag) {
        this.multiChoiceFlag = multiChoiceFlag;
    }

    public Byte getAnonymousFlag() {
        return anonymousFlag;
    }

    public void setAnonymousFlag(Byte anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
    }

    public String getWechatPoll() {
        return wechatPoll;
    }

    public void setWechatPoll(String wechatPoll) {
        this.wechatPoll = wechatPoll;
    }

    public Integer getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(Integer processStatus) {
        this.processStatus = processStatus;
    }

    public String getPauseDescription() {
        return pauseDescription;
    }

    public void setPauseDescription(String pauseDescription) {
        this.pauseDescription = pauseDescription;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
