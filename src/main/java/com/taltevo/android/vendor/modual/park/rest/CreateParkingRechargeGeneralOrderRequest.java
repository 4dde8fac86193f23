/*
 * Sends a CreateParkingRechargeOrderCommand to the createParkingRechargeGeneralOrderV2 API path
 * and registers ParkingCreateParkingRechargeGeneralOrderRestResponse as its response class; the
 * base request gets the context and command before path and response class are set.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.CreateParkingRechargeOrderCommand;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeGeneralOrderRestResponse;

public class CreateParkingRechargeGeneralOrderRequest extends RestRequestBase {

    public CreateParkingRechargeGeneralOrderRequest(Context context, CreateParkingRechargeOrderCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/createParkingRechargeGeneralOrderV2");
        setResponseClazz(ParkingCreateParkingRechargeGeneralOrderRestResponse.class);
    }
}
