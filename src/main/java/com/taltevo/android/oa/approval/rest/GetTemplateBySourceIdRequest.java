/*
 * Fetches a form template for a source id given in the command.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.GetTemplateBySourceIdCommand;
import com.taltevo.rest.general_form.GetTemplateBySourceIdRestResponse;

public class GetTemplateBySourceIdRequest extends RestRequestBase {

    /**
     * Its response type, GetTemplateBySourceIdRestResponse, is the one several other form requests
     * reuse.
     */
    public GetTemplateBySourceIdRequest(Context context, GetTemplateBySourceIdCommand request) {
        super(context, request);
        setApi("/general_form/getTemplateBySourceId");
        setResponseClazz(GetTemplateBySourceIdRestResponse.class);
    }
}
