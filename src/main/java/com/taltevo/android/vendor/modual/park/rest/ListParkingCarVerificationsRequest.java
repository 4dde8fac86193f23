/*
 * Sends a ListParkingCarVerificationsCommand to the listParkingCarVerifications API path and
 * registers ParkingListParkingCarVerificationsRestResponse as the response class; sending and
 * callbacks come from RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingCarVerificationsCommand;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCarVerificationsRestResponse;

public class ListParkingCarVerificationsRequest extends RestRequestBase {

    public ListParkingCarVerificationsRequest(Context context, ListParkingCarVerificationsCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/listParkingCarVerifications");
        setResponseClazz(ParkingListParkingCarVerificationsRestResponse.class);
    }
}
