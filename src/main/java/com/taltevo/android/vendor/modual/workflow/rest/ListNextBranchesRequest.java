package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.flow.FlowListNextBranchesRestResponse;
import com.taltevo.rest.flow.ListNextBranchesCommand;

public class ListNextBranchesRequest extends RestRequestBase {

    /**
     * The reply is parsed as the next-branches response; the command picks the node it branches
     * from.
     */
    public ListNextBranchesRequest(Context context, ListNextBranchesCommand command) {
        super(context, command);
        setApi("/evh/flow/listNextBranches");
        setResponseClazz(FlowListNextBranchesRestResponse.class);
    }
}
