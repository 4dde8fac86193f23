/*
 * Sends an EditTagsCommand to the editTags endpoint and names EnterprisemomentEditTagsRestResponse
 * as the reply type; the constructor does all configuration, so an instance is ready once built.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.EditTagsCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentEditTagsRestResponse;

/**
 * 编辑标签
 */
public class EditTagsRequest extends RestRequestBase {

    public EditTagsRequest(Context context, EditTagsCommand request) {
        super(context, request);
        setApi("/enterprisemoment/editTags");
        setResponseClazz(EnterprisemomentEditTagsRestResponse.class);
    }
}
