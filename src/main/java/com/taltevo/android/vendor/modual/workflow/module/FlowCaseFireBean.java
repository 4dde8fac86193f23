package com.taltevo.android.vendor.modual.workflow.module;

import com.taltevo.rest.flow.FlowStepType;

import java.io.Serializable;

/**
 * What the flow case detail hands to the screens that fire one of its buttons: the case, the button and
 * the inputs the button asks for.
 */
public class FlowCaseFireBean implements Serializable {

    /**
     * Serializable so the bean can be passed whole between screens. Every field is a boxed number,
     * String or enum, so all of them serialize and any of them may be null.
     */
    private Long flowCaseId;
    private Long flowMainId;
    private String flowVersion;
    private Long moduleId;
    private String moduleType;
    private Integer stepCount;
    private Long currentNodeId;
    private Long ownerId;
    private String ownerType;
    private Long referId;
    private Long organizationId;
    private Long buttonId;
    /**
     * An enum serializes by constant name, so renaming a FlowStepType constant breaks reading a
     * bean stored under the old name.
     */
    private FlowStepType flowStepType;
    /**
     * The Byte flags from here on are boxed. They may be null, and a caller that unboxes one must
     * check it first.
     */
    private Byte needProcessor;
    private Byte needSubject;
    private String flowUserType;
    private Byte needSelectBranch;
    private Long conditionNodeId;
    private Byte subjectRequiredFlag;
    private Byte gotoNodeType;
    private String gotoNodeName;
    private Byte needApproval;
    private Byte requireApplyReason;
    private Byte idiomsEnabled;

    /**
     * The getters and setters only store and return values, with no checks and no defaults.
     */
    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public Long getFlowMainId() {
        return flowMainId;
    }

    public void setFlowMainId(Long flowMainId) {
        this.flowMainId = flowMainId;
    }

    public String getFlowVersion() {
        return flowVersion;
    }

    public void setFlowVersion(String flowVersion) {
        this.flowVersion = flowVersion;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public Integer getStepCount() {
        return stepCount;
    }

    public void setStepCount(Integer stepCount) {
        this.stepCount = stepCount;
    }

    public Long getCurrentNodeId() {
        return currentNodeId;
    }

    public void setCurrentNodeId(Long currentNodeId) {
        this.currentNodeId = currentNodeId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public Long getReferId() {
        return referId;
    }

    public void setReferId(Long referId) {
        this.referId = referId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getButtonId() {
        return buttonId;
    }

    public void setButtonId(Long buttonId) {
        this.buttonId = buttonId;
    }

    public FlowStepType getFlowStepType() {
        return flowStepType;
    }

    public void setFlowStepType(FlowStepType flowStepType) {
        this.flowStepType = flowStepType;
    }

    public Byte getNeedProcessor() {
        return needProcessor;
    }

    public void setNeedProcessor(Byte needProcessor) {
        this.needProcessor = needProcessor;
    }

    public Byte getNeedSubject() {
        return needSubject;
    }

    public void setNeedSubject(Byte needSubject) {
        this.needSubject = needSubject;
    }

    public String getFlowUserType() {
        return flowUserType;
    }

    public void setFlowUserType(String flowUserType) {
        this.flowUserType = flowUserType;
    }

    public Byte getNeedSelectBranch() {
        return needSelectBranch;
    }

    public void setNeedSelectBranch(Byte needSelectBranch) {
        this.needSelectBranch = needSelectBranch;
    }

    public Long getConditionNodeId() {
        return conditionNodeId;
    }

    public void setConditionNodeId(Long conditionNodeId) {
        this.conditionNodeId = conditionNodeId;
    }

    public Byte getSubjectRequiredFlag() {
        return subjectRequiredFlag;
    }

    public void setSubjectRequiredFlag(Byte subjectRequiredFlag) {
        this.subjectRequiredFlag = subjectRequiredFlag;
    }

    public Byte getGotoNodeType() {
        return gotoNodeType;
    }

    public void setGotoNodeType(Byte gotoNodeType) {
        this.gotoNodeType = gotoNodeType;
    }

    public String getGotoNodeName() {
        return gotoNodeName;
    }

    public void setGotoNodeName(String gotoNodeName) {
        this.gotoNodeName = gotoNodeName;
    }

    public Byte getNeedApproval() {
        return needApproval;
    }

    public void setNeedApproval(Byte needApproval) {
        this.needApproval = needApproval;
    }

    public Byte getRequireApplyReason() {
        return requireApplyReason;
    }

    public void setRequireApplyReason(Byte requireApplyReason) {
        this.requireApplyReason = requireApplyReason;
    }

    public Byte getIdiomsEnabled() {
        return idiomsEnabled;
    }

    public void setIdiomsEnabled(Byte idiomsEnabled) {
        this.idiomsEnabled = idiomsEnabled;
    }
}
