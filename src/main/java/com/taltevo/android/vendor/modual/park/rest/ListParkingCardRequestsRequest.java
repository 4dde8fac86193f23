package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingCardRequestsCommand;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingCardRequestsRestResponse;

/**
 * Path and response class are fixed here; the command alone decides which card requests are
 * listed.
 */
public class ListParkingCardRequestsRequest extends RestRequestBase {

    public ListParkingCardRequestsRequest(Context context, ListParkingCardRequestsCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/listParkingCardRequests");
        setResponseClazz(ParkingListParkingCardRequestsRestResponse.class);
    }
}
