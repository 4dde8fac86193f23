/*
 * Sends a CreateParkingTempOrderCommand to the createParkingTempGeneralOrderV2 API path and
 * registers ParkingCreateParkingTempGeneralOrderRestResponse as its response class; the base
 * request gets the context and command before path and response class are set.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.CreateParkingTempOrderCommand;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingTempGeneralOrderRestResponse;

public class CreateParkingTempGeneralOrderRequest extends RestRequestBase {

    public CreateParkingTempGeneralOrderRequest(Context context, CreateParkingTempOrderCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/createParkingTempGeneralOrderV2");
        setResponseClazz(ParkingCreateParkingTempGeneralOrderRestResponse.class);
    }
}
