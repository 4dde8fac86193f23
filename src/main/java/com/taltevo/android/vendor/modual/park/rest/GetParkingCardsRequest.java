/*
 * Sends a ListParkingCardsCommand to the getParkingCards API path and registers
 * ParkingGetParkingCardsRestResponse as the response class; the command name says list while the
 * path says get.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ListParkingCardsCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCardsRestResponse;

public class GetParkingCardsRequest extends RestRequestBase {

    public GetParkingCardsRequest(Context context, ListParkingCardsCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getParkingCards");
        setResponseClazz(ParkingGetParkingCardsRestResponse.class);
    }
}
