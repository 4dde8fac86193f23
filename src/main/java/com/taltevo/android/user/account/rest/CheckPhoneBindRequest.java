/*
 * Sends a CheckPhoneBindCommand to /user/checkPhoneBind and parses the reply as a
 * CheckPhoneBindRestResponse for the caller.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.CheckPhoneBindCommand;
import com.taltevo.user.rest.user.CheckPhoneBindRestResponse;

public class CheckPhoneBindRequest extends RestRequestBase {

    public CheckPhoneBindRequest(Context context, CheckPhoneBindCommand command) {
        super(context, command);
        setApi("/user/checkPhoneBind");
        setResponseClazz(CheckPhoneBindRestResponse.class);
    }
}
