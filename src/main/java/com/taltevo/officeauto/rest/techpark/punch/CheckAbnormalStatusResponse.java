package com.taltevo.officeauto.rest.techpark.punch;

import com.taltevo.util.StringHelper;

/**
 * Nothing in this class assigns the four fields, so a directly constructed instance returns null
 * from each getter.
 */
public class CheckAbnormalStatusResponse {

    private Byte abnormalStatus;
    private String approvalRoute;
    private String formFlag;
    private Long sourceId;

    public Byte getAbnormalStatus() {
        return abnormalStatus;
    }

    public String getApprovalRoute() {
        return approvalRoute;
    }

    public String getFormFlag() {
        return formFlag;
    }

    public Long getSourceId() {
        return sourceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
