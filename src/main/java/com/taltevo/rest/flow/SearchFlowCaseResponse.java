package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchFlowCaseResponse {

    private List<FlowCaseDTO> flowCases;
    /**
     * Next-page anchor, of the same type as SearchFlowCaseCommand.pageAnchor.
     */
    private Long nextPageAnchor;

    public List<FlowCaseDTO> getFlowCases() {
        return flowCases;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
