package com.taltevo.officeauto.rest.general_approval;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Every field is a boxed type, so an unset id, version or flag stays null instead of defaulting to
 * zero.
 */
public class PostGeneralFormValCommand {

    private Long currentOrganizationId;
    private Long flowCaseId;
    /**
     * Boxed Byte: null means no flag was given, distinct from any numeric code.
     */
    private Byte flowNextStepFlag;
    private Long flowNodeId;
    private Long formFieldsConfigId;
    private Long formOriginId;
    private Long formVersion;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    private Long sourceId;
    private String sourceType;
    private List<PostApprovalFormItem> values;

    public void setCurrentOrganizationId(Long currentOrganizationId) {
        this.currentOrganizationId = currentOrganizationId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFlowNextStepFlag(Byte flowNextStepFlag) {
        this.flowNextStepFlag = flowNextStepFlag;
    }

    public void setFlowNodeId(Long flowNodeId) {
        this.flowNodeId = flowNodeId;
    }

    public void setFormFieldsConfigId(Long formFieldsConfigId) {
        this.formFieldsConfigId = formFieldsConfigId;
    }

    public void setFormOriginId(Long formOriginId) {
        this.formOriginId = formOriginId;
    }

    public void setFormVersion(Long formVersion) {
        this.formVersion = formVersion;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Stores the caller's list by reference; later edits to that list change this command.
     */
    public void setValues(List<PostApprovalFormItem> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
