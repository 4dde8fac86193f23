package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormValuesRestResponse;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;

public class PostGeneralFormValuesRequest extends RestRequestBase {

    public PostGeneralFormValuesRequest(Context context, PostGeneralFormValuesCommand command) {
        super(context, command);
        // Submits the form; the reply is parsed into
        // GeneralFormV2PostGeneralFormValuesRestResponse.
        setApi("/evh/generalFormV2/postGeneralFormValues");
        setResponseClazz(GeneralFormV2PostGeneralFormValuesRestResponse.class);
    }
}
