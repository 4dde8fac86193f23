/*
 * Sends a ListPunchStatusItemDetailCommand to the listItemDetailsOfAPunchStatus endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListItemDetailsOfAPunchStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusItemDetailCommand;

public class ListItemDetailsOfAPunchStatusRequest extends RestRequestBase {
    
    public ListItemDetailsOfAPunchStatusRequest(Context context, ListPunchStatusItemDetailCommand request) {
        super(context, request);
        setApi("/techpark/punch/listItemDetailsOfAPunchStatus");
        // Sets the class the base request uses for the reply, so callers can cast the result to
        // this response type.
        setResponseClazz(TechparkPunchListItemDetailsOfAPunchStatusRestResponse.class);
    }
}
