package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.CreateParkingRechargeOrderCommand;
import com.taltevo.parking.rest.parking.parking.ParkingCreateParkingRechargeOrderRestResponse;

/**
 * Path and response class are both fixed in the constructor; callers supply only the command.
 */
public class CreateParkingRechargeOrderRequest extends RestRequestBase {

    public CreateParkingRechargeOrderRequest(Context context, CreateParkingRechargeOrderCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/createParkingRechargeOrder");
        setResponseClazz(ParkingCreateParkingRechargeOrderRestResponse.class);
    }
}
