package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.generalformv2.SearchGeneralFormValuesCommand;

public class SearchGeneralFormValuesRequest extends RestRequestBase {

    public SearchGeneralFormValuesRequest(Context context, SearchGeneralFormValuesCommand command) {
        super(context, command);
        setApi("/evh/generalFormV2/searchGeneralFormValues");
        // The response class is the SearchGeneralFormValuesRestResponse in this package.
        setResponseClazz(SearchGeneralFormValuesRestResponse.class);
    }
}
