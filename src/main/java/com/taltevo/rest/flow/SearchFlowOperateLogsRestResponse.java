package com.taltevo.rest.flow;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps a SearchFlowOperateLogResponse payload in the shared RestResponseBase envelope.
 */
public class SearchFlowOperateLogsRestResponse extends RestResponseBase {

    private SearchFlowOperateLogResponse response;

    public SearchFlowOperateLogResponse getResponse() {
        return response;
    }
}
