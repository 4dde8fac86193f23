package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowListAheadFlowNodesRestResponse;
import com.taltevo.rest.flow.ListAheadFlowNodesCommand;

public class ListAheadFlowNodesRequest extends RestRequestBase {

    /**
     * The command is sent to the ahead-nodes path, and the reply parses as the ahead-nodes
     * response.
     */
    public ListAheadFlowNodesRequest(Context context, ListAheadFlowNodesCommand command) {
        super(context, command);
        setApi("/evh/flow/listAheadFlowNodes");
        setResponseClazz(FlowListAheadFlowNodesRestResponse.class);
    }
}
