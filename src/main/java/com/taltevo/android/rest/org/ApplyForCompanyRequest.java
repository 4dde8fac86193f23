package com.taltevo.android.rest.org;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.organization.ApplyForEnterpriseContactNewCommand;

/**
 * Applies to join a company.
 */
public class ApplyForCompanyRequest extends RestRequestBase {

    public ApplyForCompanyRequest(Context context, ApplyForEnterpriseContactNewCommand command) {
        super(context, command);
        // The endpoint is the enterprise contact application under /evh/org; the answer is a plain
        // string.
        setApi("/evh/org/applyForEnterpriseContactNew");
        setResponseClazz(StringRestResponse.class);
    }
}
