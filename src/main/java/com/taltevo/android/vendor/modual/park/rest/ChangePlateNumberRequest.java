/*
 * Sends a ChangePlateNumberCommand to the changePlateNumber API path and registers
 * ParkingChangePlateNumberRestResponse as the response class, leaving everything else about the
 * call to RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ChangePlateNumberCommand;
import com.taltevo.parking.rest.parking.parking.ParkingChangePlateNumberRestResponse;

public class ChangePlateNumberRequest extends RestRequestBase {

    public ChangePlateNumberRequest(Context context, ChangePlateNumberCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/changePlateNumber");
        setResponseClazz(ParkingChangePlateNumberRestResponse.class);
    }
}
