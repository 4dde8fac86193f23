/*
 * Asks the enterprise approval endpoint for the flow id and form id tied to the approval id
 * carried in the command.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterpriseApproval.GetFlowFormIdByApprovalIdCommand;
import com.taltevo.officeauto.rest.officeauto.enterpriseApproval.EnterpriseApprovalGetFlowFormIdByApprovalIdCommandRestResponse;

/**
 * 根据审批ID获取流程和表单ID
 */
public class GetFlowFormIdByApprovalIdRequest extends RestRequestBase {

    /**
     * The response class handed to the base request decides which type the reply is read into.
     */
    public GetFlowFormIdByApprovalIdRequest(Context context, GetFlowFormIdByApprovalIdCommand request) {
        super(context, request);
        setApi("/enterpriseApproval/getFlowFormIdByApprovalId");
        setResponseClazz(EnterpriseApprovalGetFlowFormIdByApprovalIdCommandRestResponse.class);
    }
}
