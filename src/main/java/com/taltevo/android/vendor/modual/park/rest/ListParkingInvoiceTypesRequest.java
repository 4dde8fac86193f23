/*
 * Sends a ListParkingInvoiceTypesCommand to the listParkingInvoiceTypes API path and registers
 * ParkingListParkingInvoiceTypesRestResponse as the response class; sending and callbacks come
 * from RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingInvoiceTypesCommand;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingInvoiceTypesRestResponse;

public class ListParkingInvoiceTypesRequest extends RestRequestBase {

    public ListParkingInvoiceTypesRequest(Context context, ListParkingInvoiceTypesCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/listParkingInvoiceTypes");
        setResponseClazz(ParkingListParkingInvoiceTypesRestResponse.class);
    }
}
