/*
 * Sends a RequestCarVerificationCommand to the requestCarVerification API path and registers
 * ParkingRequestCarVerificationRestResponse as the response class; sending and callbacks come from
 * RestRequestBase.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.RequestCarVerificationCommand;
import com.taltevo.parking.rest.parking.parking.ParkingRequestCarVerificationRestResponse;

public class RequestCarVerificationRequest extends RestRequestBase {

    public RequestCarVerificationRequest(Context context, RequestCarVerificationCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/requestCarVerification");
        setResponseClazz(ParkingRequestCarVerificationRestResponse.class);
    }
}
