/*
 * Sends a GetRechargeResultCommand to the getRechargeOrderResult API path and registers
 * ParkingGetRechargeOrderResultRestResponse as the response class; sending and callbacks come from
 * RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetRechargeResultCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetRechargeOrderResultRestResponse;

public class GetRechargeOrderResultRequest extends RestRequestBase {

    public GetRechargeOrderResultRequest(Context context, GetRechargeResultCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getRechargeOrderResult");
        setResponseClazz(ParkingGetRechargeOrderResultRestResponse.class);
    }
}
