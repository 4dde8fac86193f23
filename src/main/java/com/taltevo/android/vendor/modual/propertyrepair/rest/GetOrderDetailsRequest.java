package com.taltevo.android.vendor.modual.propertyrepair.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskGetOrderDetailsRestResponse;
import com.taltevo.customsp.rest.pmtask.GetOrderDetailsCommand;

public class GetOrderDetailsRequest extends RestRequestBase {

    public GetOrderDetailsRequest(Context context, GetOrderDetailsCommand command) {
        super(context, command);
        setApi("/evh/pmtask/getOrderDetails");
        setResponseClazz(PmtaskGetOrderDetailsRestResponse.class);
    }
}
