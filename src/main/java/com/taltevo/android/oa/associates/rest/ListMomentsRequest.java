/*
 * Sends a ListMomentsCommand to the listMoments endpoint with
 * EnterprisemomentListMomentsRestResponse as the reply type; OAAssociateUtils.getListMomentsApiKey
 * also builds one of these only to read its api key.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentsCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListMomentsRestResponse;

public class ListMomentsRequest extends RestRequestBase {

    public ListMomentsRequest(Context context, ListMomentsCommand request) {
        super(context, request);
        setApi("/enterprisemoment/listMoments");
        setResponseClazz(EnterprisemomentListMomentsRestResponse.class);
    }
}
