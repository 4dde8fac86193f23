package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetParkingTempFeeCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingTempFeeRestResponse;

/**
 * Path and response class are fixed here; the fee command itself comes from the caller.
 */
public class GetParkingTempFeeRequest extends RestRequestBase {

    public GetParkingTempFeeRequest(Context context, GetParkingTempFeeCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getParkingTempFee");
        setResponseClazz(ParkingGetParkingTempFeeRestResponse.class);
    }
}
