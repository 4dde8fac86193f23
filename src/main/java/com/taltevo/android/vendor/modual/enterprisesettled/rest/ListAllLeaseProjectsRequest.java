package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EntryListAllLeaseProjectsRestResponse;
import com.taltevo.rest.techpark.expansion.ListAllLeaseProjectsCommand;

/**
 * Sends ListAllLeaseProjectsCommand to listAllLeaseProjects; the reply is read as
 * EntryListAllLeaseProjectsRestResponse.
 */
public class ListAllLeaseProjectsRequest extends RestRequestBase {

    public ListAllLeaseProjectsRequest(Context context, ListAllLeaseProjectsCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/listAllLeaseProjects");
        setResponseClazz(EntryListAllLeaseProjectsRestResponse.class);
    }
}
