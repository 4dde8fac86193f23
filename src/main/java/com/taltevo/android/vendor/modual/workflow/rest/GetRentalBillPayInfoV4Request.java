package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoV3RestResponse;
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand;

public class GetRentalBillPayInfoV4Request extends RestRequestBase {

    public GetRentalBillPayInfoV4Request(Context context, GetRentalBillPayInfoCommand command) {
        super(context, command);
        // Calls the V4 path but parses the reply as the V3 response class, with the same command
        // as the unversioned request.
        setApi("/evh/rental/getRentalBillPayInfoV4");
        setResponseClazz(RentalGetRentalBillPayInfoV3RestResponse.class);
    }
}
