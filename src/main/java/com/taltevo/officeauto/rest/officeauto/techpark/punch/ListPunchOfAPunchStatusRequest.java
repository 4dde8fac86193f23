package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersCommand;

/**
 * Builds the request that lists members of a punch status from a ListPunchStatusMembersCommand,
 * setting the listMembersOfAPunchStatus path after the base constructor.
 */
public class ListPunchOfAPunchStatusRequest extends RestRequestBase {


    public ListPunchOfAPunchStatusRequest(Context context, ListPunchStatusMembersCommand listPunchStatusMembersCommand) {
        super(context, listPunchStatusMembersCommand);
        setOriginApi("/officeauto/techpark/punch/listMembersOfAPunchStatus");
        // Pairs this call with TechparkPunchListMembersOfAPunchStatusRestResponse, the response
        // class named after the same endpoint.
        setResponseClazz(TechparkPunchListMembersOfAPunchStatusRestResponse.class);
    }

}
