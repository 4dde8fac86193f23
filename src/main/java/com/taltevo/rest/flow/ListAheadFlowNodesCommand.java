package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Unlike most commands here, every field has both a setter and a getter.
 */
public class ListAheadFlowNodesCommand {

    private Long currentNodeId;
    private Long flowCaseId;
    private Long flowMainId;
    /**
     * The version is a String here, while FlowNodeLogDTO.formVersion is a Long, so the two cannot
     * be compared directly.
     */
    private String flowVersion;
    private Long moduleId;
    /**
     * Free-form string; FlowModuleType.fromCode returns null for anything but NO_MODULE.
     */
    private String moduleType;

    public void setCurrentNodeId(Long currentNodeId) {
        this.currentNodeId = currentNodeId;
    }

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setFlowMainId(Long flowMainId) {
        this.flowMainId = flowMainId;
    }

    public void setFlowVersion(String flowVersion) {
        this.flowVersion = flowVersion;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public Long getCurrentNodeId() {
        return currentNodeId;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }

    public Long getFlowMainId() {
        return flowMainId;
    }

    public String getFlowVersion() {
        return flowVersion;
    }

    public Long getModuleId() {
        return moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
