package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only. The supervisor list is null, not empty, when nothing has set it; the modify flag is
 * boxed, so null differs from zero.
 */
public class FlowCaseSupervisorDTO {

    private List<FlowCaseUserDTO> supervisor;
    private Byte supervisorModifyFlag;
    private String supervisorVersion;

    public List<FlowCaseUserDTO> getSupervisor() {
        return supervisor;
    }

    public Byte getSupervisorModifyFlag() {
        return supervisorModifyFlag;
    }

    public String getSupervisorVersion() {
        return supervisorVersion;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
