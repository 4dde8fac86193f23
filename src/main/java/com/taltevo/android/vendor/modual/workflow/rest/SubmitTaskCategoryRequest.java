/*
 * Wraps a SubmitTaskCategoryCommand in a RestRequestBase aimed at the pmtask submit-category path,
 * with the reply read as a plain StringRestResponse.
 */
package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.rest.StringRestResponse;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.pmtask.SubmitTaskCategoryCommand;

public class SubmitTaskCategoryRequest extends RestRequestBase {
    public SubmitTaskCategoryRequest(Context context, SubmitTaskCategoryCommand request) {
        super(context, request);
        setApi("/evh/pmtask/submitTaskCategory");
        setResponseClazz(StringRestResponse.class);
    }
}
