package com.taltevo.android.rest.pm;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.pm.CreatePmBillOrderCommand;
import com.taltevo.rest.organization.pm.CreatePmBillOrderRestResponse;

/**
 * Creates an order to pay a property bill.
 */
public class CreatePmBillOrderRequest extends RestRequestBase {

    public CreatePmBillOrderRequest(Context context, CreatePmBillOrderCommand command) {
        super(context, command);
        // The response is read back as CreatePmBillOrderRestResponse, so the api path and response
        // class must change together.
        setApi("/evh/pm/createPmBillOrder");
        setResponseClazz(CreatePmBillOrderRestResponse.class);
    }
}
