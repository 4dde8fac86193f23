/*
 * Sends whatever object the caller passes as the command to the listParkingCardRequestTypes API
 * path, registering ParkingListParkingCardRequestTypesRestResponse as the response class.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCardRequestTypesRestResponse;

public class ListParkingCardRequestTypesRequest extends RestRequestBase {

    public ListParkingCardRequestTypesRequest(Context context, Object cmd) {
        super(context, cmd);
        setApi("/evh/parking/listParkingCardRequestTypes");
        setResponseClazz(ParkingListParkingCardRequestTypesRestResponse.class);
    }
}
