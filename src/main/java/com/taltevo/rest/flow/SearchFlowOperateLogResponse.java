package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchFlowOperateLogResponse {

    private List logs;
    private Long nextPageAnchor;

    public List getLogs() {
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
