/*
 * Sends a SendCodeForLogonCommand to /user/sendCodeForLogonNew and parses the reply as a
 * SendCodeForLogonNewRestResponse, leaving all handling to the caller.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.SendCodeForLogonCommand;
import com.taltevo.user.rest.user.SendCodeForLogonNewRestResponse;

public class SendCodeForLogonNewRequest extends RestRequestBase {

    public SendCodeForLogonNewRequest(Context context,
                                            SendCodeForLogonCommand request) {
        super(context, request);
        setApi("/user/sendCodeForLogonNew");
        setResponseClazz(SendCodeForLogonNewRestResponse.class);
    }
}
