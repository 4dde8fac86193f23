package com.taltevo.android.vendor.modual.propertyrepair.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.pmtask.CreateOrderDetailsCommand;

public class ModifyOrderDetailsRequest extends RestRequestBase {

    public ModifyOrderDetailsRequest(Context context, CreateOrderDetailsCommand command) {
        super(context, command);
        setApi("/evh/pmtask/modifyOrderDetails");
    }
}
