/*
 * Sends a ListLabelsByComponentCommand to the org_v6 listLabelsByComponent endpoint. The reply is
 * parsed into ListLabelsByComponentRestResponse as set on the base request.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.ListLabelsByComponentCommand;
import com.taltevo.rest.organization_v6.ListLabelsByComponentRestResponse;

public class ListLabelsByComponentRequest extends RestRequestBase {
    public ListLabelsByComponentRequest(Context context,
                                        ListLabelsByComponentCommand request) {
        super(context, request);
        setApi("/evh/org_v6/listLabelsByComponent");
        setResponseClazz(ListLabelsByComponentRestResponse.class);
    }
}
