/*
 * Sends a GetOpenCardInfoCommand to the getOpenCardInfo API path and registers
 * ParkingGetOpenCardInfoRestResponse as the response class; GetOpenCardRequestInfoRequest takes
 * the same command type.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetOpenCardInfoCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetOpenCardInfoRestResponse;

public class GetOpenCardInfoRequest extends RestRequestBase {

    public GetOpenCardInfoRequest(Context context, GetOpenCardInfoCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getOpenCardInfo");
        setResponseClazz(ParkingGetOpenCardInfoRestResponse.class);
    }
}
