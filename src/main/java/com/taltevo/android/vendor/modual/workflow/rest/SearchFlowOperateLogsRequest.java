/*
 * Builds the request that sends a SearchFlowOperateLogsCommand to the flow operate-log search
 * path. The constructor hands the command to RestRequestBase, then sets the path and
 * FlowSearchFlowOperateLogsRestResponse as the reply type.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowSearchFlowOperateLogsRestResponse;
import com.taltevo.rest.flow.SearchFlowOperateLogsCommand;

public class SearchFlowOperateLogsRequest extends RestRequestBase {

    public SearchFlowOperateLogsRequest(Context context, SearchFlowOperateLogsCommand request) {
        super(context, request);
        setApi("/evh/flow/searchFlowOperateLogs");
        setResponseClazz(FlowSearchFlowOperateLogsRestResponse.class);
    }
}
