package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

/**
 * The duration is stored four ways: a Double, whole minutes as a Long, and two display strings.
 * Nothing here keeps them consistent, so set them together.
 */
public class ComponentOverTimeValue {

    private Byte customEditFlag;
    private Double duration;
    private String durationDisPlay;
    private Long durationInMinute;
    private String durationInMinuteDisplay;
    private String endTime;
    private String startTime;

    public Byte getCustomEditFlag() {
        return customEditFlag;
    }

    public void setCustomEditFlag(Byte customEditFlag) {
        this.customEditFlag = customEditFlag;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getDurationDisPlay() {
        return durationDisPlay;
    }

    public void setDurationDisPlay(String durationDisPlay) {
        this.durationDisPlay = durationDisPlay;
    }

    public Long getDurationInMinute() {
        return durationInMinute;
    }

    public void setDurationInMinute(Long durationInMinute) {
        this.durationInMinute = durationInMinute;
    }

    /**
     * There is no setter for this field, so no method in this class ever assigns it.
     */
    public String getDurationInMinuteDisplay() {
        return durationInMinuteDisplay;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
