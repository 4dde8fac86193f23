/*
 * Sends a ReplaceBindPhoneCommand to /user/replaceBindPhone; no response class is set here.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.ReplaceBindPhoneCommand;

public class ReplaceBindPhoneRequest extends RestRequestBase {

    public ReplaceBindPhoneRequest(Context context, ReplaceBindPhoneCommand request) {
        super(context, request);
        setApi("/user/replaceBindPhone");
    }

}
