package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class ListServiceAllianceProvidersCommand {

    /**
     * The only field. It is null until setFlowCaseId runs.
     */
    private Long flowCaseId;

    public void setFlowCaseId(Long flowCaseId) {
        this.flowCaseId = flowCaseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
