package com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetUserClosestBillRestResponse;
import com.taltevo.customsp.rest.rentalv2.GetUserClosestBillCommand;

public class GetUserClosestBillRequest extends RestRequestBase {

    public GetUserClosestBillRequest(Context context, GetUserClosestBillCommand command) {
        super(context, command);
        // Answers parse as RentalGetUserClosestBillRestResponse, so the path and the response
        // class change together.
        setApi("/evh/rental/getUserClosestBill");
        setResponseClazz(RentalGetUserClosestBillRestResponse.class);
    }
}
