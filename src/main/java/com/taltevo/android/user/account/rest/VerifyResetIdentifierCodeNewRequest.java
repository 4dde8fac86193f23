/*
 * Sends a reset-identifier code verification to /user/verifyResetIdentifierCodeNew, adding only
 * the endpoint path to the base request and leaving response parsing to its defaults.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.VerifyResetIdentifierCodeCommand;

public class VerifyResetIdentifierCodeNewRequest extends RestRequestBase {
    public VerifyResetIdentifierCodeNewRequest(Context context, VerifyResetIdentifierCodeCommand command) {
        super(context, command);

        setApi("/user/verifyResetIdentifierCodeNew");
    }
}
