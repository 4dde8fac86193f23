package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

/**
 * Getters only. beginTime, endTime and status are boxed and null on a new instance, so unboxing
 * them throws.
 */
public class ExceptionRequestDTO {

    private Long beginTime;
    private Long endTime;
    private Long flowCaseId;
    private String requestTitle;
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

    public String getRequestTitle() {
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
