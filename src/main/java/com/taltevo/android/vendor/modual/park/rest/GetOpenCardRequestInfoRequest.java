/*
 * Takes the same GetOpenCardInfoCommand as GetOpenCardInfoRequest but sends it to the
 * getOpenCardRequestInfo API path and registers ParkingGetOpenCardRequestInfoRestResponse as the
 * response class.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetOpenCardInfoCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetOpenCardRequestInfoRestResponse;

public class GetOpenCardRequestInfoRequest extends RestRequestBase {

    public GetOpenCardRequestInfoRequest(Context context, GetOpenCardInfoCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getOpenCardRequestInfo");
        setResponseClazz(ParkingGetOpenCardRequestInfoRestResponse.class);
    }
}
