/*
 * Sends a ListPersonalCenterContentCategoryCommand to
 * /evh/personal_center/listPersonalCenterContentCategory and parses the reply as a
 * ListPersonalCenterContentCategoryRestResponse, with no result hook.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.personal_center.ListPersonalCenterContentCategoryCommand;
import com.taltevo.rest.personal_center.ListPersonalCenterContentCategoryRestResponse;

public class ListPersonalCenterContentCategoryRequest extends RestRequestBase {

    public ListPersonalCenterContentCategoryRequest(Context context, ListPersonalCenterContentCategoryCommand request) {
        super(context, request);
        setApi("/evh/personal_center/listPersonalCenterContentCategory");
        setResponseClazz(ListPersonalCenterContentCategoryRestResponse.class);
    }
}
