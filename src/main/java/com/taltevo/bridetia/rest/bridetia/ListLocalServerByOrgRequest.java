package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Sends a ListLocalServerByOrgCommand to listLocalServerByOrg and parses the reply as
 * ListLocalServerByOrgRestResponse.
 */
public class ListLocalServerByOrgRequest extends RestRequestBase {

    public ListLocalServerByOrgRequest(Context context, ListLocalServerByOrgCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/listLocalServerByOrg");
        setResponseClazz(ListLocalServerByOrgRestResponse.class);
    }
}
