package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.flow.FlowNodeDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * No setter for nodes, so it stays null unless it is filled reflectively.
 */
public class FlowListNextBranchesResponse {

    private List<FlowNodeDTO> nodes;

    public List<FlowNodeDTO> getNodes() {
        return nodes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
