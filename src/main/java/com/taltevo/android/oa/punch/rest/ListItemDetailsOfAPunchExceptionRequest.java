/*
 * Sends a ListPunchExceptionRequestItemDetailCommand to the
 * listItemDetailsOfAPunchExceptionRequest endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestItemDetailCommand;

public class ListItemDetailsOfAPunchExceptionRequest extends RestRequestBase {
    
    public ListItemDetailsOfAPunchExceptionRequest(Context context, ListPunchExceptionRequestItemDetailCommand request) {
        super(context, request);
        setApi("/techpark/punch/listItemDetailsOfAPunchExceptionRequest");
        // Sets the class the base request uses for the reply; it must change along with the
        // endpoint path, or callers would get the wrong response type.
        setResponseClazz(TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse.class);
    }
}
