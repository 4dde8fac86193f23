/*
 * Sends a ListRentalOrdersCommand to the rental listRentalOrders API path, outside the parking
 * paths used elsewhere here, and registers RentalListRentalOrdersRestResponse as the response
 * class.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalListRentalOrdersRestResponse;
import com.taltevo.customsp.rest.rentalv2.ListRentalOrdersCommand;

public class ListRentalOrdersRequest extends RestRequestBase {

    public ListRentalOrdersRequest(Context context, ListRentalOrdersCommand cmd) {
        super(context, cmd);

        setApi("/evh/rental/listRentalOrders");
        setResponseClazz(RentalListRentalOrdersRestResponse.class);
    }
}
