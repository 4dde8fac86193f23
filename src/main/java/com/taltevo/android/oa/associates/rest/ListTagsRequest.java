/*
 * Sends a ListTagsCommand to the listTags endpoint and registers
 * EnterprisemomentListTagsRestResponse as the reply type; all configuration happens in the
 * constructor.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListTagsCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListTagsRestResponse;

public class ListTagsRequest extends RestRequestBase {

    public ListTagsRequest(Context context, ListTagsCommand request) {
        super(context, request);
        setApi("/enterprisemoment/listTags");
        setResponseClazz(EnterprisemomentListTagsRestResponse.class);
    }
}
