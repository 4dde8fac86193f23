/*
 * Builds the request that lists item details of a punch exception request from a
 * ListPunchExceptionRequestItemDetailCommand; the base constructor takes context and command, then
 * the endpoint path is set.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchExceptionRequestItemDetailCommand;

public class ListItemDetailsOfAPunchExceptionRequest extends RestRequestBase {


    public ListItemDetailsOfAPunchExceptionRequest(Context context, ListPunchExceptionRequestItemDetailCommand listPunchExceptionRequestItemDetailCommand) {
        super(context, listPunchExceptionRequestItemDetailCommand);
        setOriginApi("/officeauto/techpark/punch/listItemDetailsOfAPunchExceptionRequest");
        // Registers TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse as the
        // response class for this call.
        setResponseClazz(TechparkPunchListItemDetailsOfAPunchExceptionRequestRestResponse.class);
    }

}
