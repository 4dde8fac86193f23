package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetParkingRechargeOrderByIdCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingRechargeOrderByIdRestResponse;

/**
 * The command is passed straight to RestRequestBase; this class only sets the path and response
 * type.
 */
public class GetParkingRechargeOrderByIdRequest extends RestRequestBase {

    public GetParkingRechargeOrderByIdRequest(Context context, GetParkingRechargeOrderByIdCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getParkingRechargeOrderById");
        setResponseClazz(ParkingGetParkingRechargeOrderByIdRestResponse.class);
    }
}
