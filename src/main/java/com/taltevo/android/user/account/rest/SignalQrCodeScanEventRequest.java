/*
 * Sends a WaiteQRCodeScanCommand to /user/signalQrCodeScanEvent and parses the reply as a
 * WaitQrCodeScanRestResponse, leaving all handling to the caller.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.WaiteQRCodeScanCommand;
import com.taltevo.user.rest.user.WaitQrCodeScanRestResponse;

public class SignalQrCodeScanEventRequest extends RestRequestBase {

    public SignalQrCodeScanEventRequest(Context context,
                                        WaiteQRCodeScanCommand request) {
        super(context, request);
        setApi("/user/signalQrCodeScanEvent");
        setResponseClazz(WaitQrCodeScanRestResponse.class);
    }
}
