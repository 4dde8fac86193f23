package com.taltevo.rest.dingzhi.ncp;

import com.taltevo.util.StringHelper;

/**
 * Matches AgreeNcpEnterpriseCommand without workEmployeeNum. Every field has a plain getter and
 * setter and may be null.
 */
public class RefuseNcpEnterpriseCommand {

    private Long organizationId;
    private Long flowCaseId;
    private String remark;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
