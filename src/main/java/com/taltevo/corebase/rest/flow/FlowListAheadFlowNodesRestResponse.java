package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowNodeDTO;

import java.util.List;

/**
 * The FlowNodeDTO list is stored as given and may be null rather than empty.
 */
public class FlowListAheadFlowNodesRestResponse extends RestResponseBase {

    private List<FlowNodeDTO> response;

    public List<FlowNodeDTO> getResponse() {
        return response;
    }

    public void setResponse(List<FlowNodeDTO> response) {
        this.response = response;
    }
}
