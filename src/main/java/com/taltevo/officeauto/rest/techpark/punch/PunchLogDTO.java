package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * One punch record. punchTime and ruleTime are boxed Longs and may be null. clockStatus and
 * punchType are Byte codes, and statusString and punchTypeDisplay hold text beside them. No setter
 * keeps a code and its text in step.
 */
public class PunchLogDTO {

    private Byte approvalStatus;
    private Byte clockStatus;
    private String createTypeString;
    private Long id;
    private String locationInfo;
    private Integer punchIntervalNo;
    private Long punchTime;
    private Byte punchType;
    private String punchTypeDisplay;
    private String requestToken;
    private Long ruleTime;
    private String statusString;
    private String wifiInfo;

    public Byte getApprovalStatus() {
        return approvalStatus;
    }

    public Byte getClockStatus() {
        return clockStatus;
    }

    /**
     * Leaves statusString untouched. Set it separately when the status changes.
     */
    public void setClockStatus(Byte clockStatus) {
        this.clockStatus = clockStatus;
    }

    public String getCreateTypeString() {
        return createTypeString;
    }

    public void setCreateTypeString(String createTypeString) {
        this.createTypeString = createTypeString;
    }

    public Long getId() {
        return id;
    }

    public String getLocationInfo() {
        return locationInfo;
    }

    public Integer getPunchIntervalNo() {
        return punchIntervalNo;
    }

    public void setPunchIntervalNo(Integer punchIntervalNo) {
        this.punchIntervalNo = punchIntervalNo;
    }

    public Long getPunchTime() {
        return punchTime;
    }

    public void setPunchTime(Long punchTime) {
        this.punchTime = punchTime;
    }

    public Byte getPunchType() {
        return punchType;
    }

    /**
     * Leaves punchTypeDisplay untouched. Set both together so they agree.
     */
    public void setPunchType(Byte punchType) {
        this.punchType = punchType;
    }

    public String getPunchTypeDisplay() {
        return punchTypeDisplay;
    }

    public void setPunchTypeDisplay(String punchTypeDisplay) {
        this.punchTypeDisplay = punchTypeDisplay;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public Long getRuleTime() {
        return ruleTime;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getWifiInfo() {
        return wifiInfo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
