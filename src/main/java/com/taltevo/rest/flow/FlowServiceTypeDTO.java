package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

public class FlowServiceTypeDTO {

    /**
     * The service name is plain text, as is SearchFlowCaseCommand.serviceType.
     */
    private String serviceName;

    public String getServiceName() {
        return serviceName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
