/*
 * Requests the list of enterprise approvals currently available to the user.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.ListGeneralApprovalCommand;
import com.taltevo.officeauto.rest.officeauto.enterpriseApproval.EnterpriseApprovalListEnterpriseApprovalsRestResponse;

/**
 * 获取可用的审批列表
 */
public class ListAvailableEnterpriseApprovals extends RestRequestBase {

    /**
     * Reuses ListGeneralApprovalCommand from the general approval package even though the path is
     * under enterpriseApproval.
     */
    public ListAvailableEnterpriseApprovals(Context context, ListGeneralApprovalCommand request) {
        super(context, request);
        setApi("/enterpriseApproval/listAvailableEnterpriseApprovals");
        setResponseClazz(EnterpriseApprovalListEnterpriseApprovalsRestResponse.class);
    }
}
