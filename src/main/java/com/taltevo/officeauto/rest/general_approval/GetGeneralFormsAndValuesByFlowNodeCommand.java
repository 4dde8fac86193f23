package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

/**
 * namespaceId is an Integer while the other ids are Longs.
 */
public class GetGeneralFormsAndValuesByFlowNodeCommand {

    private Long currentFlowNodeId;
    private Long flowCaseId;
    private Integer namespaceId;
    private Long organizationId;
    /**
     * queryType is a raw boxed Byte that stays null until setQueryType runs, so readers must
     * handle null.
     */
    private Byte queryType;

    public void setCurrentFlowNodeId(Long currentFlowNodeId) {
        this.currentFlowNodeId = currentFlowNodeId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setQueryType(Byte queryType) {
        this.queryType = queryType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
