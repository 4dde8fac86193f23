package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EntryListLeaseProjectsRestResponse;
import com.taltevo.rest.techpark.expansion.ListLeaseProjectsCommand;

/**
 * Sends ListLeaseProjectsCommand to listLeaseProjects; the reply is read as
 * EntryListLeaseProjectsRestResponse.
 */
public class ListLeaseProjectsRequest extends RestRequestBase {

    public ListLeaseProjectsRequest(Context context, ListLeaseProjectsCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/listLeaseProjects");
        setResponseClazz(EntryListLeaseProjectsRestResponse.class);
    }
}
