package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getter-only list; it is null, not empty, when never populated.
 */
public class ListFlowServiceTypeResponse {

    private List<FlowServiceTypeDTO> serviceTypes;

    public List<FlowServiceTypeDTO> getServiceTypes() {
        return serviceTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
