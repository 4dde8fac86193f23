package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormValueByIdRestResponse;
import com.taltevo.rest.generalformv2.GetGeneralFormValueByIdCommand;

public class GetGeneralFormValueByIdRequest extends RestRequestBase {

    public GetGeneralFormValueByIdRequest(Context context, GetGeneralFormValueByIdCommand command) {
        super(context, command);
        // The reply is parsed into GeneralFormV2GetGeneralFormValueByIdRestResponse; the path and
        // that class go together.
        setApi("/evh/generalFormV2/getGeneralFormValueById");
        setResponseClazz(GeneralFormV2GetGeneralFormValueByIdRestResponse.class);
    }
}
