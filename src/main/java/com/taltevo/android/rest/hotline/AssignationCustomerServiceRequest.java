package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.AssignationCustomerServiceCommand;
import com.taltevo.rest.servicehotline.AssignationCustomerServiceRestResponse;

/**
 * Assigns a customer service agent to the conversation.
 */
public class AssignationCustomerServiceRequest extends RestRequestBase {

    public AssignationCustomerServiceRequest(Context context, AssignationCustomerServiceCommand command) {
        super(context, command);
        // The command comes from the customsp package and the response from rest.servicehotline;
        // both are tied to this path.
        setApi("/hotline/assignationCustomerService");
        setResponseClazz(AssignationCustomerServiceRestResponse.class);
    }
}
