package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Command carrying a flow case id, its supervisor list and a supervisor version string. All fields
 * are write-only; only toString reads them.
 */
public class UpdateSupervisorInFlowCaseCommand {

    private Long flowCaseId;
    private List<FlowCaseUserDTO> supervisor;
    private String supervisorVersion;

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    public void setSupervisor(List<FlowCaseUserDTO> supervisor) {
        this.supervisor = supervisor;
    }

    public void setSupervisorVersion(String supervisorVersion) {
        this.supervisorVersion = supervisorVersion;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
