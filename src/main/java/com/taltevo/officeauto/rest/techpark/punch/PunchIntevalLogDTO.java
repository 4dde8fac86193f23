package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Groups the punch logs of one interval. status is a String, unlike the Byte codes of PunchStatus.
 * smartAlignment is a Byte flag.
 */
public class PunchIntevalLogDTO {

    private Integer punchIntervalNo;
    private List<PunchLogDTO> punchLogs;
    private Byte smartAlignment;
    private String status;

    public Integer getPunchIntervalNo() {
        return punchIntervalNo;
    }

    public List<PunchLogDTO> getPunchLogs() {
        return punchLogs;
    }

    public Byte getSmartAlignment() {
        return smartAlignment;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
