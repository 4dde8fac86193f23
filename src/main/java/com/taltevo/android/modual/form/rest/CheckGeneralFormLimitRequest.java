package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2CheckGeneralFormLimitRestResponse;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitCommand;

public class CheckGeneralFormLimitRequest extends RestRequestBase {

    public CheckGeneralFormLimitRequest(Context context, CheckGeneralFormLimitCommand command) {
        super(context, command);
        // The api path and the response class must change together, or the reply is parsed into
        // the wrong type.
        setApi("/evh/generalFormV2/checkGeneralFormLimit");
        setResponseClazz(GeneralFormV2CheckGeneralFormLimitRestResponse.class);
    }
}
