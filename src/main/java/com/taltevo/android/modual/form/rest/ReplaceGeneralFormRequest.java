package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2ReplaceGeneralFormRestResponse;
import com.taltevo.rest.generalformv2.ReplaceGeneralFormCommand;

public class ReplaceGeneralFormRequest extends RestRequestBase {

    public ReplaceGeneralFormRequest(Context context, ReplaceGeneralFormCommand command) {
        super(context, command);
        // The reply is parsed into GeneralFormV2ReplaceGeneralFormRestResponse; the path and that
        // class go together.
        setApi("/evh/generalFormV2/replaceGeneralForm");
        setResponseClazz(GeneralFormV2ReplaceGeneralFormRestResponse.class);
    }
}
