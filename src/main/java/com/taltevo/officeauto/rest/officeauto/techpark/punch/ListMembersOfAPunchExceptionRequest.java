/*
 * Builds the request that lists members of a punch exception request from a
 * ListPunchExceptionRequestMembersCommand; the base constructor takes context and command, then
 * the path is set.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestMembersCommand;

public class ListMembersOfAPunchExceptionRequest extends RestRequestBase {


    public ListMembersOfAPunchExceptionRequest(Context context, ListPunchExceptionRequestMembersCommand listPunchExceptionRequestMembersCommand) {
        super(context, listPunchExceptionRequestMembersCommand);
        setOriginApi("/officeauto/techpark/punch/listMembersOfAPunchExceptionRequest");
        // Registers TechparkPunchListMembersOfAPunchExceptionRequestRestResponse as the response
        // class for this call.
        setResponseClazz(TechparkPunchListMembersOfAPunchExceptionRequestRestResponse.class);
    }

}
