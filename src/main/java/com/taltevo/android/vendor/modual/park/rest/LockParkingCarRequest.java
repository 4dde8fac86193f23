/*
 * Sends a LockParkingCarCommand to the lockParkingCar API path and registers the generic
 * StringRestResponse as the response class.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.LockParkingCarCommand;
import com.taltevo.rest.StringRestResponse;

public class LockParkingCarRequest extends RestRequestBase {

    public LockParkingCarRequest(Context context, LockParkingCarCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/lockParkingCar");
        setResponseClazz(StringRestResponse.class);
    }
}
