package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

public class ComponentAskForLeaveValue {

    private Double duration;
    /**
     * durationDisplay, restName and timeUnit have no setters, so they stay null on a new instance.
     */
    private String durationDisplay;
    private String endTime;
    private String restName;
    private String startTime;
    private String timeUnit;

    public Double getDuration() {
        return duration;
    }

    /**
     * duration is not derived from startTime and endTime, because each setter stores only its own
     * field.
     */
    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public String getDurationDisplay() {
        return durationDisplay;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRestName() {
        return restName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
