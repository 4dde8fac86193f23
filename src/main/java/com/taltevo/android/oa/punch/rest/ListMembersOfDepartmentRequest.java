/*
 * Sends a ListPunchMembersCommand to the listMembersOfDepartment endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListMembersOfDepartmentRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMembersCommand;

public class ListMembersOfDepartmentRequest extends RestRequestBase {
    
    public ListMembersOfDepartmentRequest(Context context, ListPunchMembersCommand request) {
        super(context, request);
        setApi("/techpark/punch/listMembersOfDepartment");
        // The reply is handled as this response class, which must stay paired with the endpoint
        // set above.
        setResponseClazz(TechparkPunchListMembersOfDepartmentRestResponse.class);
    }
}
