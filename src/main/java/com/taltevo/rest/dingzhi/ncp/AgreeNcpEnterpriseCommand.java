package com.taltevo.rest.dingzhi.ncp;

import com.taltevo.util.StringHelper;

/**
 * Same fields as RefuseNcpEnterpriseCommand plus workEmployeeNum, with full getters and setters,
 * none of which validates input.
 */
public class AgreeNcpEnterpriseCommand {

    private Long organizationId;
    private Long flowCaseId;
    private String remark;
    /**
     * Boxed Integer, so an unset count reads as null, not 0.
     */
    private Integer workEmployeeNum;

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

    public Integer getWorkEmployeeNum() {
        return workEmployeeNum;
    }

    public void setWorkEmployeeNum(Integer workEmployeeNum) {
        this.workEmployeeNum = workEmployeeNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
