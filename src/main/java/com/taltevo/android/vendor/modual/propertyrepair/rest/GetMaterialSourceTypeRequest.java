package com.taltevo.android.vendor.modual.propertyrepair.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskGetMaterialSourceTypeRestResponse;
import com.taltevo.customsp.rest.pmtask.GetMaterialSourceTypeCommand;

public class GetMaterialSourceTypeRequest extends RestRequestBase {

    public GetMaterialSourceTypeRequest(Context context, GetMaterialSourceTypeCommand command) {
        super(context, command);
        setApi("/evh/pmtask/getMaterialSourceType");
        setResponseClazz(PmtaskGetMaterialSourceTypeRestResponse.class);
    }
}
