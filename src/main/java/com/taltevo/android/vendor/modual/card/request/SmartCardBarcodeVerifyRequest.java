/*
 * Sends a SmartCardVerifyCommand to /evh/user/smartCardBarcodeVerify and parses the reply as
 * SmartCardBarcodeVerifyRestResponse; SmartCardVerifyRequest takes the same command type but
 * targets another endpoint.
 */
package com.taltevo.android.vendor.modual.card.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.SmartCardBarcodeVerifyRestResponse;
import com.taltevo.rest.user.SmartCardVerifyCommand;

public class SmartCardBarcodeVerifyRequest extends RestRequestBase {

    public SmartCardBarcodeVerifyRequest(Context context, SmartCardVerifyCommand smartCardVerifyCommand) {
        super(context, smartCardVerifyCommand);
        setApi("/evh/user/smartCardBarcodeVerify");
        setResponseClazz(SmartCardBarcodeVerifyRestResponse.class);
    }
}
