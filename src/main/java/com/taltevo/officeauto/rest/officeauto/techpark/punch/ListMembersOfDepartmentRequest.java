/*
 * Builds the request that lists department members from a ListPunchMembersCommand, setting the
 * endpoint path after the base constructor.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchMembersCommand;

public class ListMembersOfDepartmentRequest extends RestRequestBase {


    public ListMembersOfDepartmentRequest(Context context, ListPunchMembersCommand listPunchMembersCommand) {
        super(context, listPunchMembersCommand);
        setOriginApi("/officeauto/techpark/punch/listMembersOfDepartment");
        // Registers TechparkPunchListMembersOfDepartmentRestResponse as the response class for
        // this call.
        setResponseClazz(TechparkPunchListMembersOfDepartmentRestResponse.class);
    }

}
