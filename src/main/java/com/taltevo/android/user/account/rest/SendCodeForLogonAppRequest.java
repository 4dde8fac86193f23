package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.SendCodeForLogonCommand;

/**
 * Asks the server to send a logon code; no response class is set here.
 */
public class SendCodeForLogonAppRequest extends RestRequestBase {

    public SendCodeForLogonAppRequest(Context context, SendCodeForLogonCommand command) {
        super(context, command);
        setApi("/user/sendCodeForLogonApp");
    }
}
