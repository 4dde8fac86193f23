/*
 * Builds the request that lists item details of a punch status from a
 * ListPunchStatusItemDetailCommand, setting the endpoint path after the base constructor.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusItemDetailCommand;

public class ListItemDetailsOfAPunchStatusRequest extends RestRequestBase {


    public ListItemDetailsOfAPunchStatusRequest(Context context, ListPunchStatusItemDetailCommand listPunchStatusItemDetailCommand) {
        super(context, listPunchStatusItemDetailCommand);
        setOriginApi("/officeauto/techpark/punch/listItemDetailsOfAPunchStatus");
        // Registers TechparkPunchListItemDetailsOfAPunchStatusRestResponse as the response class
        // for this call.
        setResponseClazz(TechparkPunchListItemDetailsOfAPunchStatusRestResponse.class);
    }

}
