/*
 * Posts a picture-code check to /user/verifyPictureCode; it sets only the endpoint, so the base
 * request's default response handling applies.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.VerifyPictureCodeCommand;

public class VerifyPictureCodeRequest extends RestRequestBase {
    public VerifyPictureCodeRequest(Context context, VerifyPictureCodeCommand command) {
        super(context, command);
        setApi("/user/verifyPictureCode");
    }
}
