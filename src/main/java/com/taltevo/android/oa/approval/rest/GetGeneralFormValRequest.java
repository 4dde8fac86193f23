/*
 * Requests the values already filled into a general form.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.GetGeneralFormValCommand;
import com.taltevo.rest.general_form.GetTemplateBySourceIdRestResponse;

/**
 * 获取已填写的表单值
 */
public class GetGeneralFormValRequest extends RestRequestBase {

    /**
     * Filled values come back in the shared template response type, the same one used when loading
     * an empty template.
     */
    public GetGeneralFormValRequest(Context context, GetGeneralFormValCommand request) {
        super(context, request);
        setApi("/general_form/getGeneralFormVal");
        setResponseClazz(GetTemplateBySourceIdRestResponse.class);
    }
}
