/*
 * Sends a CheckUserStatisticPrivilegeCommand to the checkUserStatisticPrivilege endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCheckUserStatisticPrivilegeRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CheckUserStatisticPrivilegeCommand;

public class CheckUserStatisticPrivilegeRequest extends RestRequestBase {
    
    public CheckUserStatisticPrivilegeRequest(Context context, CheckUserStatisticPrivilegeCommand request) {
        super(context, request);
        setApi("/techpark/punch/checkUserStatisticPrivilege");
        // Sets the class the base request uses for this endpoint's reply; a mismatch would give
        // callers the wrong response type.
        setResponseClazz(TechparkPunchCheckUserStatisticPrivilegeRestResponse.class);
    }
}
