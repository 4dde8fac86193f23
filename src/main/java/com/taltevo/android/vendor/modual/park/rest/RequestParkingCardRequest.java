package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.RequestParkingCardCommand;
import com.taltevo.parking.rest.parking.parking.ParkingRequestParkingCardRestResponse;

/**
 * Path and response class are fixed here; the card command comes from the caller.
 */
public class RequestParkingCardRequest extends RestRequestBase {

    public RequestParkingCardRequest(Context context, RequestParkingCardCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/requestParkingCard");
        setResponseClazz(ParkingRequestParkingCardRestResponse.class);
    }
}
