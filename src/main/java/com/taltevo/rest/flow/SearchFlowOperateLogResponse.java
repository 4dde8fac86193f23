package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchFlowOperateLogResponse {

    private List<FlowOperateLogDTO> logs;
    /**
     * Next-page anchor, of the same type as SearchFlowOperateLogsCommand.pageAnchor.
     */
    private Long nextPageAnchor;

    public List<FlowOperateLogDTO> getLogs() {
        return logs;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
