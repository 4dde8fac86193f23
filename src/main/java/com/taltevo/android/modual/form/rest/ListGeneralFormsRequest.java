package com.taltevo.android.modual.form.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.generalformv2.admin.AdminGeneralFormV2ListGeneralFormsRestResponse;
import com.taltevo.rest.generalformv2.ListGeneralFormsCommand;

public class ListGeneralFormsRequest extends RestRequestBase {

    public ListGeneralFormsRequest(Context context, ListGeneralFormsCommand command) {
        super(context, command);
        // Uses the admin path, unlike the other form requests in this package.
        setApi("/evh/admin/generalFormV2/listGeneralForms");
        setResponseClazz(AdminGeneralFormV2ListGeneralFormsRestResponse.class);
    }
}
