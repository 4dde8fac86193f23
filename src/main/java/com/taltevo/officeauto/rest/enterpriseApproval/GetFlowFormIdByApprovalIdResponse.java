package com.taltevo.officeauto.rest.enterpriseApproval;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so this response carries no data of its own.
 */
public class GetFlowFormIdByApprovalIdResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
