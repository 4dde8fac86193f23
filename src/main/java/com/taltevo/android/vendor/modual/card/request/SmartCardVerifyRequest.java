/*
 * Sends a SmartCardVerifyCommand to /evh/user/smartCardVerify and parses the reply as
 * SmartCardVerifyRestResponse; SmartCardBarcodeVerifyRequest sends the same command type to a
 * different endpoint.
 */
package com.taltevo.android.vendor.modual.card.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.SmartCardVerifyCommand;
import com.taltevo.rest.user.SmartCardVerifyRestResponse;

public class SmartCardVerifyRequest extends RestRequestBase {

    public SmartCardVerifyRequest(Context context, SmartCardVerifyCommand smartCardVerifyCommand) {
        super(context, smartCardVerifyCommand);
        setApi("/evh/user/smartCardVerify");
        setResponseClazz(SmartCardVerifyRestResponse.class);
    }
}
