/*
 * Sends an UpdateCarInfoCommand, from a different package than the other parking commands, to the
 * updateCarInfo API path with StringRestResponse as the response class.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.parking.UpdateCarInfoCommand;
import com.taltevo.rest.StringRestResponse;

public class UpdateCarInfoRequest extends RestRequestBase {

    public UpdateCarInfoRequest(Context context, UpdateCarInfoCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/updateCarInfo");
        setResponseClazz(StringRestResponse.class);
    }
}
