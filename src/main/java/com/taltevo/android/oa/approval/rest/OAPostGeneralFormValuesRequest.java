/*
 * Submits filled form values for an enterprise approval, taking a command type from the punch
 * package.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.enterpriseApproval.EnterpriseApprovalPostGeneralFormValuesRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PostEnterpriseApprovalFormValuesCommand;

/**
 * 提交企业审批表单值
 */
public class OAPostGeneralFormValuesRequest extends RestRequestBase {

    /**
     * The reply is read as the enterprise approval post response, which belongs to the
     * enterpriseApproval endpoint group.
     */
    public OAPostGeneralFormValuesRequest(Context context, PostEnterpriseApprovalFormValuesCommand request) {
        super(context, request);
        setApi("/enterpriseApproval/postGeneralFormValues");
        setResponseClazz(EnterpriseApprovalPostGeneralFormValuesRestResponse.class);
    }
}
