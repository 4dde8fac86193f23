/*
 * Sends a GetParkingCarLockInfoCommand to the getParkingCarLockInfo API path and registers
 * ParkingGetParkingCarLockInfoRestResponse as the response class; sending and callbacks come from
 * RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetParkingCarLockInfoCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCarLockInfoRestResponse;

public class GetParkingCarLockInfoRequest extends RestRequestBase {

    public GetParkingCarLockInfoRequest(Context context, GetParkingCarLockInfoCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getParkingCarLockInfo");
        setResponseClazz(ParkingGetParkingCarLockInfoRestResponse.class);
    }
}
