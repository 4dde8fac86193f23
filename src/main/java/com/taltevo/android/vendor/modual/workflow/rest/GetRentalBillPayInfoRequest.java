package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand;

public class GetRentalBillPayInfoRequest extends RestRequestBase {

    public GetRentalBillPayInfoRequest(Context context, GetRentalBillPayInfoCommand command) {
        super(context, command);
        // The same command type is used by the V4 request, which calls a different path and parses
        // another response class.
        setApi("/evh/rental/getRentalBillPayInfo");
        setResponseClazz(RentalGetRentalBillPayInfoRestResponse.class);
    }
}
