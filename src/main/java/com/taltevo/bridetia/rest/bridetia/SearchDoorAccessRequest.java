package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Sets no response class; only the api path is configured.
 */
public class SearchDoorAccessRequest extends RestRequestBase {

    public SearchDoorAccessRequest(Context context, QueryDoorAccessAdminCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/searchDoorAccess");
    }
}
