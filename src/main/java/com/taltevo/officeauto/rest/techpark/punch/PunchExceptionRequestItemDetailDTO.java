package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

public class PunchExceptionRequestItemDetailDTO {

    private String description;
    private Long flowCaseId;
    private mgmark.M_PunchExceptionRequestItemDetailDTO__requestId requestId;
    private mgmark.M_PunchExceptionRequestItemDetailDTO__requestType requestType;
    private CharSequence title;
    private Byte waitForApproval;

    public String getDescription() {
        return description;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public mgmark.M_PunchExceptionRequestItemDetailDTO__requestId getRequestId() {
        return requestId;
    }

    public mgmark.M_PunchExceptionRequestItemDetailDTO__requestType getRequestType() {
        return requestType;
    }

    public CharSequence getTitle() {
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
