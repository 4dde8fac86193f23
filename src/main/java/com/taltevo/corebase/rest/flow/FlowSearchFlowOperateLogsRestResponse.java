package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.SearchFlowOperateLogResponse;

/**
 * Wraps SearchFlowOperateLogResponse from the rest.flow package; the payload is null until
 * setResponse runs.
 */
public class FlowSearchFlowOperateLogsRestResponse extends RestResponseBase {

    private SearchFlowOperateLogResponse response;

    public SearchFlowOperateLogResponse getResponse() {
        return response;
    }

    public void setResponse(SearchFlowOperateLogResponse response) {
        this.response = response;
    }
}
