package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Some fields have setters and some only getters. allPunchLogs, exceptionStatus, requestDTOs,
 * statusDisplay, timeRuleName and updateLastOffDutyFlag are never assigned in this class, so they
 * stay null unless filled from outside.
 */
public class GetPunchDayStatusResponse {

    private List<PunchLogDTO> allPunchLogs;
    private Byte clockStatus;
    private Byte exceptionStatus;
    private Long expiryTime;
    private List<PunchIntevalLogDTO> intervals;
    private Long punchDate;
    private Integer punchIntervalNo;
    private Long punchNormalTime;
    private Byte punchTimesPerDay;
    private Byte punchType;
    private List<ExceptionRequestDTO> requestDTOs;
    private String statusDisplay;
    /**
     * statusList is a String while intervals is a List; nothing here keeps the two consistent.
     */
    private String statusList;
    private String timeRuleName;
    private Byte updateLastOffDutyFlag;

    public List<PunchLogDTO> getAllPunchLogs() {
        return allPunchLogs;
    }

    public Byte getClockStatus() {
        return clockStatus;
    }

    public void setClockStatus(Byte clockStatus) {
        this.clockStatus = clockStatus;
    }

    public Byte getExceptionStatus() {
        return exceptionStatus;
    }

    public Long getExpiryTime() {
        return expiryTime;
    }

    public void setExpiryTime(Long expiryTime) {
        this.expiryTime = expiryTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes by the caller appear in this
     * response.
     */
    public List<PunchIntevalLogDTO> getIntervals() {
        return intervals;
    }

    /**
     * Keeps the passed list by reference, so later changes to it by the caller show through.
     */
    public void setIntervals(List<PunchIntevalLogDTO> intervals) {
        this.intervals = intervals;
    }

    public Long getPunchDate() {
        return punchDate;
    }

    public void setPunchDate(Long punchDate) {
        this.punchDate = punchDate;
    }

    public Integer getPunchIntervalNo() {
        return punchIntervalNo;
    }

    public void setPunchIntervalNo(Integer punchIntervalNo) {
        this.punchIntervalNo = punchIntervalNo;
    }

    public Long getPunchNormalTime() {
        return punchNormalTime;
    }

    public void setPunchNormalTime(Long punchNormalTime) {
        this.punchNormalTime = punchNormalTime;
    }

    public Byte getPunchTimesPerDay() {
        return punchTimesPerDay;
    }

    public void setPunchTimesPerDay(Byte punchTimesPerDay) {
        this.punchTimesPerDay = punchTimesPerDay;
    }

    public Byte getPunchType() {
        return punchType;
    }

    public void setPunchType(Byte punchType) {
        this.punchType = punchType;
    }

    public List<ExceptionRequestDTO> getRequestDTOs() {
        return requestDTOs;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public String getStatusList() {
        return statusList;
    }

    public void setStatusList(String statusList) {
        this.statusList = statusList;
    }

    public String getTimeRuleName() {
        return timeRuleName;
    }

    public Byte getUpdateLastOffDutyFlag() {
        return updateLastOffDutyFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
