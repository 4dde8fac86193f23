package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * requestId is a String while flowCaseId is a Long. waitForApproval is a Byte flag, so null is
 * distinct from any set value.
 */
public class PunchExceptionRequestItemDetailDTO {

    private String description;
    private Long flowCaseId;
    private String requestId;
    private String requestType;
    private String title;
    private Byte waitForApproval;

    public String getDescription() {
        return description;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTitle() {
        return title;
    }

    public Byte getWaitForApproval() {
        return waitForApproval;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
