package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormDraftValuesRestResponse;
import com.taltevo.rest.generalformv2.PostGeneralFormDraftValuesCommand;

public class PostGeneralFormDraftValuesRequest extends RestRequestBase {

    public PostGeneralFormDraftValuesRequest(Context context, PostGeneralFormDraftValuesCommand command) {
        super(context, command);
        // Saves a draft; the reply is parsed into
        // GeneralFormV2PostGeneralFormDraftValuesRestResponse.
        setApi("/evh/generalFormV2/postGeneralFormDraftValues");
        setResponseClazz(GeneralFormV2PostGeneralFormDraftValuesRestResponse.class);
    }
}
