package com.taltevo.android.oa.remind.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.remind.ListRemindCategoriesCommand;
import com.taltevo.rest.remind.ListRemindCategoriesRestResponse;

/**
 * Lists remind categories. The reply is read as ListRemindCategoriesRestResponse, which is set
 * through setResponseClazz.
 */
public class ListRemindCategoriesRequest extends RestRequestBase {

    public ListRemindCategoriesRequest(Context context, ListRemindCategoriesCommand command) {
        super(context, command);
        setApi("/evh/remind/listRemindCategories");
        setResponseClazz(ListRemindCategoriesRestResponse.class);
    }
}
