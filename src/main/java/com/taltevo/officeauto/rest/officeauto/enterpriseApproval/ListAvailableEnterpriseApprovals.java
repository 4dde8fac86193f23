/*
 * Builds a RestRequestBase request from an Android Context and a ListGeneralApprovalCommand, hands
 * both to the superclass first, then sets the listAvailableEnterpriseApprovals API path and
 * registers EnterpriseApprovalListEnterpriseApprovalsRestResponse as the response class.
 */
package com.taltevo.officeauto.rest.officeauto.enterpriseApproval;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.ListGeneralApprovalCommand;

public class ListAvailableEnterpriseApprovals extends RestRequestBase {
	
    public ListAvailableEnterpriseApprovals (Context context, ListGeneralApprovalCommand command) {
        super(context, command);

        setOriginApi("/officeauto/enterpriseApproval/listAvailableEnterpriseApprovals");

        setResponseClazz(EnterpriseApprovalListEnterpriseApprovalsRestResponse.class);
    }

}
