package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.SendCodeForChangePlateCommand;
import com.taltevo.rest.StringRestResponse;

/**
 * Answered with a StringRestResponse, not a parking-specific response type.
 */
public class SendCodeForChangePlateRequest extends RestRequestBase {

    public SendCodeForChangePlateRequest(Context context, SendCodeForChangePlateCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/sendCodeForChangePlate");
        setResponseClazz(StringRestResponse.class);
    }
}
