package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.ChangeRentalBillPayInfoCommand;

public class ChangeRentalBillPayInfoRequest extends RestRequestBase {

    public ChangeRentalBillPayInfoRequest(Context context, ChangeRentalBillPayInfoCommand command) {
        super(context, command);
        // No response class is set, so callers of this change request get only the base reply.
        setApi("/evh/rental/changeRentalBillPayInfo");
    }
}
