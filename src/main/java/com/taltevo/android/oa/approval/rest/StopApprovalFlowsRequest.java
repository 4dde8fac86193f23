/*
 * Sends the ids of approval flows to be stopped.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterpriseApproval.ApprovalFlowIdsCommand;

/**
 * 终止审批的请求
 */
public class StopApprovalFlowsRequest extends RestRequestBase {

    /**
     * Only the command and path are set; no response class is configured here.
     */
    public StopApprovalFlowsRequest(Context context, ApprovalFlowIdsCommand request) {
        super(context, request);
        setApi("/enterpriseApproval/stopApprovalFlows");
    }
}
