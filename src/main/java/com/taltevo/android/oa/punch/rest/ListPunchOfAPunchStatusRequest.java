/*
 * Sends a ListPunchStatusMembersCommand to the listMembersOfAPunchStatus endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListMembersOfAPunchStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersCommand;

public class ListPunchOfAPunchStatusRequest extends RestRequestBase {
    
    public ListPunchOfAPunchStatusRequest(Context context, ListPunchStatusMembersCommand request) {
        super(context, request);
        setApi("/techpark/punch/listMembersOfAPunchStatus");
        // Sets the class the base request uses for the reply; it must stay paired with the
        // endpoint path above.
        setResponseClazz(TechparkPunchListMembersOfAPunchStatusRestResponse.class);
    }
}
