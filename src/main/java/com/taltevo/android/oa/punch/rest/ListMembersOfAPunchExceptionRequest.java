/*
 * Sends a ListPunchExceptionRequestMembersCommand to the listMembersOfAPunchExceptionRequest
 * endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListMembersOfAPunchExceptionRequestRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestMembersCommand;

public class ListMembersOfAPunchExceptionRequest extends RestRequestBase {
    
    public ListMembersOfAPunchExceptionRequest(Context context, ListPunchExceptionRequestMembersCommand request) {
        super(context, request);
        setApi("/techpark/punch/listMembersOfAPunchExceptionRequest");
        // Sets the class the base request uses for the reply; it must change along with the
        // endpoint path above.
        setResponseClazz(TechparkPunchListMembersOfAPunchExceptionRequestRestResponse.class);
    }
}
