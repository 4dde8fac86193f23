/*
 * Requests the field configuration of a general form described by the given command.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.GetFormFieldsConfigCommand;
import com.taltevo.rest.general_form.GetTemplateBySourceIdRestResponse;

public class GetFormFieldsConfigRequest extends RestRequestBase {

    /**
     * The reply is read as the same template response type used by the template-by-source-id and
     * form-value requests.
     */
    public GetFormFieldsConfigRequest(Context context, GetFormFieldsConfigCommand request) {
        super(context, request);
        setApi("/general_form/getFormFieldsConfig");
        setResponseClazz(GetTemplateBySourceIdRestResponse.class);
    }
}
