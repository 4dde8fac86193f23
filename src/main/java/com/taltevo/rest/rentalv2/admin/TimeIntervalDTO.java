/*
 * Describes a named time interval as Double beginTime, endTime and timeStep values plus a Byte
 * amorpm flag. It has plain accessors, and toString goes through StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

public class TimeIntervalDTO {
    private String name;
    /**
     * The times are Doubles, so fractional values fit. No check here keeps beginTime below endTime
     * or timeStep above zero.
     */
    private Double beginTime;
    private Double endTime;
    private Double timeStep;
    private Byte amorpm;

    public TimeIntervalDTO() {}



    public Byte getAmorpm() {
        return amorpm;
    }

    public Double getBeginTime() {
        return beginTime;
    }

    public Double getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public Double getTimeStep() {
        return timeStep;
    }

    public void setAmorpm(Byte amorpm) {
        this.amorpm = amorpm;
    }

    public void setBeginTime(Double beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(Double endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeStep(Double timeStep) {
        this.timeStep = timeStep;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
