/*
 * Fetches approval categories for punch records: the command becomes the request body, the call
 * goes to the list endpoint, and the reply is parsed into the categories response.
 */
package com.taltevo.android.editor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListApprovalCategoriesRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListApprovalCategoriesCommand;

public class ListApprovalCategoriesRequest extends RestRequestBase {
    public ListApprovalCategoriesRequest(Context context, ListApprovalCategoriesCommand request) {
        super(context, request);
        setApi("/evh/techpark/punch/listApprovalCategories");
        setResponseClazz(TechparkPunchListApprovalCategoriesRestResponse.class);
    }
}
