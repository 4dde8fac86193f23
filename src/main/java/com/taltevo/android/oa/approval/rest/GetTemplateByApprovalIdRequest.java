/*
 * Fetches the form template bound to an approval named in the command.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.GetTemplateByApprovalIdCommand;
import com.taltevo.officeauto.rest.officeauto.general_approval.General_approvalGetTemplateByApprovalIdRestResponse;

/**
 * 获取审批绑定的表单
 */
public class GetTemplateByApprovalIdRequest extends RestRequestBase {

    /**
     * Reads the reply into the general approval template response type, which differs from the
     * general form template response used by the source-id lookup.
     */
    public GetTemplateByApprovalIdRequest(Context context, GetTemplateByApprovalIdCommand request) {
        super(context, request);
        setApi("/general_approval/getTemplateByApprovalId");
        setResponseClazz(General_approvalGetTemplateByApprovalIdRestResponse.class);
    }
}
