/*
 * Sends a GetFreeSpaceNumCommand to the getFreeSpaceNum API path and registers
 * ParkingGetFreeSpaceNumRestResponse as the response class; sending and callbacks come from
 * RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.GetFreeSpaceNumCommand;
import com.taltevo.parking.rest.parking.parking.ParkingGetFreeSpaceNumRestResponse;

public class GetFreeSpaceNumRequest extends RestRequestBase {

    public GetFreeSpaceNumRequest(Context context, GetFreeSpaceNumCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/getFreeSpaceNum");
        setResponseClazz(ParkingGetFreeSpaceNumRestResponse.class);
    }
}
