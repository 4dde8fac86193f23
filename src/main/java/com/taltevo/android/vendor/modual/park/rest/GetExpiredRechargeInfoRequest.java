/*
 * Sends a GetExpiredRechargeInfoCommand to the getExpiredRechargeInfo API path and registers
 * ParkingGetExpiredRechargeInfoRestResponse as the response class; sending and callbacks come from
 * RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetExpiredRechargeInfoCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetExpiredRechargeInfoRestResponse;

public class GetExpiredRechargeInfoRequest extends RestRequestBase {

    public GetExpiredRechargeInfoRequest(Context context, GetExpiredRechargeInfoCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getExpiredRechargeInfo");
        setResponseClazz(ParkingGetExpiredRechargeInfoRestResponse.class);

    }
}
