package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse;
import com.taltevo.rest.generalformv2.GetGeneralFormDraftValueCommand;

public class GetGeneralFormByIdRequest extends RestRequestBase {

    /**
     * Takes a GetGeneralFormDraftValueCommand; the reply type is the one carrying business data.
     */
    public GetGeneralFormByIdRequest(Context context, GetGeneralFormDraftValueCommand command) {
        super(context, command);
        setApi("/evh/generalFormV2/getGeneralFormByIdWithBusinessData");
        setResponseClazz(GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse.class);
    }
}
