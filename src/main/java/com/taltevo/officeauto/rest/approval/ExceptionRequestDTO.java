package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

public class ExceptionRequestDTO {

    private Long beginTime;
    private Long endTime;
    private Long flowCaseId;
    private CharSequence requestTitle;
    private Byte status;

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public CharSequence getRequestTitle() {
        return requestTitle;
    }

    public Byte getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
