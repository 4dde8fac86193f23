/*
 * Sends a GetParkingCarNumsCommand to the getParkingCarNums API path and registers
 * ParkingGetParkingCarNumsRestResponse as the response class; sending and callbacks come from
 * RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetParkingCarNumsCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCarNumsRestResponse;

public class GetParkingCarNumsRequest extends RestRequestBase {

    public GetParkingCarNumsRequest(Context context, GetParkingCarNumsCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getParkingCarNums");
        setResponseClazz(ParkingGetParkingCarNumsRestResponse.class);
    }
}
