/*
 * Sends a GetCarLocationCommand to the getCarLocation API path and registers
 * ParkingGetCarLocationRestResponse as the response class; sending and callbacks come from
 * RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetCarLocationCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetCarLocationRestResponse;

public class GetCarLocationRequest extends RestRequestBase {

    public GetCarLocationRequest(Context context, GetCarLocationCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getCarLocation");
        setResponseClazz(ParkingGetCarLocationRestResponse.class);

    }
}
