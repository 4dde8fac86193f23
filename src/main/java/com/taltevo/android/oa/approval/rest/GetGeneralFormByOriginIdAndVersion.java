/*
 * Fetches a general form picked by the origin id and version held in the command.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.GetGeneralFormByOriginIdAndVersionCommand;
import com.taltevo.rest.general_form.GetTemplateBySourceIdRestResponse;

public class GetGeneralFormByOriginIdAndVersion extends RestRequestBase {

    /**
     * Shares GetTemplateBySourceIdRestResponse with the other form requests, so callers can handle
     * the reply the same way.
     */
    public GetGeneralFormByOriginIdAndVersion(Context context, GetGeneralFormByOriginIdAndVersionCommand request) {
        super(context, request);
        setApi("/general_form/getGeneralFormByOriginIdAndVersion");
        setResponseClazz(GetTemplateBySourceIdRestResponse.class);
    }
}
