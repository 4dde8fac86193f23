package com.taltevo.android.pay.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.pay.user.RequestpwdPaymentCommand;

/**
 * Asks the pay server to start a payment by pay password.
 */
public class RequestPwdPaymentRequest extends RestRequestBase {

    public RequestPwdPaymentRequest(Context context, RequestpwdPaymentCommand command) {
        super(context, command);
        // The path is relative to the app's server; no response class is set.
        setApi("/pay/user/requestpwdPayment");
    }
}
