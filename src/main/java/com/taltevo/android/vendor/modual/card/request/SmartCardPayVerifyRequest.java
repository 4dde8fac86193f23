/*
 * Sends a SmartCardPayVerifyCommand to /evh/user/smartCardPayVerify and parses the reply as
 * SmartCardPayVerifyRestResponse; the base class holds the context and command, and this subclass
 * only fixes the endpoint and response type.
 */
package com.taltevo.android.vendor.modual.card.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.SmartCardPayVerifyCommand;
import com.taltevo.rest.user.SmartCardPayVerifyRestResponse;

public class SmartCardPayVerifyRequest extends RestRequestBase {

    public SmartCardPayVerifyRequest(Context context, SmartCardPayVerifyCommand smartCardPayVerifyCommand) {
        super(context, smartCardPayVerifyCommand);
        setApi("/evh/user/smartCardPayVerify");
        setResponseClazz(SmartCardPayVerifyRestResponse.class);
    }
}
