package com.taltevo.android.vendor.modual.propertyrepair.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskPayOfflineRestResponse;
import com.taltevo.customsp.rest.pmtask.PayOfflineCommand;

public class PayOfflineMethodRequest extends RestRequestBase {

    public PayOfflineMethodRequest(Context context, PayOfflineCommand command) {
        super(context, command);
        setApi("/evh/pmtask/payOffline");
        setResponseClazz(PmtaskPayOfflineRestResponse.class);
    }
}
